/*
 * Plain data holder that implements ScTop, with a status taken from a fixed set of values, an
 * application name, a type, and account, password, old password, phone and email strings.
 */
package settings;

import myxml.ScTop;

public class ResetPwd implements ScTop {
	public enum Status {
		APPLY, CHANGE, QUERY, FINISH_REGISTRATION, RESET_PWD,
		RESET_ADDRESS, RESET_BTYPE, RESET_SUBACCTS, RESET_SUBACCT_PWD,
		RESPOND, REJECTION, PARTIAL_APPROVED, APPROVED
	}
	
	public Status status;
	public String appName;
	public String Type;
	public String LogonAcct;
	public String Password;
	public String OldPwd;
	public String PhoneNum;
	public String Email;
}
