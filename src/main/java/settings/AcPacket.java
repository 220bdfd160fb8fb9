/*
 * Packet that pairs a Head and a Body with type and result strings.
 */
package settings;

import myxml.ScTop;

public class AcPacket implements ScTop {
	public String type ;
	public String result ;
	
	public Body Body;
	public Head Head ;
}
