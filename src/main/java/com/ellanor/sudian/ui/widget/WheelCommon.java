/*
 * Shows a bottom dialog with one non-wrapping wheel over a string array, using the button row and
 * bottom placement from WheelAddrOnline. The dialog is built on the first showDialog and reused
 * after that, so the wheel keeps its last position between showings. Confirm closes the dialog and
 * hands the callback the selected index as a decimal string, not the item text.
 */
package com.ellanor.sudian.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.WheelCommonI;

// Bottom dialog with one wheel over the given items; 确定 reports the picked index as text ("0", "1", ...).
public class WheelCommon {
    private final Activity activity;
    private final String[] items;
    private final WheelCommonI wheelCommonI;
    private Dialog dialog;
    private NumberPicker picker;

    public WheelCommon(Activity activity, String[] items, WheelCommonI wheelCommonI) {
        this.activity = activity;
        this.items = items;
        this.wheelCommonI = wheelCommonI;
    }

    public void showDialog() {
        // Null or empty items show nothing, because building the wheel needs at least one item for
        // max = length - 1.
        if (items == null || items.length == 0) {
            return;
        }
        if (dialog == null) {
            dialog = buildDialog();
        }
        dialog.show();
    }

    private Dialog buildDialog() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = WheelAddrOnline.buttonBar(activity);
        root.addView(bar);
        picker = new NumberPicker(activity);
        picker.setMinValue(0);
        // The range matches the array so every value has a label; three items give the values 0, 1
        // and 2.
        picker.setMaxValue(items.length - 1);
        picker.setDisplayedValues(items);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        root.addView(picker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        WheelAddrOnline.toBottom(d);
        bar.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        bar.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                if (wheelCommonI != null) {
                    // The index is sent, not items[index]: picking the third item sends "2", and
                    // the caller looks up the label in its own array.
                    wheelCommonI.selectStr(String.valueOf(picker.getValue()));
                }
            }
        });
        return d;
    }
}
