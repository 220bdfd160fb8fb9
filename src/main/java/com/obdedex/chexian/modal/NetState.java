/*
 * Carries only a business status int and a status message through plain accessors; an unset status
 * reads 0 and an unset message reads null.
 */
package com.obdedex.chexian.modal;

public class NetState {

    private int BusinessStatus;
    private String StatusMessage;

    public int getBusinessStatus() {
        return BusinessStatus;
    }

    public void setBusinessStatus(int BusinessStatus) {
        this.BusinessStatus = BusinessStatus;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String StatusMessage) {
        this.StatusMessage = StatusMessage;
    }
}
