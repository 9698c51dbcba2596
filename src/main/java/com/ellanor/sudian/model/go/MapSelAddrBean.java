/*
 * Result of picking a point on a map: place name and address, province, city and district,
 * latitude and longitude, a distance and its display string. Every field has both a getter and a
 * setter.
 */
package com.ellanor.sudian.model.go;

import java.io.Serializable;

// 地图选点结果
public class MapSelAddrBean implements Serializable {
    private String name;
    private String addr;
    private String province;
    private String city;
    private String district;
    /**
     * Both coordinates default to 0.0; set them together so a bean never mixes a new latitude with
     * an old longitude.
     */
    private double lat;
    private double lon;
    /**
     * A new bean reads 0.0, not -1, because nothing here assigns -1, so whoever builds the bean
     * must call setDistance(-1) to mark it as not computed.
     */
    private double distance; //未计算时为 -1
    /**
     * setDistance does not update this string, so a caller must set both values or the text will
     * show a stale distance.
     */
    private String distanceStr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }
}
