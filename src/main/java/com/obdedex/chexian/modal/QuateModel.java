/*
 * Carries a list of rate entries, each a nested bean of six string fields with paired getters and
 * setters. Both classes follow the JavaBean pattern of an implicit no-argument constructor plus
 * accessors, so the list and every field start out null.
 */
package com.obdedex.chexian.modal;

import java.util.List;

public class QuateModel {

    /**
     * Stays null until set. The getter hands back the same list instance, so a caller that
     * modifies it changes this model's contents.
     */
    private List<RateListBean> rateList;

    public List<RateListBean> getRateList() {
        return rateList;
    }

    public void setRateList(List<RateListBean> rateList) {
        this.rateList = rateList;
    }

    /**
     * Static nested, so entries can be created without an outer QuateModel instance.
     */
    public static class RateListBean {

        private String orgCode;
        /**
         * Minimum and maximum values are kept as strings, so comparing them numerically requires
         * parsing first.
         */
        private String underwriteMax;
        private String underwriteMin;
        private String channelMax;
        private String channelMin;
        private String projectCode;

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getUnderwriteMax() {
            return underwriteMax;
        }

        public void setUnderwriteMax(String underwriteMax) {
            this.underwriteMax = underwriteMax;
        }

        public String getUnderwriteMin() {
            return underwriteMin;
        }

        public void setUnderwriteMin(String underwriteMin) {
            this.underwriteMin = underwriteMin;
        }

        public String getChannelMax() {
            return channelMax;
        }

        public void setChannelMax(String channelMax) {
            this.channelMax = channelMax;
        }

        public String getChannelMin() {
            return channelMin;
        }

        public void setChannelMin(String channelMin) {
            this.channelMin = channelMin;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }
    }
}
