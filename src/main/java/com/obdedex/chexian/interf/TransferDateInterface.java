/*
 * Callback that hands one date, as a string, to the implementer.
 */
package com.obdedex.chexian.interf;

public interface TransferDateInterface {
    void onInputDate(String dateStr);
}
