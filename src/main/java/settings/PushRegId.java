/*
 * Registers a device for push delivery with its ids, keys, app, language, site, location, local
 * vendors and poll count. createServerResponse builds an acknowledgement with m_serverAck set.
 */
package settings;

public class PushRegId  extends HotMsg {
	public enum LogOnSite{US, China,TW};

	public String m_deviceId;
	public String m_pushRegId;
	public String masterSecret;
	public String appKey;
	public String appName;
	public int m_language;
	public LogOnSite m_site;
	public double m_latitude;
	public double m_longitude;
	public ListOfString m_localVendors;
	public double m_localRange=30;		//in KM
	public int m_numberOfPolls;
	
	public boolean m_serverAck;
	
	public static PushRegId createServerResponse(){
		PushRegId res=new PushRegId();
		res.m_serverAck=true;
		return res;
	}
	
	/**
	 * Matches v to a PushMsgType constant, ignoring case. It falls back to Unknown when nothing
	 * matches, which includes a null v.
	 */
	public static PushMsgType PushMsgType(String v){
		PushMsgType[] types=PushMsgType.values();
		for(PushMsgType t : types){
			if(t.toString().equalsIgnoreCase(v))
				return t;
		}
		return PushMsgType.Unknown;
	}
	
}
