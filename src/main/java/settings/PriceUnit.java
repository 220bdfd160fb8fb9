/*
 * Lists eight price units as enum constants, from Hourly through Total.
 */
package settings;

import myxml.ScTop;

public enum PriceUnit implements ScTop { 
	Hourly, Daily, Weekly, Monthly, Time, Visit, Item, Total 
}
