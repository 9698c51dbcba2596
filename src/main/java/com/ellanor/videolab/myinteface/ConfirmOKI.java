package com.ellanor.videolab.myinteface;

// Confirm or cancel of a confirm dialog.
public interface ConfirmOKI {
    void executeOk();

    void executeCancel();
}
