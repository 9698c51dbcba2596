package com.ellanor.sudian.myinterface;

// Actions of the safe-code pay dialog.
public interface SalePayI {
    void clickClose();

    void sendCode();

    void commit(String vcode);
}
