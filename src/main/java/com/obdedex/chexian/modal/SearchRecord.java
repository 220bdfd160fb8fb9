/*
 * Records one search as six strings: car number, city code, date, VIN, area code and registration
 * date. The constructor takes them in exactly that order, all as String, so swapped arguments
 * still compile. Every field also has a setter, so a record can change after it is built, and
 * dates stay in whatever text form the caller passes.
 */
package com.obdedex.chexian.modal;

public class SearchRecord {
    private String carNum;
    private String cityCode;
    private String date;
    private String VIN;
    private String AreaCode;
    private String registerDate;

    public SearchRecord(String carNum,String cityCode,String date,String VIN,String AreaCode,String registerDate) {
        this.carNum=carNum;
        this.cityCode=cityCode;
        this.date=date;
        this.VIN=VIN;
        this.AreaCode=AreaCode;
        this.registerDate=registerDate;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    /**
     * The parameter name differs in case from the field AreaCode, so the assignment needs no this
     * qualifier.
     */
    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
