package com.obdedex.chexian.modal;

import java.util.List;

/**
 * The repair-shop rate table read from S3 with Gson: one row per organisation code, with the rate
 * for imported and for domestic cars.
 */
public class RepaiRate {

    private List<RateListBean> rateList;

    public List<RateListBean> getRateList() {
        return rateList;
    }

    public static class RateListBean {

        private String orgCode;
        private String importRate;
        private String domesticRate;

        public String getOrgCode() {
            return orgCode;
        }

        public String getImportRate() {
            return importRate;
        }

        public String getDomesticRate() {
            return domesticRate;
        }
    }
}
