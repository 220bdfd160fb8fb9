/*
 * Carries a name string, a data string and a boolean result as plain public ScTop fields.
 */
package settings;

import myxml.ScTop;

public class UploadForIos implements ScTop {

	public String m_name;
	public String m_data;
	public boolean result;

}
