/*
 * Describes one device with invoice date, name, type, quantity, price and actual value, each kept
 * as a string.
 */
package settings;

import myxml.ScTop;

public class DeviceItem implements ScTop
{
	public String InvoiceDate;
	public String DeviceName;                            
	public String DeviceType; 
	public String Quantity; 
	public String Price;                       
	public String ActualValue;                       
}
