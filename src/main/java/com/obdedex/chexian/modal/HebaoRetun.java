/*
 * Holds a status reply made of a customer key, an int business status, a status message and one
 * nested ItemBean of submission fields, each behind a plain getter and setter. Nothing is
 * validated or derived: each setter stores its argument as given, so callers may fill the object
 * in any order. Until set, the int fields read 0 and the reference fields read null.
 */
package com.obdedex.chexian.modal;

public class HebaoRetun {

    /**
     * Null until setItem is called, so a read such as getItem().getBizNo() needs a null check
     * first.
     */
    private ItemBean Item;
    private String CustKey;
    /**
     * Typed int here, while OfferDetailModel keeps a field of the same name as a String, so moving
     * values between the two needs parsing.
     */
    private int BusinessStatus;
    private String StatusMessage;

    public ItemBean getItem() {
        return Item;
    }

    public void setItem(ItemBean Item) {
        this.Item = Item;
    }

    public String getCustKey() {
        return CustKey;
    }

    public void setCustKey(String CustKey) {
        this.CustKey = CustKey;
    }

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

    /**
     * Static nested class, so it is built without an enclosing HebaoRetun and attached through
     * setItem.
     */
    public static class ItemBean {

        private int Source;
        private String SubmitStatus;
        private String SubmitResult;
        private String BizNo;
        private String ForceNo;
        /**
         * BizRate and ForceRate are ints and hold only whole numbers, while
         * OfferDetailModel.ItemBean keeps them as Strings.
         */
        private int BizRate;
        private int ForceRate;

        public int getSource() {
            return Source;
        }

        public void setSource(int Source) {
            this.Source = Source;
        }

        public String getSubmitStatus() {
            return SubmitStatus;
        }

        public void setSubmitStatus(String SubmitStatus) {
            this.SubmitStatus = SubmitStatus;
        }

        public String getSubmitResult() {
            return SubmitResult;
        }

        public void setSubmitResult(String SubmitResult) {
            this.SubmitResult = SubmitResult;
        }

        public String getBizNo() {
            return BizNo;
        }

        public void setBizNo(String BizNo) {
            this.BizNo = BizNo;
        }

        public String getForceNo() {
            return ForceNo;
        }

        public void setForceNo(String ForceNo) {
            this.ForceNo = ForceNo;
        }

        public int getBizRate() {
            return BizRate;
        }

        public void setBizRate(int BizRate) {
            this.BizRate = BizRate;
        }

        public int getForceRate() {
            return ForceRate;
        }

        public void setForceRate(int ForceRate) {
            this.ForceRate = ForceRate;
        }
    }
}
