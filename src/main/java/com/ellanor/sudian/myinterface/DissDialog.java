package com.ellanor.sudian.myinterface;

// Tells the owner that a dialog went away.
public interface DissDialog {
    void dissDialog();
}
