package com.ellanor.sudian.ui.widget.dialog;

// Told when a dialog has been closed without its main action.
public interface CancelDialogI {
    void cancelDialog();
}
