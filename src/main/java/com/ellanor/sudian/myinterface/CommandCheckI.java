package com.ellanor.sudian.myinterface;

import com.ellanor.sudian.model.api.CommandCheckBean;

// Result of checking the copied text for a share command.
public interface CommandCheckI {
    void commandCallBack(CommandCheckBean bean);

    void emptyCopy();
}
