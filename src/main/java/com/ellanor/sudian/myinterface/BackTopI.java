package com.ellanor.sudian.myinterface;

// Asks the host screen to scroll its header back to the top.
public interface BackTopI {
    void goTop();
}
