// Stand-in for the Baidu location SDK (com.baidu.location), written from this app's callers: a located
// place's city and province.
package com.baidu.location;

public class BDLocation {

    private final String province;
    private final String city;
    private final String cityCode;

    BDLocation(String province, String city, String cityCode) {
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }
}
