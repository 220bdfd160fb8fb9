/*
 * Order status strings as the code compares them; names differ from values (PAYING holds
 * "Confirmed", ADDING "Paid", RECEIVED "Completed"), so compare by constant.
 */
package com.obdedex.chexian.util;

public class OrderStatus {
	public static final String PENDING = "Pending"; //支付已提交，等待支付
	public static final String PAYING = "Confirmed"; //支付待确认
	public static final String FAIL_CONFIRM = "FailCofir"; //支付失败
	public static final String ADDING = "Paid"; // 支付已完成，正在核保
	public static final String EXISTING = "Existing"; // 核保成功，已承保
	public static final String QUOTING = "Quoting"; // 正在为正式数据约报价
	public static final String QUOTED = "Quoted"; // 正式报价已完成
	public static final String RECEIVING = "NewPolicy"; // 新保单生成
	public static final String RECEIVED = "Completed"; // 保单送达
}
