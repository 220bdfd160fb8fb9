/*
 * Holds a vehicle's registration, ownership, technical and valuation details as public string
 * fields. Some data appears under two naming styles, such as EngineNo and ENGINE_NO, TransferDate
 * and TRANSFER_DATE, or FuelType and FUEL_TYPE. Each of these is a separate field, and nothing
 * here copies values between them.
 */
package settings;

import myxml.ScTop;

public class Vehicle implements ScTop
{
	/**
	 * Dates are kept as strings, and this class enforces no format on them.
	 */
	public String LAST_CHECK_DATE;
	public String INEFFECTUAL_DATE;
	public String EngineNo;
	public String AppointAreaCode;
	public String BrandType;
	public String Model;
	public String STATUS;
	public String ENGINE_NO;
	public String EcdemicVehicleFlag;
	public String PM_USE_TYPE;
	public String COLOR;
	public String RACK_NO;
	public String VIN;
	public String FleetNo;
	public String VEHICLE_CATEGORY;
	public String VEHICLE_MODEL;
	public String VEHICLE_STYLE;
	public String MADE_FACTORY;
	public String VEHICLE_BRAND_1;
	public String VEHICLE_BRAND_2;
	public String CHANNEL;
	public String DISPLACEMENT;
	public String FUEL_TYPE;
	public String WHOLE_WEIGHT;
	public String LIMIT_LOAD;
	public String LIMIT_LOAD_PERSON;
	public String HAULAGE;
	public String MotorTypeCode;
	public String LicensePlateNo;
	public String VEHICLE_REGISTER_DATE;
	public String FirstRegisterDate;
	public String CarName;
	public String CAR_MARK;
	public String VEHICLE_TYPE; 
	public String USE_TYPE;
	public String OWNER;
	/**
	 * Prices, weights and other numbers are also strings, with no unit or range checked here.
	 */
	public String SALE_PRICE;
	public String REJECT_DATE;
	public String TRANSFER_DATE;
	public String FleetFlag;
	public String LoanVehicleFlag;
	public String RatedPassengerCapacity; //	额定载人数
	public String ChangedVehlValue; //	变更后价值	变更后的估值
	public String ReplacementValue; //	重置价值	重置全价
	
	public String TransferDate;
	public String IpmORLoc;
	public String DisplaceMent;
	public String Power;
	public String FuelType;
	public String Whole_Weight;
	public String Tonnage;
	public String CSeat;
	
	public String Haulage;
	
	public String OutDangerYears;
	
	public String MotorUsageTypeCode;//新车标志 	<1-二手车;2-新车>
	public String NewVchlFlag;

	public String RegVchlType;
	
}
