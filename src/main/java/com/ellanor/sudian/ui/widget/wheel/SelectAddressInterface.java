package com.ellanor.sudian.ui.widget.wheel;

// What an address wheel reports when the user confirms a province, city and district.
public interface SelectAddressInterface {
    void setArea(String provinceName, String cityName, String districtName);

    void setAreaString(String areaString);

    void setAreaId(String provinceId, String cityId, String districtId);
}
