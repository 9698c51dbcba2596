package com.ellanor.sudian.myinterface;

// Reports the address of a location fix.
public interface LocationDetailI {
    void locationCallBack(String province, String city, String district, String address);
}
