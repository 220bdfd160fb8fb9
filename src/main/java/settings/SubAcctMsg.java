package settings;

/**
 * One message class for all sub-account operations; m_msgType decides which fields carry data.
 */
public class SubAcctMsg extends HotMsg
{
     // it is like "sub account".
     public static enum TYPE {INVALID, QUERY_SUB, NEW_SUB, DELETE_SUB, MODIFY_PWD, DISABLE_SUB, PM_TO_SUB, PM_TO_ALL_SUB,
          SUB_TO_P, REQ_MSG, RRTURN_MSG, }
     
     /**
      * Stays INVALID until the sender sets a type.
      */
     public TYPE m_msgType = TYPE.INVALID;
     public String m_masterAcct;
     public String m_subAcct;
     public String m_subAcctPwd;          // for MODIFY_PWD it is new pwd
     public ListOfString m_allSubAccts;   // for query_sub to return
     public ListOfString m_listOfMsgs;    // for idle request

     public SubAcctMsg() {super();}  // for Sc
}
