/*
 * Command-line tool that sends one control command to the server and prints the encoded reply.
 * main reads a session key, a command key, an integer and an optional string. sendOperationCommand
 * wraps them in a ControlMsg whose session id joins the constant ME, the key and today's date.
 */
package httpConn;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import settings.ControlMsg;
import settings.ScObjUtil;

public class LindaOperation {
    private static final String LOCAL_URL = "http://localhost:8080/lindasrv/OnlyOne";
    
    private static final String ME = "OPERATOR_KEY_PLACEHOLDER";
    
    public static void main( String[] args )
    {
    	// Fewer than three arguments stops early. The string value is taken only when exactly four
    	// are given; five or more leave it null.
    	if (args==null || args.length<3) {
    		System.out.println("need arguments");
    		return;
    	}
    	
    	String sessionKey = args[0];
    	String cmdKey = args[1];
    	// A non-numeric third argument throws NumberFormatException.
    	int intVal = Integer.parseInt(args[2]);
    	String strVal = args.length==4? args[3] : null;
    	
    	
        LindaOperation httpReq = new LindaOperation();
        System.out.println("------- LindaOperation Starts-------");
        Object responseObj = httpReq.sendOperationCommand(BuyerClientTest.getUrl(), sessionKey, ControlMsg.getType(cmdKey), intVal, strVal);
        if (responseObj != null) System.out.println("Send Cmd\r\n"+ScObjUtil.encode(responseObj, false, BuyerClientTest.USE_GSON));
        System.out.println("------- LindaOperation ends-------");
    }

    
    public Object sendOperationCommand(final String url, String sessionKey, ControlMsg.CMD_TYPE cmdKey, int intVal, String strVal) {
        ControlMsg cmsg = ControlMsg.create(cmdKey, intVal, strVal);
       	// The date part uses the default time zone in MM-dd-yyyy form, so the id built from the
       	// same key changes at local midnight.
       	cmsg.m_sessionId = ME+sessionKey+todayMMddyyyy();
        return ScHttpRequest
                .sendScObject(url, cmsg, ControlMsg.class,ControlMsg.class,BuyerClientTest.USE_GSON);
    }
    
    private static String todayMMddyyyy() {
        Calendar currentDate = Calendar.getInstance(); 
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
        return formatter.format(currentDate.getTime());
    } 
}
