package com.ellanor.sudian.myinterface;

// Reports the coordinates of a location fix.
public interface LocationI {
    void locationCallBack(double lat, double lng);
}
