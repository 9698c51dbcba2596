package com.ellanor.sudian.myinterface;

// Confirm or cancel of a confirm dialog.
public interface ConfirmOKI {
    void executeOk();

    void executeCancel();
}
