/*
 * Holds a single public long, serverTime, in a ScTop type with no behaviour.
 */
package settings;

import myxml.ScTop;

public class TimeRequest implements ScTop {
	public long serverTime;
}
