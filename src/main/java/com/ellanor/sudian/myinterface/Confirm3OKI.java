package com.ellanor.sudian.myinterface;

// Confirm (with the dialog's check box state) or cancel.
public interface Confirm3OKI {
    void executeOk(boolean isJihuo);

    void cancel();
}
