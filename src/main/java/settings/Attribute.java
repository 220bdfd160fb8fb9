package settings;

import myxml.ScTop;

public class Attribute implements ScTop
{
	public static enum FreeQuency
	{
		/**
		 * The trailing comma after YEARLY is legal and adds no constant.
		 */
		NONE, ONCE, MINUTE, HOUR, DAY, WEEKLY, MONTHLY, YEARLY,
	}
	
	public static enum SupportedAction
	{
		NONE, // normal only alert actions
		BIRTHDAY_REMINDER, HOLIDAY_REMINDER, MEDICAL_REMINDER, // reminder
		ALERT, // pop up warnings
		WECHAT, // for important warnings
		BROWSER, // launch browser with actionLink
		NEWS_BROSWER, // launch browser to go to news files
	}
	
	/**
	 * Text fields default to "-" rather than null, so a new object has a value in every String
	 * field.
	 */
	public String label = "-";
	public String description = "-";
	public boolean mute = false;
	public boolean enable = true;
	public FreeQuency repeatType = FreeQuency.NONE;
	/**
	 * -1 is the default count before one is set.
	 */
	public int numInPeriod = -1;
	public long timestamp = 0;
	public long clock = 0;
	public String startTime = "-";
	public String endTime = "-";
	public SupportedAction actionType = SupportedAction.NONE;
	public String actionLink = "-";
	public String actionParameters = "-";
}
