package com.ellanor.sudian.myinterface;

// Reports a picked date range (yyyy-MM-dd) or a cancel.
public interface DateSelectI {
    void selectDate(String start, String end);

    void cancel();
}
