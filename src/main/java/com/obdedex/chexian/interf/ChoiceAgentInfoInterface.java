/*
 * Callback that receives one chosen AgentModel.ListOfSalerBean entry.
 */
package com.obdedex.chexian.interf;

import com.obdedex.chexian.modal.AgentModel;

public interface ChoiceAgentInfoInterface {
    void onChoiceItem(AgentModel.ListOfSalerBean item);
}
