package com.ellanor.sudian.myinterface;

import com.ellanor.sudian.model.api.ActivityBean;

// Reports the theme picked in the theme pop-up (-1 and null for none).
public interface ClassSel {
    void selectOk(int postion, ActivityBean bean);
}
