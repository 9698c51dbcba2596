/*
 * Shows a bottom dialog of three side-by-side wheels over a province tree whose nodes carry a
 * name, an id and children. Turning the province wheel refills the city wheel and sets the
 * district wheel from that province's first city. Turning the city wheel refills only the
 * districts. The dialog and pickers are built on the first showDialog and reused after that, so
 * the wheels keep their last positions. On confirm, report walks the tree again from the wheel
 * positions. The button row and bottom placement are static helpers that WheelCommon also uses.
 */
package com.ellanor.sudian.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ProvinceBean;
import com.ellanor.sudian.ui.widget.wheel.SelectAddressInterface;

import java.util.ArrayList;
import java.util.List;

// Bottom dialog with three linked wheels (province, city, district) over the server's province
// tree; 确定 reports the names, the ids and "省 市 区".
public class WheelAddrOnline {
    private final Activity activity;
    private final List<ProvinceBean> provinces;
    private final SelectAddressInterface selectAddressInterface;
    private Dialog dialog;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker districtPicker;

    public WheelAddrOnline(Activity activity, List<ProvinceBean> provinces, SelectAddressInterface selectAddressInterface) {
        this.activity = activity;
        // A null list is replaced by an empty one, so showDialog then does nothing rather than
        // failing.
        this.provinces = provinces == null ? new ArrayList<ProvinceBean>() : provinces;
        this.selectAddressInterface = selectAddressInterface;
    }

    public void showDialog() {
        // Building the dialog reads provinces.get(0), so it must have at least one entry.
        if (provinces.isEmpty()) {
            return;
        }
        if (dialog == null) {
            dialog = buildDialog();
        }
        dialog.show();
    }

    /**
     * A missing node and a node without children both give an empty list, which lets callers chain
     * children(...) without null checks.
     */
    private static List<ProvinceBean> children(ProvinceBean bean) {
        if (bean == null || bean.getChildren() == null) {
            return new ArrayList<>();
        }
        return bean.getChildren();
    }

    /**
     * An empty level still gets one blank entry, because the picker needs at least one value for
     * its range 0..length-1. Later lookups treat that blank position as no node, because index 0
     * is not below size 0.
     */
    private static String[] names(List<ProvinceBean> list) {
        if (list.isEmpty()) {
            return new String[]{""};
        }
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }
        return names;
    }

    private static void fill(NumberPicker picker, List<ProvinceBean> list) {
        String[] names = names(list);
        //shrink first: the displayed values must cover the range at every step
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // Example: going from 5 cities to 2, the max drops from 4 to 1 while no names are set, and
        // only then does the 2-name array arrive.
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // Every refill returns the wheel to its first entry, which is why a province change
        // restarts the city and district wheels at the top.
        picker.setValue(0);
    }

    private NumberPicker newPicker() {
        NumberPicker picker = new NumberPicker(activity);
        // With wrapping off, the wheel stops at both ends. Blocking descendant focus keeps the
        // picker's text field from taking focus and raising the keyboard.
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private Dialog buildDialog() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = buttonBar(activity);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provincePicker = newPicker();
        cityPicker = newPicker();
        districtPicker = newPicker();
        for (NumberPicker p : new NumberPicker[]{provincePicker, cityPicker, districtPicker}) {
            // Zero width with weight 1 splits the row into three equal columns.
            wheels.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        fill(provincePicker, provinces);
        // The first fill mirrors the listeners: first province, its first city, then that city's
        // districts. If the province has no cities, null is passed and the district wheel is
        // blank.
        fill(cityPicker, children(provinces.get(0)));
        fill(districtPicker, children(children(provinces.get(0)).isEmpty() ? null : children(provinces.get(0)).get(0)));
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // newVal can index provinces directly, because the province wheel's range is
                // 0..size-1.
                List<ProvinceBean> cities = children(provinces.get(newVal));
                fill(cityPicker, cities);
                fill(districtPicker, children(cities.isEmpty() ? null : cities.get(0)));
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The city index only means something against the province selected now, so the
                // city list is fetched again. The blank placeholder row (index 0 with no cities)
                // gives null, and so a blank district wheel.
                List<ProvinceBean> cities = children(provinces.get(provincePicker.getValue()));
                fill(districtPicker, children(newVal < cities.size() ? cities.get(newVal) : null));
            }
        });

        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        toBottom(d);
        bar.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        bar.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before report runs, but the pickers keep their values,
                // so report can still read them.
                d.dismiss();
                report();
            }
        });
        return d;
    }

    private void report() {
        // Each level below the province is looked up only if its wheel index lies inside the real
        // list. The blank placeholder maps to null, which gives an empty name and an empty id; for
        // example, a province with no cities reports (name, "", "").
        ProvinceBean province = provinces.get(provincePicker.getValue());
        List<ProvinceBean> cities = children(province);
        ProvinceBean city = cityPicker.getValue() < cities.size() ? cities.get(cityPicker.getValue()) : null;
        List<ProvinceBean> districts = children(city);
        ProvinceBean district = districtPicker.getValue() < districts.size() ? districts.get(districtPicker.getValue()) : null;
        String pName = province.getName();
        String cName = city == null ? "" : city.getName();
        String dName = district == null ? "" : district.getName();
        // Without a callback the lookups above still run, but nothing is reported.
        if (selectAddressInterface == null) {
            return;
        }
        selectAddressInterface.setArea(pName, cName, dName);
        selectAddressInterface.setAreaId(String.valueOf(province.getId()),
                city == null ? "" : String.valueOf(city.getId()),
                district == null ? "" : String.valueOf(district.getId()));
        // Empty parts are left out so no stray spaces appear: a province and city with no district
        // give "province city" with one space.
        StringBuilder sb = new StringBuilder(pName);
        if (cName.length() > 0) {
            sb.append(' ').append(cName);
        }
        if (dName.length() > 0) {
            sb.append(' ').append(dName);
        }
        selectAddressInterface.setAreaString(sb.toString());
    }

    //取消 ... 确定 row shared by the wheel dialogs
    static LinearLayout buttonBar(Activity activity) {
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        // 15 dp converted to pixels through the display density, used on every side of both
        // buttons.
        int pad = (int) (15 * activity.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(activity);
        // These fixed ids let each dialog find the two buttons with findViewById and attach its
        // own handlers.
        cancel.setId(R.id.tv_cancel);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setTextColor(activity.getResources().getColor(R.color.colorBlackText2));
        TextView sure = new TextView(activity);
        sure.setId(R.id.tv_sure);
        sure.setText("确定");
        sure.setPadding(pad, pad, pad, pad);
        sure.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
        // The row is split into two equal halves, and the confirm text is aligned to the end of
        // its half, so the buttons sit at opposite edges.
        sure.setGravity(Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return bar;
    }

    static void toBottom(Dialog dialog) {
        Window window = dialog.getWindow();
        // A dialog without a window is left as it is.
        if (window == null) {
            return;
        }
        // A transparent window background leaves only the white content visible. The window is
        // pinned to the bottom at full width, with its height wrapping the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
