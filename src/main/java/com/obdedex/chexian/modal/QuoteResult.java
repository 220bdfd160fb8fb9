/*
 * Holds a status code and a list of entries, each with a company name, an amount and two times,
 * all stored as strings; getters and setters store and return references without copying them.
 */
package com.obdedex.chexian.modal;

import java.util.List;

public class QuoteResult {

    private int BusinessStatus;
    /**
     * The field shares the name of java.util.List, so inside this class List in an expression
     * means this field, and a static call such as List.of would need the fully qualified type
     * name.
     */
    private List<ListBean> List;

    public int getBusinessStatus() {
        return BusinessStatus;
    }

    public void setBusinessStatus(int BusinessStatus) {
        this.BusinessStatus = BusinessStatus;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String PayCompanyName;
        /**
         * Kept as a String, so no numeric parsing or rounding happens here.
         */
        private String PayAmount;
        private String EndcaseTime;
        private String LossTime;

        public String getPayCompanyName() {
            return PayCompanyName;
        }

        public void setPayCompanyName(String PayCompanyName) {
            this.PayCompanyName = PayCompanyName;
        }

        public String getPayAmount() {
            return PayAmount;
        }

        public void setPayAmount(String PayAmount) {
            this.PayAmount = PayAmount;
        }

        public String getEndcaseTime() {
            return EndcaseTime;
        }

        public void setEndcaseTime(String EndcaseTime) {
            this.EndcaseTime = EndcaseTime;
        }

        public String getLossTime() {
            return LossTime;
        }

        public void setLossTime(String LossTime) {
            this.LossTime = LossTime;
        }
    }
}
