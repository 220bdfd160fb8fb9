/*
 * Callback that passes back four strings in the declared order: cehicleNum, autoEngine, autoVIN,
 * registDate.
 */
package com.obdedex.chexian.interf;

public interface CheckCodeCallBack {
    void onCheckBack(String cehicleNum, String autoEngine, String autoVIN, String registDate);
}
