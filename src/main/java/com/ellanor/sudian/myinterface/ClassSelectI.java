package com.ellanor.sudian.myinterface;

// Category tab selection and closing of the category drop-down.
public interface ClassSelectI {
    void setPos(int pos);

    void dissDialog();
}
