/*
 * Builds a scrollable TabLayout with one custom-view tab per Category, styles the tabs, and tracks
 * one selected index. creatTimeTab must run first: it rebuilds the tabs, and refreshTimeTab then
 * fills each tab's text, padding and selected or unselected look. A tab click goes through
 * setSelectPostition, which stores the index, restyles every tab, selects the matching TabLayout
 * tab 100 ms later, and sends the supplied Handler a Message with what 1 and arg1 set to the
 * index. reflex separately removes tab padding and makes tab widths wrap their content once the
 * layout has run.
 */
package com.ellanor.sudian.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Category;

import java.util.ArrayList;
import java.util.List;

public class ClassTabAdatper {
    /**
     * Stays null until creatTimeTab runs. getItemCount and getItemSelect check for null, but
     * refreshTimeTab does not.
     */
    private List<Category> categoryList;
    /**
     * Defaults to 0, so the first tab is styled as selected until another index is set.
     */
    private int selectPostition;
    private Context context;
    private Handler handler;
    private TabLayout tb_limittime;

    /**
     * Scrollable mode lets the row of tabs grow wider than the screen and scroll.
     */
    public ClassTabAdatper(Context context, TabLayout tb_limittime, Handler hanler) {
        this.tb_limittime = tb_limittime;
        this.context = context;
        this.handler = hanler;
        tb_limittime.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    /**
     * A null list is replaced by an empty one, so all tabs are removed. Tab i is built for
     * category i, and refreshTimeTab depends on that one-to-one order.
     */
    public void creatTimeTab(List<Category> categoryList) {
        if (categoryList == null) {
            categoryList = new ArrayList<>();
        }
        this.categoryList = categoryList;
        tb_limittime.removeAllTabs();
        for (int i = 0; i < categoryList.size(); i++) {
            tb_limittime.addTab(tb_limittime.newTab());
            tb_limittime.getTabAt(i).setCustomView(R.layout.child_classtab);
        }
    }


    public void refreshTimeTab() {
        for (int i = 0; i < tb_limittime.getTabCount(); i++) {
            final int nowPosition = i;//固定要这样写，不然后面点击的时候取到的是最后再次初始化
            final Category timeTab = categoryList.get(i);
            TabLayout.Tab tableAt = tb_limittime.getTabAt(i);
            // The holder is cached in the custom view's tag, so the views are looked up only the
            // first time a tab is refreshed.
            HomeTimeTabHolder timeTabHolder = (HomeTimeTabHolder) tableAt.getCustomView().getTag();
            if (timeTabHolder == null) {
                timeTabHolder = new HomeTimeTabHolder(tableAt.getCustomView());
                tableAt.getCustomView().setTag(timeTabHolder);
            }
            timeTabHolder.tvTab.setText(timeTab.getCategoryName());
            // The first tab gets view_toview_two on its left and view_toview on its right, the
            // last tab gets the reverse, and middle tabs get view_toview on both sides. With a
            // single category the first-tab branch wins.
            if (i == 0) {
                timeTabHolder.llClassTab.setPadding((int) context.getResources().getDimension(R.dimen.view_toview_two), 0, (int) context.getResources().getDimension(R.dimen.view_toview), 0);
            } else if (i == categoryList.size() - 1) {
                timeTabHolder.llClassTab.setPadding((int) context.getResources().getDimension(R.dimen.view_toview), 0, (int) context.getResources().getDimension(R.dimen.view_toview_two), 0);

            } else {
                timeTabHolder.llClassTab.setPadding((int) context.getResources().getDimension(R.dimen.view_toview), 0, (int) context.getResources().getDimension(R.dimen.view_toview), 0);
            }
            // The selected tab gets red, fake-bold text on the pressed background. All other tabs
            // are reset to grey, non-bold text on the normal background, because a refresh can
            // move the selection.
            if (selectPostition == i) {
                timeTabHolder.tvTab.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                timeTabHolder.tvTab.getPaint().setFakeBoldText(true);
                timeTabHolder.tvTab.setBackgroundResource(R.drawable.bg_class_tab_pressed);
            } else {
                timeTabHolder.tvTab.getPaint().setFakeBoldText(false);
                timeTabHolder.tvTab.setTextColor(context.getResources().getColor(R.color.colorGreyText3));
                timeTabHolder.tvTab.setBackgroundResource(R.drawable.bg_class_tab_normal);
            }
            // Each refresh replaces the click listener, which captures that tab's fixed index.
            tableAt.getCustomView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ClassTabAdatper.this.setSelectPostition(nowPosition);
                    if (handler != null) {
                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = nowPosition;
                        handler.sendMessage(message);
                    }
                }
            });
        }
    }

    public int getSelectPostition() {
        return this.selectPostition;
    }

    /**
     * Returns null when no list is set or when the position is at or past the end of the list.
     */
    public Category getItemSelect(int position) {
        if (categoryList != null && categoryList.size() > position) {
            return categoryList.get(position);
        }
        return null;
    }


    public int getItemCount() {
        if (categoryList == null) {
            return 0;
        }
        return categoryList.size();
    }

    /**
     * Restyles the tabs for the new index, but neither selects a TabLayout tab nor notifies the
     * handler.
     */
    public void refershPos(int selectPostition) {
        this.selectPostition = selectPostition;
        refreshTimeTab();
    }

    /**
     * The tabs are restyled at once, and the TabLayout selection follows 100 ms later on the
     * view's queue. getTabAt returns null for an index out of range, and in that case nothing is
     * selected.
     */
    public void setSelectPostition(int selectPostition) {
        this.refershPos(selectPostition);
        final int finalSelectPostition = selectPostition;

        tb_limittime.postDelayed(new Runnable() {
            @Override
            public void run() {
                TabLayout.Tab tableAt = tb_limittime.getTabAt(finalSelectPostition);
                if (tableAt != null)
                    tableAt.select();
            }
        }, 100);
    }

    /**
     * Posting the work delays it until after the pending layout pass. The first child of the
     * TabLayout is taken as the LinearLayout that holds the tab views.
     */
    public void reflex() {
        if (tb_limittime != null) {
            tb_limittime.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout tabLayout = (LinearLayout) tb_limittime.getChildAt(0);
                    for (int i = 0; i < tabLayout.getChildCount(); i++) {
                        View tabView = tabLayout.getChildAt(i);
                        tabView.setPadding(0, 0, 0, 0);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // WRAP_CONTENT together with zero padding makes each tab only as wide as
                        // its custom view.
                        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                }
            });
        }

    }


    /**
     * Holds the text and container views of one tab's child_classtab view. The fields are bound
     * through ButterKnife when the holder is created.
     */
    static class HomeTimeTabHolder {
        @BindView(R.id.tv_tab)
        TextView tvTab;
        @BindView(R.id.ll_class_tab)
        LinearLayout llClassTab;

        HomeTimeTabHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
