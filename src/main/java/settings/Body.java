/*
 * Message body that gathers party objects (Applicant, Insured, Owner), vehicle and coverage data,
 * paging, confirmation numbers and nested lists into one class. Every field is public and has no
 * initial value, so a field that is never set stays null and readers must check before use.
 */
package settings;

import myxml.ScTop;

public class Body implements ScTop {
	public Applicant Applicant ;
	public AcInsured Insured ;
	public Owner Owner ;
	public Channel Channel ;
	public Taxation Taxation ;
	public SpecifiedDriver SpecifiedDriver ;
	public String CHECK_CODE ;
	public String BrandName ;
	public String ModelCode ;
	public String Year ;
	public String FamilyName ;
	public String CAR_MARK ;
	public String QueryNo ;
	public String IpmORLoc ;
	public String PlateNo ;
	/**
	 * AREA_CODE and AreaCode are separate fields, so setting one leaves the other unchanged.
	 */
	public String AREA_CODE ;
	public String AreaCode ;
	public Page Page ;
	/**
	 * ConfirmNo, BConfirmNo and CConfirmNo are three independent strings that are not linked to
	 * each other.
	 */
	public String ConfirmNo ;
	public String ResultFlag ;
	public String VIN ;
	public Vehicle Vehicle ;
	public CoverageList CoverageList ;
	public PolicyList PolicyList ;
	public String LicensePlateNo ;
	public String FirstRegisterDate ;
	public String VehicleName ;
	public String EngineNo ;
	public String EngineModel ;
	public String CHECK_NO ;
	public String UWFlag ;
	public String TotalCount ;
	public String TotalPrem ;
	public String TotalSumlimit ;
	public String AppOrderNo ;
	public String SalerId ;
	public String AgentContract ;
    public String BConfirmNo ;
    public String CConfirmNo ;
    public String RACK_NO ;
    public VehicleModel VehicleModel ;
    /**
     * From here on, several fields use lower-camel names such as vehicleList and listOfPolicy, so
     * anything that maps fields by name sees them exactly as written.
     */
    public VehicleList vehicleList ;
    public VehicleModelList vehicleModelList ;
    public SalerInfos salerInfos ;
    public AgentInfos agentInfos ;
    public BI BI ;
    public CI CI ;
    public CheckItem checkItem ;
    public MFileList MFileList ;
    public ApplicationList ApplicationList ;
    public ListOfPolicy listOfPolicy ;
    
}
