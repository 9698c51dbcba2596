/*
 * Presents a full-screen panel of activity entries in two forms, and reports a pick to a ClassSel
 * callback. One form is a grid driven by SelectInbuyAdapter; the other is a flowing set of tag
 * TextViews. Both the adapter's selectItem and each tag's click go through selectClass, which
 * passes the index and its ActivityBean to selectOk. A pick does not dismiss the window; a tap on
 * the view_other backdrop sends selectOk(-1, null) and then dismisses. showWindow toggles the
 * window open below an anchor view, sized to the screen area beneath it.
 */
package com.ellanor.sudian.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.SelectInbuyAdapter;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.myinterface.ClassPopI;
import com.ellanor.sudian.myinterface.ClassSel;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

public class InbuyTjThemePop extends PopupWindow {
    @BindView(R.id.gv_inbuy)
    CustomGridView gv_inbuy;
    @BindView(R.id.pl_themelist)
    PredicateLayout pl_themelist;
    private SelectInbuyAdapter adapter;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    private View contentView;
    private Activity activity;
    private List<ActivityBean> categoryList;
    private ClassSel classSel;

    public InbuyTjThemePop(Activity activity, List<ActivityBean> list, final ClassSel classSel) {
        this.activity = activity;
        this.categoryList = list;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        contentView = inflater.inflate(R.layout.popwindow_inbuy, null);
        // 绑定
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        this.setWidth(BBCUtil.getDisplayWidth(activity));
        this.setHeight(BBCUtil.getDisplayHeight(activity));
        setContentView(contentView);
        // The window is neither focusable nor outside-touchable, so touches outside it do not
        // dismiss it, and the backdrop click is the in-window way to cancel.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        this.classSel = classSel;
        // initData uses the bound views, so it must run after ButterKnife.bind.
        initData();
    }

    public void initData() {
        // The adapter reports a grid tap by position; since the adapter was built from
        // categoryList, that position indexes the same list.
        adapter = new SelectInbuyAdapter(activity, categoryList, new ClassPopI() {
            @Override
            public void selectItem(int postion) {
                selectClass(postion);
            }
        });
        gv_inbuy.setAdapter(adapter);
        addThemeView();
        // More than 10 entries cap the scroll view at the height_110dp dimension so the content
        // scrolls. Example: 11 entries give dp110, while 10 or fewer keep WRAP_CONTENT.
        int dp110 = (int) activity.getResources().getDimension(R.dimen.height_110dp);
        ViewGroup.LayoutParams scLayoutParams = scrollView.getLayoutParams();
        scLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if(categoryList!=null && categoryList.size()>10){
            scLayoutParams.height = dp110;
        }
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
        // Height fills the screen from the anchor's bottom edge down. Example: a display height of
        // 1920 with the anchor's top at 300 and a height of 100 gives 1520.
        this.setHeight(BBCUtil.getDisplayHeight(activity) - location[1] - viewHeight);
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            int yDis = location[1] + viewHeight;
            this.showAtLocation(view, Gravity.TOP, 0, yDis);
        } else {
            this.dismiss();
        }
    }

    public void selectPosition(int postion) {
        // adapter is null until initData has run; in that case the position is ignored.
        if (adapter == null) {
            return;
        }
        adapter.setSelectpostion(postion);
    }

    public void selectClass(int postion) {
        // Without a callback, a pick is dropped with no effect.
        if (classSel == null) {
            return;
        }
        // postion must be a valid index into categoryList; the grid and the tags are both built
        // from that list, so their indices qualify.
        classSel.selectOk(postion, categoryList.get(postion));
    }

    @OnClick(R.id.view_other)
    public void onViewClicked() {
        if (classSel != null) {
            // An index of -1 with null data lets the callback tell a cancel from a pick.
            classSel.selectOk(-1, null);
        }
        dismiss();
    }


    public void addThemeView() {
        // A null list adds no tags, and an empty list adds none through the loop.
        if (categoryList == null) {
            return;
        }
        //主题标签
        for (int i = 0; i < categoryList.size(); i++) {
            ActivityBean itemData = categoryList.get(i);
            TextView text = new TextView(activity);
            text.setText(itemData.getTitle());
            // The index rides on the view because the click listener cannot capture the loop
            // variable.
            text.setTag(i);
            text.setClickable(true);
            text.setTextSize(12);
            final Resources resources = activity.getResources();
            text.setPadding((int) resources.getDimension(R.dimen.design_5dp),
                    (int) resources.getDimension(R.dimen.padding3dp),
                    (int) resources.getDimension(R.dimen.design_5dp),
                    (int) resources.getDimension(R.dimen.padding3dp));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            text.setLayoutParams(lp);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int postion = (int) view.getTag();
                    selectClass(postion);
                }
            });
            // Every tag uses the same red text and background, so, unlike the grid, the tags show
            // no selected state.
            text.setTextColor(resources.getColor(R.color.colorRedMain));
            text.setBackgroundResource(R.drawable.bg_rect_red_13dp_apl6);
            pl_themelist.addView(text);
        }
    }
}
