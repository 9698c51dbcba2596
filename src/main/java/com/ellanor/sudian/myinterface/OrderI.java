package com.ellanor.sudian.myinterface;

// Lets an order list tab refresh its host's tabs.
public interface OrderI {
    void setRefreshState();

    void refreshFragment(int index);
}
