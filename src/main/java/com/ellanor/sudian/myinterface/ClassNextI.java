package com.ellanor.sudian.myinterface;

// Moves the category pager on to the next or previous category.
public interface ClassNextI {
    void goNext();

    void goPrevious();
}
