/*
 * Two-way callback: onSuccess gets a result string, and onFail gets an error string.
 */
package com.obdedex.chexian.interf;

public interface NetPostCallBack {
    void onSuccess(String result);

    void onFail(String errorStr);
}
