/*
 * Command-line client that logs the supplier account on and prints the encoded response, or
 * "failed login". An optional first argument is kept in the static m_orderId.
 */
package httpConn;

import settings.GenResponse;
import settings.ScObjUtil;

public class SupplierClientTest 
{

    private static final String SUPPLIER = "supplier2";    
    
    private static String m_orderId = null;
    
    public static void main( String[] args )
    {
    	if (args!=null && args.length>0) m_orderId = args[0];
    	
        SupplierClientTest httpReq = new SupplierClientTest();
        System.out.println("------- SupplierClientTest Starts-------");
        // Unlike the buyer test, the password is a fixed string rather than the account name; it
        // is encoded before sending.
        httpReq.sendLoginRequest(BuyerClientTest.getUrl(), SUPPLIER, PwdEncoder.encode("PASSWORD_PLACEHOLDER"));
        System.out.println("------- SupplierClientTest ends-------");
    }
    

    public void sendLoginRequest(String url, String username, String password) {
        // The fifth argument here is false, while BuyerClientTest passes true.
        Object responseObj = ScHttpRequest
                .sendScLogonMsg(url, username, password, "test",false,BuyerClientTest.USE_GSON);
        if (responseObj != null) {
        	System.out.println("Client side receiving<<<<<<<<<<<<<<<<<< \r\n"+ScObjUtil.encode(responseObj, false, BuyerClientTest.USE_GSON));
        }
        else
            System.out.println("failed login");

        String sessonId = null;
        // A session id is taken only from a GenResponse; any other result leaves it null.
        if (responseObj instanceof GenResponse) {
            sessonId = ((GenResponse)responseObj).sessionId;
        }
    }
}
