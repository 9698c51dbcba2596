/*
 * Drives a scrollable TabLayout of HomeTagBean tags, with one custom view per tag, and reports tab
 * taps through a Handler. creatTimeTab must run first to store the list and create the tabs.
 * refreshTimeTab then fills each tab's text, styles the selected index and attaches click
 * listeners. A tap or a call to setSelectPostition updates the stored index, restyles the tabs and
 * selects the tab shortly afterwards; a tap also sends message what 1 with the index in arg1.
 */
package com.ellanor.sudian.adapter.go;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.HomeTagBean;

import java.util.ArrayList;
import java.util.List;

public class HomeTabAdapter {
    /**
     * 选中下标
     */
    private int selectPostition;
    private TabLayout tb_limittime;
    private List<HomeTagBean> limitTimeBeans;
    private Context context;
    private Handler handler;

    public HomeTabAdapter(Context context, TabLayout tb_limittime, Handler handler1){
        this.tb_limittime=tb_limittime;
        this.context=context;
        handler=handler1;
        // Scrollable mode lets any number of tabs overflow the screen width instead of being
        // squeezed.
        tb_limittime.setTabMode(TabLayout.MODE_SCROLLABLE);//控制tabLayout的模式

    }

    /**
     * 页面初始化tab
     */
    public void creatTimeTab(List<HomeTagBean> homeTagBeans){
        // A null list is replaced by an empty one, so getItemCount and refreshTimeTab see an empty
        // list instead of null. Existing tabs are removed first so repeated calls do not stack
        // tabs. Each new tab gets the child_limittab_new layout as its custom view, which stays
        // blank until refreshTimeTab runs.
        if(homeTagBeans==null)
            homeTagBeans = new ArrayList<>();
        this.limitTimeBeans =homeTagBeans;

        tb_limittime.removeAllTabs();
        for (int i=0;i<homeTagBeans.size();i++) {
            tb_limittime.addTab(tb_limittime.newTab());
            tb_limittime.getTabAt(i).setCustomView(R.layout.child_limittab_new);
        }


    }

    /**
     * 刷新 tab 显示状态并设置点击事件
     */
    public void refreshTimeTab(){
        // Requires creatTimeTab to have run, since each tab index is used to read limitTimeBeans
        // and the tab count must not exceed the list size. A holder is created once per custom
        // view and kept as its tag, so later refreshes reuse it. The selected tab gets bold red
        // time text, bold white tip text on a red background and a visible indicator. Other tabs
        // get normal text on white, with the indicator INVISIBLE so it keeps its space.
        for (int i = 0; i<tb_limittime.getTabCount(); i++){
            final TabLayout.Tab tabAt = tb_limittime.getTabAt(i);

            HomeTimeTabHolder homeTimeTabHolder = (HomeTimeTabHolder)tabAt.getCustomView().getTag();
            if (homeTimeTabHolder == null){
                homeTimeTabHolder = new HomeTimeTabHolder(tabAt.getCustomView());
                tabAt.getCustomView().setTag(homeTimeTabHolder);
            }
            if (selectPostition == i) {
                homeTimeTabHolder.tv_limite_time.setTextColor(context.getResources().getColor(R.color.colorRed2));
                homeTimeTabHolder.tv_limite_tip.setTextColor(context.getResources().getColor(R.color.colorWhite));
                homeTimeTabHolder.tv_limite_time.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                homeTimeTabHolder.tv_limite_tip.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                homeTimeTabHolder.view_indicator.setVisibility(View.VISIBLE);
                homeTimeTabHolder.tv_limite_tip.setBackgroundResource(R.drawable.bg_rect_red_9dp);
            }else{
                homeTimeTabHolder.tv_limite_time.setTextColor(context.getResources().getColor(R.color.colorBlackText));
                homeTimeTabHolder.tv_limite_tip.setTextColor(context.getResources().getColor(R.color.colorBlackText2));
                homeTimeTabHolder.tv_limite_time.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                homeTimeTabHolder.tv_limite_tip.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                homeTimeTabHolder.view_indicator.setVisibility(View.INVISIBLE);
                homeTimeTabHolder.tv_limite_tip.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            }
            HomeTagBean limitTimeBean = limitTimeBeans.get(i);
            homeTimeTabHolder.tv_limite_time.setText(limitTimeBean.getTagName());
            // Each tab's listener captures its own index; listeners are replaced on every refresh.
            final int nowPosition=i;
            final View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectPostition(nowPosition);
                    if (handler!=null){
                        // Receivers get what = 1 and the tapped index in arg1. By the time this is
                        // sent, the restyle has run and the delayed select has been scheduled.
                        Message message=new Message();
                        message.what=1;
                        message.arg1=nowPosition;
                        handler.sendMessage(message);

                    }

                }
            };
            tabAt.getCustomView().setOnClickListener(onClickListener);
        }
    }

    public int getSelectPostition() {
        return selectPostition;
    }

    /**
     * Returns null when no list is set or when position is at or past its end.
     */
    public HomeTagBean getItemSelect(int position) {
        if (limitTimeBeans!=null&&limitTimeBeans.size()>position){
            return limitTimeBeans.get(position);
        }
        return null;
    }

    public int getItemCount(){
        if(limitTimeBeans==null)
            return 0;
        else
            return limitTimeBeans.size();
    }

    /**
     * Restyling happens at once, but the tab selection is posted to the TabLayout 100 ms later. As
     * a result, getSelectPostition already returns the new index before the tab is selected. An
     * index with no tab is ignored by the delayed step.
     */
    public void setSelectPostition(final int selectPostition) {
        this.selectPostition = selectPostition;
        refreshTimeTab();
        // 延迟选中对应的 tab
        tb_limittime.postDelayed(new Runnable() {
            @Override
            public void run() {
                final TabLayout.Tab tabAt = tb_limittime.getTabAt(selectPostition);
                if(tabAt!=null){
                    tabAt.select();
                }

            }
        },100);
    }

    /**
     * Inner (non-static) class, so each holder belongs to an adapter instance. ButterKnife.bind
     * fills its fields from the tab's custom view.
     */
    class HomeTimeTabHolder{
        @BindView(R.id.ll_saletime_time)
        LinearLayout ll_saletime_time;
        @BindView(R.id.tv_limite_time)
        TextView tv_limite_time;
        @BindView(R.id.tv_limite_tip)
        TextView tv_limite_tip;
        @BindView(R.id.view_indicator)
        View view_indicator;//选中指示条

            public HomeTimeTabHolder(View view){
                ButterKnife.bind(this,view);
            }
    }

}
