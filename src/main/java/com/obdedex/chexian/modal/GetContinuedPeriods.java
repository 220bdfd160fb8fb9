/*
 * Holds an int status, a status message and a list of ItemsBean, where each item pairs a city code
 * with two day counts. All accessors store and return values as given.
 */
package com.obdedex.chexian.modal;

import java.util.List;

public class GetContinuedPeriods {

    private int BusinessStatus;
    private String StatusMessage;
    /**
     * Null until setItems is called, and it holds the caller's list object itself.
     */
    private List<ItemsBean> Items;

    public int getBusinessStatus() {
        return BusinessStatus;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        StatusMessage = statusMessage;
    }

    public void setBusinessStatus(int BusinessStatus) {
        this.BusinessStatus = BusinessStatus;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    /**
     * Static nested bean, so items can be built without a GetContinuedPeriods instance.
     */
    public static class ItemsBean {

        /**
         * All three fields are ints that default to 0, so an item whose counts were never set
         * reads 0 for both, not a missing value.
         */
        private int CityCode;
        private int ForceDays;
        private int BizDays;

        public int getCityCode() {
            return CityCode;
        }

        public void setCityCode(int CityCode) {
            this.CityCode = CityCode;
        }

        public int getForceDays() {
            return ForceDays;
        }

        public void setForceDays(int ForceDays) {
            this.ForceDays = ForceDays;
        }

        public int getBizDays() {
            return BizDays;
        }

        public void setBizDays(int BizDays) {
            this.BizDays = BizDays;
        }
    }
}
