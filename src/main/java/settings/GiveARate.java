/*
 * Carries one account's rating of another account, as a Rate value plus a comment, in a HotMsg
 * subclass.
 */
package settings;

public class GiveARate extends HotMsg
{
	public enum Rate
	{
		One, Two, Three, Four, Five, Six, Server_Ack		
	}
	
	public Rate m_rate;
	public String m_ratingAcct;
	public String m_ratedAcct;
	public String m_comment;
}
