package settings;

import myxml.ScTop;

/**
 * A plain holder: nothing here checks that required fields are set or that name matches idCardNo.
 */
public class Certification implements ScTop {
	public String name; //必填：认证名，必须和提交的身份证号上的名字**完全**一致！
	public String idCardNo; //必填：身份证号
	public String status; //必填： 认证结果，必须提交到认证服务器上finish后才有值，填写：SubmittedForVerify（提交认证）  
	//								Approved（认证通过） / Rejected（拒绝认证**重新提交**
	//								/ Canceled 取消认证**（必须在提交认证时取消认证）
	//								/ None 未认证过
	public String type; //使用在验证时，详见 Type_Individual（个人认证，其他认证后再加）
	public String bankCardNo; //必填：银行卡号（仅个人认证需要）
	public String acct; //银行账户（仅个人认证需要）
	public String bank; //银行（仅个人认证需要）
}
