package settings;

import myxml.ScTop;

public class User implements ScTop {
    /**
     * ID, BrokerID, hLevel and ReferenceCode are int and default to 0 when unset, while the String
     * fields stay null.
     */
    public int ID;
    public String type;
    public String FirstName;
    public String LastName;
    public String MiddleName;
    public String Password;
    public String LogonID;
    public String Dob;
    public String NickName;
    public String State;
    public String City;
    public String Street;
    public String Zipcode;
    public String Longtitude;
    public String Latitude;
    public String WeChat;
    public String Email;
    public String Phone;
    public String Description;
    public String CreationLogonID;
    public String ModificationLogonID;
    public String EndTime;
    public String ModificationTime;
    public String EndLogonID;
    public String CreationTime;
    public String TopParentInfo;
    public String TopParentID;
    public String ParentBrokerID;
    public int BrokerID;
    public String UserType;
    /**
     * userType and UserType are separate fields that differ only in case; neither mirrors the
     * other.
     */
    public String userType;
    public String Country;
    public String Show;
    public int hLevel;
    public String UserID;
    public String status ;
    public int ReferenceCode;
    public String appName;     // to look for a right object under appData folder
    public String OpenID;
    public String RoleID;
    public String RoleName;
    public String Token;

    public String supplierAcct;
    public String buyerAcct;
    /**
     * email is a separate field from Email above; only case tells them apart.
     */
    public String email;  // registered email. to match email from front-end.

    /**
     * password is separate from Password above; nothing keeps the two in step.
     */
    public String password;
    /**
     * phone is likewise separate from Phone above.
     */
    public String phone;  // registered phone. to match phone from front-end.
    public String oldPhone;
    public String newPhone;

    public String oldRoleName;  // format: W for worker; 盟主 for master.
    public String newRoleName;

    /**
     *      "user": {
     "phone": "<phone>",
     "oldRoleName": "W",
     "newRoleName": "盟主",
     "oldGroupOwnerLogonID": "N/A",
     "newGroupOwnerLogonID": "<phone>",
     "type": 1
     }
     */
    public String oldGroupOwnerLogonID;
    public String newGroupOwnerLogonID;
    public String gps; // lat_long

    // ext: used to record the additional info.
    public String ext;

    public ListOfSupplierAdvertisements listOfSupplierAdvertisements;
	public ListOfUser listOfUser;     // B <=> P. it should be [0, 1]. see ListOfUserWeaver.
    public SupplierAdvertisements sa; //upload support from mobile
	
	public ListOfLiveOrder listOfLiveOrder;
	
	public User() {} // for Sc

	
}
