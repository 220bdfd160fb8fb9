/*
 * Holds one quote response as a tree of mutable beans. The outer object carries a customer key, a
 * status code and a message, and points to a UserInfoBean of names, identity numbers and dates and
 * to an ItemBean of rates, totals and 24 per-item beans. No method computes or checks anything:
 * each getter returns the stored field and each setter overwrites it, so values are whatever the
 * caller last set. Every class in the tree implements Serializable, and every field is a
 * primitive, a String or another bean of the tree, so Java serialization can write the whole graph
 * starting from the outer object. Unset references read back as null and unset numbers as 0 or
 * 0.0.
 */
package com.obdedex.chexian.modal;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in any nested class, so Java serialization derives one
 * from each class's name, fields and non-private methods. Adding, removing or retyping a member
 * changes that value, and previously serialized instances then fail to read back with
 * InvalidClassException.
 */
public class QuotePriceModel implements Serializable {

    /**
     * Null until setUserInfo is called; the getter hands back this same instance, so edits made
     * through it change this model.
     */
    private UserInfoBean UserInfo;
    /**
     * Follows the same ownership rule as UserInfo: the ItemBean is shared by reference, not
     * copied, and stays null when never set.
     */
    private ItemBean Item;
    /**
     * Stored as given with no trimming or validation; null and an empty string are kept as
     * distinct values.
     */
    private String CustKey;
    /**
     * A primitive int, so an instance that was never given a status reads 0, which cannot be told
     * apart from an explicit status of 0.
     */
    private int BusinessStatus;
    /**
     * Free text kept beside BusinessStatus; no code ties the two together, so a caller that
     * updates one must update the other itself.
     */
    private String StatusMessage;

    /**
     * Returns the stored reference, and no default instance is ever created, so callers must check
     * for null before reading its fields.
     */
    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    /**
     * Accepts null, which clears the user data; the passed instance is kept, so later changes made
     * by the caller show through this model.
     */
    public void setUserInfo(UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }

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
     * Groups the person and period data for the quote: one set of name, identity number, identity
     * type and mobile fields prefixed Insured, a matching set prefixed Holder, and four date
     * strings, with no cross-field checks.
     */
    public static class UserInfoBean implements Serializable {

        /**
         * Kept as an opaque string; no format or length rule is enforced.
         */
        private String LicenseNo;
        /**
         * Dates are plain strings and are never parsed, so their format is whatever the producer
         * supplied. Comparing two of them orders by characters, not by date:
         * "2019-10-02".compareTo("2019-9-30") is negative because '1' sorts before '9'.
         */
        private String ForceExpireDate;
        private String BusinessExpireDate;
        /**
         * Start and expire values are independent fields, so nothing prevents a start that falls
         * after its expiry; a caller that needs that order must check it.
         */
        private String BusinessStartDate;
        private String ForceStartDate;
        private String InsuredName;
        private String InsuredIdCard;
        /**
         * An int type code stored as received; 0 is both the default and a possible explicit
         * value.
         */
        private int InsuredIdType;
        private String InsuredMobile;
        /**
         * The Holder fields mirror the Insured fields one for one, and no code copies values
         * between the two groups, so each group must be set separately even when their values are
         * identical.
         */
        private String HolderName;
        private String HolderIdCard;
        /**
         * Follows the same int convention as InsuredIdType and defaults to 0.
         */
        private int HolderIdType;
        private String HolderMobile;

        public String getLicenseNo() {
            return LicenseNo;
        }

        public void setLicenseNo(String LicenseNo) {
            this.LicenseNo = LicenseNo;
        }

        public String getForceExpireDate() {
            return ForceExpireDate;
        }

        public void setForceExpireDate(String ForceExpireDate) {
            this.ForceExpireDate = ForceExpireDate;
        }

        public String getBusinessExpireDate() {
            return BusinessExpireDate;
        }

        public void setBusinessExpireDate(String BusinessExpireDate) {
            this.BusinessExpireDate = BusinessExpireDate;
        }

        public String getBusinessStartDate() {
            return BusinessStartDate;
        }

        public void setBusinessStartDate(String BusinessStartDate) {
            this.BusinessStartDate = BusinessStartDate;
        }

        public String getForceStartDate() {
            return ForceStartDate;
        }

        public void setForceStartDate(String ForceStartDate) {
            this.ForceStartDate = ForceStartDate;
        }

        public String getInsuredName() {
            return InsuredName;
        }

        public void setInsuredName(String InsuredName) {
            this.InsuredName = InsuredName;
        }

        public String getInsuredIdCard() {
            return InsuredIdCard;
        }

        public void setInsuredIdCard(String InsuredIdCard) {
            this.InsuredIdCard = InsuredIdCard;
        }

        public int getInsuredIdType() {
            return InsuredIdType;
        }

        public void setInsuredIdType(int InsuredIdType) {
            this.InsuredIdType = InsuredIdType;
        }

        public String getInsuredMobile() {
            return InsuredMobile;
        }

        public void setInsuredMobile(String InsuredMobile) {
            this.InsuredMobile = InsuredMobile;
        }

        public String getHolderName() {
            return HolderName;
        }

        public void setHolderName(String HolderName) {
            this.HolderName = HolderName;
        }

        public String getHolderIdCard() {
            return HolderIdCard;
        }

        public void setHolderIdCard(String HolderIdCard) {
            this.HolderIdCard = HolderIdCard;
        }

        public int getHolderIdType() {
            return HolderIdType;
        }

        public void setHolderIdType(int HolderIdType) {
            this.HolderIdType = HolderIdType;
        }

        public String getHolderMobile() {
            return HolderMobile;
        }

        public void setHolderMobile(String HolderMobile) {
            this.HolderMobile = HolderMobile;
        }
    }

    /**
     * Holds the pricing part of the quote: six doubles plus a status and result text at the top,
     * four rate factors, and 24 nested beans that each pair BaoE with BaoFei. The totals are
     * stored fields, not sums of the nested values, so setting a nested BaoFei leaves BizTotal,
     * ForceTotal and TaxTotal unchanged.
     */
    public static class ItemBean implements Serializable {

        /**
         * Rates and totals are doubles, so decimal amounts are binary approximations; for example
         * 0.1 + 0.2 yields 0.30000000000000004, so round before displaying or comparing.
         */
        private double BizRate;
        private double ForceRate;
        /**
         * Set independently of BizRate; no method here multiplies a rate into a total.
         */
        private double BizTotal;
        private double ForceTotal;
        private double TaxTotal;
        /**
         * Has no range rule here and defaults to 0.0 when unset.
         */
        private double Source;
        /**
         * QuoteStatus and the QuoteResult text below it are separate fields with no link in code,
         * and the int default means an unset status reads as 0.
         */
        private int QuoteStatus;
        private String QuoteResult;
        /**
         * Each nested bean reference is null until set, so a chain such as getCheSun().getBaoFei()
         * throws NullPointerException when that item was never assigned.
         */
        private CheSunBean CheSun;
        private SanZheBean SanZhe;
        private DaoQiangBean DaoQiang;
        private SiJiBean SiJi;
        private ChengKeBean ChengKe;
        private BoLiBean BoLi;
        private HuaHenBean HuaHen;
        private SheShuiBean SheShui;
        private ZiRanBean ZiRan;
        /**
         * The BuJiMian beans are classes separate from the items whose names they share, so
         * setting CheSun never fills BuJiMianCheSun, nor the reverse.
         */
        private BuJiMianCheSunBean BuJiMianCheSun;
        private BuJiMianSanZheBean BuJiMianSanZhe;
        private BuJiMianDaoQiangBean BuJiMianDaoQiang;
        private BuJiMianChengKeBean BuJiMianChengKe;
        private BuJiMianSiJiBean BuJiMianSiJi;
        private BuJiMianHuaHenBean BuJiMianHuaHen;
        private BuJiMianSheShuiBean BuJiMianSheShui;
        private BuJiMianZiRanBean BuJiMianZiRan;
        private BuJiMianJingShenSunShiBean BuJiMianJingShenSunShi;
        /**
         * The Hc beans have the same two-field shape as the others; the classes differ only in
         * name and, for some of them, in the parameter types of their setters.
         */
        private HcSheBeiSunshiBean HcSheBeiSunshi;
        private HcHuoWuZeRenBean HcHuoWuZeRen;
        private HcJingShenSunShiBean HcJingShenSunShi;
        private HcSanFangTeYueBean HcSanFangTeYue;
        private HcXiuLiChangBean HcXiuLiChang;
        private SanzheFanBeiBean SanzheFanBei;
        /**
         * Four numbered factors that default to 0.0; no method here combines them with the rates
         * or totals.
         */
        private double RateFactor1;
        private double RateFactor2;
        private double RateFactor3;
        private double RateFactor4;

        /**
         * Returns the stored reference, or null when it was never set.
         */
        public SanzheFanBeiBean getSanzheFanBei() {
            return SanzheFanBei;
        }

        /**
         * The parameter name is lowercase, so it does not shadow the field and the assignment
         * needs no this qualifier; renaming the parameter to SanzheFanBei would require adding
         * this back.
         */
        public void setSanzheFanBei(SanzheFanBeiBean sanzheFanBei) {
            SanzheFanBei = sanzheFanBei;
        }

        public double getBizRate() {
            return BizRate;
        }

        public void setBizRate(double BizRate) {
            this.BizRate = BizRate;
        }

        public double getForceRate() {
            return ForceRate;
        }

        public void setForceRate(double ForceRate) {
            this.ForceRate = ForceRate;
        }

        public double getBizTotal() {
            return BizTotal;
        }

        public void setBizTotal(double BizTotal) {
            this.BizTotal = BizTotal;
        }

        public double getForceTotal() {
            return ForceTotal;
        }

        public void setForceTotal(double ForceTotal) {
            this.ForceTotal = ForceTotal;
        }

        public double getTaxTotal() {
            return TaxTotal;
        }

        public void setTaxTotal(double TaxTotal) {
            this.TaxTotal = TaxTotal;
        }

        public double getSource() {
            return Source;
        }

        public void setSource(double Source) {
            this.Source = Source;
        }

        public int getQuoteStatus() {
            return QuoteStatus;
        }

        public void setQuoteStatus(int QuoteStatus) {
            this.QuoteStatus = QuoteStatus;
        }

        public String getQuoteResult() {
            return QuoteResult;
        }

        public void setQuoteResult(String QuoteResult) {
            this.QuoteResult = QuoteResult;
        }

        public CheSunBean getCheSun() {
            return CheSun;
        }

        public void setCheSun(CheSunBean CheSun) {
            this.CheSun = CheSun;
        }

        public SanZheBean getSanZhe() {
            return SanZhe;
        }

        public void setSanZhe(SanZheBean SanZhe) {
            this.SanZhe = SanZhe;
        }

        public DaoQiangBean getDaoQiang() {
            return DaoQiang;
        }

        public void setDaoQiang(DaoQiangBean DaoQiang) {
            this.DaoQiang = DaoQiang;
        }

        public SiJiBean getSiJi() {
            return SiJi;
        }

        public void setSiJi(SiJiBean SiJi) {
            this.SiJi = SiJi;
        }

        public ChengKeBean getChengKe() {
            return ChengKe;
        }

        public void setChengKe(ChengKeBean ChengKe) {
            this.ChengKe = ChengKe;
        }

        public BoLiBean getBoLi() {
            return BoLi;
        }

        public void setBoLi(BoLiBean BoLi) {
            this.BoLi = BoLi;
        }

        public HuaHenBean getHuaHen() {
            return HuaHen;
        }

        public void setHuaHen(HuaHenBean HuaHen) {
            this.HuaHen = HuaHen;
        }

        public SheShuiBean getSheShui() {
            return SheShui;
        }

        public void setSheShui(SheShuiBean SheShui) {
            this.SheShui = SheShui;
        }

        public ZiRanBean getZiRan() {
            return ZiRan;
        }

        public void setZiRan(ZiRanBean ZiRan) {
            this.ZiRan = ZiRan;
        }

        public BuJiMianCheSunBean getBuJiMianCheSun() {
            return BuJiMianCheSun;
        }

        public void setBuJiMianCheSun(BuJiMianCheSunBean BuJiMianCheSun) {
            this.BuJiMianCheSun = BuJiMianCheSun;
        }

        public BuJiMianSanZheBean getBuJiMianSanZhe() {
            return BuJiMianSanZhe;
        }

        public void setBuJiMianSanZhe(BuJiMianSanZheBean BuJiMianSanZhe) {
            this.BuJiMianSanZhe = BuJiMianSanZhe;
        }

        public BuJiMianDaoQiangBean getBuJiMianDaoQiang() {
            return BuJiMianDaoQiang;
        }

        public void setBuJiMianDaoQiang(BuJiMianDaoQiangBean BuJiMianDaoQiang) {
            this.BuJiMianDaoQiang = BuJiMianDaoQiang;
        }

        public BuJiMianChengKeBean getBuJiMianChengKe() {
            return BuJiMianChengKe;
        }

        public void setBuJiMianChengKe(BuJiMianChengKeBean BuJiMianChengKe) {
            this.BuJiMianChengKe = BuJiMianChengKe;
        }

        public BuJiMianSiJiBean getBuJiMianSiJi() {
            return BuJiMianSiJi;
        }

        public void setBuJiMianSiJi(BuJiMianSiJiBean BuJiMianSiJi) {
            this.BuJiMianSiJi = BuJiMianSiJi;
        }

        public BuJiMianHuaHenBean getBuJiMianHuaHen() {
            return BuJiMianHuaHen;
        }

        public void setBuJiMianHuaHen(BuJiMianHuaHenBean BuJiMianHuaHen) {
            this.BuJiMianHuaHen = BuJiMianHuaHen;
        }

        public BuJiMianSheShuiBean getBuJiMianSheShui() {
            return BuJiMianSheShui;
        }

        public void setBuJiMianSheShui(BuJiMianSheShuiBean BuJiMianSheShui) {
            this.BuJiMianSheShui = BuJiMianSheShui;
        }

        public BuJiMianZiRanBean getBuJiMianZiRan() {
            return BuJiMianZiRan;
        }

        public void setBuJiMianZiRan(BuJiMianZiRanBean BuJiMianZiRan) {
            this.BuJiMianZiRan = BuJiMianZiRan;
        }

        public BuJiMianJingShenSunShiBean getBuJiMianJingShenSunShi() {
            return BuJiMianJingShenSunShi;
        }

        public void setBuJiMianJingShenSunShi(BuJiMianJingShenSunShiBean BuJiMianJingShenSunShi) {
            this.BuJiMianJingShenSunShi = BuJiMianJingShenSunShi;
        }

        public HcSheBeiSunshiBean getHcSheBeiSunshi() {
            return HcSheBeiSunshi;
        }

        public void setHcSheBeiSunshi(HcSheBeiSunshiBean HcSheBeiSunshi) {
            this.HcSheBeiSunshi = HcSheBeiSunshi;
        }

        public HcHuoWuZeRenBean getHcHuoWuZeRen() {
            return HcHuoWuZeRen;
        }

        public void setHcHuoWuZeRen(HcHuoWuZeRenBean HcHuoWuZeRen) {
            this.HcHuoWuZeRen = HcHuoWuZeRen;
        }

        public HcJingShenSunShiBean getHcJingShenSunShi() {
            return HcJingShenSunShi;
        }

        public void setHcJingShenSunShi(HcJingShenSunShiBean HcJingShenSunShi) {
            this.HcJingShenSunShi = HcJingShenSunShi;
        }

        public HcSanFangTeYueBean getHcSanFangTeYue() {
            return HcSanFangTeYue;
        }

        public void setHcSanFangTeYue(HcSanFangTeYueBean HcSanFangTeYue) {
            this.HcSanFangTeYue = HcSanFangTeYue;
        }

        public HcXiuLiChangBean getHcXiuLiChang() {
            return HcXiuLiChang;
        }

        public void setHcXiuLiChang(HcXiuLiChangBean HcXiuLiChang) {
            this.HcXiuLiChang = HcXiuLiChang;
        }

        public double getRateFactor1() {
            return RateFactor1;
        }

        public void setRateFactor1(double RateFactor1) {
            this.RateFactor1 = RateFactor1;
        }

        public double getRateFactor2() {
            return RateFactor2;
        }

        public void setRateFactor2(double RateFactor2) {
            this.RateFactor2 = RateFactor2;
        }

        public double getRateFactor3() {
            return RateFactor3;
        }

        public void setRateFactor3(double RateFactor3) {
            this.RateFactor3 = RateFactor3;
        }

        public double getRateFactor4() {
            return RateFactor4;
        }

        public void setRateFactor4(double RateFactor4) {
            this.RateFactor4 = RateFactor4;
        }

        /**
         * Every nested item bean has this same shape: two doubles, BaoE and BaoFei, both 0.0 until
         * set. Only the setter parameter types differ from one class to the next.
         */
        public static class CheSunBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Has the same fields as CheSunBean but is a distinct class; the two are not
         * interchangeable, since they share no supertype beyond Object and Serializable.
         */
        public static class SanZheBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class DaoQiangBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class SiJiBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class ChengKeBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Follows the same double-only setter pattern as CheSunBean, with no validation of sign or
         * range.
         */
        public static class BoLiBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class HuaHenBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class SheShuiBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class ZiRanBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Its setBaoE takes an int, unlike the plain item beans, while its field and getter stay
         * double.
         */
        public static class BuJiMianCheSunBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            /**
             * The int argument widens to double on assignment, so setBaoE(5000) stores 5000.0; a
             * fractional value such as 1234.5 must be cast first, and the cast truncates it to
             * 1234.
             */
            public void setBaoE(int BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class BuJiMianSanZheBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            /**
             * Uses the same int-to-double widening as BuJiMianCheSunBean.
             */
            public void setBaoE(int BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class BuJiMianDaoQiangBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            /**
             * Also takes an int: among the BuJiMian beans, the CheSun, SanZhe, DaoQiang and
             * JingShenSunShi variants take int here, while the rest take double.
             */
            public void setBaoE(int BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class BuJiMianChengKeBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            /**
             * Takes a double, so a fractional value is stored without truncation and needs no
             * cast.
             */
            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class BuJiMianSiJiBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class BuJiMianHuaHenBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class BuJiMianSheShuiBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class BuJiMianZiRanBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        public static class BuJiMianJingShenSunShiBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            /**
             * Both setters in this class take int, so neither BaoE nor BaoFei can receive a
             * fraction without a truncating cast, while both getters still return double.
             */
            public void setBaoE(int BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            /**
             * The argument widens on assignment, so setBaoFei(300) stores 300.0.
             */
            public void setBaoFei(int BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Like BuJiMianJingShenSunShiBean, this class has int parameters on both setters.
         */
        public static class HcSheBeiSunshiBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(int BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(int BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Has the same int-only setters as HcSheBeiSunshiBean.
         */
        public static class HcHuoWuZeRenBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(int BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(int BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Has int-only setters like the two Hc beans above it.
         */
        public static class HcJingShenSunShiBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            /**
             * Changing this parameter to double changes the method signature, so callers compiled
             * against the int version must be recompiled.
             */
            public void setBaoE(int BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(int BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Both setters here go back to double parameters, as in the plain item beans.
         */
        public static class HcSanFangTeYueBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Uses double setters with no range checks, so negative values are stored as given.
         */
        public static class HcXiuLiChangBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Its field and accessors match the other item beans, but its getter and setter sit at the
         * top of ItemBean rather than beside the other accessors.
         */
        public static class SanzheFanBeiBean implements Serializable {

            private double BaoE;
            private double BaoFei;

            public double getBaoE() {
                return BaoE;
            }

            /**
             * Takes a double parameter; NaN and infinities are stored unchanged, since nothing
             * validates the input.
             */
            public void setBaoE(double BaoE) {
                this.BaoE = BaoE;
            }

            public double getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(double BaoFei) {
                this.BaoFei = BaoFei;
            }
        }
    }
}
