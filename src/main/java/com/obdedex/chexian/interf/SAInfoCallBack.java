/*
 * Callback with three outcomes: an AgentModel result, a SalerModel result, or an error message
 * string.
 */
package com.obdedex.chexian.interf;

import com.obdedex.chexian.modal.AgentModel;
import com.obdedex.chexian.modal.SalerModel;

public interface SAInfoCallBack {

    void AgentInfoBack(AgentModel agentModel);

    void SalerInfoBack(SalerModel salerModel);

    void onErrorInfoBack(String msg);
}
