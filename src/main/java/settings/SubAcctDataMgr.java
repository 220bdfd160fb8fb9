/*
 * Checks a sub-account name and password against the stored list: it finds an entry equal to a
 * probe built from both values, then compares the supplied password with that entry's stored
 * password.
 */
package settings;

import myxml.ScTop;

public class SubAcctDataMgr implements ScTop
{
     
     public ListOfSubAcct m_listOfSubAcct;   // master account data
     public String m_masterAcct;
     
     public SubAcctDataMgr() {} // for Sc
     
     public boolean authenticate(
          String subAcct,
          String subAcctPwd)
     {
          if(m_listOfSubAcct != null) {
               SubAcctData toBeTested = SubAcctData.create(subAcct, subAcctPwd);
               // Equality is decided by SubAcctData, so the password is checked again below, and a
               // null password never passes.
               int pos = m_listOfSubAcct.indexOf(toBeTested);
               if(pos >= 0) {
                    SubAcctData matched = m_listOfSubAcct.gett(pos);
                    if(subAcctPwd != null && subAcctPwd.equals(matched.m_pwd)) {
                         return true;
                    }
               }
          }
          
          // A null list or no match also gives false.
          return false;
     }
     
     

}
