/*
 * Converts data between the app's screen models, the shared key-value store DataHelper, the
 * preferences in ShardPrefUtils, the values held by MyApplication and the request and reply
 * objects of the settings package. The save methods putUserOrCarData, reinsuranceSaveData,
 * ReCommitSaveData and renewalSaveData write string keys into DataHelper, and getAnBody later
 * reads those same keys to build a quote request body. While building that body,
 * getApplicationList writes ForceEndDate and BusinessEndDate back into DataHelper, and
 * AcPacketSwitchToQuotePriceModel reads them when it turns a reply packet into a QuotePriceModel.
 * That model feeds getBusinessData for display rows and getProperyDataList for an order's policy
 * items. The role preference decides whether salesperson codes come from MyApplication, filled by
 * saveSalerInfo, or from preferences, filled by saveAgentInfo.
 */
package com.obdedex.chexian.util;

import android.os.Bundle;

import com.obdedex.chexian.modal.AccutaneQuoteModel;
import com.obdedex.chexian.modal.AgentModel;
import com.obdedex.chexian.modal.CarInfo;
import com.obdedex.chexian.modal.CompanyQuote;
import com.obdedex.chexian.modal.OfferListModel;
import com.obdedex.chexian.modal.Pmap;
import com.obdedex.chexian.modal.PostPropertyData;
import com.obdedex.chexian.modal.Question;
import com.obdedex.chexian.modal.QuotePriceModel;
import com.obdedex.chexian.modal.SalerModel;
import com.obdedex.chexian.modal.SpicialModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import settings.AcInsured;
import settings.AcPacket;
import settings.Applicant;
import settings.Application;
import settings.ApplicationList;
import settings.BI;
import settings.Body;
import settings.CI;
import settings.Channel;
import settings.CheckItem;
import settings.Company;
import settings.CoverageItem;
import settings.CoverageList;
import settings.CurrentTaxDue;
import settings.Head;
import settings.InsOrder;
import settings.Insurance;
import settings.Insured;
import settings.ListOfCompany;
import settings.ListOfInsOrder;
import settings.ListOfPolicyItem;
import settings.ListOfPropertyItem;
import settings.Logistic;
import settings.LogonRegistration;
import settings.Owner;
import settings.Paid;
import settings.Policy;
import settings.PolicyItem;
import settings.PolicyOwner;
import settings.PolicySeller;
import settings.Property;
import settings.PropertyItem;
import settings.Taxation;
import settings.Vehicle;

/**
 * Has no fields and every method is static, so all shared state lives in DataHelper, MyApplication
 * and ShardPrefUtils, and callers must fill those stores before the builders read them.
 */
public class DataUtil {


    /**
     * Turns each PostPropertyData into a PolicyItem, copying name, value and the getType result in
     * list order. An empty input gives an empty list, and a null input throws at size(). The
     * getProperyDataList overloads and getAccurateInsurance produce the input, so the rows built
     * there reach the request through this copy.
     */
    public static ListOfPolicyItem getListOfPolicyItem(List<PostPropertyData> mList) {
        ListOfPolicyItem listOfPolicyItem = new ListOfPolicyItem();
        List<PolicyItem> items = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            PolicyItem policyItem = new PolicyItem();
            policyItem.name = mList.get(i).getName();
            policyItem.value = mList.get(i).getValue();
            policyItem.type = mList.get(i).getType();
            items.add(policyItem);
        }
        // Items are collected in a plain list first and then added in one step, which keeps the
        // order of mList.
        listOfPolicyItem.addAll(items);
        return listOfPolicyItem;
    }

    /**
     * Same copy as getListOfPolicyItem, but PropertyItem gets only name and value. getType is not
     * read, so the third field of each PostPropertyData, an empty string in both
     * getPropertyDataList overloads, is dropped.
     */
    public static ListOfPropertyItem getListOfPropertyItem(List<PostPropertyData> mList) {
        ListOfPropertyItem listOfPropertyItem = new ListOfPropertyItem();
        List<PropertyItem> propertyItems = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            PropertyItem propertyItem = new PropertyItem();
            propertyItem.name = mList.get(i).getName();
            propertyItem.value = mList.get(i).getValue();
            propertyItems.add(propertyItem);
        }
        listOfPropertyItem.addAll(propertyItems);
        return listOfPropertyItem;
    }

    /**
     * Adds every Company from mList to a new ListOfCompany in the same order. The elements added
     * are the objects taken from mList, not copies of them.
     */
    public static ListOfCompany getListOfCompanyRate(List<Company> mList) {
        ListOfCompany listOfCompany = new ListOfCompany();
        for (int i = 0; i < mList.size(); i++) {
           listOfCompany.add(mList.get(i));
        }
        return listOfCompany;
    }

    /**
     * 得到商业险列表数据
     *
     * @return
     */
    public static List<OfferListModel> getBusinessData(QuotePriceModel offerDetailModel) {
        // Builds the display rows for the commercial quote from a QuotePriceModel, and a null
        // model gives an empty list. Every bean under getItem() is dereferenced without a check,
        // so the model must be filled the way setQuotePriceModel does, or a NullPointerException
        // follows.
        List<OfferListModel> list = new ArrayList<>();
        if (offerDetailModel != null) {
            // Divides the vehicle damage coverage amount by 10000 so the row can show it with the
            // 万 unit added below.
            String chesun = offerDetailModel.getItem().getCheSun().getBaoE() / 10000 + "";
            // Long strings are cut to two digits after the decimal point. For example, 123456 /
            // 10000 gives "12.3456", which has seven characters, so indexOf(".") is 2 and
            // substring(0, 5) leaves "12.34". Shorter strings such as "12.5" are shown unchanged.
            if (chesun.length() > 6) {
                chesun = chesun.substring(0, chesun.indexOf(".") + 3);
            }
            // The vehicle damage, third-party liability and combined deductible-waiver rows are
            // added even when their premium is zero. Every row after them appears only with a
            // nonzero premium.
            list.add(new OfferListModel("车辆损失险", chesun + "万", "￥" + offerDetailModel.getItem().getCheSun().getBaoFei()));//车损
            // The third-party coverage amount is formatted by AppUtil.getMoney rather than by the
            // 万 division used for vehicle damage.
            list.add(new OfferListModel("第三者责任险", AppUtil.getMoney(offerDetailModel.getItem().getSanZhe().getBaoE() + ""), "￥" + offerDetailModel.getItem().getSanZhe().getBaoFei()));
            //不计免赔
            String buju = (offerDetailModel.getItem().getBuJiMianCheSun().getBaoFei() + offerDetailModel.getItem().getBuJiMianSanZhe().getBaoFei()) + "";
            // The combined waiver premium is the sum of the vehicle damage and third-party waiver
            // premiums. It is cut by the same length rule as the damage amount, so a sum such as
            // 123.4567 has eight characters and becomes "123.45".
            if (buju.length() > 6) {
                buju = buju.substring(0, buju.indexOf(".") + 3);
            }
            list.add(new OfferListModel("不计免赔(车损/三者)", "", "￥" + buju));
            //三者法定节假日翻倍险
            if (offerDetailModel.getItem().getSanzheFanBei().getBaoFei() != 0) {
                list.add(new OfferListModel("三者险法定节假日翻倍", offerDetailModel.getItem().getSanzheFanBei().getBaoE() + "", "￥" + offerDetailModel.getItem().getSanzheFanBei().getBaoFei()));
            }
            if (offerDetailModel.getItem().getSiJi().getBaoFei() != 0) {
                list.add(new OfferListModel("司机座位险", offerDetailModel.getItem().getSiJi().getBaoE() + "", "￥" + offerDetailModel.getItem().getSiJi().getBaoFei()));
            }
            if (offerDetailModel.getItem().getChengKe().getBaoFei() != 0) {
                list.add(new OfferListModel("乘客座位险", offerDetailModel.getItem().getChengKe().getBaoE() + "", "￥" + offerDetailModel.getItem().getChengKe().getBaoFei()));
            }
            if (offerDetailModel.getItem().getDaoQiang().getBaoFei() != 0) {
                list.add(new OfferListModel("盗抢险", offerDetailModel.getItem().getDaoQiang().getBaoE() + "", "￥" + offerDetailModel.getItem().getDaoQiang().getBaoFei()));
            }
            if (offerDetailModel.getItem().getBoLi().getBaoFei() != 0) {
                list.add(new OfferListModel("玻璃险", offerDetailModel.getItem().getBoLi().getBaoE() + "", "￥" + offerDetailModel.getItem().getBoLi().getBaoFei()));
            }
            if (offerDetailModel.getItem().getHuaHen().getBaoFei() != 0) {
                list.add(new OfferListModel("划痕险", offerDetailModel.getItem().getHuaHen().getBaoE() + "", "￥" + offerDetailModel.getItem().getHuaHen().getBaoFei()));
            }
            if (offerDetailModel.getItem().getSheShui().getBaoFei() != 0) {
                list.add(new OfferListModel("涉水险", offerDetailModel.getItem().getSheShui().getBaoE() + "", "￥" + offerDetailModel.getItem().getSheShui().getBaoFei()));
            }
            if (offerDetailModel.getItem().getZiRan().getBaoFei() != 0) {
                list.add(new OfferListModel("自燃险", offerDetailModel.getItem().getZiRan().getBaoE() + "", "￥" + offerDetailModel.getItem().getZiRan().getBaoFei()));
            }
            if (offerDetailModel.getItem().getHcSanFangTeYue().getBaoFei() != 0) {
                list.add(new OfferListModel("无法找到第三方特约险", offerDetailModel.getItem().getHcSanFangTeYue().getBaoE() + "", "￥" + offerDetailModel.getItem().getHcSanFangTeYue().getBaoFei()));
            }
            if (offerDetailModel.getItem().getHcXiuLiChang().getBaoFei() != 0) {
                list.add(new OfferListModel("指定专修厂险", offerDetailModel.getItem().getHcXiuLiChang().getBaoE() + "", "￥" + offerDetailModel.getItem().getHcXiuLiChang().getBaoFei()));
            }
            // The remaining waiver rows carry only a premium and an empty amount column, the same
            // as the combined waiver row above.
            if (offerDetailModel.getItem().getBuJiMianDaoQiang().getBaoFei() != 0) {
                list.add(new OfferListModel("不计免赔盗抢险", "", "￥" + offerDetailModel.getItem().getBuJiMianDaoQiang().getBaoFei()));
            }
            if (offerDetailModel.getItem().getBuJiMianChengKe().getBaoFei() != 0) {
                list.add(new OfferListModel("不计免赔乘客险", "", "￥" + offerDetailModel.getItem().getBuJiMianChengKe().getBaoFei()));
            }
            if (offerDetailModel.getItem().getBuJiMianSiJi().getBaoFei() != 0) {
                list.add(new OfferListModel("不计免赔司机险", "", "￥" + offerDetailModel.getItem().getBuJiMianSiJi().getBaoFei()));
            }
            if (offerDetailModel.getItem().getBuJiMianHuaHen().getBaoFei() != 0) {
                list.add(new OfferListModel("不计免赔划痕险", "", "￥" + offerDetailModel.getItem().getBuJiMianHuaHen().getBaoFei()));
            }
            if (offerDetailModel.getItem().getBuJiMianSheShui().getBaoFei() != 0) {
                list.add(new OfferListModel("不计免赔涉水险", "", "￥" + offerDetailModel.getItem().getBuJiMianSheShui().getBaoFei()));
            }
            if (offerDetailModel.getItem().getBuJiMianZiRan().getBaoFei() != 0) {
                list.add(new OfferListModel("不计免赔自燃险", "", "￥" + offerDetailModel.getItem().getBuJiMianZiRan().getBaoFei()));
            }
            if (offerDetailModel.getItem().getBuJiMianJingShenSunShi().getBaoFei() != 0) {
                list.add(new OfferListModel("不计免赔精神损失险", "", "￥" + offerDetailModel.getItem().getBuJiMianJingShenSunShi().getBaoFei()));
            }
        }
        return list;


    }

    /**
     * 常见问题列表数据
     *
     * @return
     */
    public static List<Question> getQuestion() {
        // Returns three fixed question-and-answer pairs for the help screen. A new list is built
        // on each call, so callers can change it without affecting later calls.
        List<Question> list = new ArrayList<>();
        list.add(new Question("鑫达车险支持哪几种车辆的投保？", "鑫达车险支持私家车、公车等大部分车辆的投保，您可以填写车辆信息进行自行投保，或直接咨询客服进行人工客服投保。"));
        list.add(new Question("投保出单后，如何收取保单？", "物流配送、上门自提(请在出单前选择收取方式)。如有疑问，可直接在线咨询客服。"));
        list.add(new Question("有哪些支付方式？", "支付宝、银行卡支付(支持大部分银行卡和信用卡)支付"));
        return list;
    }


    /**
     * 存储车辆信息
     *
     * @param carInfo
     */
    public static void putUserOrCarData(CarInfo carInfo) {
        // Copies fields from the CarInfo user record into the DataHelper singleton under the keys
        // that getAccurateInsurance and other builders read later. carInfo.getUserInfo() must be
        // non-null.
        DataHelper dataHelper = DataHelper.getInstance();
        dataHelper.put("ForceExpireDate", carInfo.getUserInfo().getForceExpireDate());
        dataHelper.put("BusinessExpireDate", carInfo.getUserInfo().getBusinessExpireDate());
        dataHelper.put("CarVin", carInfo.getUserInfo().getCarVin());
        // The city is stored as the text AppUtil.getCityString returns for the city code, not as
        // the code itself. getAccurateInsurance sends that text as the 投保城市 policy item.
        dataHelper.put("City", AppUtil.getCityString(carInfo.getUserInfo().getCityCode()));
        dataHelper.put("EngineNo", carInfo.getUserInfo().getEngineNo());
        dataHelper.put("RegisterDate", carInfo.getUserInfo().getRegisterDate());
        // The model name from getModleName is stored under MoldName, which getAccurateInsurance
        // reads as the property name. It reads CarOwnersName and IdCard as the insured person's
        // name and SSN.
        dataHelper.put("MoldName", carInfo.getUserInfo().getModleName());
        dataHelper.put("CarOwnersName", carInfo.getUserInfo().getLicenseOwner());
        dataHelper.put("IdCard", carInfo.getUserInfo().getCredentislasNum());
    }

    /**
     * 存储车信息 -- 续保
     *
     * @param insurance
     */
    public static void putUserOrCarData(Insurance insurance) {
        // Renewal path: takes the two dates out of an existing order's policy items by item name
        // and stores them under the keys getAccurateInsurance reads, reversing what that method
        // writes. insured, policy and listOfPolicyItem must all be set.
        DataHelper dataHelper = DataHelper.getInstance();
        for (int i = 0; i < insurance.insured.policy.listOfPolicyItem.size(); i++) {
            // The constant is on the left of equals, so an item with a null name is skipped. When
            // a name appears more than once, the last match is written. When a name is absent,
            // that key is not written at all.
            if ("交强险起期".equals(insurance.insured.policy.listOfPolicyItem.get(i).name)) {
                dataHelper.put("ForceExpireDate", insurance.insured.policy.listOfPolicyItem.get(i).value);
            }
            if ("商业险起期".equals(insurance.insured.policy.listOfPolicyItem.get(i).name)) {
                dataHelper.put("BusinessExpireDate", insurance.insured.policy.listOfPolicyItem.get(i).value);
            }
        }
    }

    /**
     * 组织buddle数据
     *
     * @return
     */
    public static Bundle getPutBundle() {
        // Collects vehicle and owner values from DataHelper into a Bundle for the next screen.
        // Each value is cast to String, so a non-String object stored under one of these keys
        // throws ClassCastException.
        DataHelper dataHelper = DataHelper.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("LicenseNo", (String) dataHelper.get("LicenseNo"));
        bundle.putString("LicenseOwner", (String) dataHelper.get("LicenseOwner"));
        // Only the owner ID type passes through a converter, AppUtil.getCertificateType, before it
        // goes into the bundle. The other values are copied unchanged.
        bundle.putString("OwnerIdType", AppUtil.getCertificateType((String) dataHelper.get("OwnerIdType")));
        bundle.putString("OwerIdCard", (String) dataHelper.get("OwerIdCard"));
        bundle.putString("CarName", (String) dataHelper.get("CarName"));
        bundle.putString("EngineNo", (String) dataHelper.get("EngineNo"));
        bundle.putString("CarVin", (String) dataHelper.get("CarVin"));
        bundle.putString("RegisterDate", (String) dataHelper.get("RegisterDate"));
        bundle.putString("isTrasfer", (String) dataHelper.get("isTrasfer"));
        bundle.putString("isTrasferData", (String) dataHelper.get("isTrasferData"));
        // "type" is "1" in every bundle built here, whatever DataHelper holds.
        bundle.putString("type", "1");
        return bundle;
    }


    /**
     * 根据QuotePriceModel模型得到PostPropertyData的集合
     *
     * @param QuoteData
     * @return
     */
    public static List<PostPropertyData> getProperyDataList(QuotePriceModel QuoteData) {
        // Flattens a QuotePriceModel into rows of name, value and a third field for an order. The
        // first seven rows, the dates and totals, use "1" as the third field. Each coverage row
        // puts its premium in the value and its coverage amount in the third field.
        List<PostPropertyData> policylist = new ArrayList<>();
        // All rows are added whether or not the coverage was quoted, so unquoted coverages appear
        // with zero premium. getUserInfo, getItem and every coverage bean must be non-null, which
        // setQuotePriceModel arranges.
        policylist.add(new PostPropertyData("商业险起期", QuoteData.getUserInfo().getBusinessStartDate(), "1"));
        policylist.add(new PostPropertyData("商业险止期", QuoteData.getUserInfo().getBusinessExpireDate(), "1"));
        policylist.add(new PostPropertyData("交强险起期", QuoteData.getUserInfo().getForceStartDate(), "1"));
        policylist.add(new PostPropertyData("交强险止期", QuoteData.getUserInfo().getForceExpireDate(), "1"));
        policylist.add(new PostPropertyData("交强险", QuoteData.getItem().getForceTotal() + "", "1"));
        policylist.add(new PostPropertyData("车船税", QuoteData.getItem().getTaxTotal() + "", "1"));
        policylist.add(new PostPropertyData("商业险", QuoteData.getItem().getBizTotal() + "", "1"));
        policylist.add(new PostPropertyData("车辆损失险", QuoteData.getItem().getCheSun().getBaoFei() + "", QuoteData.getItem().getCheSun().getBaoE() + ""));
        policylist.add(new PostPropertyData("第三者责任险", QuoteData.getItem().getSanZhe().getBaoFei() + "", QuoteData.getItem().getSanZhe().getBaoE() + ""));
        policylist.add(new PostPropertyData("第三者节假日翻倍险", QuoteData.getItem().getSanzheFanBei().getBaoFei() + "", QuoteData.getItem().getSanzheFanBei().getBaoE() + ""));
        policylist.add(new PostPropertyData("司机座位险", QuoteData.getItem().getSiJi().getBaoFei() + "", QuoteData.getItem().getSiJi().getBaoE() + ""));
        policylist.add(new PostPropertyData("乘客座位险", QuoteData.getItem().getChengKe().getBaoFei() + "", QuoteData.getItem().getChengKe().getBaoE() + ""));
        policylist.add(new PostPropertyData("盗抢险", QuoteData.getItem().getDaoQiang().getBaoFei() + "", QuoteData.getItem().getDaoQiang().getBaoE() + ""));
        policylist.add(new PostPropertyData("玻璃破碎险", QuoteData.getItem().getBoLi().getBaoFei() + "", QuoteData.getItem().getBoLi().getBaoE() + ""));
        policylist.add(new PostPropertyData("划痕险", QuoteData.getItem().getHuaHen().getBaoFei() + "", QuoteData.getItem().getHuaHen().getBaoE() + ""));
        policylist.add(new PostPropertyData("自燃险", QuoteData.getItem().getZiRan().getBaoFei() + "", QuoteData.getItem().getZiRan().getBaoE() + ""));
        policylist.add(new PostPropertyData("涉水险", QuoteData.getItem().getSheShui().getBaoFei() + "", QuoteData.getItem().getSheShui().getBaoE() + ""));
        policylist.add(new PostPropertyData("指定专修厂", QuoteData.getItem().getHcXiuLiChang().getBaoFei() + "", QuoteData.getItem().getHcXiuLiChang().getBaoE() + ""));
        policylist.add(new PostPropertyData("无法找到第三方特约险", QuoteData.getItem().getHcSanFangTeYue().getBaoFei() + "", QuoteData.getItem().getHcSanFangTeYue().getBaoE() + ""));
        policylist.add(new PostPropertyData("不计免赔车损", QuoteData.getItem().getBuJiMianCheSun().getBaoFei() + "", QuoteData.getItem().getBuJiMianCheSun().getBaoE() + ""));
        policylist.add(new PostPropertyData("不计免赔三者", QuoteData.getItem().getBuJiMianSanZhe().getBaoFei() + "", QuoteData.getItem().getBuJiMianSanZhe().getBaoE() + ""));
        policylist.add(new PostPropertyData("不计免赔盗抢", QuoteData.getItem().getBuJiMianDaoQiang().getBaoFei() + "", QuoteData.getItem().getBuJiMianDaoQiang().getBaoE() + ""));
        policylist.add(new PostPropertyData("不计免赔乘客", QuoteData.getItem().getBuJiMianChengKe().getBaoFei() + "", QuoteData.getItem().getBuJiMianChengKe().getBaoE() + ""));
        policylist.add(new PostPropertyData("不计免赔司机", QuoteData.getItem().getBuJiMianSiJi().getBaoFei() + "", QuoteData.getItem().getBuJiMianSiJi().getBaoE() + ""));
        policylist.add(new PostPropertyData("不计免赔划痕", QuoteData.getItem().getBuJiMianHuaHen().getBaoFei() + "", QuoteData.getItem().getBuJiMianHuaHen().getBaoE() + ""));
        policylist.add(new PostPropertyData("不计免赔涉水", QuoteData.getItem().getBuJiMianSheShui().getBaoFei() + "", QuoteData.getItem().getBuJiMianSheShui().getBaoE() + ""));
        policylist.add(new PostPropertyData("不计免赔自燃", QuoteData.getItem().getBuJiMianZiRan().getBaoFei() + "", QuoteData.getItem().getBuJiMianZiRan().getBaoE() + ""));
        policylist.add(new PostPropertyData("不计免赔精神损失", QuoteData.getItem().getBuJiMianJingShenSunShi().getBaoFei() + "", QuoteData.getItem().getBuJiMianJingShenSunShi().getBaoE() + ""));
        return policylist;
    }

    /**
     * 根据AccutaneQuoteModel列表得到PostPropertyData的集合
     *
     * @param QuoteData
     * @return
     */
    public static List<PostPropertyData> getProperyDataList(List<AccutaneQuoteModel> QuoteData) {
        // Maps each AccutaneQuoteModel to a PostPropertyData built from its name, value and BaoE,
        // in list order. getAccurateInsurance appends the result after its city and date rows.
        List<PostPropertyData> policylist = new ArrayList<>();
        for (int i = 0; i < QuoteData.size(); i++) {
            policylist.add(new PostPropertyData(QuoteData.get(i).getName(), QuoteData.get(i).getValue(), QuoteData.get(i).getBaoE()));

        }
        return policylist;
    }

    public static List<PostPropertyData> getPropertyDataList(DataHelper dataHelper) {
        // Builds twenty vehicle property rows from DataHelper, each with an empty third field, and
        // getAccurateInsurance turns them into the order's property items. getVehicle reads most
        // of the same keys, so renaming a key means changing both methods.
        List<PostPropertyData> propertylist = new ArrayList<>();
        propertylist.add(new PostPropertyData("车辆类型", (String) dataHelper.get("CarUserType"), ""));
        propertylist.add(new PostPropertyData("品牌型号", (String) dataHelper.get("CarName"), ""));
        propertylist.add(new PostPropertyData("发动机号", (String) dataHelper.get("EngineNo"), ""));
        propertylist.add(new PostPropertyData("车架号", (String) dataHelper.get("CarVin"), ""));
        propertylist.add(new PostPropertyData("注册日期", (String) dataHelper.get("RegisterDate"), ""));
        propertylist.add(new PostPropertyData("车牌号", (String) dataHelper.get("LicenseNo"), ""));
        propertylist.add(new PostPropertyData("新旧车", (String) dataHelper.get("IsNewCar"), ""));
        propertylist.add(new PostPropertyData("车系名称", (String) dataHelper.get("FamilyName"), ""));
        propertylist.add(new PostPropertyData("品牌名称", (String) dataHelper.get("BrandName"), ""));
        propertylist.add(new PostPropertyData("核定座位数", (String) dataHelper.get("SeatCount"), ""));
        propertylist.add(new PostPropertyData("排气量", (String) dataHelper.get("DisplaceMent"), ""));
        propertylist.add(new PostPropertyData("整备质量", (String) dataHelper.get("Whole_Weight"), ""));
        propertylist.add(new PostPropertyData("能源类型", (String) dataHelper.get("FuelType"), ""));
        propertylist.add(new PostPropertyData("新车购置价", (String) dataHelper.get("PurchasePrice"), ""));
        propertylist.add(new PostPropertyData("协商价值", (String) dataHelper.get("ChangedValue"), ""));
        propertylist.add(new PostPropertyData("是否进口", (String) dataHelper.get("IpmORLoc"), ""));
        // NCD and the coefficient keys zizhuhebao, zhuzhuqudao and BIDiscount are passed on
        // exactly as stored. No number parsing happens here.
        propertylist.add(new PostPropertyData("NCD", (String) dataHelper.get("NCD"), ""));
        propertylist.add(new PostPropertyData("自主核保系数", (String) dataHelper.get("zizhuhebao"), ""));
        propertylist.add(new PostPropertyData("自主渠道系统", (String) dataHelper.get("zhuzhuqudao"), ""));
        propertylist.add(new PostPropertyData("折扣系数合计", (String) dataHelper.get("BIDiscount"), ""));
        return propertylist;


    }

    public static List<PostPropertyData> getPropertyDataList(CarInfo carInfo) {
        // Shorter form built straight from CarInfo with six rows. The numeric use type is appended
        // to "" and turned into text by AppUtil.getCarUserType.
        List<PostPropertyData> propertylist = new ArrayList<>();
        propertylist.add(new PostPropertyData("车辆类型", AppUtil.getCarUserType(carInfo.getUserInfo().getCarUsedType() + ""), ""));
        propertylist.add(new PostPropertyData("品牌型号", carInfo.getUserInfo().getModleName(), ""));
        propertylist.add(new PostPropertyData("发动机号", carInfo.getUserInfo().getEngineNo(), ""));
        propertylist.add(new PostPropertyData("车架号", carInfo.getUserInfo().getCarVin(), ""));
        propertylist.add(new PostPropertyData("注册日期", carInfo.getUserInfo().getRegisterDate(), ""));
        propertylist.add(new PostPropertyData("车牌号", carInfo.getUserInfo().getLicenseNo(), ""));

        return propertylist;


    }

    /**
     * 根据type分类循环
     *
     * @return
     */
    public static List<InsOrder> getOrderByType(ListOfInsOrder insOrder, String status) {
        // Walks the orders from last to first and keeps those whose status equals status, so the
        // result is in reverse order of insOrder. status must be non-null. Orders with a null
        // status are simply not matched.
        List<InsOrder> insOrders = new ArrayList<>();
        for (int i = insOrder.size() - 1; i >= 0; i--) {
            if (status.equals(insOrder.get(i).status)) {
                insOrders.add(insOrder.get(i));
            }
        }
        return insOrders;
    }
    /**
     * 根据type分类循环
     *
     * @return
     */
    public static List<InsOrder> getOrderByType2(ListOfInsOrder insOrder, String status1,String status2) {
        // Uses the same reverse walk as getOrderByType but keeps orders that match either status.
        // Each index is visited once, so an order is never added twice. status1 must be non-null,
        // and status2 is consulted only when status1 does not match.
        List<InsOrder> insOrders = new ArrayList<>();
        for (int i = insOrder.size() - 1; i >= 0; i--) {
            if (status1.equals(insOrder.get(i).status)||status2.equals(insOrder.get(i).status)) {
                insOrders.add(insOrder.get(i));
            }
        }
        return insOrders;
    }

    /**
     * 订单信息存储
     *
     * @return
     */
    public static Insurance getAccurateInsurance(ArrayList<AccutaneQuoteModel> accutaneQuoteList, DataHelper dataHelper, CompanyQuote companyQuote) {
        // Packages an accurate quote from one insurer into an Insurance order with status Quoting.
        // The owner, insured name and property data come from DataHelper keys stored by
        // putUserOrCarData and the vehicle flow. The policy items are the city and two dates,
        // followed by the rows of accutaneQuoteList.
        Insurance insurance = new Insurance();
        PolicyOwner policyOwner = new PolicyOwner();
        // Both the policy owner and the seller use the logon phone that LoginStorage saved under
        // "phone", with "" passed as the getString default.
        policyOwner.logonID = ShardPrefUtils.getString("phone","");
        PolicySeller seller = new PolicySeller();
        seller.logonID =ShardPrefUtils.getString("phone","");
        insurance.policySeller = seller;
        // The logistic block is filled with fixed values except for the receiver name.
        // ReCommitSaveData later copies its phone and address back into DataHelper as contact
        // fields, so these fixed values reappear there.
        Logistic logistic = new Logistic();
        logistic.address = "无";
        logistic.district = "无";
        logistic.phone = "0";
        logistic.method = "无";
        logistic.receiverName = (String) dataHelper.get("CarOwnersName");
        insurance.logistic = logistic;
        insurance.policyOwner = policyOwner;
        // The same owner name goes into firstName, lastName, name and middleName. ReCommitSaveData
        // reads lastName, middleName and name back as the owner, insured and applicant names, so
        // all three come back equal.
        Insured insured = new Insured();
        String name = (String) dataHelper.get("CarOwnersName");
        insured.firstName = name;
        insured.lastName = name;
        insured.name = name;
        insured.middleName = name;
        insured.SSN = (String) dataHelper.get("IdCard");
        // propertyName takes the MoldName value and propertyType takes the isPublic value. The
        // property rows are built by getPropertyDataList(DataHelper) and then converted to
        // PropertyItems.
        Property property = new Property();
        property.propertyName = (String) dataHelper.get("MoldName");
        property.propertyType = (String) dataHelper.get("isPublic");
        List<PostPropertyData> propertylist = getPropertyDataList(dataHelper);
        property.listOfPropertyItem = getListOfPropertyItem(propertylist);
        insured.property = property;
        Policy policy = new Policy();
        String poId = (String) dataHelper.get("policyId");
        String hsOrder = (String) dataHelper.get("hasOrder");
        // Choosing the request type: a policyId of "-1" makes a new order, and any other policyId
        // with hasOrder "0" updates that policy by ID. In every other case, insurance.type and
        // policy.ID keep their constructor values.
        if ("-1".equals(poId)) {
            insurance.type = "order";
        } else {
            if ("0".equals(hsOrder)) {
                insurance.type = "updatePolicyByPolicyID";
                policy.ID = poId;
            }
        }
        // Policy number, discount, payment and price are all sent as "0". The insurer name from
        // the selected CompanyQuote is used both as the policy name and as insurance.insurer.
        policy.name = companyQuote.getInsurance_company();
        policy.number = "0";
        policy.Discount = 0 + "";
        policy.Payment = 0 + "";
        policy.Price = "0";
        policy.OrderDate = TimeUtil.getCurrentDate();
        policy.description = "无";
        policy.status = "Quoting";
        // The first three items are named as city and start dates (交强险起期, 商业险起期) and carry the
        // City, ForceExpireDate and BusinessExpireDate values. putUserOrCarData(Insurance) reads
        // the dates back under the same keys, so item names and keys must stay paired on both
        // sides.
        List<PostPropertyData> policylist = new ArrayList<>();
        policylist.add(new PostPropertyData("投保城市", (String) dataHelper.get("City"), "1"));
        policylist.add(new PostPropertyData("交强险起期", (String) dataHelper.get("ForceExpireDate"), "1"));
        policylist.add(new PostPropertyData("商业险起期", (String) dataHelper.get("BusinessExpireDate"), "1"));
        // Quote rows are appended after the fixed rows, which keeps the city and dates at the head
        // of listOfPolicyItem.
        policylist.addAll(getProperyDataList(accutaneQuoteList));
        policy.listOfPolicyItem = getListOfPolicyItem(policylist);
        insured.policy = policy;
        insurance.insured = insured;
        insurance.insurer = companyQuote.getInsurance_company();
        return insurance;
    }

    /**
     * 获取Header对象
     *
     * @param EChannelID
     * @param type
     * @return
     */
    public static Head getAnHead(String EChannelID, String type, String SerialNo) {
        // Fills a request header with the channel ID, request type and serial number exactly as
        // given. No value is checked or given a default.
        Head head = new Head();
        head.EChannelID = EChannelID;
        head.RequestType = type;
        head.SerialNo = SerialNo;
        return head;
    }

    /**
     * 获取body 对象
     *
     * @param insType
     * @return
     */
    public static Body getAnBody(DataHelper dataHelper, List<Pmap> DataList, String insType) {
        // Builds the quote request body by calling one builder per section. getApplicationList
        // stores ForceEndDate and BusinessEndDate in DataHelper, and
        // AcPacketSwitchToQuotePriceModel needs those values when the reply arrives.
        MyApplication appliaction = MyApplication.getInstance();
        Body body = new Body();
        //获取投保人申请人
        body.Applicant = getApplicant(dataHelper);
        body.Vehicle = getVehicle(dataHelper);
        // insType chooses which applications are included; getApplicationList handles the "1", "2"
        // and other cases.
        body.ApplicationList = getApplicationList(dataHelper, insType, appliaction);
        // AreaCode is the two-character org-code prefix that saveSalerInfo or saveAgentInfo stored
        // as CityCodeC, or "" if neither has run.
        body.AreaCode =ShardPrefUtils.getString("CityCodeC", "");
        // Coverage items come from DataList. getCoverageList still reads SeatCount and DRSRate
        // from DataHelper for the passenger and repair-shop items.
        body.CoverageList = getCoverageList(dataHelper, DataList);
        body.Insured = getAcInsured(dataHelper);
        body.Owner = getOwner(dataHelper);
        // Taxation and Channel both branch on the role preference, and each takes MyApplication so
        // it can read the salesperson values for role "0".
        body.Taxation = getTaxation(dataHelper, appliaction);
        body.Channel = getChannel(dataHelper, appliaction);
        return body;
    }

    public static Body getCheckCodeBody(String CQueryNo, String BQueryNo, String ciAnswer, String biAnswer) {
        // Builds the body for answering the verification step. The CI part is attached only when
        // CQueryNo is neither null nor empty, and the BI part follows the same rule for BQueryNo.
        // When both are empty the body has neither part, and no answer is sent.
        Body mBody = new Body();
        if (!(CQueryNo == null || "".equals(CQueryNo))) {
            CI mCI = new CI();
            mCI.CQueryNo = CQueryNo;
            mCI.Answer = ciAnswer;
            mBody.CI = mCI;
        }
        if (!(BQueryNo == null || "".equals(BQueryNo))) {
            BI mBI = new BI();
            mBI.BQueryNo = BQueryNo;
            mBI.Answer = biAnswer;
            mBody.BI = mBI;
        }

        return mBody;
    }

    public static Vehicle getVehicle(DataHelper dataHelper) {
        Vehicle vehicle = new Vehicle();
        // The plate is sent as "" when it is "*" or shorter than five characters, and as stored
        // otherwise. LicenseNo must be present, because a null value is not "*" and reaches
        // length().
        if ("*".equals((String) dataHelper.get("LicenseNo"))||((String) dataHelper.get("LicenseNo")).length()<5) {
            vehicle.LicensePlateNo = "";
        } else {
            vehicle.LicensePlateNo = (String) dataHelper.get("LicenseNo");
        }
        // The use-type text is turned into a code by AppUtil.getCarTypeCode.
        vehicle.MotorUsageTypeCode = AppUtil.getCarTypeCode((String) dataHelper.get("CarUserType"));
        String seatNum = (String) dataHelper.get("SeatCount");
        // The motor type defaults to "11" and changes only for seat counts from 6 to 9, which give
        // "12". For example, 5 seats keep "11", 7 seats give "12", and 10 or more seats fall back
        // to "11". A seat count that is not a whole number makes Integer.valueOf throw
        // NumberFormatException.
        vehicle.MotorTypeCode = "11";
        if (seatNum != null && !"".equals(seatNum)) {
            if (Integer.valueOf(seatNum) < 6) {
                vehicle.MotorTypeCode = "11";
            }
            if (Integer.valueOf(seatNum) >= 6 && Integer.valueOf(seatNum) < 10) {
                vehicle.MotorTypeCode = "12";
            }
        }
        vehicle.FirstRegisterDate = (String) dataHelper.get("RegisterDate");
        vehicle.VIN = (String) dataHelper.get("CarVin");
        vehicle.EngineNo = (String) dataHelper.get("EngineNo");
        vehicle.Model = (String) dataHelper.get("Model");
        vehicle.ReplacementValue = (String) dataHelper.get("PurchasePrice");
        // The fleet flag and fleet number are fixed as "0" and "". VehicleToCheckItem copies the
        // flag but sets the number to "" on its own.
        vehicle.FleetFlag = "0";
        vehicle.FleetNo = "";
        vehicle.IpmORLoc = (String) dataHelper.get("IpmORLoc");
        vehicle.EcdemicVehicleFlag = (String) dataHelper.get("EcdemicVehicleFlag");
        vehicle.CarName = (String) dataHelper.get("CarName");
        vehicle.RatedPassengerCapacity = (String) dataHelper.get("RatedPassengerCapacity");
        vehicle.CSeat = (String) dataHelper.get("SeatCount");
        vehicle.LoanVehicleFlag = (String) dataHelper.get("LoanVehicleFlag");
        // A missing or empty vehicle_style falls back to "K33".
        String regvchlType =(String) dataHelper.get("vehicle_style");
        if(regvchlType==null||"".equals(regvchlType)){
            regvchlType="K33";
        }
        vehicle.RegVchlType =regvchlType;
        vehicle.FuelType = (String) dataHelper.get("FuelType");
        // IsNewCar "2" maps to NewVchlFlag "0". Any other value, including a missing one, maps to
        // "1".
        if ("2".equals((String) dataHelper.get("IsNewCar"))) {
            vehicle.NewVchlFlag = "0";
        } else {
            vehicle.NewVchlFlag = "1";
        }
        vehicle.ChangedVehlValue = (String) dataHelper.get("ChangedValue");
        // TransferDate takes the isTrasferData value, the same key getPutBundle passes to the next
        // screen.
        vehicle.TransferDate = (String) dataHelper.get("isTrasferData");
        vehicle.DisplaceMent = (String) dataHelper.get("DisplaceMent");//排气量
        vehicle.Power = (String) dataHelper.get("Power");
        // Tonnage and haulage are sent as "0" for every vehicle.
        vehicle.Tonnage = "0";
        vehicle.Haulage = "0";
        vehicle.BrandType = (String) dataHelper.get("BrandName");
        vehicle.Whole_Weight = (String) dataHelper.get("Whole_Weight");
        // AppointAreaCode uses the areaFlagCode preference, the same value getChannel puts in
        // AreaFlag.
        vehicle.AppointAreaCode =ShardPrefUtils.getString("areaFlagCode", "");
        return vehicle;
    }

    private static Channel getChannel(DataHelper dataHelper, MyApplication appliaction) {
        // Fills the sales channel by role. Role "0" takes the saler, name and operator codes held
        // by MyApplication, as saveSalerInfo stores them, and sends empty agent codes. Role "1"
        // reads all six codes from preferences written by saveAgentInfo. Any other role leaves
        // these six fields unset.
        String role =ShardPrefUtils.getString("role", "");
        Channel channel = new Channel();
        if ("0".equals(role)) {
            channel.SalerCode = (String) appliaction.get("SalerId");
            channel.SalerName = (String) appliaction.get("SalerName");
            channel.AgentCode = "";
            channel.AgentContract = "";
            channel.AgentSubContract = "";
            channel.OperatorCode = (String) appliaction.get("OperatorCode");
        } else if ("1".equals(role)) {
            channel.SalerCode =ShardPrefUtils.getString("SalerCode", "");
            channel.SalerName =ShardPrefUtils.getString("SalerName", "");
            channel.AgentCode =ShardPrefUtils.getString("AgentCode", "");
            channel.AgentContract =ShardPrefUtils.getString("AgentContract", "");
            channel.AgentSubContract =ShardPrefUtils.getString("AgentSubContract", "");
            channel.OperatorCode =ShardPrefUtils.getString("OperatorCode", "");
        }
        // Every role gets the fields below. The project code comes from DataHelper, the area,
        // channel type, country, business source and subtype come from preferences, and
        // SaleGroupFlag is fixed at "0".
        channel.ProjectCode = (String) dataHelper.get("projectCode");
        channel.SaleGroupFlag = "0";
        channel.AreaFlag =ShardPrefUtils.getString("areaFlagCode", "");
        channel.ChannelType =ShardPrefUtils.getString("ChannelType", "");
        channel.CountryCode =ShardPrefUtils.getString("CountryCode", "");
        channel.BusinessSrc =ShardPrefUtils.getString("BusinessSrc", "");
        channel.ChannelSubType =ShardPrefUtils.getString("ChannelSubType", "");

        return channel;
    }

    private static Applicant getApplicant(DataHelper dataHelper) {

        // Builds the applicant from the Posted* keys and replaces any value that fails its check.
        // An empty or null name becomes a fixed literal name. An ID number that AppUtil.IfNull
        // flags or IDCardValidate.validate_effective rejects becomes a fixed literal number.
        Applicant applicant = new Applicant();
        String name = (String) dataHelper.get("PostedName");
        if (name == null || "".equals(name)) {
            applicant.Name = "李明";
            applicant.Contact = "李明";
        } else {
            applicant.Name = name;
            applicant.Contact = name;
        }
        String type = (String) dataHelper.get("PostedIdType");
        if ("".equals(type) || type == null) {
            type = "01";
        }
        // Any ID type other than "01" or "02", such as "03", is also forced to "01", after null
        // and empty were set to "01" above. Only these two types reach the request.
        if (!"01".equals(type) && !"02".equals(type)) {
            type = "01";
        }
        applicant.CertificateType = type;
        String PostedIdCard = (String) dataHelper.get("PostedIdCard");
        if (AppUtil.IfNull(PostedIdCard) || !IDCardValidate.validate_effective(PostedIdCard)) {
            applicant.CertificateNo = "110101199001010015";
        } else {
            applicant.CertificateNo = PostedIdCard;
        }
        // Phone, address, organization type, ownership, gender and age are fixed values. Only
        // Email is read from DataHelper, so the applicant, insured and owner all carry the same
        // email.
        applicant.Phone = "0";
        applicant.Address = "无";
        applicant.OrganizationType = "001";
        applicant.VchlOwnership = "2";
        applicant.Gender = "";
        applicant.Age = "0";
        applicant.Email = (String) dataHelper.get("Email");
        return applicant;
    }

    private static AcInsured getAcInsured(DataHelper dataHelper) {

        // Applies the same defaulting rules as getApplicant, to InsuredName, InsuredIdType and
        // InsuredIdCard.
        AcInsured insured = new AcInsured();
        String name = (String) dataHelper.get("InsuredName");
        if (name == null || "".equals(name)) {
            insured.Name = "李明";
            insured.Contact = "李明";
        } else {
            insured.Name = name;
            insured.Contact = name;
        }
        String type = (String) dataHelper.get("InsuredIdType");
        if ("".equals(type) || type == null) {
            type = "01";
        }
        if (!"01".equals(type) && !"02".equals(type)) {
            type = "01";
        }
        insured.CertificateType = type;
        String InsuredIdCard = (String) dataHelper.get("InsuredIdCard");
        if (AppUtil.IfNull(InsuredIdCard) || !IDCardValidate.validate_effective(InsuredIdCard)) {
            insured.CertificateNo = "110101199001010015";
        } else {
            insured.CertificateNo = InsuredIdCard;
        }
        insured.Phone = "0";
        insured.Address = "无";
        insured.OrganizationType = "001";
        insured.VchlOwnership = "2";
        insured.Age = "0";
        insured.Gender = "";
        insured.Email = (String) dataHelper.get("Email");
        return insured;
    }

    private static Owner getOwner(DataHelper dataHelper) {
        // Applies the same defaulting as getApplicant, but to LicenseOwner, OwnerIdType and
        // OwerIdCard, the keys that reinsuranceSaveData, ReCommitSaveData and renewalSaveData
        // write. No VchlOwnership value is set on the owner here.
        Owner owner = new Owner();
        String name = (String) dataHelper.get("LicenseOwner");
        if (name == null || "".equals(name)) {
            owner.OwnerName = "李明";
            owner.Contact = "李明";
        } else {
            owner.OwnerName = name;
            owner.Contact = name;
        }
        String type = (String) dataHelper.get("OwnerIdType");
        if ("".equals(type) || type == null) {
            type = "01";
        }
        if (!"01".equals(type) && !"02".equals(type)) {
            type = "01";
        }
        owner.CertificateType = type;
        String OwerIdCard = (String) dataHelper.get("OwerIdCard");
        if (AppUtil.IfNull(OwerIdCard) || !IDCardValidate.validate_effective(OwerIdCard)) {
            owner.CertificateNo = "110101199001010015";
        } else {
            owner.CertificateNo = OwerIdCard;
        }
        owner.Address = "无";
        owner.OrganizationType = "001";
        owner.Email = (String) dataHelper.get("Email");
        owner.Age = "0";
        owner.Gender = "";
        owner.Phone = "0";
        return owner;
    }

    private static Taxation getTaxation(DataHelper dataHelper, MyApplication appliaction) {
        // Builds the vehicle tax data. The term type is fixed at "08", and the declare date is the
        // current date as TimeUtil.getCurrentDate formats it.
        Taxation taxation = new Taxation();

        taxation.TaxTermTypeCode = "08";
        String type = (String) dataHelper.get("chequanshuiType");
        // chequanshuiType "0" gives condition "T" and status "0" with no CurrentTaxDue. Any other
        // value, a missing one included, gives "P" and "2" plus a Paid block whose three fields
        // are "*".
        if ("0".equals(type)) {
            taxation.TaxConditionCode = "T";
            taxation.Declare_Status_IA = "0";
        } else {
            taxation.TaxConditionCode = "P";
            taxation.Declare_Status_IA = "2";
            CurrentTaxDue currentTaxDue = new CurrentTaxDue();
            Paid paid = new Paid();
            paid.TaxDepartment = "*";
            paid.TaxDepartmentCode = "*";
            paid.TaxDocumentNumber = "*";
            currentTaxDue.Paid = paid;
            taxation.CurrentTaxDue = currentTaxDue;
        }
        taxation.DeclareDate = TimeUtil.getCurrentDate();
        taxation.TaxPayerName = (String) dataHelper.get("LicenseOwner");
        // The taxpayer ID is OwerIdCard if set, else InsuredIdCard, else a fixed literal number.
        // Only an empty string moves on to the next choice. A null value is not equal to "" and is
        // used as it is.
        if (!"".equals((String) dataHelper.get("OwerIdCard"))) {
            taxation.TaxPayerIdentificationCode = (String) dataHelper.get("OwerIdCard");
        } else if (!"".equals((String) dataHelper.get("InsuredIdCard"))) {
            taxation.TaxPayerIdentificationCode = (String) dataHelper.get("InsuredIdCard");
        } else {
            taxation.TaxPayerIdentificationCode = "110101199001010015";
        }
        // Any role other than "0" reads taxCode from preferences here, whereas getChannel leaves
        // its codes unset for roles other than "0" and "1".
        String role =ShardPrefUtils.getString("role", "");
        if ("0".equals(role)) {
            taxation.TaxRegistryNumber = (String) appliaction.get("taxCode");
        } else {
            taxation.TaxRegistryNumber =ShardPrefUtils.getString("taxCode", "");
        }
        return taxation;
    }

    private static ApplicationList getApplicationList(DataHelper dataHelper, String insType, MyApplication appliaction) {
        // Builds the compulsory (ProdNo 0330) and commercial (ProdNo 0333) applications, then
        // keeps one or both according to insType.
        ApplicationList applications = new ApplicationList();
        Application application = new Application();//交强险
        application.ProdNo = "0330";
        application.BillDate = TimeUtil.getCurrentDate();
        // ForceStartDate must be present and in a form TimeUtil.getNextYear accepts, because the
        // end date is derived from it.
        application.EffectiveDate = (String) dataHelper.get("ForceStartDate");
        // The end date is TimeUtil.getNextYear of the start minus 1000, formatted as yyyy-MM-dd
        // HH:mm:ss. If getNextYear returns epoch milliseconds, the result is one second before the
        // same moment next year.
        application.ExpireDate = TimeUtil.getDateToString(TimeUtil.getNextYear((String) dataHelper.get("ForceStartDate")) - 1000, "yyyy-MM-dd HH:mm:ss");
        application.AreaCode =ShardPrefUtils.getString("CityCodeC", "");
        application.AgentCode = "";
        application.IsAgriculture = "2";
        application.IsForeign = "0";
        application.IsManufacture = "0";
        application.LitigationType = "1";
        // The compulsory application asks for a fixed discount of "1", while the commercial one
        // sends the ExpectDiscount key.
        application.ExpectDiscount = "1";
        application.ImmeEffFlag = (String) dataHelper.get("FImmeEffFlag");
        application.LastPolicyNo = (String) dataHelper.get("LastCPolicyNo");
        application.SpecialContact = "";
        application.QueryNo = (String) dataHelper.get("CQueryNo");
        Application application1 = new Application();//商业险账单
        application1.ProdNo = "0333";
        application1.BillDate = TimeUtil.getCurrentDate();
        application1.EffectiveDate = (String) dataHelper.get("BusinessStartDate");
        // BImmeEffFlag "1" computes the commercial end date with TimeUtil.getjishiNextYear, and
        // any other value uses getNextYear. Both results are reduced by 1000 and formatted the
        // same way.
        if ("1".equals((String) dataHelper.get("BImmeEffFlag"))) {
            application1.ExpireDate = TimeUtil.getDateToString(TimeUtil.getjishiNextYear((String) dataHelper.get("BusinessStartDate")) - 1000, "yyyy-MM-dd HH:mm:ss");
        } else {
            application1.ExpireDate = TimeUtil.getDateToString(TimeUtil.getNextYear((String) dataHelper.get("BusinessStartDate")) - 1000, "yyyy-MM-dd HH:mm:ss");
        }
        application1.AreaCode =ShardPrefUtils.getString("CityCodeC", "");
        application1.IsAgriculture = "2";
        application1.IsForeign = "0";
        application1.IsManufacture = "0";
        application1.LitigationType = "1";
        application1.ExpectDiscount = (String) dataHelper.get("ExpectDiscount");
        application1.ImmeEffFlag = (String) dataHelper.get("BImmeEffFlag");
        application1.LastPolicyNo = (String) dataHelper.get("LastBPolicyNo");
        application1.SpecialContact = "";
        application1.QueryNo = (String) dataHelper.get("BQueryNo");

        // Logs DeptCode, SalerId and SalerName from MyApplication through L.e, before the role
        // decides where OrgCode comes from.
        L.e((String) appliaction.get("DeptCode") + "-" + (String) appliaction.get("SalerId") + "--" + (String) appliaction.get("SalerName") + "--" + (String) appliaction.get("SalerId"));
        String role =ShardPrefUtils.getString("role", "");
        // Role "0" takes DeptCode from MyApplication, as saveSalerInfo stores it. Every other role
        // reads the DeptCode preference that saveAgentInfo writes.
        if ("0".equals(role)) {
            application.OrgCode = (String) appliaction.get("DeptCode");
            application1.OrgCode = (String) appliaction.get("DeptCode");
        } else {
            application.OrgCode =ShardPrefUtils.getString("DeptCode", "");
            application1.OrgCode =ShardPrefUtils.getString("DeptCode", "");
        }
        // The choice uses "1".endsWith(insType). insType "1" keeps both applications, "2" keeps
        // only the compulsory one, and anything else keeps only the commercial one. An empty
        // insType also matches "1", because every string ends with "", so it keeps both; a null
        // insType throws.
        if ("1".endsWith(insType)) {
            applications.add(application);
            applications.add(application1);
        } else if ("2".endsWith(insType)) {
            applications.add(application);
        } else {
            applications.add(application1);
        }
        // Both end dates are stored even when one application was left out, and
        // AcPacketSwitchToQuotePriceModel reads them back as the quote's expire dates.
        dataHelper.put("ForceEndDate", application.ExpireDate);
        dataHelper.put("BusinessEndDate", application1.ExpireDate);

        return applications;
    }

    private static CoverageList getCoverageList(DataHelper dataHelper, List<Pmap> DataList) {
        // Converts the selected coverage pairs into CoverageItems, one per recognised key, in the
        // order of DataList. Keys without a case, such as the BuJiMian* ones, add nothing on their
        // own and are only looked up to set FreeFlag. A null key makes the String switch throw.
        CoverageList coverageItems = new CoverageList();
        for (int i = 0; i < DataList.size(); i++) {
            Pmap p = DataList.get(i);
            switch (p.getKey()) {
                case "CheSun":
                    // "0" means this coverage is not selected, so no item is added. Any other
                    // value, including "", is used as SumLimit.
                    if (!"0".equals(p.getValue())) {
                        CoverageItem coverageItem = new CoverageItem();
                        coverageItem.CoverageCode = "0101200";
                        coverageItem.SumLimit = p.getValue();
                        // FreeFlag is the value of the BuJiMianCheSun pair. The whole list is
                        // scanned, so among duplicate pairs the last one wins, and without the
                        // pair FreeFlag stays unset.
                        for (int j = 0; j < DataList.size(); j++) {
                            if ("BuJiMianCheSun".equals(DataList.get(j).getKey())) {
                                coverageItem.FreeFlag = DataList.get(j).getValue();
                            }
                        }
                        coverageItem.FreeNum = "";
                        coverageItem.DayFee = "0";
                        coverageItem.DaySeatNum = "0";
                        coverageItem.GlassType = "";
                        coverageItem.DRSRate = "0";
                        coverageItems.add(coverageItem);
                    }
                    break;
                case "SanZhe":
                    if (!"0".equals(p.getValue())) {
                        CoverageItem coverageItem = new CoverageItem();
                        coverageItem.CoverageCode = "0101600";
                        coverageItem.SumLimit = p.getValue();
                        for (int j = 0; j < DataList.size(); j++) {
                            if ("BuJiMianSanZhe".equals(DataList.get(j).getKey())) {
                                coverageItem.FreeFlag = DataList.get(j).getValue();
                            }
                        }
                        coverageItem.FreeNum = "";
                        coverageItem.DayFee = "0";
                        coverageItem.GlassType = "";
                        coverageItem.DaySeatNum = "0";
                        coverageItem.DRSRate = "0";
                        coverageItems.add(coverageItem);
                    }
                    break;
                // This coverage has no waiver pair, so FreeFlag is fixed at "0".
                case "sanzheFanbei":
                    if (!"0".equals(p.getValue())) {
                        CoverageItem coverageItem = new CoverageItem();
                        coverageItem.CoverageCode = "0101004";
                        coverageItem.SumLimit = p.getValue();
                        coverageItem.FreeFlag = "0";
                        coverageItem.FreeNum = "";
                        coverageItem.DayFee = "0";
                        coverageItem.GlassType = "";
                        coverageItem.DaySeatNum = "0";
                        coverageItem.DRSRate = "0";
                        coverageItems.add(coverageItem);
                    }
                    break;
                case "SiJi":
                    if (!"0".equals(p.getValue())) {
                        CoverageItem coverageItem = new CoverageItem();
                        coverageItem.CoverageCode = "0101701";
                        coverageItem.SumLimit = p.getValue();
                        for (int j = 0; j < DataList.size(); j++) {
                            if ("BuJiMianSiJi".equals(DataList.get(j).getKey())) {
                                coverageItem.FreeFlag = DataList.get(j).getValue();
                            }
                        }
                        coverageItem.FreeNum = "";
                        // For the driver seat, the selected value is also the per-seat amount in
                        // DayFee, and DaySeatNum is "1".
                        coverageItem.DayFee = p.getValue();
                        coverageItem.GlassType = "";
                        coverageItem.DaySeatNum = "1";
                        coverageItem.DRSRate = "0";
                        coverageItems.add(coverageItem);
                    }
                    break;
                case "ChengKe":
                    if (!"0".equals(p.getValue())) {
                        CoverageItem coverageItem = new CoverageItem();
                        String seatNum = (String) dataHelper.get("SeatCount");
                        coverageItem.CoverageCode = "0101702";
                        // SumLimit is the per-seat value times (SeatCount - 1). For example, value
                        // "10000" with SeatCount "5" gives 10000.0 × 4, sent as "40000.0", and
                        // DaySeatNum becomes "4". SeatCount must be a whole number and the value
                        // numeric, or valueOf throws.
                        coverageItem.SumLimit = (Double.valueOf(p.getValue()) * (Integer.valueOf(seatNum) - 1)) + "";
                        for (int j = 0; j < DataList.size(); j++) {
                            if ("BuJiMianChengKe".equals(DataList.get(j).getKey())) {
                                coverageItem.FreeFlag = DataList.get(j).getValue();
                            }
                        }
                        coverageItem.FreeNum = "";
                        coverageItem.DayFee = p.getValue();
                        coverageItem.GlassType = "";
                        coverageItem.DaySeatNum = (Integer.valueOf(seatNum) - 1) + "";
                        coverageItem.DRSRate = "0";
                        coverageItems.add(coverageItem);
                    }
                    break;
                case "DaoQiang":
                    if (!"0".equals(p.getValue())) {
                        CoverageItem coverageItem = new CoverageItem();
                        coverageItem.CoverageCode = "0101500";
                        coverageItem.SumLimit = p.getValue();
                        for (int j = 0; j < DataList.size(); j++) {
                            if ("BuJiMianDaoQiang".equals(DataList.get(j).getKey())) {
                                coverageItem.FreeFlag = DataList.get(j).getValue();
                            }
                        }
                        coverageItem.FreeNum = "";
                        coverageItem.DayFee = "0";
                        coverageItem.GlassType = "";
                        coverageItem.DaySeatNum = "0";
                        coverageItem.DRSRate = "0";
                        coverageItems.add(coverageItem);
                    }
                    break;
                // Glass is tested against "-1" instead of "0", so a value of "0" still adds an
                // item. The same value is sent both as SumLimit and as GlassType.
                case "BoLi":
                    if (!"-1".equals(p.getValue())) {
                        CoverageItem coverageItem = new CoverageItem();
                        coverageItem.CoverageCode = "0101231";
                        coverageItem.SumLimit = p.getValue();
                        coverageItem.FreeFlag = "0";
                        coverageItem.FreeNum = "";
                        coverageItem.DayFee = "0";
                        coverageItem.DaySeatNum = "0";
                        coverageItem.GlassType = p.getValue();
                        coverageItem.DRSRate = "0";
                        coverageItems.add(coverageItem);
                    }
                    break;
                case "HuaHen":
                    if (!"0".equals(p.getValue())) {
                        CoverageItem coverageItem = new CoverageItem();
                        coverageItem.CoverageCode = "0101210";
                        coverageItem.SumLimit = p.getValue();
                        for (int j = 0; j < DataList.size(); j++) {
                            if ("BuJiMianHuaHen".equals(DataList.get(j).getKey())) {
                                coverageItem.FreeFlag = DataList.get(j).getValue();
                            }
                        }
                        coverageItem.FreeNum = "";
                        coverageItem.GlassType = "";
                        coverageItem.DayFee = "0";
                        coverageItem.DaySeatNum = "0";
                        coverageItem.DRSRate = "0";
                        coverageItems.add(coverageItem);
                    }
                    break;
                case "ZiRan":
                    if (!"0".equals(p.getValue())) {
                        CoverageItem coverageItem = new CoverageItem();
                        coverageItem.CoverageCode = "0101310";
                        coverageItem.SumLimit = p.getValue();
                        for (int j = 0; j < DataList.size(); j++) {
                            if ("BuJiMianZiRan".equals(DataList.get(j).getKey())) {
                                coverageItem.FreeFlag = DataList.get(j).getValue();
                            }
                        }
                        coverageItem.FreeNum = "";
                        coverageItem.DayFee = "0";
                        coverageItem.GlassType = "";
                        coverageItem.DaySeatNum = "0";
                        coverageItem.DRSRate = "0";
                        coverageItems.add(coverageItem);
                    }
                    break;
                case "SheShui":
                    if (!"0".equals(p.getValue())) {
                        CoverageItem coverageItem = new CoverageItem();
                        coverageItem.CoverageCode = "0101290";
                        coverageItem.SumLimit = p.getValue();
                        for (int j = 0; j < DataList.size(); j++) {
                            if ("BuJiMianSheShui".equals(DataList.get(j).getKey())) {
                                coverageItem.FreeFlag = DataList.get(j).getValue();
                            }
                        }
                        coverageItem.FreeNum = "";
                        coverageItem.DayFee = "0";
                        coverageItem.GlassType = "";
                        coverageItem.DaySeatNum = "0";
                        coverageItem.DRSRate = "0";
                        coverageItems.add(coverageItem);
                    }
                    break;
                // The notFound key maps to code 0101250 with FreeFlag fixed at "0".
                // AcPacketSwitchToQuotePriceModel maps the same key back to the HcSanFangTeYue
                // bean.
                case "notFound":
                    if (!"0".equals(p.getValue())) {
                        CoverageItem coverageItem = new CoverageItem();
                        coverageItem.CoverageCode = "0101250";
                        coverageItem.SumLimit = p.getValue();
                        coverageItem.FreeFlag = "0";
                        coverageItem.FreeNum = "";
                        coverageItem.DayFee = "0";
                        coverageItem.GlassType = "";
                        coverageItem.DaySeatNum = "0";
                        coverageItem.DRSRate = "0";
                        coverageItems.add(coverageItem);
                    }
                    break;
                // The repair-shop item sends SumLimit "0" and carries the selected value in DayFee
                // instead.
                case "HcXiuLiChang":
                    if (!"0".equals(p.getValue())) {
                        CoverageItem coverageItem = new CoverageItem();
                        coverageItem.CoverageCode = "0101252";
                        coverageItem.SumLimit = "0";
                        coverageItem.FreeFlag = "0";
                        coverageItem.FreeNum = "";
                        coverageItem.GlassType = "";
                        coverageItem.DayFee = p.getValue();
                        coverageItem.DaySeatNum = "0";
                        // DRSRate comes from DataHelper, and an empty string becomes "0.15". A
                        // missing (null) value is not "", so it is sent as null.
                        String rage = (String) dataHelper.get("DRSRate");
                        if ("".equals(rage)) {
                            rage = "0.15";
                        }
                        coverageItem.DRSRate = rage;
                        coverageItems.add(coverageItem);
                    }
                    break;
            }
        }
        return coverageItems;
    }

    /**
     * 把服务器返回的报文数据存储至QuotePriceModel中去
     *
     * @param acPacket
     */
    public static QuotePriceModel AcPacketSwitchToQuotePriceModel(AcPacket acPacket, DataHelper dataHelper) {
        // Turns a reply packet into a QuotePriceModel: every coverage bean starts at zero, the
        // four dates come from DataHelper, and totals and coverages are filled from the packet. A
        // null packet gives the zeroed model with dates only.
        QuotePriceModel quotePriceModel = new QuotePriceModel();
        // This call must come first, because the setters below go through the getUserInfo() and
        // getItem() beans, which exist only after setQuotePriceModel creates them.
        setQuotePriceModel(quotePriceModel);
        quotePriceModel.getUserInfo().setBusinessStartDate((String) dataHelper.get("BusinessStartDate"));
        quotePriceModel.getUserInfo().setForceStartDate((String) dataHelper.get("ForceStartDate"));
        // The expire dates are the ForceEndDate and BusinessEndDate values that getApplicationList
        // stored while building the request. A request body must have been built before this call
        // for them to be filled.
        quotePriceModel.getUserInfo().setForceExpireDate((String) dataHelper.get("ForceEndDate"));
        quotePriceModel.getUserInfo().setBusinessExpireDate((String) dataHelper.get("BusinessEndDate"));

        if (acPacket != null) {
            // acPacket.Body must be set whenever acPacket is. The compulsory part supplies the
            // force premium and tax, and both strings must be numeric for Double.valueOf.
            if (acPacket.Body.CI != null) {
                quotePriceModel.getItem().setForceTotal(Double.valueOf(acPacket.Body.CI.Prem));
                quotePriceModel.getItem().setTaxTotal(Double.valueOf(acPacket.Body.CI.Tax));
            }
            // The commercial total comes from BPremium, and the coverage loop below checks BI
            // separately.
            if (acPacket.Body.BI != null) {
                quotePriceModel.getItem().setBizTotal(Double.valueOf(acPacket.Body.BI.BPremium));
            }

            // Each returned coverage is matched on AppUtil.getCoverageByNum of its code. A code
            // that maps to none of the cases leaves the model unchanged.
            if (acPacket.Body.BI != null) {
                CoverageList coverageList = acPacket.Body.BI.CoverageList;
                for (int i = 0; i < coverageList.size(); i++) {
                    CoverageItem coverageItem = coverageList.gett(i);
                    switch (AppUtil.getCoverageByNum(coverageItem.CoverageCode)) {
                        case "CheSun":
                            quotePriceModel.getItem().getCheSun().setBaoFei(Double.valueOf(coverageItem.Premium));
                            quotePriceModel.getItem().getCheSun().setBaoE(Double.valueOf(coverageItem.Sumlimit));
                            // A coverage with a deductible waiver also sets its waiver bean: BaoE
                            // becomes 1 and the premium is DeductPrem, which must be numeric.
                            // getBusinessData later sums the damage and third-party waiver
                            // premiums into one row.
                            quotePriceModel.getItem().getBuJiMianCheSun().setBaoE(1);
                            quotePriceModel.getItem().getBuJiMianCheSun().setBaoFei(Double.valueOf(coverageItem.DeductPrem));
                            break;
                        case "SanZhe":
                            quotePriceModel.getItem().getSanZhe().setBaoFei(Double.valueOf(coverageItem.Premium));
                            quotePriceModel.getItem().getSanZhe().setBaoE(Double.valueOf(coverageItem.Sumlimit));
                            quotePriceModel.getItem().getBuJiMianSanZhe().setBaoE(1);
                            quotePriceModel.getItem().getBuJiMianSanZhe().setBaoFei(Double.valueOf(coverageItem.DeductPrem));
                            break;
                        // The doubling, glass, notFound and repair-shop coverages have no waiver
                        // part, so only their own premium and amount are copied. No case fills
                        // BuJiMianJingShenSunShi, so it stays at zero and getBusinessData leaves
                        // its row out.
                        case "sanzheFanbei":
                            quotePriceModel.getItem().getSanzheFanBei().setBaoFei(Double.valueOf(coverageItem.Premium));
                            quotePriceModel.getItem().getSanzheFanBei().setBaoE(Double.valueOf(coverageItem.Sumlimit));
                            break;
                        case "DaoQiang":
                            quotePriceModel.getItem().getDaoQiang().setBaoFei(Double.valueOf(coverageItem.Premium));
                            quotePriceModel.getItem().getDaoQiang().setBaoE(Double.valueOf(coverageItem.Sumlimit));
                            quotePriceModel.getItem().getBuJiMianDaoQiang().setBaoE(1);
                            quotePriceModel.getItem().getBuJiMianDaoQiang().setBaoFei(Double.valueOf(coverageItem.DeductPrem));
                            break;
                        case "SiJi":
                            quotePriceModel.getItem().getSiJi().setBaoFei(Double.valueOf(coverageItem.Premium));
                            quotePriceModel.getItem().getSiJi().setBaoE(Double.valueOf(coverageItem.Sumlimit));
                            quotePriceModel.getItem().getBuJiMianSiJi().setBaoE(1);
                            quotePriceModel.getItem().getBuJiMianSiJi().setBaoFei(Double.valueOf(coverageItem.DeductPrem));
                            break;
                        case "ChengKe":
                            quotePriceModel.getItem().getChengKe().setBaoFei(Double.valueOf(coverageItem.Premium));
                            quotePriceModel.getItem().getChengKe().setBaoE(Double.valueOf(coverageItem.Sumlimit));
                            quotePriceModel.getItem().getBuJiMianChengKe().setBaoE(1);
                            quotePriceModel.getItem().getBuJiMianChengKe().setBaoFei(Double.valueOf(coverageItem.DeductPrem));
                            break;
                        case "BoLi":
                            quotePriceModel.getItem().getBoLi().setBaoFei(Double.valueOf(coverageItem.Premium));
                            quotePriceModel.getItem().getBoLi().setBaoE(Double.valueOf(coverageItem.Sumlimit));
                            break;
                        case "HuaHen":
                            quotePriceModel.getItem().getHuaHen().setBaoFei(Double.valueOf(coverageItem.Premium));
                            quotePriceModel.getItem().getHuaHen().setBaoE(Double.valueOf(coverageItem.Sumlimit));
                            quotePriceModel.getItem().getBuJiMianHuaHen().setBaoE(1);
                            quotePriceModel.getItem().getBuJiMianHuaHen().setBaoFei(Double.valueOf(coverageItem.DeductPrem));
                            break;
                        case "SheShui":
                            quotePriceModel.getItem().getSheShui().setBaoFei(Double.valueOf(coverageItem.Premium));
                            quotePriceModel.getItem().getSheShui().setBaoE(Double.valueOf(coverageItem.Sumlimit));
                            quotePriceModel.getItem().getBuJiMianSheShui().setBaoE(1);
                            quotePriceModel.getItem().getBuJiMianSheShui().setBaoFei(Double.valueOf(coverageItem.DeductPrem));
                            break;
                        case "notFound":
                            quotePriceModel.getItem().getHcSanFangTeYue().setBaoFei(Double.valueOf(coverageItem.Premium));
                            quotePriceModel.getItem().getHcSanFangTeYue().setBaoE(Double.valueOf(coverageItem.Sumlimit));
                            break;
                        case "ZiRan":
                            quotePriceModel.getItem().getZiRan().setBaoFei(Double.valueOf(coverageItem.Premium));
                            quotePriceModel.getItem().getZiRan().setBaoE(Double.valueOf(coverageItem.Sumlimit));
                            quotePriceModel.getItem().getBuJiMianZiRan().setBaoE(1);
                            quotePriceModel.getItem().getBuJiMianZiRan().setBaoFei(Double.valueOf(coverageItem.DeductPrem));
                            break;
                        case "HcXiuLiChang":
                            quotePriceModel.getItem().getHcXiuLiChang().setBaoFei(Double.valueOf(coverageItem.Premium));
                            quotePriceModel.getItem().getHcXiuLiChang().setBaoE(Double.valueOf(coverageItem.Sumlimit));
                            break;
                    }

                }
            }
        }
        return quotePriceModel;
    }

    //初始化QuotePriceModel
    private static void setQuotePriceModel(QuotePriceModel quotePriceModel) {
        // Creates every bean of the model and sets its premium and amount to zero. getBusinessData
        // and getProperyDataList read every coverage without null checks, so they see zeros for
        // coverages the reply did not include.
        QuotePriceModel.UserInfoBean userInfoBean = new QuotePriceModel.UserInfoBean();
        quotePriceModel.setUserInfo(userInfoBean);
        QuotePriceModel.ItemBean itemBean = new QuotePriceModel.ItemBean();
        quotePriceModel.setItem(itemBean);
        //1.车损
        QuotePriceModel.ItemBean.CheSunBean cheSunBean = new QuotePriceModel.ItemBean.CheSunBean();
        quotePriceModel.getItem().setCheSun(cheSunBean);
        quotePriceModel.getItem().getCheSun().setBaoFei(0);
        quotePriceModel.getItem().getCheSun().setBaoE(0);
        //2.第三者责任险
        QuotePriceModel.ItemBean.SanZheBean sanZheBean = new QuotePriceModel.ItemBean.SanZheBean();
        quotePriceModel.getItem().setSanZhe(sanZheBean);
        quotePriceModel.getItem().getSanZhe().setBaoFei(0);
        quotePriceModel.getItem().getSanZhe().setBaoE(0);
        //3.三者节假日翻倍
        QuotePriceModel.ItemBean.SanzheFanBeiBean sanzheFanBeiBean = new QuotePriceModel.ItemBean.SanzheFanBeiBean();
        quotePriceModel.getItem().setSanzheFanBei(sanzheFanBeiBean);
        quotePriceModel.getItem().getSanzheFanBei().setBaoFei(0);
        quotePriceModel.getItem().getSanzheFanBei().setBaoE(0);
        //4.盗抢险
        QuotePriceModel.ItemBean.DaoQiangBean daoQiangBean = new QuotePriceModel.ItemBean.DaoQiangBean();
        quotePriceModel.getItem().setDaoQiang(daoQiangBean);
        quotePriceModel.getItem().getDaoQiang().setBaoFei(0);
        quotePriceModel.getItem().getDaoQiang().setBaoE(0);
        //5.司机座位险
        QuotePriceModel.ItemBean.SiJiBean siJiBean = new QuotePriceModel.ItemBean.SiJiBean();
        quotePriceModel.getItem().setSiJi(siJiBean);
        quotePriceModel.getItem().getSiJi().setBaoFei(0);
        quotePriceModel.getItem().getSiJi().setBaoE(0);
        //6.乘客座位
        QuotePriceModel.ItemBean.ChengKeBean chengKeBean = new QuotePriceModel.ItemBean.ChengKeBean();
        quotePriceModel.getItem().setChengKe(chengKeBean);
        quotePriceModel.getItem().getChengKe().setBaoFei(0);
        quotePriceModel.getItem().getChengKe().setBaoE(0);
        //7.玻璃破碎险
        QuotePriceModel.ItemBean.BoLiBean boLiBean = new QuotePriceModel.ItemBean.BoLiBean();
        quotePriceModel.getItem().setBoLi(boLiBean);
        quotePriceModel.getItem().getBoLi().setBaoFei(0);
        quotePriceModel.getItem().getBoLi().setBaoE(0);
        //8.划痕险
        QuotePriceModel.ItemBean.HuaHenBean huaHenBean = new QuotePriceModel.ItemBean.HuaHenBean();
        quotePriceModel.getItem().setHuaHen(huaHenBean);
        quotePriceModel.getItem().getHuaHen().setBaoFei(0);
        quotePriceModel.getItem().getHuaHen().setBaoE(0);
        //9.涉水险
        QuotePriceModel.ItemBean.SheShuiBean sheShuiBean = new QuotePriceModel.ItemBean.SheShuiBean();
        quotePriceModel.getItem().setSheShui(sheShuiBean);
        quotePriceModel.getItem().getSheShui().setBaoFei(0);
        quotePriceModel.getItem().getSheShui().setBaoE(0);
        //10.自燃险
        QuotePriceModel.ItemBean.ZiRanBean ziRanBean = new QuotePriceModel.ItemBean.ZiRanBean();
        quotePriceModel.getItem().setZiRan(ziRanBean);
        quotePriceModel.getItem().getZiRan().setBaoFei(0);
        quotePriceModel.getItem().getZiRan().setBaoE(0);
        //11不计免赔车损
        QuotePriceModel.ItemBean.BuJiMianCheSunBean buJiMianCheSunBean = new QuotePriceModel.ItemBean.BuJiMianCheSunBean();
        quotePriceModel.getItem().setBuJiMianCheSun(buJiMianCheSunBean);
        quotePriceModel.getItem().getBuJiMianCheSun().setBaoFei(0);
        quotePriceModel.getItem().getBuJiMianCheSun().setBaoE(0);
        //12不计免赔三者
        QuotePriceModel.ItemBean.BuJiMianSanZheBean buJiMianSanZheBean = new QuotePriceModel.ItemBean.BuJiMianSanZheBean();
        quotePriceModel.getItem().setBuJiMianSanZhe(buJiMianSanZheBean);
        quotePriceModel.getItem().getBuJiMianSanZhe().setBaoFei(0);
        quotePriceModel.getItem().getBuJiMianSanZhe().setBaoE(0);
        //13不计免赔盗抢
        QuotePriceModel.ItemBean.BuJiMianDaoQiangBean buJiMianDaoQiangBean = new QuotePriceModel.ItemBean.BuJiMianDaoQiangBean();
        quotePriceModel.getItem().setBuJiMianDaoQiang(buJiMianDaoQiangBean);
        quotePriceModel.getItem().getBuJiMianDaoQiang().setBaoFei(0);
        quotePriceModel.getItem().getBuJiMianDaoQiang().setBaoE(0);
        //14不计免赔乘客
        QuotePriceModel.ItemBean.BuJiMianChengKeBean buJiMianChengKeBean = new QuotePriceModel.ItemBean.BuJiMianChengKeBean();
        quotePriceModel.getItem().setBuJiMianChengKe(buJiMianChengKeBean);
        quotePriceModel.getItem().getBuJiMianChengKe().setBaoFei(0);
        quotePriceModel.getItem().getBuJiMianChengKe().setBaoE(0);
        //15不计免赔司机
        QuotePriceModel.ItemBean.BuJiMianSiJiBean buJiMianSiJiBean = new QuotePriceModel.ItemBean.BuJiMianSiJiBean();
        quotePriceModel.getItem().setBuJiMianSiJi(buJiMianSiJiBean);
        quotePriceModel.getItem().getBuJiMianSiJi().setBaoFei(0);
        quotePriceModel.getItem().getBuJiMianSiJi().setBaoE(0);
        //16不计免赔划痕
        QuotePriceModel.ItemBean.BuJiMianHuaHenBean buJiMianHuaHenBean = new QuotePriceModel.ItemBean.BuJiMianHuaHenBean();
        quotePriceModel.getItem().setBuJiMianHuaHen(buJiMianHuaHenBean);
        quotePriceModel.getItem().getBuJiMianHuaHen().setBaoFei(0);
        quotePriceModel.getItem().getBuJiMianHuaHen().setBaoE(0);
        //17不计免赔涉水
        QuotePriceModel.ItemBean.BuJiMianSheShuiBean buJiMianSheShuiBean = new QuotePriceModel.ItemBean.BuJiMianSheShuiBean();
        quotePriceModel.getItem().setBuJiMianSheShui(buJiMianSheShuiBean);
        quotePriceModel.getItem().getBuJiMianSheShui().setBaoFei(0);
        quotePriceModel.getItem().getBuJiMianSheShui().setBaoE(0);
        //18不计免赔自燃
        QuotePriceModel.ItemBean.BuJiMianZiRanBean buJiMianZiRanBean = new QuotePriceModel.ItemBean.BuJiMianZiRanBean();
        quotePriceModel.getItem().setBuJiMianZiRan(buJiMianZiRanBean);
        quotePriceModel.getItem().getBuJiMianZiRan().setBaoFei(0);
        quotePriceModel.getItem().getBuJiMianZiRan().setBaoE(0);
        QuotePriceModel.ItemBean.BuJiMianJingShenSunShiBean buJiMianJingShenSunShiBean = new QuotePriceModel.ItemBean.BuJiMianJingShenSunShiBean();
        quotePriceModel.getItem().setBuJiMianJingShenSunShi(buJiMianJingShenSunShiBean);
        quotePriceModel.getItem().getBuJiMianJingShenSunShi().setBaoFei(0);
        quotePriceModel.getItem().getBuJiMianJingShenSunShi().setBaoE(0);
        //19 器械设备损失险
        QuotePriceModel.ItemBean.HcSheBeiSunshiBean hcSheBeiSunshiBean = new QuotePriceModel.ItemBean.HcSheBeiSunshiBean();
        quotePriceModel.getItem().setHcSheBeiSunshi(hcSheBeiSunshiBean);
        quotePriceModel.getItem().getHcSheBeiSunshi().setBaoFei(0);
        quotePriceModel.getItem().getHcSheBeiSunshi().setBaoE(0);
        //20 货物责任险
        QuotePriceModel.ItemBean.HcHuoWuZeRenBean hcHuoWuZeRenBean = new QuotePriceModel.ItemBean.HcHuoWuZeRenBean();
        quotePriceModel.getItem().setHcHuoWuZeRen(hcHuoWuZeRenBean);
        quotePriceModel.getItem().getHcHuoWuZeRen().setBaoFei(0);
        quotePriceModel.getItem().getHcHuoWuZeRen().setBaoE(0);
        //21 精神损失险
        QuotePriceModel.ItemBean.HcJingShenSunShiBean hcJingShenSunShiBean = new QuotePriceModel.ItemBean.HcJingShenSunShiBean();
        quotePriceModel.getItem().setHcJingShenSunShi(hcJingShenSunShiBean);
        quotePriceModel.getItem().getHcJingShenSunShi().setBaoFei(0);
        quotePriceModel.getItem().getHcJingShenSunShi().setBaoE(0);
        //22 无法找到第三方特约险
        QuotePriceModel.ItemBean.HcSanFangTeYueBean hcSanFangTeYue = new QuotePriceModel.ItemBean.HcSanFangTeYueBean();
        quotePriceModel.getItem().setHcSanFangTeYue(hcSanFangTeYue);
        quotePriceModel.getItem().getHcSanFangTeYue().setBaoFei(0);
        quotePriceModel.getItem().getHcSanFangTeYue().setBaoE(0);
        //23指定专修厂险
        QuotePriceModel.ItemBean.HcXiuLiChangBean hcXiuLiChangBean = new QuotePriceModel.ItemBean.HcXiuLiChangBean();
        quotePriceModel.getItem().setHcXiuLiChang(hcXiuLiChangBean);
        quotePriceModel.getItem().getHcXiuLiChang().setBaoFei(0);
        quotePriceModel.getItem().getHcXiuLiChang().setBaoE(0);

    }

    /**
     *  获取一个用于删除订单的insurance
     * @param policyID
     */
    public static Insurance getOrderDelIns(String policyID){
        // Builds a delete request that sets only the type and the policy ID. Every other
        // Insurance, Insured and Policy field keeps its constructor value.
        Insurance ans = new Insurance();
        ans.type = "DeletePolicyByPolicyID";
        Insured insured = new Insured();
        Policy policy = new Policy();
        policy.ID = policyID;
        insured.policy = policy;
        ans.insured = insured;
        return ans;
    }

    /**
     * Returns an Insured, not an Insurance. It carries the type UpdatePolicyStatusByPolicyID and a
     * policy with the given ID and status Completed.
     */
    public static Insured getCompleteDelIns(String policyID){
        Insured insured = new Insured();
        Policy policy = new Policy();
        policy.ID = policyID;
        policy.status = "Completed";
        insured.policy = policy;
        insured.type = "UpdatePolicyStatusByPolicyID";
        return insured;
    }

    /**
     * 根据上期投保人信息获取当前AcInsured的信息  --- 续保页面
     * @param owner
     * @return
     */

    public static AcInsured getAcInsuredInfoFromOwer(Applicant owner) {
        // Copies the previous applicant's fields one to one into a new AcInsured, and Contact
        // repeats the name. Values are taken as they are, without any of the defaulting that
        // getAcInsured applies.
        AcInsured ie = new AcInsured();
        ie.Gender = owner.Gender;
        ie.Age = owner.Age;
        ie.Email = owner.Email;
        ie.Name = owner.Name;
        ie.Address = owner.Address;
        ie.CertificateType = owner.CertificateType;
        ie.CertificateNo = owner.CertificateNo;
        ie.Contact = owner.Name;
        ie.OrganizationType = owner.OrganizationType;
        ie.Phone = owner.Phone;
        ie.VchlOwnership = owner.VchlOwnership;

        return ie;
    }

    /**
     * 根据上期投保人信息获取当前Owner的信息  --- 续保页面
     * @param applicant
     * @return
     */
    public static Owner getOwerInfoFromOwerApplicant(Applicant applicant) {
        // Copies the previous applicant into a new Owner, with OwnerName taken from Name. Contact
        // is not set here, unlike in getOwner, which sets it to the name.
        Owner owner = new Owner();
        owner.Age = applicant.Age;
        owner.Email = applicant.Email;
        owner.OwnerName = applicant.Name;
        owner.Gender = applicant.Gender;
        owner.Address = applicant.Address;
        owner.CertificateType = applicant.CertificateType;
        owner.CertificateNo = applicant.CertificateNo;
        owner.OrganizationType = applicant.OrganizationType;
        owner.Phone = applicant.Phone;
        return owner;
    }

    /**
     * 将车辆信息转化为check请求的item对象
     * @param vehicle
     */
    public static CheckItem VehicleToCheckItem(Vehicle vehicle) {
        // Copies the vehicle fields a check request needs. FleetNo is sent as "" and Whole_Weight
        // as "0", whatever the vehicle holds, and all other fields are copied unchanged.
        CheckItem checkItem = new CheckItem();
        checkItem.CarName = vehicle.CarName;
        checkItem.BrandType = vehicle.BrandType;
        checkItem.ChangedVehlValue = vehicle.ChangedVehlValue;
        checkItem.CSeat = vehicle.CSeat;
        checkItem.DisplaceMent = vehicle.DisplaceMent;
        checkItem.EcdemicVehicleFlag = vehicle.EcdemicVehicleFlag;
        checkItem.EngineNo = vehicle.EngineNo;
        checkItem.FirstRegisterDate = vehicle.FirstRegisterDate;
        checkItem.FleetFlag = vehicle.FleetFlag;
        checkItem.FleetNo = "";
        checkItem.Haulage = vehicle.Haulage;
        checkItem.IpmORLoc = vehicle.IpmORLoc;
        checkItem.LicensePlateNo = vehicle.LicensePlateNo;
        checkItem.LoanVehicleFlag = vehicle.LoanVehicleFlag;
        checkItem.MotorTypeCode = vehicle.MotorTypeCode;
        checkItem.MotorUsageTypeCode = vehicle.MotorUsageTypeCode;
        checkItem.Power = vehicle.Power;
        checkItem.RatedPassengerCapacity = vehicle.RatedPassengerCapacity;
        checkItem.ReplacementValue = vehicle.ReplacementValue;
        checkItem.Tonnage = vehicle.Tonnage;
        checkItem.TransferDate = vehicle.TransferDate;
        checkItem.VIN = vehicle.VIN;
        checkItem.Whole_Weight = "0";
        checkItem.Model = vehicle.Model;

        return checkItem;
    }

    /**
     * 存储登录信息
     * @param logonRegistration
     */
    public static void LoginStorage(LogonRegistration logonRegistration) {
        // Saves the logon details to preferences. "phone" is what getAccurateInsurance later uses
        // as the logon ID of both owner and seller. The zip code field is stored under the OrgCode
        // key, and logonRegistration.m_registered must be non-null.
        ShardPrefUtils.addString("phone", logonRegistration.m_registered.m_contactPhone);
        ShardPrefUtils.addString("name", logonRegistration.m_registered.m_firstName);
        ShardPrefUtils.addString("OrgCode", logonRegistration.m_registered.m_zipCode);
        ShardPrefUtils.addString("add", logonRegistration.m_registered.m_address);
    }

    /**
     * 字符串特殊处理1
     *
     * @param splist
     * @return
     */
    public static String getSpecicalArrent(ArrayList<String> splist) {
        // Joins the strings with "@" between them and none at the end. For example, ["a", "b",
        // "c"] gives "a@b@c", a single element gives itself, and an empty list gives "".
        String res = "";
        for (int i = 0; i < splist.size(); i++) {
            if (i == splist.size() - 1) {
                res += splist.get(i);
            } else {
                res += splist.get(i) + "@";
            }
        }
        return res;
    }

    /**
     * 字符串特殊处理2
     *
     * @param splist
     * @return
     */
    public static String getSpecicalArrentView(List<SpicialModel> splist) {
        // Joins the content of every checked entry, each followed by a newline, the last one
        // included. Unchecked entries leave no blank line, and with no checked entries the result
        // is "".
        String res = "";
        for (int i = 0; i < splist.size(); i++) {
            if (splist.get(i).isCheck()) {
                res += splist.get(i).getContent() + "\n";
            }
        }
        return res;
    }

    /**
     * 再保险 保存一些东西
     *
     * @param dataHelper
     * @param carInfo
     */
    public static void reinsuranceSaveData(DataHelper dataHelper, CarInfo carInfo) {

        // Reinsurance path: fills the owner, insured and applicant keys that getOwner,
        // getAcInsured and getApplicant read. A name is written only when AppUtil.IfNull does not
        // flag it, so otherwise the earlier name stays. The other fields are written in every
        // case.
        if (!AppUtil.IfNull(carInfo.getUserInfo().getLicenseOwner())) {
            dataHelper.put("LicenseOwner", carInfo.getUserInfo().getLicenseOwner() + "");
        }
        // ID types pass through AppUtil.getIDCardType. Appending "" turns a null value into the
        // text "null", which renewalSaveData checks for by name.
        dataHelper.put("OwnerIdType", AppUtil.getIDCardType(carInfo.getUserInfo().getIdType() + "") + "");
        dataHelper.put("OwerIdCard", carInfo.getUserInfo().getCredentislasNum() + "");
        dataHelper.put("OwerMobile", "");
        dataHelper.put("OwerAdress", "");

        if (!AppUtil.IfNull(carInfo.getUserInfo().getInsuredName())) {
            dataHelper.put("InsuredName", carInfo.getUserInfo().getInsuredName() + "");
        }
        dataHelper.put("InsuredIdType", AppUtil.getIDCardType(carInfo.getUserInfo().getInsuredIdType() + "") + "");
        dataHelper.put("InsuredIdCard", carInfo.getUserInfo().getInsuredIdCard() + "");
        dataHelper.put("InsuredMobile", carInfo.getUserInfo().getInsuredMobile() + "");
        dataHelper.put("InsuredAdress", "");

        if (!AppUtil.IfNull(carInfo.getUserInfo().getPostedName())) {
            dataHelper.put("PostedName", carInfo.getUserInfo().getPostedName() + "");
        }
        dataHelper.put("PostedIdType", AppUtil.getIDCardType(carInfo.getUserInfo().getHolderIdType() + "") + "");
        dataHelper.put("PostedIdCard", carInfo.getUserInfo().getHolderIdCard() + "");
        dataHelper.put("HolderMobile", carInfo.getUserInfo().getHolderMobile() + "");
        dataHelper.put("HolderAdress", "");

        //起始日期
        dataHelper.put("ForceStartDate", carInfo.getUserInfo().getNextForceStartDate() + "");
        // The next-period start dates become the ForceStartDate and BusinessStartDate from which
        // getApplicationList derives the end dates.
        dataHelper.put("BusinessStartDate", carInfo.getUserInfo().getNextBusinessStartDate() + "");

        // The previous policy numbers are cleared, and getApplicationList sends them as
        // LastPolicyNo.
        dataHelper.put("LastBPolicyNo", "");
        dataHelper.put("LastCPolicyNo", "");
    }

    /**
     * 订单再次提交信息保存
     *
     * @param dataHelper
     * @param insurance
     */
    public static void ReCommitSaveData(DataHelper dataHelper, Insurance insurance) {
        // Restores the keys from an order built by getAccurateInsurance. The owner, insured and
        // applicant names come from lastName, middleName and name, which that method fills with
        // the same value, and all three ID numbers come from SSN. Every ID type is reset to "01".
        dataHelper.put("LicenseOwner", insurance.insured.lastName + "");
        dataHelper.put("OwnerIdType", "01");
        dataHelper.put("OwerIdCard", insurance.insured.SSN + "");
        // Mobile and address come from the order's logistic block, so insurance.insured and
        // insurance.logistic must both be set.
        dataHelper.put("OwerMobile", insurance.logistic.phone);
        dataHelper.put("OwerAdress", insurance.logistic.address);

        dataHelper.put("InsuredName", insurance.insured.middleName + "");
        dataHelper.put("InsuredIdType", "01");
        dataHelper.put("InsuredIdCard", insurance.insured.SSN + "");
        dataHelper.put("InsuredMobile", insurance.logistic.phone + "");
        dataHelper.put("InsuredAdress", "");

        dataHelper.put("PostedName", insurance.insured.name + "");
        dataHelper.put("PostedIdType", "01");
        dataHelper.put("PostedIdCard", insurance.insured.SSN + "");
        dataHelper.put("HolderMobile", insurance.logistic.phone + "");
        dataHelper.put("HolderAdress", insurance.logistic.address);

        dataHelper.put("LastBPolicyNo", "");
        dataHelper.put("LastCPolicyNo", "");

    }

    /**
     * 续保 保存一写东西
     */
    public static void renewalSaveData(DataHelper dataHelper, Applicant applicant, Insured insured, Owner owner) {

        // Renewal path: for the owner's name, ID number, phone and address, the previous owner's
        // value is used unless it is null, the text "null" or empty. In those cases the
        // applicant's value is stored instead, so OwnerName "null" stores applicant.Name.
        if(owner.OwnerName!=null&&!"null".equals(owner.OwnerName)&&!"".equals(owner.OwnerName)){
            dataHelper.put("LicenseOwner", owner.OwnerName+"");
        }else {
            dataHelper.put("LicenseOwner", applicant.Name+"");
        }

        // This ID type check treats only null and "" as missing, so the text "null" is kept.
        if(owner.CertificateType!=null&&!"".equals(owner.CertificateType)){
            dataHelper.put("OwnerIdType", owner.CertificateType + "");
        }else{
            dataHelper.put("OwnerIdType", applicant.CertificateType + "");
        }


        if(owner.CertificateNo!=null&& !"null".equals(owner.CertificateNo)&&!"".equals(owner.CertificateNo)){
            dataHelper.put("OwerIdCard", owner.CertificateNo + "");
        }else{
            dataHelper.put("OwerIdCard", applicant.CertificateNo + "");
        }

        if(owner.Phone!=null&&!"null".equals(owner.Phone)&&!"".equals(owner.Phone)){
            dataHelper.put("OwerMobile", owner.Phone);
        }else{
            dataHelper.put("OwerMobile", applicant.Phone);
        }

        if(owner.Address!=null&&!"null".equals(owner.Address)&&!"".equals(owner.Address)){
            dataHelper.put("OwerAdress", owner.Address);
        }else{
            dataHelper.put("OwerAdress",applicant.Address);
        }

        // Insured and applicant values are stored without any fallback. A null name, type, number
        // or phone becomes the text "null" through the appended "", while a null address stays
        // null.
        dataHelper.put("InsuredName", insured.Name + "");
        dataHelper.put("InsuredIdType", insured.CertificateType + "");
        dataHelper.put("InsuredIdCard", insured.CertificateNo + "");
        dataHelper.put("InsuredMobile", insured.Phone + "");
        dataHelper.put("InsuredAdress", insured.Address);

        dataHelper.put("PostedName", applicant.Name + "");
        dataHelper.put("PostedIdType", applicant.CertificateType + "");
        dataHelper.put("PostedIdCard", applicant.CertificateNo + "");
        dataHelper.put("HolderMobile", applicant.Phone + "");
        dataHelper.put("HolderAdress", applicant.Address);
    }


    /**
     * 保存业务员信息
     *
     * @param saler_info
     */
    public static void saveSalerInfo(SalerModel saler_info, MyApplication appliaction) {
        // Stores the salesperson codes in MyApplication, where getChannel, getTaxation and
        // getApplicationList read them for role "0". Codes are trimmed but the name is not.
        // getSalerCode, getOrgCode, getOperatorCode and getTaxRegistryNumber must be non-null, or
        // trim throws.
        appliaction.put("SalerName", saler_info.getSalerName());
        appliaction.put("SalerId", saler_info.getSalerCode().trim());
        appliaction.put("SalerGroupId", "");
        appliaction.put("DeptCode", saler_info.getOrgCode().trim());
        appliaction.put("OperatorCode", saler_info.getOperatorCode().trim());
        appliaction.put("taxCode", saler_info.getTaxRegistryNumber().trim());
        // CityCodeC is the first two characters of the org code and is sent as AreaCode in the
        // request. An org code shorter than two characters throws StringIndexOutOfBoundsException.
        ShardPrefUtils.addString("CityCodeC", saler_info.getOrgCode().substring(0, 2));
    }

    /**
     * 保存经纪人信息
     *
     * @param saler_info
     */
    public static void saveAgentInfo(AgentModel.ListOfSalerBean saler_info, MyApplication appliaction) {
        // Stores the agent and salesperson codes as preferences, which getChannel, getTaxation and
        // getApplicationList read for roles other than "0". The trimming and the two-character
        // CityCodeC rule match saveSalerInfo, and AgentName and OrgFlag are stored as "".
        ShardPrefUtils.addString("AgentCode", saler_info.getAgentCode().trim());
        ShardPrefUtils.addString("AgentContract", saler_info.getAgentContract().trim());
        ShardPrefUtils.addString("AgentName", "");
        ShardPrefUtils.addString("AgentSubContract", saler_info.getAgentSubContract().trim());
        ShardPrefUtils.addString("DeptCode", saler_info.getOrgCode().trim());
        ShardPrefUtils.addString("SalerCode", saler_info.getSalerCode().trim());
        ShardPrefUtils.addString("SalerName", saler_info.getSalerName());
        ShardPrefUtils.addString("OperatorCode", saler_info.getOperatorCode().trim());
        ShardPrefUtils.addString("taxCode", saler_info.getTaxRegistryNumber().trim());
        ShardPrefUtils.addString("OrgFlag", "");
        ShardPrefUtils.addString("CityCodeC", saler_info.getOrgCode().substring(0, 2));
    }


    /**
     * 将驾驶证识别后的数组转为Map集合
     *
     * @return
     */
    public static Map<String, String> getIdentifyDrivingLicenseMap(String[] arr) {
        // Turns recognised driving-licence lines into a map. Each entry is split on commas:
        // exactly two parts map the first to the second, and any other count maps the first to "".
        // For example, "k,v" gives k → "v", "k" gives k → "", and "k,v,w" gives k → "".
        Map<String, String> map = null;
        // The map is created before the loop, so a failure while reading arr, such as a null array
        // or a null entry, is swallowed. The entries added up to that point are returned.
        try {
            map = new HashMap<>();
            for (int i = 0; i < arr.length; i++) {
                // String.split drops trailing empty strings, so "k," splits into one part and maps
                // k to "". A later entry with the same key replaces the earlier one.
                String[] info = arr[i].split(",");
                int length = info.length;
                if (length == 2) {
                    if (info[1] == null || "".equals(info[1])) {
                        map.put(info[0], "");
                    } else {
                        map.put(info[0], info[1]);
                    }
                } else {
                    map.put(info[0], "");
                }
            }
        } catch (Exception el) {
        }
        return map;
    }
}
