package com.ellanor.sudian.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

// One row of a mixed order list (top, goods, bottom...): each kind gives its layout and builds its view.
public interface OrderContent {
    int getLayout();

    boolean isClickable();

    View getView(Context context, View convertView, LayoutInflater inflater);
}
