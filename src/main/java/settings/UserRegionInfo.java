/*
 * Holds a user's region, account type, name, address and phone, along with optional supplier info,
 * and exposes them through plain accessors. The ten-argument constructor and duplicate fill the
 * same ten fields. Neither of them sets the supplier info, uId or years of business, so those
 * fields are only set directly or through the supplierInfo setter.
 */
package settings;

import myxml.ScTop;

public class UserRegionInfo implements ScTop
{
     public String m_region;           // city/gps distance. e.g. "新疆/乌鲁木齐", Azure region: east us.
     public AcctType m_acctType;
     public String m_firstName;
     public String m_lastName;
     public String m_street;
     public String m_city;
     public String m_state;
     public String m_country;
     public String m_zipcode;
     public String m_phone;
     
     public SupplierInfo m_supplierInfo;
     public int m_uId;
     public int m_yearsOfBusiness;
     
     
     
     public String region() {return m_region;}
     
     public AcctType acctType() {return m_acctType;}
     
     public String firstName() {return m_firstName;}
     
     public String lastName() {return m_lastName;}
     
     public String street() {return m_street;}
     
     public String city() {return m_city;}
     
     public String state() {return m_state;}
     
     public String country() {return m_country;}
     
     public String zipcode() {return m_zipcode;}
     
     public String phone() {return m_phone;}
     
     /**
      * Uses == against AcctType.SUPPLIER, so a null account type gives false.
      */
     public boolean isSupplier() {return m_acctType == AcctType.SUPPLIER;}
     
     public SupplierInfo supplierInfo() {return m_supplierInfo;}
     /**
      * Keeps the caller's reference, so the object is shared and not copied.
      */
     public void supplierInfo(SupplierInfo v) {m_supplierInfo = v;}
     
     /**
      * Leaves every field at its default, null or zero.
      */
     public UserRegionInfo() {}
     
     public UserRegionInfo(
               String region,
               AcctType acctType,
               String firstName,
               String lastName,
               String street,
               String city,
               String state,
               String country,
               String zipcode,
               String phone)
     {
          m_region = region;
          m_acctType = acctType;
          m_firstName = firstName;
          m_lastName = lastName;
          m_street = street;
          m_city = city;
          m_state = state;
          m_country = country;
          m_zipcode = zipcode;
          m_phone = phone;
     }
     
     /**
      * Always returns a new object; for null input all fields stay at defaults. The copy is
      * shallow and leaves out supplier info, uId and years of business, so these are null or zero
      * in the result even when the source has them set.
      */
     public static UserRegionInfo duplicate(UserRegionInfo other)
     {
          UserRegionInfo ret = new UserRegionInfo();
          if(other != null) {
               ret.m_region = other.m_region;
               ret.m_acctType = other.m_acctType;
               ret.m_firstName = other.m_firstName;
               ret.m_lastName = other.m_lastName;
               ret.m_street = other.m_street;
               ret.m_city = other.m_city;
               ret.m_state = other.m_state;
               ret.m_country = other.m_country;
               ret.m_zipcode = other.m_zipcode;
               ret.m_phone = other.m_phone;
          }
          
          return ret;
     }
     

}
