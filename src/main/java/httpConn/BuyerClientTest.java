/*
 * Command-line client that logs a test buyer on, submits or cancels one order under that session,
 * and then logs off. main picks submit unless any argument is given, and sendLoginRequest makes
 * the three requests in that order through ScHttpRequest. The endpoint comes from getUrl, which
 * the static USE_GSON flag switches between two local servlet URLs. The other test clients in this
 * package read the same flag and URL.
 */
package httpConn;

import settings.AcctType;
import settings.BusinessType;
import settings.GenResponse;
import settings.OrderMsg;
import settings.OrderMsg.OrderStatus;
import settings.OrderStatusMsg;
import settings.ScSrvrPing;
import settings.ScSrvrPing.Status;
import settings.ScSrvrPingResponse;

/**
 * 买家登入
 *
 */
public class BuyerClientTest {
	
	/**
	 * Public and mutable, so changing it here also changes the endpoint and flag used by the other
	 * clients in this package.
	 */
	public static boolean USE_GSON = true;	
	
    private static final String LOCAL_URL = "http://localhost:8080/lindasrv/OnlyOne";
    private static final String LOCAL_URL1 = "http://localhost:8080/lindasrv/JSONServlet";
    
    private static final String BUYER = "testbuyer";
    
    public static void main( String[] args )
    {
    	boolean submit = true;
    	// Any argument at all turns the order into a buyer cancel rather than a submit.
    	if (args!=null && args.length!=0) submit = false;
        BuyerClientTest httpReq = new BuyerClientTest();
        System.out.println("------- ScClientTest Starts-------");
        httpReq.sendLoginRequest(getUrl(), BUYER, BUYER, submit);
        System.out.println("------- ScClientTest ends-------");
    }

    public static String getUrl() {
    	if (USE_GSON) return LOCAL_URL1;
    	else return LOCAL_URL;
    }
    
    public void sendLoginRequest(String url, String username, String password, boolean submit) {
        // The buyer name doubles as the password, encoded before sending.
        Object responseObj = ScHttpRequest
                .sendScLogonMsg(url, username, PwdEncoder.encode(password), "test",true,USE_GSON);
        if (responseObj == null) System.out.println("failed login");
        String sessonId = null;
        // Only a GenResponse carries a session id; any other result, including null, leaves it
        // null and skips the order step.
        if (responseObj instanceof GenResponse) {
            sessonId = ((GenResponse)responseObj).sessionId;
        }
        
        if (sessonId != null) {
			OrderMsg testMsg = new OrderMsg();            
            testMsg.m_title = "Test Order";
            testMsg.m_sessionId = sessonId;
            testMsg.m_from = AcctType.BUYER;
            testMsg.m_target = AcctType.SERVER;
            testMsg.m_orderId = BUYER+":11";
            testMsg.m_price = 12.0;
            testMsg.m_size = 2;
            testMsg.m_originalLink = "http://www.baidu.com";
            testMsg.m_type = BusinessType.Electronics;
            // The auction ends five hours from now: 1000 ms × 3600 × 5 = 18,000,000 ms.
            testMsg.m_auctionEndTime = System.currentTimeMillis()+1000 * 3600 * 5;
            
            if (submit) testMsg.m_status = OrderStatus.SUBMIT;
            else testMsg.m_status = OrderStatus.BUYER_CANCEL;
            
            testMsg.m_originalLongitude = -73.627292;
            testMsg.m_originalLatidude = 41.300250;
            testMsg.m_distanceInKM = 100;
            
            testMsg.m_supplierOrderId = "merchant3-1433182341573-0-2042306538";
            
            testMsg.m_extraDescription = "语言";
            
        	ScHttpRequest.sendScObject(getUrl(), testMsg, OrderMsg.class, OrderStatusMsg.class,USE_GSON);
        }
        
        // logoff case
        ScSrvrPing logOff = new ScSrvrPing();
        // Log off is sent whether or not the order step ran, and reuses the session id from logon.
        logOff.sessionId = sessonId;
        logOff.scAcct = BUYER;
        logOff.currentStatus = Status.LOGOFF;
        ScHttpRequest.sendScObject(getUrl(), logOff, ScSrvrPing.class, ScSrvrPingResponse.class,USE_GSON);
    }

}
