/*
 * Callback that receives one chosen VehicleModel item.
 */
package com.obdedex.chexian.interf;

import settings.VehicleModel;

public interface ChoiceCarTypeInterface {
    void onChoiceItem(VehicleModel item);
}
