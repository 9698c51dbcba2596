package com.ellanor.sudian.myinterface;

// Reports the value picked on a wheel.
public interface WheelCommonI {
    void selectStr(String str);
}
