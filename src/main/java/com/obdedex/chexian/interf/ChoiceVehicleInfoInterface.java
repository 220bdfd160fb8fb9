/*
 * Callback that receives one chosen Vehicle item.
 */
package com.obdedex.chexian.interf;

import settings.Vehicle;

public interface ChoiceVehicleInfoInterface {
    void onChoiceItem(Vehicle item);
}
