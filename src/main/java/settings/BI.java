package settings;

import myxml.ScTop;

/**
 * Commercial insurance block. Amounts are Strings with two decimals in yuan, e.g. "1234.50", so
 * callers must parse them.
 */
public class BI implements ScTop {
	public String BQueryNo;// 1 1..1 Y N R 120 商业险续保随机验证码 随机码 Business insurance renewal
							// serial number
	public String QueryPastDate;// 2 1..1 Y N R 10 保单过期查询日期 Policy past date query
								// date
	public String RenewFlag;// 3 1..1 Y N R 120 是否为续保业务 是否为续保业务 N:非续保,Y:续保 Renew
							// flag
	public String CheckCode;// 4 1..1 Y N C 60 验证码 验证码 N:非续保;非续保时<CheckCode>不能为空,续保时为空 Check
							// code
	public String Question;// 5 1..1 Y N C 0
							// 客户意见,该部分在投保单打印时需要打印
							// Question
	public String BPremium;// 6 0..1 Y N R 18 商业险费用 商业险费用， 小数点后保留两位。 单位为元 Business
							// insurance premium
	public String BSumlimit;// 7 0..1 Y N R 18 商业险总保额 商业险总保额， 小数点后保留两位。 单位为元
							// Business insurance sumLimit
	public CoverageList CoverageList;// 8 0..1 Y N - 3
	public String NCD;// 9 1..1 Y N R 4 无赔款折扣浮动费率 NCD系数 NCD
	public String DupFlag;// 10 1..1 Y O R 1 是否是复制保单业务 Y : 是 N : 非 Duplicate policy flag
	public String BDPremium;// 11 1..1 Y Y R 18 商业险目录折扣保费 商业险目录折扣保费 Business
							// discount premium
	public Frees Frees;// 12 0..1 Y N - 0 费用列表 Frees
	public String Answer;// 13 1..1 Y N C 60
							// 商业险底线的答复内容，该部分在投保单打印时需要打印 Answer
	public String BConfirmNo;// 14 1..1 Y N O 30
								// 商业险投保确认号,如果在中间状态修改保单,该项值不能变 Business confirm number
	public String UDiscount;// 15 0..1 Y N - 30
							// 暂时不用 Current Underwriting discount
	public String Discount;// 16 0..1 Y N R 30 核保后折扣率为(0-1) Underwriting discount
	public String UWFlag;// 17 1..1 Y N R 20 核保结果是否拒保 N：非拒保 Underwriting flag
	public String UWMessage;// 18 0..1 Y N C 60 核保拒保原因 核保拒展原因 UWFlag ＝ N,不用返回 Underwriting
							// message
	public String UWStatus;// 19 1..1 Y Y R 20 核保结果状态<状态码> 状态码:<0 核保通过＞
							// Underwriting status
	public String UWDesc;// 20 1..1 Y Y C 0 拒保原
							// Underwriting reason
	public String UWTime;// 21 1..1 Y Y C 120 核保失败次数 Underwriting
							// time
	public String BPolicyNo;// 22 1..1 Y Y R 120 商业险保单号 商业险保单号 N:非续保;非续保时<PolicyNo>不能为空,续保时为空
							// Business policy number
	public MFileList MFileList;// 23 0..1 Y O - 20 免赔文件列表 MFileList
	public String PlateTransferType;// 过户类型 1..4: 过户车需填过户日期 Plate transfer type
}
