/*
 * Carries one shipping address: the recipient fields, province, city, area, street address and
 * house number, the compound name and two pairs of coordinates. Every field is read-only through
 * this class.
 */
package com.ellanor.sudian.model.api;

import java.io.Serializable;

// 收货地址
public class AddrBean implements Serializable {

    /**
     * A String here, while many other beans in this package use long ids.
     */
    private String id;
    private String personName;
    private String servNum;
    private String province;
    private String city;
    private String area;
    private String address;
    private String houseNumber;
    private String cellName;
    /**
     * These two coordinates are Strings, unlike longitude and latitude below, so callers that need
     * numbers must parse them.
     */
    private String cellLongitude;  // 小区经度
    private String cellLatitude;  // 小区纬度
    /**
     * Doubles read 0.0 when absent, so a stored 0,0 cannot be told apart from a missing location.
     */
    private double longitude;
    private double latitude;
    /**
     * Any value other than 1 means this is not the default address.
     */
    private int flag;  // 1 默认地址
    private String updateAdrStr;  // 地址需修改的提示

    public String getId() {
        return id;
    }

    public String getPersonName() {
        return personName;
    }

    public String getServNum() {
        return servNum;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getCellName() {
        return cellName;
    }

    public String getCellLongitude() {
        return cellLongitude;
    }

    public String getCellLatitude() {
        return cellLatitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getFlag() {
        return flag;
    }

    public String getUpdateAdrStr() {
        return updateAdrStr;
    }
}
