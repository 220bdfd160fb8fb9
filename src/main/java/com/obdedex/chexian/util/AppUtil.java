/*
 * Static helpers for an Android insurance-quote client: they check phone numbers, hash strings,
 * format amounts and decimals, and translate between the Chinese labels shown in the UI and the
 * numeric or string codes used elsewhere. They also read device and package info, open the dialer
 * and build a loading dialog. The only shared state comes from the MyApplication singleton, which
 * supplies resources, a context and role flags; this class keeps only two public static fields of
 * its own. Several lookups come in inverse pairs (certificate type, city, fuel type), so editing
 * one table means editing its partner. Most string switches throw NullPointerException on null
 * input, because a switch on a null String does; only the methods that test for null first are
 * null-tolerant.
 */
package com.obdedex.chexian.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.modal.CompanyQuote;
import com.obdedex.chexian.modal.QuoteResult;
import com.obdedex.chexian.net.UrlContant;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static, so callers use the class name and no instance is ever created or needed.
 */
public class AppUtil {

    /**
     * Province abbreviation characters, in a fixed order; the first 31 entries appear in the same
     * order as the cases of getLicensePlateFirstNumber, and the last three have no matching code
     * there. The array is public, static and not final, so any caller can change its elements or
     * replace it for the whole process.
     */
    public static String[] datas = new String[]{"京", "津", "冀", "鲁", "豫", "黑", "辽", "吉",
            "晋", "浙", "皖", "沪", "闽", "渝", "赣", "蒙", "鄂", "新",
            "湘", "宁", "粤", "藏", "琼", "桂", "川", "贵", "云", "陕",
            "甘", "青", "苏", "港", "澳", "台"};

    /**
     * A string must be exactly eleven digits to match: a three-character prefix from the listed
     * groups followed by \d{8}. The ^ and $ anchors make the length rule explicit even though
     * isMobile uses matches().
     */
    public final static String MOBLIE_PHONE_PATTERN = "^((13[0-9])|(15[0-9])|(18[0-9])|(14[7])|(17[0|3|6|7|8]))\\d{8}$";

    /**
     * Returns true only when the whole string matches MOBLIE_PHONE_PATTERN; for example
     * "13812345678" gives prefix 138 plus eight digits and passes, while "1381234567" has one
     * digit too few and fails. A null argument throws NullPointerException from Pattern.matcher.
     */
    public static boolean isMobile(String strPhone) {
        boolean returnValue = true;
        // The pattern is compiled again on every call; keeping a compiled Pattern in a static
        // field would give the same result.
        Pattern p = Pattern.compile(MOBLIE_PHONE_PATTERN);
        Matcher m = p.matcher(strPhone);

        // matches() tests the entire input, so text before or after a valid number makes the
        // result false, unlike find().
        returnValue = m.matches();


        return returnValue;
    }

    /**
     * 让键盘和光标去聚焦，并且关闭键盘
     * @param context
     * @param et
     */
    public static void onInactive(Context context, EditText et){
        // A null EditText makes this a no-op. Focus is cleared before the keyboard is hidden so
        // the cursor does not stay active in the field; the window token of the EditText tells the
        // input method which window's keyboard to close.
        if (et != null) {
            et.clearFocus();
            // Uses the passed context and not the application singleton, so the caller decides
            // which context owns the service lookup.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }
    }

    /**
     * Resolves a string resource through the application singleton, so callers without a Context
     * can still read strings. An unknown ID makes Resources throw NotFoundException.
     */
    public static String getStringByRid(int rId){
        return MyApplication.getInstance().getResources().getString(rId);
    }

    /**
     * 加密字符串
     * @param info
     * @return
     */
    public static String md5String(String info) {
        // Computes the MD5 digest of info and returns it as 32 lowercase hex characters, two per
        // digest byte, built by the loop below.
        StringBuffer buf = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() with no argument uses the platform default charset, so non-ASCII input
            // hashes to whatever bytes that charset produces.
            md.update(info.getBytes());

            // 获得密文
            byte[] mds = md.digest();
            // 把密文转换成十六进制的字符串形式
            buf = new StringBuffer("");
            for (int offset = 0; offset < mds.length; offset++) {
                // Java bytes are signed, so the value read here ranges from -128 to 127; adding
                // 256 to negatives gives the unsigned value, for example byte -1 becomes 255 and
                // prints as "ff".
                int i = mds[offset];
                if (i < 0)
                    i += 256;
                // The leading zero keeps every byte at two hex digits: byte 10 would print as "a"
                // alone, and the padding makes it "0a", which keeps the total length at 32.
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            // Both lines only print; the 16-character form is characters 8 to 23 of the full hex
            // string and is not returned.
            System.out.println("32位: " + buf.toString());// 32位的加密
            System.out.println("16位: " + buf.toString().substring(8, 24));// 16位的加密，其实就是32位加密后的截取
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Integer.toHexString already yields lowercase digits, so toLowerCase leaves the string as
        // built.
        return buf.toString().toLowerCase();
    }

    /**
     * 判断金额范围，由十万换算成10万
     * @param money
     * @return
     */
    public static String getMoney(String money){
        // Converts between a "万" form and a plain amount in both directions. Null or empty input
        // returns "". Text containing 万 keeps what precedes it and appends four zeros; other text
        // is read as a whole number of units and divided by 10000.
        if (money == null || "".equals(money)){
            return "";
        }else{
            if (money.contains("万")){
                // Example: "10万" cuts at index 2 to "10" and returns "100000".
                int point = money.indexOf("万");
                money = money.substring(0, point);
                return money + "0000";
            }else{
                int dot = money.indexOf(".");
                // Any fractional part is dropped before parsing, so "250000.00" becomes "250000";
                // text that is still not an integer makes Integer.valueOf throw
                // NumberFormatException.
                String tmp = money.contains(".") ? money.substring(0, dot) : money;
                // Integer division truncates: "250000" gives 25 and returns "25万", while "15000"
                // gives 1 and returns "1万".
                int num = Integer.valueOf(tmp) / 10000;
                return  num + "万";
            }

        }


    }



    //根据传递的cityCode设置参数
    public static String getCityString(int cityCode) {
        // Maps an integer city code to a city name; getCityCode maps the names back. Codes without
        // a case, including 24, 26, anything below 1 and anything above 40, leave the result as
        // "".
        String city = "";
        switch (cityCode) {
            case 1:
                city = "北京市";
                break;
            case 2:
                city = "重庆市";
                break;
            case 3:
                city = "天津市";
                break;
            case 4:
                city = "成都市";

                break;
            case 5:
                city = "昆明市";

                break;
            case 6:
                city = "上海市";
                break;
            case 7:
                city = "银川市";
                break;
            case 8:
                city = "南京市";

                break;
            case 9:
                city = "杭州市";

                break;
            case 10:
                city = "福州市";
                break;
            case 11:
                city = "深圳市";
                break;
            case 12:
                city = "石家庄市";
                break;
            case 13:
                city = "芜湖市";
                break;
            case 14:
                city = "广州市";
                break;
            case 15:
                city = "厦门市";
                break;
            case 16:
                city = "苏州市";

                break;
            case 17:
                city = "东莞市";

                break;
            case 18:
                city = "济南市";

                break;
            case 19:
                city = "武汉市";

                break;
            case 20:
                city = "佛山市";

                break;
            case 21:
                city = "无锡市";

                break;
            case 22:
                city = "烟台市";

                break;
            case 23:
                city = "泰州市";

                break;
            case 25:
                city = "长春市";

                break;
            case 27:
                city = "郑州市";

                break;
            case 28:
                city = "青岛市";

                break;
            case 29:
                city = "新疆市";

                break;


            // Codes 30 and 31 have no case here, so they return "" like any other unlisted code.
            case 32:
                city = "聊城市";

                break;
            case 33:
                city = "盐城市";

                break;
            case 34:
                city = "南通市";

                break;
            case 35:
                city = "常州市";

                break;
            case 36:
                city = "保定市";

                break;
            case 37:
                city = "沈阳市";

                break;
            case 38:
                city = "台州市";

                break;
            case 39:
                city = "盘锦市";

                break;
            case 40:
                city = "嘉兴市";

                break;

        }
        return city;
    }

    /**
     * 根据传递的城市名获取cityCode
     *
     * @param city
     */
    public static String getCityCode(String city){
        // Inverse of getCityString for its listed names, returning the code as a String rather
        // than an int. A null name throws NullPointerException from the switch.
        String cityCode;
        switch (city){
            case "北京市":
                cityCode = "1";
                break;
            case "重庆市":
                cityCode = "2";
                break;
            case "天津市":
                cityCode = "3";
                break;
            case "成都市":
                cityCode = "4";
                break;
            case "昆明市":
                cityCode = "5";
                break;
            case "上海市":
                cityCode = "6";
                break;
            case "银川市":
                cityCode = "7";
                break;
            case "南京市":
                cityCode = "8";
                break;
            case "杭州市":
                cityCode = "9";
                break;
            case "福州市":
                cityCode = "10";
                break;
            case "深圳市":
                cityCode = "11";
                break;
            case "石家庄市":
                cityCode = "12";
                break;
            case "芜湖市":
                cityCode = "13";
                break;
            case "广州市":
                cityCode = "14";
                break;
            case "厦门市":
                cityCode = "15";
                break;
            case "苏州市":
                cityCode = "16";
                break;
            case "东莞市":
                cityCode = "17";
                break;
            case "济南市":
                cityCode = "18";
                break;
            case "武汉市":
                cityCode = "19";
                break;
            case "佛山市":
                cityCode = "20";
                break;
            case "无锡市":
                cityCode = "21";
                break;
            case "烟台市":
                cityCode = "22";
                break;
            case "泰州市":
                cityCode = "23";
                break;
            case "长春市":
                cityCode = "25";
                break;
            case "郑州市":
                cityCode = "27";
                break;
            case "青岛市":
                cityCode = "28";
                break;
            case "新疆市":
                cityCode = "29";
                break;
            case "聊城市":
                cityCode = "32";
                break;
            case "盐城市":
                cityCode = "33";
                break;
            case "南通市":
                cityCode = "34";
                break;
            case "常州市":
                cityCode = "35";
                break;
            case "保定市":
                cityCode = "36";
                break;
            case "沈阳市":
                cityCode = "37";
                break;
            case "台州市":
                cityCode = "38";
                break;
            case "盘锦市":
                cityCode = "39";
                break;
            case "嘉兴市":
                cityCode = "40";
                break;
            // The name without the 市 suffix is an extra alias that returns the same code as 杭州市,
            // so getCityString("9") turns it into 杭州市 and not back into this label.
            case "宁波":
                cityCode = "9";
                break;
            // Any unlisted name, including an empty string, returns "8", which getCityString maps
            // to 南京市; a caller therefore cannot tell an unknown city from that one.
            default:
                cityCode = "8";
                break;
        }
        return cityCode;
    }

    /**
     *
     * 根据地址获取其地址编码
     * @param location
     * @return
     */
    public static String getLocationCode(String location) {
        // Maps a district or county name to its six-digit code; every code here starts with 500,
        // the same prefix as the 500000 that getAreaFlag gives for 重庆. Names are matched exactly
        // and unknown ones return "".
        String cityCode = "";
        switch (location) {
            case "万州区":
                cityCode = "500101";
                break;
            case "涪陵区":
                cityCode = "500102";
                break;
            case "渝中区":
                cityCode = "500103";
                break;
            case "大渡口区":
                cityCode = "500104";
                break;
            case "江北区":
                cityCode = "500105";
                break;
            case "沙坪坝区":
                cityCode = "500106";
                break;
            case "九龙坡区":
                cityCode = "500107";
                break;
            case "南岸区":
                cityCode = "500108";
                break;
            case "北碚区":
                cityCode = "500109";
                break;
            case "綦江区":
                cityCode = "500110";
                break;
            case "大足区":
                cityCode = "500111";
                break;
            case "渝北区":
                cityCode = "500112";
                break;
            case "巴南区":
                cityCode = "500113";
                break;
            case "黔江区":
                cityCode = "500114";
                break;
            case "长寿区":
                cityCode = "500115";
                break;
            case "江津区":
                cityCode = "500116";
                break;
            case "合川区":
                cityCode = "500117";
                break;
            case "永川区":
                cityCode = "500118";
                break;
            case "南川区":
                cityCode = "500119";
                break;
            case "璧山区":
                cityCode = "500120";
                break;
            case "铜梁区":
                cityCode = "500151";
                break;
            case "潼南区":
                cityCode = "500152";
                break;
            case "荣昌区":
                cityCode = "500153";
                break;
            case "开州区":
                cityCode = "500154";
                break;
            // The county entries use the 5002xx range while the districts above use 5001xx, so the
            // third digit separates the two groups.
            case "梁平县":
                cityCode = "500228";
                break;
            case "城口县":
                cityCode = "500229";
                break;
            case "丰都县":
                cityCode = "500230";
                break;
            case "垫江县":
                cityCode = "500231";
                break;
            case "武隆县":
                cityCode = "500232";
                break;
            case "忠县":
                cityCode = "500233";
                break;
            case "云阳县":
                cityCode = "500235";
                break;
            case "奉节县":
                cityCode = "500236";
                break;
            case "巫山县":
                cityCode = "500237";
                break;
            case "巫溪县":
                cityCode = "500238";
                break;
            case "石柱土家族自治县":
                cityCode = "500240";
                break;
            case "秀山土家族苗族自治县":
                cityCode = "500241";
                break;
            case "酉阳土家族苗族自治县":
                cityCode = "500242";
                break;
            case "彭水苗族土家族自治县":
                cityCode = "500243";
                break;
        }
        return cityCode;
    }

    /**
     * 根据省份代码获取省市名称
     * @param cityCode
     * @return
     */
    public static String getInsCityCode(String cityCode){
        // Maps a two-digit code to a province or municipality name; unknown codes return "" and
        // null throws NullPointerException. The same two-digit keys feed
        // getLicensePlateFirstNumber, for example "50" gives 重庆市 here and 渝 there.
        String cityT = "";
        switch(cityCode)
        {
            case "50":
                cityT = "重庆市";
                break;
            case "11":
                cityT = "北京市";
                break;
            case "14":
                cityT = "山西省";
                break;
            case "31":
                cityT = "上海市";
                break;
            case "32":
                cityT = "江苏省";
                break;
            case "33":
                cityT = "浙江省";
                break;
            case "34":
                cityT = "安徽省";
                break;
            case "37":
                cityT = "山东省";
                break;
            case "41":
                cityT = "河南省";
                break;
            case "44":
                cityT = "广东省";
                break;
            case "51":
                cityT = "四川省";
                break;
            case "52":
                cityT = "贵州省";
                break;
            case "53":
                cityT = "云南省";
                break;
            case "61":
                cityT = "陕西省";
                break;
            case "62":
                cityT = "甘肃省";
                break;
            // These three codes return a compound label that joins a province and a city with
            // "vs"; any caller that splits the label must use that separator.
            case "83":
                cityT = "广东省vs深圳市";
                break;
            case "84":
                cityT = "山东省vs青岛市";
                break;
            case "85":
                cityT = "浙江省vs宁波市";
                break;
        }
        return cityT;
    }

    /**
     * 根据城市转换成areaFlag
     * @param cityStr
     * @return
     */
    public static String getAreaFlag(String cityStr){
        // Returns a six-digit area code for the first keyword found anywhere in cityStr, tested
        // top to bottom; no match returns "" and null throws NullPointerException from contains. A
        // city code has a nonzero middle pair, as in 210200, while a province code ends in 0000.
        String cityCode = "";
        if (cityStr.contains("北京")){
            cityCode = "110000";
        }else if (cityStr.contains("天津")){
            cityCode = "120000";
        }else if (cityStr.contains("河北")){
            cityCode = "130000";
        }else if (cityStr.contains("山西")){
            cityCode = "140000";
        }else if (cityStr.contains("内蒙古")){
            cityCode = "150000";
        }else if (cityStr.contains("大连")){
            cityCode = "210200";
        }else if (cityStr.contains("辽宁")){
            cityCode = "210000";
        }else if (cityStr.contains("吉林")){
            cityCode = "220000";
        }else if (cityStr.contains("黑龙江")){
            cityCode = "230000";
        }else if (cityStr.contains("上海")){
            cityCode = "310000";
        }else if (cityStr.contains("江苏")){
            cityCode = "320000";
        }else if (cityStr.contains("宁波")){
            cityCode = "330200";
        }else if (cityStr.contains("浙江")){
            cityCode = "330000";
        }else if (cityStr.contains("安徽")){
            cityCode = "340000";
        }else if (cityStr.contains("厦门")){
            cityCode = "350200";
        }else if (cityStr.contains("福建")){
            cityCode = "350000";
        }else if (cityStr.contains("江西")){
            cityCode = "360000";
        }else if (cityStr.contains("青岛")){
            cityCode = "370200";
        }else if (cityStr.contains("山东")){
            cityCode = "370000";
        }else if (cityStr.contains("河南")){
            cityCode = "410000";
        }else if (cityStr.contains("湖北")){
            cityCode = "420000";
        }else if (cityStr.contains("湖南")){
            cityCode = "430000";
        }else if (cityStr.contains("深圳")){
            cityCode = "440300";
        }else if (cityStr.contains("广东")){
            cityCode = "440000";
        }else if (cityStr.contains("广西")){
            cityCode = "450000";
        }else if (cityStr.contains("海南")){
            cityCode = "460000";
        }else if (cityStr.contains("重庆")){
            cityCode = "500000";
        }else if (cityStr.contains("四川")){
            cityCode = "510000";
        }else if (cityStr.contains("贵州")){
            cityCode = "520000";
        }else if (cityStr.contains("云南")){
            cityCode = "530000";
        }else if (cityStr.contains("西藏")){
            cityCode = "540000";
        }else if (cityStr.contains("陕西")){
            cityCode = "610000";
        }else if (cityStr.contains("甘肃")){
            cityCode = "620000";
        }else if (cityStr.contains("青海")){
            cityCode = "630000";
        }else if (cityStr.contains("宁夏")){
            cityCode = "640000";
        }else if (cityStr.contains("新疆")){
            cityCode = "650000";
        }
        return cityCode;
    }

    //根据传递的参数获取对应的字符串
    public static String getCodeByString(String name) {
        // Maps a sales channel label to its code; unknown labels return "" and null throws
        // NullPointerException. Codes nest by prefix: the five-digit 1900x codes, the six-digit
        // 1910xx codes, and eight-digit codes that extend a six-digit one.
        String codeStr = "";
        switch (name) {
            case "直销业务":
                codeStr = "19001";
                break;
            case "代理业务":
                codeStr = "19002";
                break;
            case "经纪业务":
                codeStr = "19003";
                break;
            case "柜台销售":
                codeStr = "191001";
                break;
            case "网上销售":
                codeStr = "191002";
                break;
            case "电销渠道":
                codeStr = "191003";
                break;
            case "股东业务":
                codeStr = "191009";
                break;
            case "传统直销":
                codeStr = "191010";
                break;
            case "职业团体直销":
                codeStr = "191012";
                break;
            case "兼业代理":
                codeStr = "191004";
                break;
            case "个人代理":
                codeStr = "191005";
                break;
            case "专业代理":
                codeStr = "191008";
                break;
            // The codes 19100401 to 19100405 all begin with 191004, the code of 兼业代理, and 19100802
            // begins with 191008, the code of 专业代理.
            case "银行代理":
                codeStr = "19100401";
                break;
            case "邮政代理":
                codeStr = "19100402";
                break;
            case "车行代理":
                codeStr = "19100403";
                break;
            case "其他":
                codeStr = "19100404";
                break;
            case "交叉代理":
                codeStr = "19100405";
                break;
            case "车行专代":
                codeStr = "19100802";
                break;
        }
        return codeStr;
    }

    /**
     * Maps a numeric option to a certificate type code from the set that getCertificateType
     * understands, for example "2" gives 71 (组织机构代码证) and "9" gives 73 (营业执照). Options 6 and 8
     * both give 99, and any unlisted option keeps the default 01.
     */
    public static String getIDCardType(String code){
        String Idcard = "01";
        switch (code){
            case "1":
                Idcard = "01";
                break;
            case "2":
                Idcard = "71";
                break;
            case "3":
                Idcard = "51";
                break;
            case "4":
                Idcard = "04";
                break;
            case "5":
                Idcard = "43";
                break;
            case "6":
                Idcard = "99";
                break;
            case "7":
                Idcard = "41";
                break;
            case "8":
                Idcard = "99";
                break;
            case "9":
                Idcard = "73";
                break;
            case "10":
                Idcard = "72";
                break;
        }
        return Idcard;
    }

    /**
     * 根据证件文字获取其证件类型代码
     * @param CertificateType
     * @return
     */
    public static String getCertificateTypeCode(String CertificateType) {
        // Maps a certificate label to its code; getCertificateType is the inverse over the same 18
        // pairs. Null, empty and unmatched labels all return 01, so an unknown label looks like
        // 居民身份证.
        String CertificateTypeCode = "01";
        if (CertificateType != null && !"".equals(CertificateType)){
            switch (CertificateType) {
                case "居民身份证":
                    CertificateTypeCode = "01";
                    break;
                case "居民户口薄":
                    CertificateTypeCode = "02";
                    break;
                case "驾驶证":
                    CertificateTypeCode = "03";
                    break;
                case "军官证":
                    CertificateTypeCode = "04";
                    break;
                case "士兵证":
                    CertificateTypeCode = "05";
                    break;
                case "军官离退休证":
                    CertificateTypeCode = "06";
                    break;
                case "中国护照":
                    CertificateTypeCode = "07";
                    break;
                case "异常身份证":
                    CertificateTypeCode = "08";
                    break;
                case "港澳通行证":
                    CertificateTypeCode = "41";
                    break;
                case "台湾通行证":
                    CertificateTypeCode = "42";
                    break;
                case "回乡证":
                    CertificateTypeCode = "43";
                    break;
                case "外国护照":
                    CertificateTypeCode = "51";
                    break;
                case "旅行证":
                    CertificateTypeCode = "52";
                    break;
                case "居留证件":
                    CertificateTypeCode = "53";
                    break;
                case "组织机构代码证":
                    CertificateTypeCode = "71";
                    break;
                case "税务登记证":
                    CertificateTypeCode = "72";
                    break;
                case "营业执照":
                    CertificateTypeCode = "73";
                    break;
                case "其他证件":
                    CertificateTypeCode = "99";
                    break;
            }
        }
        return CertificateTypeCode;
    }
    /**
     * 根据证件类型代码获取文字
     * @param CertificateTypeCode
     * @return
     */
    public static String getCertificateType(String CertificateTypeCode) {
        // Inverse of getCertificateTypeCode; null, empty or unknown codes return 居民身份证. A new
        // certificate type needs a case in both methods for a label to survive a round trip.
        String CertificateType = "居民身份证";
        if (CertificateTypeCode != null && !"".equals(CertificateTypeCode)){
            switch (CertificateTypeCode) {
            case "01":
                CertificateType = "居民身份证" ;
                break;
            case "02":
                CertificateType = "居民户口薄";
                break;
            case "03":
                CertificateType = "驾驶证";
                break;
            case "04":
                CertificateType = "军官证";
                break;
            case "05":
                CertificateType = "士兵证";
                break;
            case "06":
                CertificateType = "军官离退休证";
                break;
            case "07":
                CertificateType = "中国护照";
                break;
            case "08":
                CertificateType = "异常身份证";
                break;
            case "41":
                CertificateType = "港澳通行证";
                break;
            case "42":
                CertificateType = "台湾通行证";
                break;
            case "43":
                CertificateType = "回乡证";
                break;
            case "51":
                CertificateType =  "外国护照";
                break;
            case "52":
                CertificateType = "旅行证";
                break;
            case "53":
                CertificateType = "居留证件";
                break;
            case "71":
                CertificateType = "组织机构代码证" ;
                break;
            case "72":
                CertificateType = "税务登记证";
                break;
            case "73":
                CertificateType = "营业执照";
                break;
            case "99":
                CertificateType = "其他证件";
                break;
            }
        }
        return CertificateType;
    }
    //根据传递的客户类型获取到对应的code
    public static String getOrganizationTypeCode(String OrganizationType) {
        // Maps a customer type label to a three-digit code; null, empty and unmatched labels
        // return 001, the code for 个人. Codes group by hundreds, such as 2xx for 事业单位 subtypes and
        // 3xx for 企业单位 subtypes.
        String OrganizationTypeCode = "001";
        if (OrganizationType != null && !"".equals(OrganizationType)){
            switch (OrganizationType) {
                case "个人":
                    OrganizationTypeCode = "001";
                    break;
                // String switch matching is exact, so this label matches only with its trailing
                // space included, and input without that space falls to the default 001.
                case "机关、团体 ":
                    OrganizationTypeCode = "100";
                    break;
                case "国家机关":
                    OrganizationTypeCode = "110";
                    break;
                case "党政机关":
                    OrganizationTypeCode = "120";
                    break;
                case "社会团体":
                    OrganizationTypeCode = "130";
                    break;
                case "基层群众自治组织":
                    OrganizationTypeCode = "140";
                    break;
                case "事业单位":
                    OrganizationTypeCode = "200";
                    break;
                case "卫生事业":
                    OrganizationTypeCode = "210";
                    break;
                case "体育事业":
                    OrganizationTypeCode = "220";
                    break;
                case "社会事业":
                    OrganizationTypeCode = "230";
                    break;
                case "教育事业":
                    OrganizationTypeCode = "240";
                    break;
                case "文化艺术业":
                    OrganizationTypeCode = "250";
                    break;
                case "广播电影电视业":
                    OrganizationTypeCode = "260";
                    break;
                case "科学研究业":
                    OrganizationTypeCode = "270";
                    break;
                case "综合技术服务业":
                    OrganizationTypeCode = "280";
                    break;
                case "企业单位":
                    OrganizationTypeCode = "300";
                    break;
                case "国有":
                    OrganizationTypeCode = "310";
                    break;
                case "集体":
                    OrganizationTypeCode = "320";
                    break;
                case "个体":
                    OrganizationTypeCode = "330";
                    break;
                case "私有":
                    OrganizationTypeCode = "340";
                    break;
                case "外资":
                    OrganizationTypeCode = "350";
                    break;
                case "混合所有制":
                    OrganizationTypeCode = "360";
                    break;
                case "军队（武警）":
                    OrganizationTypeCode = "400";
                    break;
                case "使（领）馆":
                    OrganizationTypeCode = "500";
                    break;
                case "其他":
                    OrganizationTypeCode = "900";
                    break;

            }
        }
        return OrganizationTypeCode;
    }

    /**
     * Takes a label that starts with its own code digit and returns that digit; unknown labels
     * return "0" and null throws NullPointerException. getFuelTypeByCode does the reverse.
     */
    public static String getFuelTypeCode(String FuelType){
        String FuelTypeCode = "0";
        switch (FuelType){
            case "0 燃油":
                FuelTypeCode = "0";
                break;
            case "1 纯电动":
                FuelTypeCode = "1";
                break;
            case "2 燃料电池":
                FuelTypeCode = "2";
                break;
            case "3 插电式混合动力":
                FuelTypeCode = "3";
                break;
            case "4 其他混合动力":
                FuelTypeCode = "4";
                break;
        }
        return FuelTypeCode;
    }

    /**
     * Maps a digit from 0 to 4 to a tax status label; any other value keeps the initial 正常. This
     * returns the same result as getHfCode for every non-null input.
     */
    public static String getTaxTag(String HfCode){
        String HfCodeType = "正常";
        switch (HfCode){
            case "0":
                HfCodeType ="正常";
                break;
            case "1":
                HfCodeType ="减免";
                break;

            case "2":
                HfCodeType = "减半";
                break;
            case "3":
                HfCodeType ="时间点减免";
                break;
            case "4":
                HfCodeType = "时间点减半";
                break;

        }
        return HfCodeType;
    }

    /**
     * Inverse of getFuelTypeCode; the default branch means any unknown code, including "", comes
     * back as "0 燃油".
     */
    public static String getFuelTypeByCode(String FuelTypeCode) {
        String fuelType = "";
        switch (FuelTypeCode) {
            case "0":
                fuelType = "0 燃油";
                break;
            case "1":
                fuelType = "1 纯电动";
                break;
            case "2":
                fuelType = "2 燃料电池";
                break;
            case "3":
                fuelType = "3 插电式混合动力";
                break;
            case "4":
                fuelType = "4 其他混合动力";
                break;
            default:
                fuelType = "0 燃油";
        }
        return fuelType;
    }

    /**
     * Maps a two-letter origin code to a label; unknown codes fall to the default, so they read
     * the same as LO.
     */
    public static String getIpmORLoc(String IpmORLocCode) {
        String IpmORLoc = "";
        switch (IpmORLocCode) {
            case "IP":
                IpmORLoc = "进口";
                break;
            case "LO":
                IpmORLoc = "国产";
                break;
            case "JV":
                IpmORLoc = "合资";
                break;
            default:
                IpmORLoc = "国产";
        }
        return IpmORLoc;
    }

    /**
     * Same table as getTaxTag, with an explicit default that gives 正常 for unknown codes.
     */
    public static String getHfCode(String HfCode){
        String HfCodeS = "正常";
        switch (HfCode) {
            case "0":
                HfCodeS = "正常";
                break;
            case "1":
                HfCodeS = "减免";
                break;

            case "2":
                HfCodeS = "减半";
                break;
            case "3":
                HfCodeS = "时间点减免";
                break;
            case "4":
                HfCodeS = "时间点减半";
                break;
            default:
                HfCodeS = "正常";
        }
        return HfCodeS;
    }

    /**
     * Only the exact label 车贷投保多年 gives "1"; every other non-null label, including an empty one,
     * gives "0".
     */
    public static String getLoanVehicleFlag(String LoanVehicleFlag){
        String LoanVehicleCode = "";
        switch (LoanVehicleFlag){
            case "不是车贷投保多年":
                LoanVehicleCode = "0";
                break;
            case "车贷投保多年":
                LoanVehicleCode = "1";
                break;
            default:
                LoanVehicleCode = "0";
        }
        return LoanVehicleCode;
    }

    /**
     * Translates a numeric fuel code from one numbering into the labels used by getFuelTypeByCode;
     * the two numberings differ, for example "3" here gives "1 纯电动". Codes 1 and 2 and any
     * unlisted code give "0 燃油", and codes 4 to 9 and 12 all give "4 其他混合动力".
     */
    public static String getFuelType(String FuelTypeCode){
        String FuelType = "0 燃油";
        // Unlike the other fuel methods, a null code is switched as "" and so returns the default
        // instead of throwing.
        switch (FuelTypeCode == null ? "" : FuelTypeCode){
            case "1":
                FuelType = "0 燃油";
                break;
            case "2":
                FuelType = "0 燃油";
                break;
            case "3":
                FuelType = "1 纯电动";
                break;
            case "4":
                FuelType = "4 其他混合动力";
                break;
            case "5":
                FuelType = "4 其他混合动力";
                break;
            case "6":
                FuelType = "4 其他混合动力";
                break;
            case "7":
                FuelType = "4 其他混合动力";
                break;
            case "8":
                FuelType = "4 其他混合动力";
                break;
            case "9":
                FuelType = "4 其他混合动力";
                break;
            case "10":
                FuelType = "3 插电式混合动力";
                break;
            case "12":
                FuelType = "4 其他混合动力";
                break;
        }
        return FuelType;
    }

    /**
     * Null, empty and unlisted values return "2", the code for 车辆所属人, so an unknown value looks
     * like that choice.
     */
    public static String getVchlOwnershipCode(String VchlOwnership){
        String VchlOwnershipCode = "2";
        if (VchlOwnership != null && !"".equals(VchlOwnership)){
            switch (VchlOwnership){
                case "车辆管理人":
                    VchlOwnershipCode = "1";
                    break;
                case "车辆所属人":
                    VchlOwnershipCode = "2";
                    break;
                case "其他":
                    VchlOwnershipCode = "3";
                    break;
            }
        }
        return VchlOwnershipCode;
    }

    /**
     * The default "2" is also the code for 女, so null, empty and unrecognised input return the
     * same code as that label.
     */
    public static String getGender(String Sex){
        String sex = "2";
        if (Sex != null && !"".equals(Sex)){
            switch (Sex){
                case "不清楚":
                    sex = "0";
                    break;
                case "男":
                    sex = "1";
                    break;
                case "女":
                    sex = "2";
                    break;
            }
        }
        return sex;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves the user to place the
     * call. The number is appended to the tel: scheme as given, with no checks.
     */
    public static void call(Context context, String phone){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag lets callers pass any Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 得到自定义的progressDialog
     *
     * @param context
     * @param msg
     * @return
     */
    public static Dialog createLoadingDialog(Context context, String msg) {

        // Inflates the loading layout, starts its animation, sets the message and wraps the inner
        // container in a styled Dialog. The dialog is returned without being shown, so the caller
        // must call show() and later dismiss it.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent means the layout parameters given in XML for the root are
        // not applied; the LayoutParams passed to setContentView below set the size instead.
        View v = inflater.inflate(R.layout.prograss_dialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        ImageView spaceshipImage = (ImageView) v.findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
        // 加载动画
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                context, R.anim.loading_animation);

        // 使用ImageView显示动画
        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
        tipTextView.setText(msg);// 设置加载信息

        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        loadingDialog.setCanceledOnTouchOutside(false);//点击外边界dialog不消失
        // The content view is the container found by dialog_view, so that view must exist in
        // prograss_dialog or findViewById returns null and this call fails.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局

        return loadingDialog;
    }

    /**
     * Updates sourceList in place and returns the same list object. For every pair whose company
     * names are equal, the source entry stops loading and takes that quote's amount; if several
     * quotes match one entry, the last match in dataList wins. Entries with no match keep their
     * current loading state and price.
     */
    public static List<CompanyQuote> getUpdateList(List<CompanyQuote> sourceList, List<QuoteResult.ListBean> dataList){
        for (int i=0;i<sourceList.size();i++){
            for (int j=0;j<dataList.size();j++){
                // Each source entry must have a non-null company name, because equals is called on
                // it; the comparison is exact and case-sensitive.
                if (sourceList.get(i).getInsurance_company().equals(dataList.get(j).getPayCompanyName())){
                    sourceList.get(i).setLoading(false);
                    sourceList.get(i).setPrice(dataList.get(j).getPayAmount());
                }
            }
        }
        return sourceList;
    }

    /**
     * Reads the TelephonyManager from the application context, so no caller Context is needed; the
     * result is a device id or, failing that, the ANDROID_ID setting.
     */
    public static String getDeviceId(){
        TelephonyManager mTelephony = (TelephonyManager) MyApplication.getContext().getSystemService(
                Context.TELEPHONY_SERVICE);
        String myAndroidDeviceId = "";
        // getDeviceId() is called once. Without the READ_PHONE_STATE permission it throws
        // SecurityException, which is treated the same as null. ANDROID_ID is used when no
        // device id is available.
        String deviceId = null;
        try {
            deviceId = mTelephony.getDeviceId();
        } catch (SecurityException e) {
            deviceId = null;
        }
        if (deviceId != null) {
            myAndroidDeviceId = deviceId;
        } else {
            myAndroidDeviceId = Settings.Secure.getString(
                    MyApplication.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return myAndroidDeviceId;
    }

    /**
     * 判断是否为老板或销售
     * @return
     */
    public static boolean ifSeller(){
        // True when either flag is set; ifBoss is read from the singleton instance while ifSeller
        // is a static field of MyApplication.
        return MyApplication.getInstance().ifBoss||MyApplication.ifSeller;
    }

    /**
     * True only for null or an empty string; a string made only of spaces counts as not empty.
     */
    public static boolean IfNull(String str){
        return str==null||("").equals(str);
    }

    /**
     * Returns the same fixed constant on every call, so changing it here changes every caller that
     * uses it.
     */
    public static long getTimeInterval(){
        return 3600000;
    }

    /**
     * Maps a seven-digit coverage number to a coverage key name; unknown numbers return "" and
     * null throws NullPointerException.
     */
    public static String getCoverageByNum(String num){
        String Coverage = "";
        switch(num)
        {
            case "0101200":
                Coverage = "CheSun";//车损险
                break;
            case "0101600":
                Coverage = "SanZhe";//第三者
                break;
            case "0101004":
                Coverage = "sanzheFanbei";
                break;
            case "0101500":
                Coverage = "DaoQiang";//盗抢险
                break;
            case "0101701":
                Coverage = "SiJi";//司机险
                break;
            // This number maps to the literal key "notFound", which a caller can tell apart from
            // the "" that unknown numbers give.
            case "0101250":
                Coverage = "notFound";
                break;
            case "0101702":
                Coverage = "ChengKe";//乘客险
                break;
            case "0101231":
                Coverage = "BoLi";//玻璃险
                break;
            case "0101210":
                Coverage = "HuaHen";//划痕险
                break;
            case "0101290":
                Coverage = "SheShui";//涉水险
                break;
            case "0101310":
                Coverage = "ZiRan";//自然险
                break;
            case "0101252":
                Coverage = "HcXiuLiChang";//联合车辆修理厂
                break;
        }
        return Coverage;
    }

    /**
     * Maps a payment method label to its code; labels must match exactly and unknown ones return
     * "". A null label throws NullPointerException from the switch.
     */
    public static String getPayMethed(String type){
        String payMethod = "";
        switch(type)
        {
            case "微信":
                payMethod = "40201";
                break;
            case "核心刷卡":
                payMethod = "002001";
                break;
            case "安诚微信APP支付":
                payMethod = "102001";
                break;
            case "核心支票":
                payMethod = "002002";
                break;
            case "第三方代收":
                payMethod = "902001";
                break;
            case "银联":
                payMethod = "202001";
                break;
            case "支付宝":
                payMethod = "302001";
                break;
        }
        return payMethod;
    }

    /**
     * Maps a numeric use type to a label; every label it can return has a code in getCarTypeCode,
     * so getCarTypeCode applied to this result always gives a non-empty code. Unknown codes keep
     * the default 非营业个人.
     */
    public static String getCarUserType(String code){
        String type = "非营业个人";
        switch (code){
            case "1":
                type = "非营业个人";
                break;
            case "2":
                type = "非营业机关";
                break;
            case "3":
                type = "非营业企业";
                break;
            // This case assigns nothing and breaks, so code "4" returns the default 非营业个人, the
            // same as code "1".
            case "4":
                break;
            case "5":
                type = "营业出租租赁";
                break;
            case "6":
                type = "营业货车";
                break;
            case "7":
                type = "非营业货运";
                break;
            case "8":
                type = "营业城市公交";
                break;
        }
        return type;
    }

    /**
     * Maps a company code string to a company name; each key is a power of two written in decimal,
     * and matching is by exact text, so "04" would not match "4". Unknown codes return 未知 and null
     * throws NullPointerException.
     */
    public static String getInsuranceName(String Source){
        String Insurance = "";
        switch (Source)
        {
            case "34359738368":
                Insurance = "众诚";
                break;
            case "4":
                Insurance = "中国人保";
                break;
            case "2":
                Insurance = "平安保险";
                break;
            case "128":
                Insurance = "太平保险";
                break;
            case "1":
                Insurance = "太平洋保险";
                break;
            case "512":
                Insurance = "天安保险";
                break;
            case "8":
                Insurance = "中国人寿财产保险";
                break;
            case "32":
                Insurance = "大地车险";
                break;
            case "1024":
                Insurance = "英大保险";
                break;
            case "16":
                Insurance = "中华联合保险";
                break;
            case "256":
                Insurance = "华安保险";
                break;
            case "64":
                Insurance = "阳光车险";
                break;
            case "2048":
                Insurance = "安盛天平";
                break;
            case "4096":
                Insurance = "安心";
                break;
            default:
                Insurance = "未知";
        }
        return  Insurance;
    }

    /**
     * Maps a two-digit province code to the plate prefix character, with the cases in the same
     * order as the first 31 entries of datas. The keys share the first two digits of getAreaFlag
     * codes, for example 110000 and "11" both stand for 北京 and 京. Unknown codes return "".
     */
    public static String getLicensePlateFirstNumber(String code){
        String firstNumber = "";
        switch (code)
        {
            case "11":
                firstNumber = "京";
                break;
            case "12":
                firstNumber = "津";
                break;
            case "13":
                firstNumber = "冀";
                break;
            case "37":
                firstNumber = "鲁";
                break;
            case "41":
                firstNumber = "豫";
                break;
            case "23":
                firstNumber = "黑";
                break;
            case "21":
                firstNumber = "辽";
                break;
            case "22":
                firstNumber = "吉";
                break;
            case "14":
                firstNumber = "晋";
                break;
            case "33":
                firstNumber = "浙";
                break;
            case "34":
                firstNumber = "皖";
                break;
            case "31":
                firstNumber = "沪";
                break;
            case "35":
                firstNumber = "闽";
                break;
            case "50":
                firstNumber = "渝";
                break;
            case "36":
                firstNumber = "赣";
                break;
            case "15":
                firstNumber = "蒙";
                break;
            case "42":
                firstNumber = "鄂";
                break;
            case "65":
                firstNumber = "新";
                break;
            case "43":
                firstNumber = "湘";
                break;
            case "64":
                firstNumber = "宁";
                break;
            case "44":
                firstNumber = "粤";
                break;
            case "54":
                firstNumber = "藏";
                break;
            case "46":
                firstNumber = "琼";
                break;
            case "45":
                firstNumber = "桂";
                break;
            case "51":
                firstNumber = "川";
                break;
            case "52":
                firstNumber = "贵";
                break;
            case "53":
                firstNumber = "云";
                break;
            case "61":
                firstNumber = "陕";
                break;
            case "62":
                firstNumber = "甘";
                break;
            case "63":
                firstNumber = "青";
                break;
            case "32":
                firstNumber = "苏";
                break;
        }
        return firstNumber;
    }

    /**
     * Maps a use type label from getCarUserType to a three-digit code; codes starting with 1
     * belong to the 营业 labels and codes starting with 2 to the 非营业 labels. Unknown labels return
     * "".
     */
    public static String getCarTypeCode(String carType){
        String code = "";
        switch (carType)
        {
            case "非营业个人":
                code = "210";
                break;
            case "非营业机关":
                code = "230";
                break;
            case "营业出租租赁":
                code = "101";
                break;
            case "营业货车":
                code = "104";
                break;
            case "非营业货运":
                code = "240";
                break;
            case "营业城市公交":
                code = "102";
                break;
            case "非营业企业":
                code = "220";
                break;
        }
        return code;
    }

    /**
     * Rounds a numeric string half-up to two decimals and returns it as a double's text; null or
     * empty gives "0.0", and non-numeric text throws NumberFormatException. Because the result
     * goes through double, trailing zeros are dropped: "3.1" comes back as "3.1", not "3.10".
     */
    public static String get2Scale(String num){
        String result = "";
        // "".equals is tested first and is false for null, so the null test that follows still
        // catches null input without a NullPointerException.
        if ("".equals(num) || num == null){
            result = "0.0";
        }else{
            double cut = Double.valueOf(num);
            // new BigDecimal(double) takes the exact binary value of the double, so "2.675",
            // stored as slightly below 2.675, rounds to 2.67 and not 2.68.
            BigDecimal bigDecimal = new BigDecimal(cut);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            // Converting back to double and then to text means very large or very small results
            // can appear in exponent form, such as "1.0E7".
            cut = bigDecimal.doubleValue();
            result = cut + "";
        }
        return result;
    }

    /**
     * Same steps as get2Scale with three decimals: "1.23456" rounds half-up to 1.235 and returns
     * "1.235". Null or empty gives "0.0", and the same double and exponent-form rules apply.
     */
    public static String get3Scale(String num){
        String result = "";
        if ("".equals(num) || num == null){
            result = "0.0";
        }else{
            double cut = Double.valueOf(num);
            BigDecimal bigDecimal = new BigDecimal(cut);
            bigDecimal = bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP);
            cut = bigDecimal.doubleValue();
            result = cut + "";
        }
        return result;
    }

    /**
     * Builds the payment URL from UrlContant.PAYURL plus a query string. Both confirmation numbers
     * are included when both are non-empty, only CConfirmNo when BConfirmNo is null or empty, and
     * only BConfirmNo when CConfirmNo is null or empty. AppOrderNo and AppFinRpType are always
     * appended as given, and no value is URL-encoded.
     */
    public static String getPayUrl(String CConfirmNo, String BConfirmNo, String AppOrderNo, String AppFinRpType){
        String url = "";
        if (CConfirmNo != null && !"".equals(CConfirmNo) && BConfirmNo != null && !"".equals(BConfirmNo)){
            url = UrlContant.PAYURL +"CConfirmNo="+CConfirmNo+"&BConfirmNo=" + BConfirmNo + "&AppOrderNo="+AppOrderNo+"&AppFinRpType="+AppFinRpType;
        }else if (CConfirmNo != null && !"".equals(CConfirmNo)){
            if (BConfirmNo == null || "".equals(BConfirmNo)){
                //BConfirmNo 为空
                url = UrlContant.PAYURL +"CConfirmNo="+CConfirmNo+"&AppOrderNo="+AppOrderNo+"&AppFinRpType="+AppFinRpType;
            }
        }else{
            //CConfirmNo 为空
            url = UrlContant.PAYURL +"BConfirmNo="+BConfirmNo+"&AppOrderNo="+AppOrderNo+"&AppFinRpType="+AppFinRpType;
        }
        return url;
    }

    /**
     * 获取本地软件的版本号
     */
    public static int getLocalVersion(Context ctx) {
        // Returns this package's versionCode, read through the application context's
        // PackageManager; if the package is not found the exception is printed and 0 is returned.
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            // versionCode is the integer version from the package manifest, suited to numeric
            // comparison, unlike the display name read by getLocalVersionName.
            localVersion = packageInfo.versionCode;
            L.d("TAG", "本软件的版本号。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * 获取本地软件的版本号名称
     */
    public static String getLocalVersionName(Context ctx) {
        // Same lookup as getLocalVersion but returns versionName; the result is "" if the package
        // is not found, or whatever the manifest supplies, which may be absent.
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
            L.d("TAG", "本软件的版本号。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }


    /**
     * Estimates the current vehicle value from PurchasePrice and RegisterDate stored in
     * dataHelper. It removes 0.6 percent of the purchase price for each month counted by
     * TimeUtil.getMonthNum between RegisterDate and endTime, rounds to two decimals, and never
     * lets the result fall below 20 percent of the purchase price.
     */
    public static String getLocalChangedVehlValue(DataHelper dataHelper, String endTime){
        String puPrice = (String) dataHelper.get("PurchasePrice");
        double purchasePrice = 0.0;
        if (puPrice != null && !"".equals(puPrice)){
            // A missing or empty PurchasePrice leaves the price at 0.0, and then both the value
            // and the floor come out as 0.0; text that is not numeric throws
            // NumberFormatException.
            purchasePrice = Double.valueOf(puPrice);
        }
        // Worked case: price 100000 and 24 months give 1 - 24 * 0.006 = 0.856, times 100000 =
        // 85600, and get2Scale returns "85600.0".
        String ChangedValue = get2Scale((1-TimeUtil.getMonthNum((String) dataHelper.get("RegisterDate"), endTime) * 0.006) * purchasePrice  + "");
        if (ChangedValue != null && !"".equals(ChangedValue)){
            // The floor applies once more than 133 months have passed: 134 months give 1 - 0.804 =
            // 0.196, so 19600 is below 20000 and "20000.0" is returned. That floor value is not
            // passed through get2Scale, so its text is whatever the double prints.
            if (Double.parseDouble(ChangedValue) < purchasePrice * 0.2){//减到20%，就不再变了
                ChangedValue = purchasePrice * 0.2 + "";
            }
        }else{
            ChangedValue = (String) dataHelper.get("ChangedValue");
        }

        return ChangedValue;
    }

}
