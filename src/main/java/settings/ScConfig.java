package settings;

import myxml.ScTop;

/**
 * Data holder for application configuration: name, date, success flag, config string, keys and
 * device id.
 */
public class ScConfig implements ScTop {
	public long m_appDate;
	public String m_appName;
	public boolean m_succeed;
	public String m_scConfig;
	public String appKey;
	public String masterSecret;
	public String m_deviceId;

	public ScConfig() {}
}
