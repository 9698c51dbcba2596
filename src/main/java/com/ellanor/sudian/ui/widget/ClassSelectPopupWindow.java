/*
 * Shows a dropdown of category tags that lets the user switch category, and reports back to the
 * caller through a Handler. The constructor inflates the layout, binds plList and adds one
 * clickable TextView per Category, styling the one at currentIndex as selected. Tapping a
 * different tag sends message what=1 with arg1 set to that tag's index, then dismisses. Every
 * dismissal, whether by tag, by the backdrop view or by an outside touch, sends what=2.
 * setContentHeight should run before showWindow, which sizes the window and toggles it open or
 * shut below an anchor view.
 */
package com.ellanor.sudian.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Category;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

public class ClassSelectPopupWindow extends PopupWindow {

    @BindView(R.id.pl_list)
    PredicateLayout plList;

    private View contentView;
    private Activity activity;
    /**
     * This is read only by showWindow, and it stays 0 unless setContentHeight has been called
     * first.
     */
    private int contentHeight;
    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
    }
    public ClassSelectPopupWindow(final Activity activity, List<Category> categoryList, final int currentIndex,
                                  final Handler handler) {
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        contentView = inflater.inflate(R.layout.popupwindow_class_select, null);
        // 绑定
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        // Because the window is focusable and outside-touchable, an outside touch or the back key
        // closes it, and that still fires the dismiss listener.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // This is sent on every dismissal, including right after a tag click has sent
                // what=1, so the handler sees 1 then 2 for a switch.
                handler.sendEmptyMessage(2);
            }
        });

        plList.setDividerCol((int) activity.getResources().getDimension(R.dimen.design_10dp));
        plList.setDividerLine((int) activity.getResources().getDimension(R.dimen.design_10dp));
        // 分类标签
        for (int i = 0; i < categoryList.size(); i++) {
            TextView text = new TextView(activity);
            text.setText(categoryList.get(i).getCategoryName());
            text.setClickable(true);
            text.setTextSize(14);
            text.setPadding((int)activity.getResources().getDimension(R.dimen.design_10dp),
                    (int)activity.getResources().getDimension(R.dimen.view_toview),
                    (int)activity.getResources().getDimension(R.dimen.view_15dp),
                    (int)activity.getResources().getDimension(R.dimen.view_toview));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            text.setLayoutParams(lp);
            // Example: with currentIndex 2, the third tag gets red bold text on the pressed
            // background, and every other tag gets grey text on the normal background.
            if(currentIndex==i){
                text.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
                text.getPaint().setFakeBoldText(true);
                text.setBackgroundResource(R.drawable.bg_class_tab_pressed);
            }else{
                text.getPaint().setFakeBoldText(false);
                text.setTextColor(activity.getResources().getColor(R.color.colorGreyText3));
                text.setBackgroundResource(R.drawable.bg_class_tab_normal);
            }
            // The listener cannot capture the loop variable i, so the index is stored on the view
            // and read back in onClick.
            text.setTag(i);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = (int) view.getTag();
                    // Tapping the tag that is already selected only closes the window and sends no
                    // what=1.
                    if (index == currentIndex) {
                        dismiss();
                    } else {
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.arg1 = index;
                        handler.sendMessage(msg);
                        dismiss();
                    }
                }
            });
            plList.addView(text);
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
        // Example: on a 1080px display where height_84dp resolves to 252px, the window is 828px
        // wide; its height comes from contentHeight.
        this.setWidth(BBCUtil.getDisplayWidth(activity) - (int) activity.getResources().getDimension(R.dimen.height_84dp));
        this.setHeight(contentHeight);
        // Calling showWindow while the window is open closes it instead, so the same trigger
        // toggles the dropdown.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            int yDis = location[1] + viewHeight;
            this.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, yDis);
        } else {
            this.dismiss();
        }
    }

    /**
     * The binding class wires this to view_other; closing here also sends what=2 through the
     * dismiss listener.
     */
    @OnClick(R.id.view_other)
    public void onViewClicked() {
        dismiss();
    }
}
