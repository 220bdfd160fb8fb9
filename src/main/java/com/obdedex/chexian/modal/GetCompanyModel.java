/*
 * Pairs an int status with a list of integers through plain accessors, with no checks.
 */
package com.obdedex.chexian.modal;

import java.util.List;

public class GetCompanyModel {

    private int BusinessStatus;
    /**
     * Null until setComList runs; the setter keeps the list object it is given rather than a copy.
     */
    private List<Integer> ComList;

    public int getBusinessStatus() {
        return BusinessStatus;
    }

    public void setBusinessStatus(int BusinessStatus) {
        this.BusinessStatus = BusinessStatus;
    }

    public List<Integer> getComList() {
        return ComList;
    }

    public void setComList(List<Integer> ComList) {
        this.ComList = ComList;
    }
}
