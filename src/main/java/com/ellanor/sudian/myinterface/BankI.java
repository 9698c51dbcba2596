package com.ellanor.sudian.myinterface;

import com.ellanor.sudian.model.api.BankBean;

// Reports the bank picked in the bank list.
public interface BankI {
    void selectOk(BankBean bankBean);
}
