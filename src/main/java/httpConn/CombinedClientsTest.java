/*
 * Exercises buyer and supplier flows against the URL from BuyerClientTest and prints each request
 * and response as encoded by ScObjUtil. sendLogon logs an account on with its own name as the
 * password. logon turns that into a session id, and sendRequest posts any message and expects an
 * OrderStatusMsg back. Builders compose a buyer advertisement request and a two-ad supplier
 * listing; sendTradeAd places an order against one advertisement, and logoff ends a session. main
 * runs only testAdsSetAndRequest, which logs the supplier on and posts its ads.
 */
package httpConn;

import settings.AcctType;
import settings.AdvertisementRequest;
import settings.BusinessType;
import settings.GenResponse;
import settings.ListOfBusinessTypes;
import settings.ListOfOrderMsg;
import settings.ListOfString;
import settings.OrderMsg;
import settings.OrderMsg.OrderStatus;
import settings.OrderStatusMsg;
import settings.ScObjUtil;
import settings.ScSrvrPing;
import settings.ScSrvrPing.Status;
import settings.ScSrvrPingResponse;
import settings.SupplierAdvertisements;

public class CombinedClientsTest {
	
	
	/**
	 * Account names also serve as passwords through sendLogon.
	 */
	private static String BUYER = "buyer1";
	private static String SUPPLIER = "supplier1";
	private static boolean USEGSON = true;
	
	
	GenResponse sendLogon(String uname) {
		Object responseObj = ScHttpRequest.sendScLogonMsg(BuyerClientTest.getUrl(), uname, 
				 PwdEncoder.encode(uname), "test",false,USEGSON);
		if (responseObj != null) {
			System.out.println("Client side receiving<<<<<<<<<<<<<<<<<< \r\n"+ScObjUtil.encode(responseObj, false, USEGSON));
		} else {
			System.out.println(uname+" failed login");
		}
		// A null response yields null; a non-null result that is not a GenResponse would throw
		// ClassCastException at this cast.
		return responseObj!=null? (GenResponse)responseObj : null ;
	}
	Object sendRequest(Object object) {
		System.out.println("client sendRequest >>>>>>"+ScObjUtil.encode(object, false, USEGSON));
		// The request class is taken from the object itself, so any message type can be sent. The
		// expected reply type in this method is always OrderStatusMsg.
		Object responseObj = ScHttpRequest.sendScObject(BuyerClientTest.getUrl(), object, object.getClass(), OrderStatusMsg.class,USEGSON);
		if (responseObj != null) {
			System.out.println("Client side receiving<<<<<<<<<<<<<<<<<< \r\n"+ScObjUtil.encode(responseObj, false, USEGSON));
		} else {
			System.out.println("Client sendRequest failed");
		}
		return responseObj;
	}
	String logon(boolean isBuyer) {
		// true selects the buyer account, false the supplier.
		GenResponse responseObj = sendLogon(isBuyer?BUYER:SUPPLIER);
		if (responseObj != null) {
			System.out.println("Client side receiving<<<<<<<<<<<<<<<<<< \r\n"+ScObjUtil.encode(responseObj, false, USEGSON));
		} else {
			System.out.println("failed login");
		}
		
		// A failed logon yields a null session id.
		return  responseObj != null ? responseObj.sessionId : null;
	}
	void logoff(boolean isBuyer, String sessionId) {
		ScSrvrPing logOff = new ScSrvrPing();
		logOff.sessionId = sessionId;
		logOff.scAcct = isBuyer?BUYER:SUPPLIER;
		logOff.currentStatus = Status.LOGOFF;
		ScHttpRequest.sendScObject(BuyerClientTest.getUrl(), logOff, logOff.getClass(), ScSrvrPingResponse.class,USEGSON);
	}
	
	void testAdsSetAndRequest() {
		// client side, just see whether it can be encode/ decode
		String supplierSessionId = logon(false);
		// If logon fails, the ads are still composed and sent, with a null session id.
		sendRequest(composeSupplierAds(supplierSessionId));
	}

	AdvertisementRequest composeBuyerAdRequest(String sessionId) {
		AdvertisementRequest ret = new AdvertisementRequest();
		ret.listOfInterestedBusinessTypes = new ListOfBusinessTypes();
		ret.listOfInterestedBusinessTypes.add(BusinessType.Fashion_Clothing);
		ret.listOfInterestedBusinessTypes.add(BusinessType.Foods_Drinks);
		ret.listOfKeyWords = new ListOfString();
		ret.longitude = -73.627530;
		ret.latitude = 41.298778;
		// The search radius is 10 km around the given coordinates, and the keyword list is left
		// empty.
		ret.distanceInKM = 10;
		
		// A null session id leaves m_sessionId at its default instead of setting it.
		if (sessionId!=null) ret.m_sessionId = sessionId;
		return ret;
	}
	SupplierAdvertisements composeSupplierAds(String sessionId) {
		SupplierAdvertisements ads = new SupplierAdvertisements();
		// One timestamp is shared, so both ads end at the same instant, one hour ahead (1000 ×
		// 3600 = 3,600,000 ms).
		long now = System.currentTimeMillis();
		OrderMsg testMsg = new OrderMsg();
		testMsg.m_sessionId = sessionId;
		testMsg.m_from = AcctType.SUPPLIER;
		testMsg.m_target = AcctType.SERVER;
		testMsg.m_orderId = "ttt6123:0";
		testMsg.m_supplierOrderId = "supplier1:1";
		testMsg.m_status = OrderStatus.SUPPLIER_AD;
		testMsg.m_originalLink = "http://www.baidu.com";
		testMsg.m_supplierOrderLink = "supplierLink";
		testMsg.m_type = BusinessType.Fashion_Clothing;
		testMsg.m_auctionEndTime = now + 1000 * 3600;
		testMsg.m_adQtyLeft = 5;
		// The second ad differs from the first only in supplier order id and original link. Both
		// share the order id "ttt6123:0" and the status SUPPLIER_AD.
		OrderMsg testMsg1 = new OrderMsg();
		testMsg1.m_sessionId = sessionId;
		testMsg1.m_from = AcctType.SUPPLIER;
		testMsg1.m_target = AcctType.SERVER;
		testMsg1.m_orderId = "ttt6123:0";
		testMsg1.m_supplierOrderId = "supplier1:2";
		testMsg1.m_status = OrderStatus.SUPPLIER_AD;
		testMsg1.m_originalLink = "http://www.sina.com";
		testMsg1.m_supplierOrderLink = "supplierLink";
		testMsg1.m_type = BusinessType.Fashion_Clothing;
		testMsg1.m_auctionEndTime = now + 1000 * 3600;
		testMsg1.m_adQtyLeft = 5;
		ads.supplierAds = new ListOfOrderMsg();
		ads.supplierAds.add(testMsg); ads.supplierAds.add(testMsg1);
		// The session id is set on the wrapper as well as on each ad inside it.
		ads.m_sessionId = sessionId;
		return ads;
	}
	
	private void sendTradeAd(String sessionId, String adId) {
		OrderMsg testMsg = new OrderMsg();
        testMsg.m_sessionId = sessionId;
        testMsg.m_from = AcctType.BUYER;
        testMsg.m_target = AcctType.SERVER;
        // Marks this order as trading with the advertisement whose id is placed in
        // m_supplierOrderId.
        testMsg.m_tradeWithAd = true;
        testMsg.m_orderId = BUYER+":2";
        testMsg.m_supplierOrderId = adId;
        testMsg.m_originalLink = "http://www.baidu.com";
        testMsg.m_type = BusinessType.Fashion_Clothing;
        testMsg.m_auctionEndTime = System.currentTimeMillis()+1000 * 3600 * 5;
        testMsg.m_status = OrderStatus.SUBMIT;
        
        testMsg.m_extraDescription = "regular";
        
    	Object responseObj = ScHttpRequest.sendScObject(BuyerClientTest.getUrl(), testMsg, testMsg.getClass(), OrderStatusMsg.class,USEGSON);
    	// A null response prints nothing here, unlike sendRequest.
    	if (responseObj != null) {
			System.out.println("Client side receiving<<<<<<<<<<<<<<<<<< \r\n"+ScObjUtil.encode(responseObj, false, USEGSON));
		}
	}
	public static void main(String[] args) {
		
		CombinedClientsTest obj = new CombinedClientsTest();
		obj.testAdsSetAndRequest();
	}
}
