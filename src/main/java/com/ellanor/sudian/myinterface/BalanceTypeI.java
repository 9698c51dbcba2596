package com.ellanor.sudian.myinterface;

// Reports the balance list type picked in the drop-down (0 or 1).
public interface BalanceTypeI {
    void selectType(int type);
}
