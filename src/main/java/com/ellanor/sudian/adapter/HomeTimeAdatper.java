/*
 * Keeps a TabLayout of flash-sale time slots in step with a list of slots and a selected index.
 * creatTimeTab has to run first to build one custom-view tab per slot. refreshTimeTab then writes
 * each tab's time, state text, colours and click listener, and setSelectPostition stores an index,
 * redraws and selects that tab. A tap on a tab goes through setSelectPostition and then posts
 * message 1 with the index in arg1.
 */
package com.ellanor.sudian.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.LimitTimeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a list adapter: fills a scrollable TabLayout with one tab per flash-sale slot (time and
 * state). Tab i is slot i. A tap selects the tab and sends message 1 with the index in arg1.
 */
public class HomeTimeAdatper {
    /**
     * Starts at 0, so the first tab is drawn as selected until another is chosen; rebuilding the
     * tabs does not reset it.
     */
    private int selectPostition;
    private TabLayout tb_limittime;
    private List<LimitTimeBean> limitTimeBeans = new ArrayList<>();
    private Context context;
    private Handler handler;

    public HomeTimeAdatper(Context context, TabLayout tb_limittime, Handler handler) {
        this.context = context;
        this.tb_limittime = tb_limittime;
        this.handler = handler;
        tb_limittime.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Replaces all tabs with one per slot; null gives no tabs.
     */
    public void creatTimeTab(List<LimitTimeBean> list) {
        // The caller's list is kept as is, not copied.
        limitTimeBeans = list == null ? new ArrayList<LimitTimeBean>() : list;
        tb_limittime.removeAllTabs();
        for (int i = 0; i < limitTimeBeans.size(); i++) {
            tb_limittime.addTab(tb_limittime.newTab());
            // Tabs are left without text here; refreshTimeTab or setSelectPostition has to run to
            // fill them.
            tb_limittime.getTabAt(i).setCustomView(R.layout.child_limittab_new);
        }
    }

    /**
     * Redraws every tab's texts and highlight and sets its click.
     */
    public void refreshTimeTab() {
        // Bounded by both counts, so a slot list changed after creatTimeTab cannot index past
        // either the tabs or the slots.
        for (int i = 0; i < tb_limittime.getTabCount() && i < limitTimeBeans.size(); i++) {
            TabLayout.Tab tab = tb_limittime.getTabAt(i);
            View customView = tab.getCustomView();
            TextView tvTime = customView.findViewById(R.id.tv_limite_time);
            TextView tvTip = customView.findViewById(R.id.tv_limite_tip);
            View indicator = customView.findViewById(R.id.view_indicator);
            LimitTimeBean bean = limitTimeBeans.get(i);
            tvTime.setText(bean.getShowTime());
            // State -1 shows ended, 1 running and 2 warming up; any other value shows no text.
            if (bean.getActiveState() == -1) {
                tvTip.setText("已结束");
            } else if (bean.getActiveState() == 1) {
                tvTip.setText("秒杀中");
            } else if (bean.getActiveState() == 2) {
                tvTip.setText("预热中");
            } else {
                tvTip.setText("");
            }
            boolean selected = i == selectPostition;
            tvTime.setTextColor(context.getResources().getColor(selected ? R.color.colorRedMain : R.color.colorBlackText));
            tvTip.setTextColor(context.getResources().getColor(selected ? R.color.colorRedMain : R.color.colorBlackText2));
            tvTime.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
            indicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // The listener needs a final value, so the loop index is copied.
            final int nowPosition = i;
            customView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectPostition(nowPosition);
                    if (handler != null) {
                        // A new Message is built instead of one from the pool; what 1 marks a slot
                        // tap and arg1 carries its index.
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
        return selectPostition;
    }

    /**
     * The slot at position, or null past the end.
     */
    public LimitTimeBean getItemSelect(int position) {
        // Negative or too large positions give null rather than throwing.
        if (position >= 0 && position < limitTimeBeans.size()) {
            return limitTimeBeans.get(position);
        }
        return null;
    }

    public void setSelectPostition(final int selectPostition) {
        this.selectPostition = selectPostition;
        // Redrawing first makes the colours and indicator follow the stored index, whatever the
        // TabLayout itself does on select.
        refreshTimeTab();
        // getTabAt gives null for an index outside the tabs, so such an index is stored and drawn
        // as no highlight, but no tab is selected.
        TabLayout.Tab tab = tb_limittime.getTabAt(selectPostition);
        if (tab != null) {
            tab.select();
        }
    }
}
