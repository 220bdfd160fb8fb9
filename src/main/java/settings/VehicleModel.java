/*
 * Holds a vehicle model's brand, family, engine, fuel, power, weight, seating and replacement
 * value as strings. Many field names match fields in Vehicle.
 */
package settings;

import myxml.ScTop;

public class VehicleModel implements ScTop
{
	public String Model;
	public String BrandName;
	public String FamilyName;
	public String HfCode;
	public String IpmORLoc;
	public String DisplaceMent;
	public String FuelType;
	public String Power;
	public String Tonnage;
	public String Whole_Weight;
	public String CSeat;
	public String Haulage;
	public String CarName;
	public String ReplacementValue;
	public String PlateVhlCode;
	public String RatedPassengerCapacity; //	额定载人数
}
