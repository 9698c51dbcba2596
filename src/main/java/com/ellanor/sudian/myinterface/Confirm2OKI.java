package com.ellanor.sudian.myinterface;

// Confirm or cancel of a two-button dialog.
public interface Confirm2OKI {
    void executeOk();

    void cancel();
}
