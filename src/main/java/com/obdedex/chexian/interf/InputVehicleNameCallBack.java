/*
 * Callback that passes back a vehicle name and a vehicle code as two strings.
 */
package com.obdedex.chexian.interf;

public interface InputVehicleNameCallBack {
    void onInputBack(String vehicleName, String vehicleCode);
}
