package settings;

import myxml.ScTop;

/**
 * Data holder pairing a phone number with an SMS code and a result.
 */
public class SmsCode  implements ScTop {
	public String phoneNum;
	public String smsCode;
	
	public String result;
}
