package com.obdedex.chexian.citylist.bean;

/**
 * One city of CityUtils' built-in list: its index letter, position, name, id and sort order.
 */
public class CityInfoBean {
    private String fistLetter;
    private String latitude;
    private String longitude;
    private String name;
    private int id;
    private int sort;

    public void setFistLetter(String fistLetter) {
        this.fistLetter = fistLetter;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
