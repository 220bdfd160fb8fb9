/*
 * Holds one record made of a user-info bean and a save-quote bean, plus a key, a numeric status
 * and a status message. The outer class only stores references to the two nested beans and builds
 * or checks nothing itself, so either bean stays null until its setter runs. UserInfoBean mixes
 * strings, ints and doubles, and SaveQuoteBean is mostly doubles plus three strings. Every
 * accessor passes values through unchanged, so what is stored is exactly what is read back.
 */
package com.obdedex.chexian.modal;

public class CarInfo {

    /**
     * Null until setUserInfo is called, so code that reads nested values through getUserInfo has
     * to check for null first.
     */
    private UserInfoBean UserInfo;
    /**
     * Like UserInfo, this is null until set, and it holds the very object passed to the setter
     * rather than a copy.
     */
    private SaveQuoteBean SaveQuote;
    private String CustKey;
    /**
     * A primitive int, so an unset status reads as 0 and cannot be told apart from a status that
     * really was set to 0.
     */
    private int BusinessStatus;
    /**
     * Null when never set, unlike the int status beside it.
     */
    private String StatusMessage;

    /**
     * Returns the stored reference itself, so edits made through the result change this CarInfo's
     * user info directly.
     */
    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    /**
     * The field and the parameter differ only in the case of the first letter, so no this. is
     * needed; renaming the parameter to UserInfo would turn this into a self-assignment that
     * leaves the field null.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        UserInfo = userInfo;
    }

    public SaveQuoteBean getSaveQuote() {
        return SaveQuote;
    }

    public void setSaveQuote(SaveQuoteBean saveQuote) {
        SaveQuote = saveQuote;
    }

    public String getCustKey() {
        return CustKey;
    }

    public void setCustKey(String custKey) {
        CustKey = custKey;
    }

    public int getBusinessStatus() {
        return BusinessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        BusinessStatus = businessStatus;
    }

    public String getStatusMessage() {
        return StatusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        StatusMessage = statusMessage;
    }

    /**
     * Flat container with no rules between fields: date-like values are kept as strings that are
     * never parsed or format-checked here, and numeric codes are kept as bare ints with no range
     * checks.
     */
    public static class UserInfoBean {

        private String LicenseNo;
        private String LicenseOwner;
        private String PostedName;
        private String CredentislasNum;
        /**
         * Stored as an int, so a code with leading zeros loses them, and an unset value reads as
         * 0.
         */
        private int CityCode;
        private String EngineNo;
        private String ModleName;
        private String CarVin;
        /**
         * This and the four date-like fields after it are plain strings, so comparing or ordering
         * them needs parsing first, because this class does none.
         */
        private String RegisterDate;
        private String ForceExpireDate;
        private String BusinessExpireDate;
        private String NextForceStartDate;
        private String NextBusinessStartDate;
        /**
         * An int, so only whole values fit; a fractional amount must be rounded or truncated
         * before it is passed to setPurchasePrice.
         */
        private int PurchasePrice;
        private int SeatCount;
        private int ProofType;
        /**
         * Like the other int codes in this bean, it defaults to 0, and setters accept any int
         * without checking it.
         */
        private int LicenseColor;
        private int ClauseType;
        private int RunRegion;
        private String InsuredIdCard;
        private int InsuredIdType;
        private String InsuredMobile;
        private String HolderIdCard;
        private int HolderIdType;
        private String HolderMobile;
        /**
         * The four rate factors are doubles that default to 0.0 when never set and are returned
         * exactly as stored.
         */
        private double RateFactor1;
        private double RateFactor2;
        private double RateFactor3;
        private double RateFactor4;
        /**
         * Defaults to 0 when unset, the same as the other int fields in this bean.
         */
        private int CarUsedType;
        private String InsuredName;
        /**
         * Separate from InsuredIdType and HolderIdType; setting any one of the three never changes
         * the others.
         */
        private int IdType;
        private String AutoMoldCode;
        private int FuelType;
        private String ForceNo;
        /**
         * An int rather than a boolean, so values other than 0 and 1 are stored as given.
         */
        private int IsPublic;
        /**
         * A String, unlike the numeric fields near it, so no numeric parsing happens on set or
         * get.
         */
        private String ExhaustScale;
        private String BizNo;

        public String getAutoMoldCode() {
            return AutoMoldCode;
        }

        public void setAutoMoldCode(String autoMoldCode) {
            AutoMoldCode = autoMoldCode;
        }

        public int getCarUsedType() {
            return CarUsedType;
        }

        public void setCarUsedType(int carUsedType) {
            CarUsedType = carUsedType;
        }

        public String getLicenseNo() {
            return LicenseNo;
        }

        /**
         * The parameter has the field's exact name, so this. is required; without it the parameter
         * would be assigned to itself and the field would stay null.
         */
        public void setLicenseNo(String LicenseNo) {
            this.LicenseNo = LicenseNo;
        }

        public String getLicenseOwner() {
            return LicenseOwner;
        }

        public void setLicenseOwner(String LicenseOwner) {
            this.LicenseOwner = LicenseOwner;
        }

        public String getInsuredName() {
            return InsuredName;
        }

        public void setInsuredName(String insuredName) {
            InsuredName = insuredName;
        }

        public String getPostedName() {
            return PostedName;
        }

        public void setPostedName(String PostedName) {
            this.PostedName = PostedName;
        }

        public int getIdType() {
            return IdType;
        }

        public void setIdType(int idType) {
            IdType = idType;
        }

        public String getCredentislasNum() {
            return CredentislasNum;
        }

        public void setCredentislasNum(String CredentislasNum) {
            this.CredentislasNum = CredentislasNum;
        }

        public int getCityCode() {
            return CityCode;
        }

        /**
         * No validation is done, so any int, including a negative one, is stored.
         */
        public void setCityCode(int CityCode) {
            this.CityCode = CityCode;
        }

        public String getEngineNo() {
            return EngineNo;
        }

        public void setEngineNo(String EngineNo) {
            this.EngineNo = EngineNo;
        }

        public String getModleName() {
            return ModleName;
        }

        public void setModleName(String ModleName) {
            this.ModleName = ModleName;
        }

        public String getCarVin() {
            return CarVin;
        }

        public void setCarVin(String CarVin) {
            this.CarVin = CarVin;
        }

        public String getRegisterDate() {
            return RegisterDate;
        }

        public void setRegisterDate(String RegisterDate) {
            this.RegisterDate = RegisterDate;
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

        public String getNextForceStartDate() {
            return NextForceStartDate;
        }

        public void setNextForceStartDate(String NextForceStartDate) {
            this.NextForceStartDate = NextForceStartDate;
        }

        public String getNextBusinessStartDate() {
            return NextBusinessStartDate;
        }

        public void setNextBusinessStartDate(String NextBusinessStartDate) {
            this.NextBusinessStartDate = NextBusinessStartDate;
        }

        public int getPurchasePrice() {
            return PurchasePrice;
        }

        /**
         * Zero and negative amounts are stored as given, with no check.
         */
        public void setPurchasePrice(int PurchasePrice) {
            this.PurchasePrice = PurchasePrice;
        }

        public int getSeatCount() {
            return SeatCount;
        }

        public void setSeatCount(int SeatCount) {
            this.SeatCount = SeatCount;
        }

        public int getFuelType() {
            return FuelType;
        }

        public void setFuelType(int FuelType) {
            this.FuelType = FuelType;
        }

        public int getProofType() {
            return ProofType;
        }

        public void setProofType(int ProofType) {
            this.ProofType = ProofType;
        }

        public int getLicenseColor() {
            return LicenseColor;
        }

        public void setLicenseColor(int LicenseColor) {
            this.LicenseColor = LicenseColor;
        }

        public int getClauseType() {
            return ClauseType;
        }

        public void setClauseType(int ClauseType) {
            this.ClauseType = ClauseType;
        }

        public int getRunRegion() {
            return RunRegion;
        }

        public void setRunRegion(int RunRegion) {
            this.RunRegion = RunRegion;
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

        public double getRateFactor1() {
            return RateFactor1;
        }

        /**
         * NaN and infinities are stored unchanged, because no check is made here or in the other
         * three rate-factor setters.
         */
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

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public String getBizNo() {
            return BizNo;
        }

        public void setBizNo(String bizNo) {
            BizNo = bizNo;
        }

        public String getForceNo() {
            return ForceNo;
        }

        public void setForceNo(String forceNo) {
            ForceNo = forceNo;
        }

        public String getExhaustScale() {
            return ExhaustScale;
        }

        public void setExhaustScale(String exhaustScale) {
            ExhaustScale = exhaustScale;
        }
    }

    /**
     * Twenty double fields followed by three strings, each with a plain getter and setter. Any
     * double that is never set reads as 0.0, so a partly filled bean reports 0.0 for everything it
     * skipped.
     */
    public static class SaveQuoteBean {

        private double CheSun;
        private double SanZhe;
        private double DaoQiang;
        private double SiJi;
        private double ChengKe;
        private double BoLi;
        private double HuaHen;
        private double SheShui;
        private double ZiRan;
        private double BuJiMianCheSun;
        /**
         * Each field in this group is separate from the matching field above that lacks the
         * prefix; setting one never updates the other.
         */
        private double BuJiMianSanZhe;
        private double BuJiMianDaoQiang;
        private double BuJiMianChengKe;
        private double BuJiMianSiJi;
        private double BuJiMianHuaHen;
        private double BuJiMianSheShui;
        private double BuJiMianZiRan;
        private double BuJiMianJingShenSunShi;
        private double HcSanFangTeYue;
        private double HcJingShenSunShi;
        /**
         * Unlike the doubles above, these two are strings and stay null when unset.
         */
        private String HcXiuLiChang;
        private String HcXiuLiChangType;
        /**
         * Null until setSource is called; no other field feeds into it.
         */
        private String Source;

        public String getSource() {
            return Source;
        }

        /**
         * Relies on the case difference between the field and the parameter instead of this.;
         * giving them the same name would turn this line into a self-assignment.
         */
        public void setSource(String source) {
            Source = source;
        }

        public double getCheSun() {
            return CheSun;
        }

        public void setCheSun(double CheSun) {
            this.CheSun = CheSun;
        }

        public double getSanZhe() {
            return SanZhe;
        }

        public void setSanZhe(double SanZhe) {
            this.SanZhe = SanZhe;
        }

        public double getDaoQiang() {
            return DaoQiang;
        }

        public void setDaoQiang(double DaoQiang) {
            this.DaoQiang = DaoQiang;
        }

        public double getSiJi() {
            return SiJi;
        }

        public void setSiJi(double SiJi) {
            this.SiJi = SiJi;
        }

        public double getChengKe() {
            return ChengKe;
        }

        public void setChengKe(double ChengKe) {
            this.ChengKe = ChengKe;
        }

        public double getBoLi() {
            return BoLi;
        }

        public void setBoLi(double BoLi) {
            this.BoLi = BoLi;
        }

        public double getHuaHen() {
            return HuaHen;
        }

        public void setHuaHen(double HuaHen) {
            this.HuaHen = HuaHen;
        }

        public double getSheShui() {
            return SheShui;
        }

        public void setSheShui(double SheShui) {
            this.SheShui = SheShui;
        }

        public double getZiRan() {
            return ZiRan;
        }

        public void setZiRan(double ZiRan) {
            this.ZiRan = ZiRan;
        }

        public double getBuJiMianCheSun() {
            return BuJiMianCheSun;
        }

        public void setBuJiMianCheSun(double BuJiMianCheSun) {
            this.BuJiMianCheSun = BuJiMianCheSun;
        }

        public double getBuJiMianSanZhe() {
            return BuJiMianSanZhe;
        }

        public void setBuJiMianSanZhe(double BuJiMianSanZhe) {
            this.BuJiMianSanZhe = BuJiMianSanZhe;
        }

        public double getBuJiMianDaoQiang() {
            return BuJiMianDaoQiang;
        }

        public void setBuJiMianDaoQiang(double BuJiMianDaoQiang) {
            this.BuJiMianDaoQiang = BuJiMianDaoQiang;
        }

        public double getBuJiMianChengKe() {
            return BuJiMianChengKe;
        }

        public void setBuJiMianChengKe(double BuJiMianChengKe) {
            this.BuJiMianChengKe = BuJiMianChengKe;
        }

        public double getBuJiMianSiJi() {
            return BuJiMianSiJi;
        }

        public void setBuJiMianSiJi(double BuJiMianSiJi) {
            this.BuJiMianSiJi = BuJiMianSiJi;
        }

        public double getBuJiMianHuaHen() {
            return BuJiMianHuaHen;
        }

        public void setBuJiMianHuaHen(double BuJiMianHuaHen) {
            this.BuJiMianHuaHen = BuJiMianHuaHen;
        }

        public double getBuJiMianSheShui() {
            return BuJiMianSheShui;
        }

        public void setBuJiMianSheShui(double BuJiMianSheShui) {
            this.BuJiMianSheShui = BuJiMianSheShui;
        }

        public double getBuJiMianZiRan() {
            return BuJiMianZiRan;
        }

        public void setBuJiMianZiRan(double BuJiMianZiRan) {
            this.BuJiMianZiRan = BuJiMianZiRan;
        }

        public double getBuJiMianJingShenSunShi() {
            return BuJiMianJingShenSunShi;
        }

        public void setBuJiMianJingShenSunShi(double BuJiMianJingShenSunShi) {
            this.BuJiMianJingShenSunShi = BuJiMianJingShenSunShi;
        }

        public double getHcSanFangTeYue() {
            return HcSanFangTeYue;
        }

        public void setHcSanFangTeYue(double HcSanFangTeYue) {
            this.HcSanFangTeYue = HcSanFangTeYue;
        }

        public double getHcJingShenSunShi() {
            return HcJingShenSunShi;
        }

        public void setHcJingShenSunShi(double HcJingShenSunShi) {
            this.HcJingShenSunShi = HcJingShenSunShi;
        }

        public String getHcXiuLiChang() {
            return HcXiuLiChang;
        }

        public void setHcXiuLiChang(String HcXiuLiChang) {
            this.HcXiuLiChang = HcXiuLiChang;
        }

        public String getHcXiuLiChangType() {
            return HcXiuLiChangType;
        }

        public void setHcXiuLiChangType(String HcXiuLiChangType) {
            this.HcXiuLiChangType = HcXiuLiChangType;
        }
    }
}
