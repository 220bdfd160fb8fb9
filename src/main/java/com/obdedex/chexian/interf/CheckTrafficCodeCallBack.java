/*
 * Callback that passes back two strings, beforeTrafficCode then rightTrafficCode.
 */
package com.obdedex.chexian.interf;

public interface CheckTrafficCodeCallBack {
    void onCheckBack(String beforeTrafficCode, String rightTrafficCode);
}
