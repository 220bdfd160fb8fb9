/*
 * Pairs a location text with an error message.
 */
package settings;

import myxml.ScTop;

public class ErrorRpt implements ScTop
{	
	public String m_where;
	public String m_msg;
}
