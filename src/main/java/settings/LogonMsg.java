/*
 * Logon request data: account and role, encoded password, device and platform, version, survey
 * answers and order id lists, marked ScTop for the myxml layer. The constructor sets default
 * version and platform, and createTest builds a sample account.
 */
package settings;

import httpConn.PwdEncoder;

import myxml.ScTop;

public class LogonMsg implements ScTop {
    public String logonID;
    public String scAcct;

    public String roleName;

    public String appName, type, ecryptPwd;
    public String wechat;


    public String      password;

    public String            m_deviceId, m_pascode;
    public Platform          m_platform;
    public int               m_version;
    public boolean           m_interServerLink;
    public long              m_logonRegistrationTS, m_lastExecTimeStamp;
    public boolean           m_firstLogon;
    public boolean           m_scJingLi, m_surveySex;
    public int               m_surveyAge, m_languageId, m_forCN;
    public String m_surveyName, m_distUnit;

    public ListOfString executedOrders, listActiveOrderIds;

    public ScConfig m_ScConfig;

    public AcctType m_acctType;

    public LogonMsg() {
        m_version = 20150501;
        m_platform = Platform.GCM;
    }

    public static LogonMsg createTest() {
        LogonMsg test = new LogonMsg();

        test.scAcct = "sc0001";
        // Only the encoded form is set; the plain password field stays null.
        test.ecryptPwd = PwdEncoder.encode("testpwd");

        return test;
    }
}
