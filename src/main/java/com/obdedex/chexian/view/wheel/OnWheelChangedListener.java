package com.obdedex.chexian.view.wheel;

/**
 * oldValue and newValue are item positions, not scroll offsets.
 */
public interface OnWheelChangedListener {
	/**
	 * wheel 当前位置改变时的回调
	 * @param wheel 改变的wheel
	 * @param oldValue 上一位置
	 * @param newValue 现在位置
	 */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
