package settings;

import myxml.ScTop;

/**
 * Compulsory insurance block; Prem, Tax and DPrem are amount Strings and are not parsed here.
 */
public class CI implements ScTop {
	public String CQueryNo;// 1 6 1..1 Y N R 120 交强险续保随机验证码 交强险续保随机验证码
	public String Prem;// 2 7 0..1 Y N R 18 交强险费用 Compulsory Liability insurance premium
	public String Tax;// 3 8 0..1 Y N R 18 税 taxes
	public String RenewFlag;// 4 9 1..1 Y N R 1 是否为续保业务 是否为续保业务 N:非续保 / Y:续保 Renew
							// flag
	public String DupFlag;// 5 10 1..1 Y O R 1 是否是复制保单业务 N :非复制保单 /Y : 是 Duplicate policy
							// flag
	public String CheckCode;// 6 11 1..1 Y N C 60 验证码 验证码 N:非续保 / CheckCode :为校验码 非续保 CheckCode
							// 为空, 续保为校验码 Check code
	public String Question;// 7 12 1..1 Y N R 120
							// 商业险底线的右手边的客户意见 该部分在投保单打印时需要打印 Question
	public String DPrem;// 8 13 0..1 Y Y - 18
						// 目录折扣交强险保费 Compulsory Liability Discount insurance
						// premium
	public String Discount;// 9 14 1..1 Y Y R 20 折扣率 Discount
	public Frees Frees;// 10 15 0..1 Y N - 0 费用列表 Frees
	public TaxDetail TaxDetail;// 11 16 0..1 Y N - 2 税列表 TaxDetail
	public String Answer;// 12 17 1..1 Y N C 60
							// 商业险底线的左手边的答复内容 该部分在投保单打印时需要打印 Answer
	public MFileList MFileList;// 13 18 0..1 Y N - 20 免赔文件列表 MFileList
	public String CPolicyNo;// 14 19 1..1 Y 120 交强险保单号
	/**
	 * Status is text, "0" or "1" per the note, not a number.
	 */
	public String UWStatus;// 15 20 1..1 Y 备注 0/1
	public String UWDesc;// <UWDesc> 20 1..1 Y 备注 UWDesc
	public String UWTime;// <UWTime> 120 1..1 Y 备注 2
	public String CConfirmNo;// 16 21 1..1 Y N R 120 交强险投保确认号 Compulsory Liability Insurance
								// Confirmation Number
	public String UWFlag;// 17 22 1..1 Y N R 20 核保结果是否拒保 N:非拒保 / Y：为拒保 UnderwritingFlag
	public String UWMessage;// 18 23 0..1 Y N C 60 核保拒保原因 核保拒展原因 UWFlag ＝ N,不用返回 UnderwritingMessage
}
