package com.ellanor.sudian.myinterface;

// Reports the position of the item tapped in a pop-up list.
public interface ClassPopI {
    void selectItem(int postion);
}
