package com.obdedex.chexian.view.wheel;

/**
 * Wheel scrolled listener interface.
 */
public interface OnWheelScrollListener {
	/**
	 * 当滑动刚开始时提供回调函数
	 * @param wheel the wheel view
	 */
    void onScrollingStarted(WheelView wheel);
	
	/**
	 * 当滑动结束时提供回调函数
	 * @param wheel the wheel view
	 */
    void onScrollingFinished(WheelView wheel);
}
