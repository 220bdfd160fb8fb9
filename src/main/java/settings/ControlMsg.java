/*
 * Carries one control command as a CMD_TYPE key with optional integer and string values, normally
 * built through create. getType turns a command name back into the enum, falling back to invalid,
 * and isLoggerControl tests whether a key sits in the block of logger commands. Further public
 * fields let the same message carry supplier messages, a ping response, a live order, a logon
 * rejection or a count.
 */
package settings;

public class ControlMsg extends HotMsg
{

	public static enum CMD_TYPE
	{
		linda_off,
		out_side_regular,
		
		num_order,
		num_logon,
		
		user_info,
		order_info,
		
		exec_info,
		
		num_buyer_sub,
		num_supplier_resp,
		
		supplier_resp,
		
		user_monitor,
		
		logger_normal,
		logger_info,
		logger_trading,
		logger_error,
		logger_severe,
		logger_ping,		
		logger_db,
		
		// returned when no name matches
		invalid;
	}



    
	public static ControlMsg create(CMD_TYPE key, Integer vInt, String vStr)
	{
		ControlMsg ret = new ControlMsg();
		ret.m_key = key;
		ret.m_intVal = vInt;
		ret.m_strVal = vStr;
		
		return ret;
	}

	public static CMD_TYPE getType(String strType)
	{
		for (CMD_TYPE t : CMD_TYPE.values())
		{
			// The null check is inside the loop, so a null name matches nothing and the method
			// returns invalid; matching is exact and case-sensitive on the constant name, e.g.
			// "logger_db" gives logger_db but "LOGGER_DB" gives invalid.
			if (strType != null && strType.equals(t.toString()))
				return t;
		}

		return CMD_TYPE.invalid;
	}
	
	

	// logger commands are the range logger_normal..logger_db
	public static boolean isLoggerControl(CMD_TYPE type)
	{
		// Relies on declaration order: logger_normal is ordinal 11 and logger_db 17, so
		// logger_info (12) counts while user_monitor (10) and invalid (18) do not; any constant
		// inserted between the two ends becomes a logger command. type must be non-null since
		// ordinal() is called on it.
		return type.ordinal() >= CMD_TYPE.logger_normal.ordinal() &&
			   type.ordinal() <= CMD_TYPE.logger_db.ordinal(); 
	}
	
	
	
	
	public CMD_TYPE m_key;

	/**
	 * Boxed Integer, so it is null when create is given null.
	 */
	public Integer m_intVal;
	public String m_strVal;



	public ListOfOrderMsg m_supplierMsgs;
	public ScSrvrPingResponse m_pingResponse;
	public LiveOrder m_liveOrd;	
	
	public LogonRegistration m_retRej;
	public int m_retNum;
	
	
}
