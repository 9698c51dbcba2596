/*
 * Binds InbuyInfoBean rows: a user header with follow and copy-invite-code buttons, a banner sized
 * from the screen width, a title, a time range and, for states 1 and 2, a running countdown.
 * convert registers each counting row's view holder in holderMap under the item id, and
 * setInbuyTime looks the holder up there to write days, hours, minutes and seconds. The owner is
 * expected to call notifyTime on each tick to count every state 1 or 2 item down by one and redraw
 * it. It calls notifyData when the list changes so that old holder entries are dropped. Follow
 * clicks and countdown-map failures go back to the owner through the Handler.
 */
package com.ellanor.sudian.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.TimeCalculate;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.InbuyInfoBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.util.BBCUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InbuyThemeAdapter extends BaseLangAdapter<InbuyInfoBean> {

    /**
     * Receives message 3 for follow clicks and empty message 2 when a countdown map comes back
     * null or empty; when it is null, both are skipped.
     */
    private Handler handler;
    private BaseLangActivity activity;
    /**
     * Item id to the view holder currently showing that item, filled only for state 1 and 2 rows;
     * setInbuyTime does nothing for an item with no entry here.
     */
    private Map<String, BaseLangViewHolder> holderMap;
    private int itemWidth;
    private int itemHeight;

    public InbuyThemeAdapter(BaseLangActivity activity, List<InbuyInfoBean> adapterItems, Handler handler) {
        super(activity, R.layout.listview_inbuytheme_item, adapterItems);
        // Banner width is the display width less four design_10dp margins, e.g. 1080 px less 4 ×
        // 30 px gives 960; the height keeps a fixed ratio to it, so 960 gives 409.
        this.itemWidth = (int) (BBCUtil.getDisplayWidth(activity) - 4 * activity.getResources().getDimension(R.dimen.design_10dp));
        this.itemHeight = (int) (itemWidth * 0.4260869565217391);
        holderMap = new HashMap<>();
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void convert(BaseLangViewHolder helper, final int position, final InbuyInfoBean infoBean) {
        ImageView mine_image = (ImageView) helper.getView(R.id.mine_image);
        TextView tv_minename = (TextView) helper.getView(R.id.tv_minename);
        ImageView iv_mine_sex = (ImageView) helper.getView(R.id.iv_mine_sex);
        ImageView iv_mine_level = (ImageView) helper.getView(R.id.iv_mine_level);
        TextView tv_inbuy_gz = (TextView) helper.getView(R.id.tv_inbuy_gz);
        TextView tv_mine_code = (TextView) helper.getView(R.id.tv_mine_code);
        TextView tv_mine_copy = (TextView) helper.getView(R.id.tv_mine_copy);
        ImageView iv_good_banner = (ImageView) helper.getView(R.id.iv_good_banner);
        RelativeLayout rl_inbuy_setting = (RelativeLayout) helper.getView(R.id.rl_inbuy_setting);
        TextView et_inbuy_title = (TextView) helper.getView(R.id.et_inbuy_title);
        TextView tv_inbuy_time = (TextView) helper.getView(R.id.tv_inbuy_time);
        LinearLayout rl_inbuy_time = (LinearLayout) helper.getView(R.id.rl_inbuy_time);
        TextView tv_inbuy_timetitle = (TextView) helper.getView(R.id.tv_inbuy_timetitle);
        // With no account the header views are left as an earlier bind of this holder set them.
        final UserAccount userAccount = infoBean.getUserAccount();
        if (userAccount != null) {
            // The follow label is hidden for the user's own entry, and its visibility also picks
            // the nickname length limit below.
            if (userAccount.isSelf()) {
                tv_inbuy_gz.setVisibility(View.GONE);
            } else {
                tv_inbuy_gz.setVisibility(View.VISIBLE);
                if (userAccount.isIfWatch()) {
                    tv_inbuy_gz.setText("已关注");
                    tv_inbuy_gz.setTextColor(context.getResources().getColor(R.color.colorBlackText2));
                    tv_inbuy_gz.setBackgroundResource(R.drawable.bg_rect_stroke_black2_9dp);
                } else {
                    tv_inbuy_gz.setText("关注");
                    tv_inbuy_gz.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                    tv_inbuy_gz.setBackgroundResource(R.drawable.bg_rect_stroke_red13);
                }
            }
            ImageLoadUtils.doLoadCircleImageUrl(mine_image, userAccount.getHeadUrl());
            String nickName;
            // Falls back to the user name when the nickname is empty.
            if (BBCUtil.isEmpty(userAccount.getNickName())) {
                nickName = userAccount.getUserName();
            } else {
                nickName = userAccount.getNickName();
            }
            // Names longer than the limit are cut and given "...": 9 characters when the follow
            // label is hidden, 6 otherwise, so an 8-character name beside a visible label shows
            // its first 6 plus the ellipsis.
            int maxen = 6;
            if (tv_inbuy_gz.getVisibility() == View.GONE) {
                maxen = 9;
                if (nickName.length() > maxen) {
                    nickName = nickName.substring(0, maxen) + "...";
                }
            } else {
                if (nickName.length() > maxen) {
                    nickName = nickName.substring(0, maxen) + "...";
                }
            }
            tv_minename.setText(nickName);
            // Sex 0 gets the girl icon; every other value gets the boy icon.
            if (userAccount.getSex() == 0) {
                iv_mine_sex.setImageResource(R.mipmap.icon_girl);
            } else {
                iv_mine_sex.setImageResource(R.mipmap.icon_boy);
            }
            // Tiers are below 2, exactly 2, exactly 3, and 4 or more, so every int value picks one
            // of the four icons.
            if (userAccount.getIfBillVip() < 2) {
                iv_mine_level.setImageResource(R.mipmap.icon_level_normal);
            } else if (userAccount.getIfBillVip() == 2) {
                iv_mine_level.setImageResource(R.mipmap.icon_level_play);
            } else if (userAccount.getIfBillVip() == 3) {
                iv_mine_level.setImageResource(R.mipmap.icon_level_jinpai);
            } else if (userAccount.getIfBillVip() >= 4) {
                iv_mine_level.setImageResource(R.mipmap.icon_level_zuanshi);
            }
            tv_mine_code.setText("邀请码：" + userAccount.getRandomCode());
        }
        // One params object sizes both the banner and the settings layer to itemWidth by
        // itemHeight, centred, so the two overlap exactly.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        params.setMargins(0, 0, 0, 0);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv_good_banner.setLayoutParams(params);
        rl_inbuy_setting.setLayoutParams(params);
        ImageLoadUtils.doLoadImageRound(iv_good_banner, infoBean.getBannerUrl(),
                context.getResources().getDimension(R.dimen.dp7),
                R.drawable.bg_rect_grey_7dp2);
        if (!BBCUtil.isEmpty(infoBean.getTitle())) {
            et_inbuy_title.setText(infoBean.getTitle());
        } else {
            et_inbuy_title.setText("");
        }
        tv_inbuy_time.setText("内购时间：" + infoBean.getStartTimeStr() + "~" + infoBean.getEndTimeStr());
        // A recycled holder may still be registered under the id of the item it showed before;
        // removing it first keeps that item's countdown from writing into this row.
        holderMap.values().remove(helper);
        // Only states 1 and 2 register the holder and show the countdown; state 1 counts timeDiff
        // under the first caption, state 2 counts endTimeDiff under the second.
        if (infoBean.getState() == 1) {
            holderMap.put(infoBean.getId(), helper);
            tv_inbuy_timetitle.setText("距开始");
            rl_inbuy_time.setVisibility(View.VISIBLE);
            // Draws the current value at once instead of waiting for the next notifyTime.
            setInbuyTime(position);
        } else if (infoBean.getState() == 2) {
            holderMap.put(infoBean.getId(), helper);
            tv_inbuy_timetitle.setText("距结束");
            rl_inbuy_time.setVisibility(View.VISIBLE);
            setInbuyTime(position);
        } else {
            rl_inbuy_time.setVisibility(View.GONE);
        }
        tv_inbuy_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a logged-out user is sent to LoginActivity, then a fast
                // repeat click only shows a toast, and only then is message 3 sent with the user
                // id in obj and the row position in arg1.
                if (!BBCUtil.isLogin(context)) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    ActivityUtil.getInstance().start(context, intent);
                    return;
                }
                if (ButtonUtil.isFastDoubleClick(R.id.tv_inbuy_gz)) {
                    ToastUtil.show(context, R.string.tip_btn_fast);
                    return;
                }
                if (infoBean == null) {
                    return;
                }
                if (handler != null) {
                    Message message = new Message();
                    message.what = 3;
                    message.obj = infoBean.getUserId();
                    message.arg1 = position;
                    handler.sendMessage(message);
                }
            }
        });
        tv_mine_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userAccount == null) {
                    return;
                }
                // Copies the invite code to the clipboard and confirms with a toast only when the
                // code is non-empty.
                if (userAccount != null && !BBCUtil.isEmpty(userAccount.getRandomCode())) {
                    BBCUtil.copy(userAccount.getRandomCode(), context);
                    ToastUtil.show(context, "已经复制到剪切板");
                }
            }
        });
    }

    /**
     * Replaces holderMap before refreshing so that no old id keeps a holder; rows rebound by
     * convert register again.
     */
    public void notifyData() {
        holderMap = new HashMap<>();
        this.notifyDataSetChanged();
    }

    /**
     * Lowers the remaining value of each state 1 or 2 item by one whether or not it is on screen,
     * then redraws it; setInbuyTime skips items with no registered holder.
     */
    public void notifyTime() {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                InbuyInfoBean item = data.get(i);
                if (item.getState() == 1) {
                    item.setTimeDiff(item.getTimeDiff() - 1);
                } else if (item.getState() == 2) {
                    item.setEndTimeDiff(item.getEndTimeDiff() - 1);
                }
                setInbuyTime(i);
            }
        }
    }

    /**
     * Writes the remaining time into the holder registered for this position's item id. State 1
     * uses timeDiff and state 2 uses endTimeDiff. Only notifyTime lowers the stored value.
     */
    private void setInbuyTime(int position) {
        // An index at or past the end of data returns without any work.
        if (data == null || data.size() <= position) {
            return;
        }
        InbuyInfoBean adapterItem = data.get(position);
        BaseLangViewHolder holder = holderMap.get(adapterItem.getId());
        if (holder == null) {
            return;
        }
        if (adapterItem == null) {
            return;
        }
        TextView tv_inbuy_time_hour = (TextView) holder.getView(R.id.tv_inbuy_time_hour);
        TextView tv_inbuy_time_fen = (TextView) holder.getView(R.id.tv_inbuy_time_fen);
        TextView tv_inbuy_time_miao = (TextView) holder.getView(R.id.tv_inbuy_time_miao);
        TextView tv_inbuy_time_day = (TextView) holder.getView(R.id.tv_inbuy_time_day);
        long time = 0;
        if (adapterItem.getState() == 1) {
            time = adapterItem.getTimeDiff();
        } else if (adapterItem.getState() == 2) {
            time = adapterItem.getEndTimeDiff();
        }
        // The map gives the remaining time as "hour", "min" and "sec" strings; hours beyond a day
        // are split off as days, e.g. 50 hours shows a 2-day label and "02" hours.
        Map<String, String> timeMap = TimeCalculate.getTimeMap(0, time);
        if (timeMap != null && timeMap.size() > 0) {
            String hours = timeMap.get("hour");
            int hour = 0;
            if (!BBCUtil.isEmpty(hours)) {
                hour = Integer.parseInt(hours);
            }
            int day = hour / 24;
            if (day == 0) {
                tv_inbuy_time_day.setText("还剩");
            } else {
                tv_inbuy_time_day.setText("还剩" + day + "天");
            }
            hour = hour % 24;
            tv_inbuy_time_hour.setText(String.format(Locale.getDefault(), "%02d", hour));
            tv_inbuy_time_fen.setText(timeMap.get("min"));
            tv_inbuy_time_miao.setText(timeMap.get("sec"));
        } else {
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        }
    }
}
