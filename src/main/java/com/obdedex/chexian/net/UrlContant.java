/*
 * Holds the app's endpoint addresses, S3 paths, settings and request-type codes as public static
 * strings, and lets pointAt move every http or https address onto one origin at start-up. Derived
 * addresses such as the S3 ones are concatenated once when the class loads, so later changing
 * BASE_S3, BSAEURL or COMPANY_NAME does not update them; pointAt rewrites each address field on
 * its own instead.
 */
package com.obdedex.chexian.net;

public class UrlContant {

	/**
	 * Rewrites every address below to the same path on origin (e.g. "http://localhost:8080"), and
	 * points S3's client there too (S3_ENDPOINT); MyApplication calls it at start.
	 */
	public static void pointAt(String origin) {
		// getFields returns public fields, which here are all fields; get(null) and set(null, ...)
		// work because each is static.
		for (java.lang.reflect.Field f : UrlContant.class.getFields()) {
			try {
				if (f.get(null) instanceof String && ((String) f.get(null)).matches("https?://.*"))
					f.set(null, ((String) f.get(null)).replaceFirst("^https?://[^/]*", origin));
			} catch (IllegalAccessException ignored) {
			}
		}
		// Assigned after the loop, so it is set even though the loop skipped it while it was null.
		S3_ENDPOINT = origin;
	}
	/**
	 * Null until pointAt runs.
	 */
	public static String S3_ENDPOINT = null;

	//设置版本
	public static String COMPANY_NAME = "ainsurance";
	public static String COMPANY_VERSION = "1.0";
	public static String CUSTOMER_ID = "YOUR_CUSTOMER_ID";
	//设置版本
	
	public static String UPDATE_URL = "https://s3.cn-north-1.amazonaws.com.cn/demobucket/ainsurance/versionConfig/json.txt";


	/*******************
	 * 	承保地址
	 ******************/
	public static String  SelerVerURL = "http://ply.insurer.example/portal/JSONServlet";

	public static String  MyUrl="http://ply.insurer.example/portal/OnlyOne";



	public static String PAYURL = "http://203.0.113.10:28081/vchl-channel/upay/upayWap.htm?";// 支付链接

	// 展示和订单
	public static  String ShareUrl = "http://share.vendor.example/default.html?phone=";
	/**
	 * Ends in "?" like PAYURL, so a query string is appended directly; ShareUrl above ends in
	 * "phone=" and expects the number appended.
	 */
	public static  String OrderUrl = "https://share.vendor.example/autoins.html?";



	/*******************
	 * 	从S3上面获取必要信息
	 ******************/
	public static String BASE_S3 = "https://s3.cn-north-1.amazonaws.com.cn/";

	//融云
	public static String S3_RONGYUN_TOKEN = BASE_S3 + "demobucket/"+COMPANY_NAME+"/conf/";
	/**
	 * S3_RONGYUN_TOKEN above ends in "/conf/" so a file name is appended to it, while this one
	 * names its file.
	 */
	public static String S3_RONGYUN_TOKEN_CS = BASE_S3 + "demobucket/"+COMPANY_NAME+"/cs/cs.txt";

	//修车
	public static String S3_REPAR_RATE = BASE_S3 + "demobucket/"+COMPANY_NAME+"/repairRate/rate.txt";
	public static String S3_QUATE_RATE = BASE_S3 + "demobucket/"+COMPANY_NAME+"/quateRate/quateRate.txt";
	//关于和常见问题

	public static String S3_ABOULT = BASE_S3 + "demobucket/portal/cs/about.html";
	/**
	 * These two use the fixed "portal" folder, not COMPANY_NAME.
	 */
	public static String S3_PROBLEM = BASE_S3 + "demobucket/portal/cs/problem.html";

	/*******************
	 * 	基本配置
	 ******************/
	public static String CUSTKEY = "YOUR_CUSTKEY";
	public static String DEBUG_AGENT = "YOUR_AGENT_ID";
	public static String DEBUG_KEY = "YOUR_SECRET_KEY";

	/*******************
	 * 	第三方地址配置
	 ******************/

	public static String BSAEURL = "http://iu.91bihu.com/api";

	/******************
	 * 	基本信息
	 ******************/
	public static String GET_REINFO = BSAEURL+"/CarInsurance/getreinfo";

	/*****************
	 * 	基础保司
	 *****************/
	public static String POST_PRECISE_PRICE = BSAEURL+"/CarInsurance/PostPrecisePrice";
	public static String GET_PRECISR_PRICE = BSAEURL+"/CarInsurance/GetPrecisePrice";
	public static String GET_SUBMIT_INFO= BSAEURL+"/CarInsurance/GetSubmitInfo";

	/******************
	 * 征信查询
	 *****************/
	public static String GET_CREDIT_INFO = BSAEURL+"/claim/GetCreditInfo";

	/*****************
	 * 	车型识别
	 ******************/
	public static String GET_VEHICLE_INFO = BSAEURL+"/CarInsurance/GetVehicleInfo";

	/*****************
	 * 预测折旧费
	 *****************/
	public static String GET_DEPRECIATION_PRICE = BSAEURL+"/CarInsurance/GetDepreciationPrice";

	/*****************
	 * 	获取一级
	 ******************/
	public static String GET_FIRSTVEHICLE_INFO = BSAEURL+"/CarInsurance/GetFirstVehicleInfo";

	/*****************
	 * 获取二级
	 *****************/
	public static String GET_SECONDVEHICLE_INFO = BSAEURL+"/CarInsurance/GetSecondVehicleInfo";

	public static String GET_AGENTNEW_SOURCE = BSAEURL+"/agent/GetAgentNewSource";

	/***********
	 * 	车辆校验
	 ************/
	public static String CHECK_VEHICLE = BSAEURL+"/CarInsurance/CheckVehicle";

	/*****************
	 *   获取保险周期
	 ********************/
	public static String GET_CONTINUED_PERIODS = BSAEURL+"/City/GetContinuedPeriods";



	public static String ECHANNEL_ID = "CHLL";

	/************ 配置url **********************/
	// 报价V00
	public static String PRICE_REQUEST_TYPE = "V00";
	//核保
	public static String VERIFY_REQUEST_TYPE = "V10";

	// 提交Request Type
	public static String COMMIT_REQUEST_TYPE = "V01";

	// 上传资料 "V09"
	public static String FILE_REQUEST_TYPE = "V09";

	// 保单状态查询
	public static String QUERY_REQUEST_TYPE = "Q03";

	//续保查询
	public static String RENEWAL_REQUEST_TYPE = "Q11";

	// 车型信息查询     "Q00
	public static String CARINFO_REQUEST_TYPE = "Q00";
	public static String MODELLIBRARY_REQUEST_TYPE = "Q07";

	//车辆限行检查 "Q21"
	public static String TRAFFIC_CONTROL_VEHICLE_QUERY_CHECK = "Q21";

	//车辆限行确认 "Q22"
	public static String TRAFFIC_CONTROL_VEHICLE_QUERY_CONFIRMATION = "Q22";

	//销售数据查询Request Type  "Q23"
	public static String SALE_REQUEST_TYPE ="Q23";

	//业务员简历信息  "Q24"
	public static String AGENCY_REQUEST_TYPE = "Q24";


}
