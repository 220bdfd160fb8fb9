/*
 * Maps a region name to the lower and upper bound of a discount factor, one switch per bound.
 * Names are matched as exact strings, so "北京" without "市" falls to the default, and a null name
 * throws NullPointerException from the string switch.
 */
package com.obdedex.chexian.util;

/**
 *  按地区返回折扣系数的上下限
 */
public class DiscontMatch {
    /**
     * 获取最低折扣
     */
    public static double MinDiscount(String location){
        // Only 河南省, 河北省, 四川省, 青岛市 and 深圳市 differ from 0.6375; every other listed name returns the
        // default's value.
        switch(location){
            case "北京市":
                return 0.6375;
            case "河南省":
                // Callers printing or comparing this bound see this exact double, not 0.6.
                return 0.6000000000000001;
            case "河北省":
                return 0.5625;
            case "山西省":
                return 0.6375;
            case "上海市":
                return 0.6375;
            case "江苏省":
                return 0.6375;
            case "浙江省":
                return 0.6375;
            case "安徽省":
                return 0.6375;
            case "山东省":
                return 0.6375;
            case "广东省":
                return 0.6375;
            case "四川省":
                return 0.5625;
            case "贵州省":
                return 0.6375;
            case "重庆市":
                return 0.6375;
            case "云南省":
                return 0.6375;
            case "陕西省":
                return 0.6375;
            case "甘肃省":
                return 0.6375;
            case "青岛市":
                return 0.5625;
            case "深圳市":
                // The lowest bound in the table; 深圳市 is also the only name whose upper bound
                // differs (1.5625).
                return 0.48999999999999994;
            case "宁波市":
                return 0.6375;
            // Any name not listed, including an empty string, gets 0.6375.
            default:
                return 0.6375;
        }
    }



    /**
     * 获取最大折扣
     */
    public static double MaxDiscount(String location){
        // Every name but 深圳市 returns 1.3224999999999998, the same as the default.
        switch(location){
            case "北京市":
                return 1.3224999999999998;
            case "河南省":
                return 1.3224999999999998;
            case "河北省":
                return 1.3224999999999998;
            case "山西省":
                return 1.3224999999999998;
            case "上海市":
                return 1.3224999999999998;
            case "江苏省":
                return 1.3224999999999998;
            case "浙江省":
                return 1.3224999999999998;
            case "安徽省":
                return 1.3224999999999998;
            case "山东省":
                return 1.3224999999999998;
            case "广东省":
                return 1.3224999999999998;
            case "四川省":
                return 1.3224999999999998;
            case "贵州省":
                return 1.3224999999999998;
            case "重庆市":
                return 1.3224999999999998;
            case "云南省":
                return 1.3224999999999998;
            case "陕西省":
                return 1.3224999999999998;
            case "甘肃省":
                return 1.3224999999999998;
            case "青岛市":
                return 1.3224999999999998;
            case "深圳市":
                return 1.5625;
            case "宁波市":
                return 1.3224999999999998;
            default:
                return 1.3224999999999998;
        }
    }
}
