/*
 * Holds a message header as string fields: serial number, request type, channel id, and a response
 * code with error code and message.
 */
package settings;

import myxml.ScTop;

public class Head implements ScTop
{
	public String       SerialNo;
	public String       RequestType;
	public String       EChannelID;
	public String       ResponseCode;
	public String       ErrorCode;
	public String       ErrorMessage;
}
