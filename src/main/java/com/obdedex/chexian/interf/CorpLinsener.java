/*
 * Listener with two outcomes, each carrying a single string: onSuccess or onFailed.
 */
package com.obdedex.chexian.interf;

public interface CorpLinsener {

    void onSuccess(String str);

    void onFailed(String str);
}
