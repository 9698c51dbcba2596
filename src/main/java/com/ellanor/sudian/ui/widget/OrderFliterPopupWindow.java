/*
 * Shows a dropdown list of sort options for the caller's Handler to act on. The constructor builds
 * a SelectModel list and hands it, together with the Handler, to SelectAdapter, so what is sent on
 * a pick is decided there. The first option starts out selected. A type of 1 inserts a profit
 * option third, giving five entries instead of four. showWindow toggles the window open below an
 * anchor and fills the screen beneath it, and a backdrop click closes it.
 */
package com.ellanor.sudian.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.SelectAdapter;
import com.ellanor.sudian.model.local.SelectModel;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderFliterPopupWindow extends PopupWindow {
    @BindView(R.id.lv_list)
    com.example.test.andlang.widget.CustomListView lvList;
    private Activity activity;
    private View contentView;
    private SelectAdapter adapter;

    /**
     * This is compared only with 1, in the constructor, to decide whether the profit option is
     * offered.
     */
    private int type;
    public OrderFliterPopupWindow(Activity activity, int type, Handler handler){
        this.activity = activity;
        this.type = type;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popupwindow_order_fliter, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        initView();
        setContentView(contentView);
        // Focusable plus outside-touchable lets an outside touch or a back press close the list.
        setFocusable(true);
        setOutsideTouchable(true);

        // List order is display order. Positions after the profit entry shift by one when type is
        // 1; for example, the price high-to-low entry is at index 2 normally and at 3 with type 1.
        List<SelectModel> selectModels = new ArrayList<>();
        SelectModel model = new SelectModel();
        model.setSelectIcon(R.mipmap.class_zh_select);
        model.setUnSelectIcon(R.mipmap.class_zh_unselect);
        // Only the default overall sort starts out marked selected; each model carries both a
        // selected and an unselected icon.
        model.setText("按综合排序");
        model.setSelect(true);
        selectModels.add(model);

        model = new SelectModel();
        model.setSelectIcon(R.mipmap.class_hot_down_select);
        model.setUnSelectIcon(R.mipmap.class_hot_down_unselect);
        model.setText("按热销排序");
        selectModels.add(model);

        if(type == 1){
            model = new SelectModel();
            model.setSelectIcon(R.mipmap.class_profit_down_select);
            model.setUnSelectIcon(R.mipmap.class_profit_down_unselect);
            model.setText("利润由高到低");
            selectModels.add(model);
        }

        model = new SelectModel();
        model.setSelectIcon(R.mipmap.class_price_down_select);
        model.setUnSelectIcon(R.mipmap.class_price_down_unselect);
        model.setText("价格由高到低");
        selectModels.add(model);

        model = new SelectModel();
        model.setSelectIcon(R.mipmap.class_price_up_select);
        model.setUnSelectIcon(R.mipmap.class_price_up_unselect);
        model.setText("价格由低到高");
        selectModels.add(model);

        adapter = new SelectAdapter(activity, selectModels, handler);

        lvList.setAdapter(adapter);
    }

    /**
     * 显示popupWindow
     *
     * @param view
     */
    public void showWindow(View view) {
        if (null == view) {
            return;
        }
        // 获取控件的位置信息
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        //获得控件高度
        int viewHeight = view.getHeight();
        this.setWidth(BBCUtil.getDisplayWidth(activity));
        // Example: a display height of 1920 with the anchor at y 300 and 100 tall leaves a height
        // of 1520 below it.
        this.setHeight(BBCUtil.getDisplayHeight(activity) - location[1] - viewHeight);
        // Calling showWindow while the window is open closes it, so one trigger toggles the list.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            int yDis = location[1] + viewHeight;
            this.showAtLocation(view, Gravity.TOP, 0, yDis);
        } else {
            this.dismiss();
        }
    }

    @OnClick(R.id.view_other)
    public void onViewClicked() {
        dismiss();
    }

    public void initView() {

    }
}
