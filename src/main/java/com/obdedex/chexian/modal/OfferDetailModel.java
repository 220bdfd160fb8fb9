/*
 * Holds a quote detail: a customer key, a status and message, a Userinfo block of holder, insured,
 * vehicle and date strings, and an Item block with totals, rates and twenty coverage entries.
 * Every coverage entry is its own nested class with the same two String fields, BaoE and BaoFei,
 * so data nests as Item, then entry, then value. Nothing is computed or checked; setters store
 * what they receive, and each nested object stays null until a caller sets it, so reads through
 * Item or Userinfo need null checks at every level.
 */
package com.obdedex.chexian.modal;

public class OfferDetailModel {

    /**
     * Null until setUserinfo; the outer class never creates it, so getUserinfo().getHolderName()
     * throws NullPointerException on an object where only Item was set.
     */
    private UserinfoBean Userinfo;
    private ItemBean Item;
    private String CustKey;
    /**
     * A String here, unlike the int BusinessStatus in HebaoRetun, NetState and NewCarInfo;
     * comparing across them needs Integer.parseInt, which throws NumberFormatException on null or
     * non-numeric text.
     */
    private String BusinessStatus;
    private String StatusMessage;

    public String getBusinessStatus() {
        return BusinessStatus;
    }

    public void setBusinessStatus(String BusinessStatus) {
        this.BusinessStatus = BusinessStatus;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String StatusMessage) {
        this.StatusMessage = StatusMessage;
    }

    public String getCustKey() {
        return CustKey;
    }

    public void setCustKey(String CustKey) {
        this.CustKey = CustKey;
    }

    public UserinfoBean getUserinfo() {
        return Userinfo;
    }

    public void setUserinfo(UserinfoBean Userinfo) {
        this.Userinfo = Userinfo;
    }

    /**
     * ItemBean holds no link back to its owner, so one ItemBean instance can be attached to
     * several OfferDetailModel objects and changes through any of them show in all.
     */
    public ItemBean getItem() {
        return Item;
    }

    public void setItem(ItemBean Item) {
        this.Item = Item;
    }

    /**
     * Static nested and not Serializable, unlike NewCarInfo.ItemsBean; with no equals or hashCode,
     * two instances holding identical strings are unequal under equals.
     */
    public static class UserinfoBean {

        private String VehicleInfo;
        private String AutoMoldCode;
        private String Email;
        private String HolderMobile;
        /**
         * Id types and id cards are separate Strings, so nothing ties a card value to its type or
         * checks its format.
         */
        private String HolderIdType;
        private String HolderIdCard;
        private String HolderName;
        private String InsuredMobile;
        private String InsuredIdType;
        private String InsuredIdCard;
        private String InsuredName;
        /**
         * The four start and expire dates are plain Strings with no parsing, so nothing here
         * checks that the text is a date or that a start comes before its expire.
         */
        private String ForceStartDate;
        private String BusinessStartDate;
        private String BusinessExpireDate;
        private String ForceExpireDate;
        /**
         * The field keeps the spelling LinenseNo, so its accessors are getLinenseNo and
         * setLinenseNo and any lookup by property name must use that spelling.
         */
        private String LinenseNo;

        public String getLinenseNo() {
            return LinenseNo;
        }

        /**
         * The parameter is lower-case, so the bare assignment below reaches the field without
         * this; renaming the parameter to LinenseNo would make it assign the parameter to itself
         * and leave the field unset.
         */
        public void setLinenseNo(String linenseNo) {
            LinenseNo = linenseNo;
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

        public String getInsuredIdType() {
            return InsuredIdType;
        }

        public void setInsuredIdType(String InsuredIdType) {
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

        public String getHolderIdType() {
            return HolderIdType;
        }

        public void setHolderIdType(String HolderIdType) {
            this.HolderIdType = HolderIdType;
        }

        public String getHolderMobile() {
            return HolderMobile;
        }

        public void setHolderMobile(String HolderMobile) {
            this.HolderMobile = HolderMobile;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getAutoMoldCode() {
            return AutoMoldCode;
        }

        public void setAutoMoldCode(String AutoMoldCode) {
            this.AutoMoldCode = AutoMoldCode;
        }

        public String getVehicleInfo() {
            return VehicleInfo;
        }

        public void setVehicleInfo(String VehicleInfo) {
            this.VehicleInfo = VehicleInfo;
        }
    }

    /**
     * Static nested class with eight String fields for source, rates, totals and quote status and
     * result, plus twenty references to the per-coverage classes declared inside it.
     */
    public static class ItemBean {

        private ZiRanBean ZiRan;
        private HcJingShenSunShiBean HcJingShenSunShi;
        private HcSanFangTeYueBean HcSanFangTeYue;
        private String Source;
        private BuJiMianChengKeBean BuJiMianChengKe;
        /**
         * Rates and totals are Strings here while HebaoRetun.ItemBean keeps Source, BizRate and
         * ForceRate as ints, so converting between the two needs parsing.
         */
        private String BizRate;
        private BuJiMianSiJiBean BuJiMianSiJi;
        private BuJiMianHuaHenBean BuJiMianHuaHen;
        private BuJiMianSheShuiBean BuJiMianSheShui;
        private BuJiMianZiRanBean BuJiMianZiRan;
        private BuJiMianJingShenSunShiBean BuJiMianJingShenSunShi;
        /**
         * Nothing in this class sums the BaoFei values of the coverage entries into BizTotal,
         * ForceTotal or TaxTotal; each total is only what its setter received.
         */
        private String BizTotal;
        private String ForceTotal;
        private String TaxTotal;
        private String QuoteStatus;
        private String QuoteResult;
        private CheSunBean CheSun;
        private BuJiMianCheSunBean BuJiMianCheSun;
        private String ForceRate;
        private SanZheBean SanZhe;
        private BuJiMianSanZheBean BuJiMianSanZhe;
        private SiJiBean SiJi;
        private HuaHenBean HuaHen;
        private BoLiBean BoLi;
        private ChengKeBean ChengKe;
        private DaoQiangBean DaoQiang;
        private BuJiMianDaoQiangBean BuJiMianDaoQiang;
        private SheShuiBean SheShui;

        public String getSource() {
            return Source;
        }

        /**
         * Parameter names from here through setSheShui start lower-case, so these setters assign
         * the field without this; the setters after them use this because their parameters match
         * the field names.
         */
        public void setSource(String source) {
            Source = source;
        }

        public String getBizRate() {
            return BizRate;
        }

        public void setBizRate(String bizRate) {
            BizRate = bizRate;
        }

        public String getForceRate() {
            return ForceRate;
        }

        public void setForceRate(String forceRate) {
            ForceRate = forceRate;
        }

        public String getBizTotal() {
            return BizTotal;
        }

        public void setBizTotal(String bizTotal) {
            BizTotal = bizTotal;
        }

        public String getForceTotal() {
            return ForceTotal;
        }

        public void setForceTotal(String forceTotal) {
            ForceTotal = forceTotal;
        }

        public String getTaxTotal() {
            return TaxTotal;
        }

        public void setTaxTotal(String taxTotal) {
            TaxTotal = taxTotal;
        }

        public String getQuoteStatus() {
            return QuoteStatus;
        }

        public void setQuoteStatus(String quoteStatus) {
            QuoteStatus = quoteStatus;
        }

        public String getQuoteResult() {
            return QuoteResult;
        }

        public void setQuoteResult(String quoteResult) {
            QuoteResult = quoteResult;
        }

        /**
         * Reading a coverage value takes two calls, as in getCheSun().getBaoE(); the first returns
         * null when the entry was never set, so callers check it before the second.
         */
        public CheSunBean getCheSun() {
            return CheSun;
        }

        public void setCheSun(CheSunBean cheSun) {
            CheSun = cheSun;
        }

        public SanZheBean getSanZhe() {
            return SanZhe;
        }

        public void setSanZhe(SanZheBean sanZhe) {
            SanZhe = sanZhe;
        }

        public DaoQiangBean getDaoQiang() {
            return DaoQiang;
        }

        public void setDaoQiang(DaoQiangBean daoQiang) {
            DaoQiang = daoQiang;
        }

        public SiJiBean getSiJi() {
            return SiJi;
        }

        public void setSiJi(SiJiBean siJi) {
            SiJi = siJi;
        }

        public ChengKeBean getChengKe() {
            return ChengKe;
        }

        public void setChengKe(ChengKeBean chengKe) {
            ChengKe = chengKe;
        }

        public BoLiBean getBoLi() {
            return BoLi;
        }

        public void setBoLi(BoLiBean boLi) {
            BoLi = boLi;
        }

        public HuaHenBean getHuaHen() {
            return HuaHen;
        }

        public void setHuaHen(HuaHenBean huaHen) {
            HuaHen = huaHen;
        }

        /**
         * Each BuJiMian entry is a field of its own, apart from the entry it is named after, so
         * setting CheSun leaves BuJiMianCheSun null and the reverse.
         */
        public BuJiMianCheSunBean getBuJiMianCheSun() {
            return BuJiMianCheSun;
        }

        public void setBuJiMianCheSun(BuJiMianCheSunBean buJiMianCheSun) {
            BuJiMianCheSun = buJiMianCheSun;
        }

        public BuJiMianSanZheBean getBuJiMianSanZhe() {
            return BuJiMianSanZhe;
        }

        public void setBuJiMianSanZhe(BuJiMianSanZheBean buJiMianSanZhe) {
            BuJiMianSanZhe = buJiMianSanZhe;
        }

        public BuJiMianDaoQiangBean getBuJiMianDaoQiang() {
            return BuJiMianDaoQiang;
        }

        public void setBuJiMianDaoQiang(BuJiMianDaoQiangBean buJiMianDaoQiang) {
            BuJiMianDaoQiang = buJiMianDaoQiang;
        }

        public SheShuiBean getSheShui() {
            return SheShui;
        }

        public void setSheShui(SheShuiBean sheShui) {
            SheShui = sheShui;
        }

        /**
         * From here on each parameter shares its field's name, so this is required; without it the
         * line assigns the parameter to itself and the field stays null.
         */
        public ZiRanBean getZiRan() {
            return ZiRan;
        }

        public void setZiRan(ZiRanBean ZiRan) {
            this.ZiRan = ZiRan;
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


        /**
         * Every coverage class from here down has the same shape, two Strings BaoE and BaoFei with
         * plain accessors and no shared interface or base class, so code reading them must name
         * each type, and an instance of one cannot be stored in another's field.
         */
        public static class BuJiMianJingShenSunShiBean {

            /**
             * Kept as text, so a caller doing arithmetic on BaoE or BaoFei parses each one and
             * must handle null for an unset value.
             */
            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.BuJiMianZiRan; a fresh instance has both values null, which is not the
         * same as an empty string when a caller calls isEmpty.
         */
        public static class BuJiMianZiRanBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.BuJiMianSheShui; lacking equals and hashCode, two instances with the
         * same BaoE and BaoFei are distinct keys in a HashMap.
         */
        public static class BuJiMianSheShuiBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.BuJiMianHuaHen; no toString is declared, so logging an instance prints
         * the class name and identity hash rather than its values.
         */
        public static class BuJiMianHuaHenBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.BuJiMianSiJi; the setters accept any String, and passing null simply
         * clears the value.
         */
        public static class BuJiMianSiJiBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.BuJiMianChengKe; ItemBean holds it by reference, so one instance shared
         * by two ItemBeans shows a change made through either in both.
         */
        public static class BuJiMianChengKeBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.HcSanFangTeYue, one of the two entries whose names start with Hc; its
         * shape matches every other coverage class.
         */
        public static class HcSanFangTeYueBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.HcJingShenSunShi, kept apart from BuJiMianJingShenSunShiBean although
         * both hold the same two Strings.
         */
        public static class HcJingShenSunShiBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.ZiRan, whose accessors sit among the later ones that assign through
         * this.
         */
        public static class ZiRanBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.SheShui, set through setSheShui, whose lower-case parameter lets its
         * assignment skip this.
         */
        public static class SheShuiBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.BuJiMianDaoQiang; being static, it is built as new
         * OfferDetailModel.ItemBean.BuJiMianDaoQiangBean() with no outer instance.
         */
        public static class BuJiMianDaoQiangBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.BuJiMianSanZhe; nothing bounds BaoE or BaoFei, so empty, negative or
         * non-numeric text is stored unchanged.
         */
        public static class BuJiMianSanZheBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.BuJiMianCheSun, separate from CheSunBean further down though their
         * fields match.
         */
        public static class BuJiMianCheSunBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.HuaHen; like the other coverage classes, a fresh instance carries two
         * nulls until its setters run.
         */
        public static class HuaHenBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.BoLi; only the implicit no-argument constructor exists, so filling an
         * instance takes both setter calls.
         */
        public static class BoLiBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.ChengKe; not Serializable, so it cannot be part of a Java-serialized
         * object graph the way NewCarInfo entries can.
         */
        public static class ChengKeBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.SiJi; its fields stay mutable, so a value read earlier can differ from
         * a later read once another holder of the reference calls a setter.
         */
        public static class SiJiBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.DaoQiang, paired by name with BuJiMianDaoQiangBean but tied to it by no
         * code.
         */
        public static class DaoQiangBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.SanZhe; reading its BaoE needs getItem(), getSanZhe() and getBaoE()
         * each to return non-null in turn.
         */
        public static class SanZheBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }

        /**
         * Type of ItemBean.CheSun, the last coverage class; adding a coverage needs a nested class
         * plus a field, getter and setter in ItemBean, since nothing here walks the entries
         * generically.
         */
        public static class CheSunBean {

            private String BaoE;
            private String BaoFei;

            public String getBaoE() {
                return BaoE;
            }

            public void setBaoE(String BaoE) {
                this.BaoE = BaoE;
            }

            public String getBaoFei() {
                return BaoFei;
            }

            public void setBaoFei(String BaoFei) {
                this.BaoFei = BaoFei;
            }
        }
    }
}
