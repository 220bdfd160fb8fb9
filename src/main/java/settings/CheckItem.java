/*
 * Holds one vehicle's registration and technical details as public String fields with no
 * behaviour, implementing ScTop. Every value, including dates, weights, capacities and monetary
 * values, stays a string, so any parsing or range checking is left to the code that reads or fills
 * it.
 */
package settings;

import myxml.ScTop;

public class CheckItem implements ScTop
{
	public String BrandType;
	public String CSeat;
	public String CarName;
	public String ChangedVehlValue;
	public String DisplaceMent;
	public String EcdemicVehicleFlag;
	public String EngineNo;
	public String FirstRegisterDate;
	public String FleetFlag;
	public String FleetNo;
	public String Haulage;
	public String IpmORLoc;
	public String LicensePlateNo;
	public String LoanVehicleFlag;
	public String Model;
	public String MotorTypeCode;
	public String MotorUsageTypeCode;
	public String Power;
	public String RatedPassengerCapacity;
	public String ReplacementValue;
	public String Tonnage;
	public String TransferDate;
	public String VIN;
	public String Whole_Weight;
}
