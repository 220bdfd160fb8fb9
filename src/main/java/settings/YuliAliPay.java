package settings;

import myxml.ScTop;

public class YuliAliPay implements ScTop
{
	public String appName;
	public String result;
	
	public String app_id;		//商家的x应用id
	public String method;		//接口名称 商家用alipay.trade.app.pay
	public String sign_type;	//商家生成签名字符串所使用的签名算法类型，RSA RSA2 都可以
	public String timestamp;	//发送请求的时间使用”yyyy-MM-dd HH:mm:ss”格式，例如：2018-03-01 12:00:00
	public String version;		//商家的接口版本，标准目前填：1.0
	
	public String biz_content;
	public String out_trade_no;
	public String subject;	    //商品标题:XXCoinRecharge
	/**
	 * Amounts, timestamp and codes are plain strings in the formats noted; nothing here checks
	 * them.
	 */
	public String total_amount; //商品金额10.00
	public String body;         //订单的具体内容:XXCoinRecharge: 人民币（元）
	public String returnjson;
}
