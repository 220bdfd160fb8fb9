/*
 * Abstract callback whose public call forwards its varargs unchanged to the subclass's callback.
 */
package com.obdedex.chexian.view;

/**
 * 利用内部类的特性，快速调用对方的方法
 * 
 */
public abstract class XCallbackListener {

	public void call(Object... obj){
		callback(obj);
	}
	
	/**
	 *  创建回调函数，对传过来的参数进行解析、分发
	 * @param obj
	 */
	protected abstract void callback(Object... obj);
	
}
