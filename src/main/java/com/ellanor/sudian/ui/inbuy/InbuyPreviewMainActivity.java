/*
 * Shows one user's inbuy page. initView reads the "userId" and "isPreView" extras and registers
 * for Constants.TIME_TASK broadcasts, then initData asks the presenter for the user's inbuy info.
 * Every reply comes back through update, keyed by the request name. The info reply fills the owner
 * card, banner, buyers and countdown and then requests the goods, which page through the handler
 * given to InbuyGoodAdapter. Each TIME_TASK broadcast counts the countdown down by one second
 * inside the bean itself, and when the count runs out the info is loaded again; a follow change
 * sets the changed flag that goBack turns into RESULT_OK.
 */
package com.ellanor.sudian.ui.inbuy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.TimeCalculate;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.InbuyGoodAdapter;
import com.ellanor.sudian.model.api.InbuyCreateBean;
import com.ellanor.sudian.model.api.InbuyInfoBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.InbuyModel;
import com.ellanor.sudian.presenter.InbuyPresenter;
import com.ellanor.sudian.service.TimeService;
import com.ellanor.sudian.ui.search.SearchActivity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;

/**
 * 内购主页: one user's inbuy (extra "userId") with the owner, the countdown, who joined and the
 * goods; others can follow the owner. Returns RESULT_OK when the follow state changed.
 */
public class InbuyPreviewMainActivity extends BaseLangActivity<InbuyPresenter> {

    @BindView(R.id.rl_main_inbuy)
    RelativeLayout rl_main_inbuy;
    @BindView(R.id.m_statusBar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_inbuy_search)
    LinearLayout ll_inbuy_search;
    @BindView(R.id.rv_inbuy_list)
    RecyclerView rv_inbuy_list;
    @BindView(R.id.iv_good_banner)
    ImageView iv_good_banner;
    @BindView(R.id.et_inbuy_title)
    EditText et_inbuy_title;
    @BindView(R.id.ll_inbuy_time)
    LinearLayout ll_inbuy_time;
    @BindView(R.id.view_img_layout)
    View view_img_layout;
    @BindView(R.id.tv_inbuy_time)
    TextView tv_inbuy_time;
    @BindView(R.id.rl_inbuy_setting)
    RelativeLayout rl_inbuy_setting;
    @BindView(R.id.ll_buyuser_list)
    LinearLayout ll_buyuser_list;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.tv_user_desc)
    TextView tv_user_desc;
    @BindView(R.id.mine_image)
    CircleImageView mine_image;
    @BindView(R.id.tv_minename)
    TextView tv_minename;
    @BindView(R.id.iv_mine_sex)
    ImageView iv_mine_sex;
    @BindView(R.id.iv_mine_level)
    ImageView iv_mine_level;
    @BindView(R.id.tv_mine_code)
    TextView tv_mine_code;
    @BindView(R.id.rl_inbuy_time)
    LinearLayout rl_inbuy_time;
    @BindView(R.id.tv_inbuy_timetitle)
    TextView tv_inbuy_timetitle;
    @BindView(R.id.tv_inbuy_time_day)
    TextView tv_inbuy_time_day;
    @BindView(R.id.tv_inbuy_time_hour)
    TextView tv_inbuy_time_hour;
    @BindView(R.id.tv_inbuy_time_fen)
    TextView tv_inbuy_time_fen;
    @BindView(R.id.tv_inbuy_time_miao)
    TextView tv_inbuy_time_miao;
    @BindView(R.id.ll_right_btn)
    LinearLayout ll_right_btn;
    @BindView(R.id.tv_inbuy_gz)
    TextView tv_inbuy_gz;
    @BindView(R.id.tv_inbuy_yrwq)
    TextView tv_inbuy_yrwq;
    @BindView(R.id.ll_inbuy_yrwq)
    LinearLayout ll_inbuy_yrwq;
    @BindView(R.id.rl_main_inbuy_top)
    RelativeLayout rl_main_inbuy_top;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.tv_nodata_reload)
    TextView tv_nodata_reload;
    @BindView(R.id.iv_inbuy_sqsqwz)
    ImageView iv_inbuy_sqsqwz;
    @BindView(R.id.tv_tzgg_dot)
    TextView tv_tzgg_dot;

    /**
     * Read from the "isPreView" extra, false when absent; besides hiding the follow button it is
     * passed to the goods adapter as 1 for preview and 2 otherwise.
     */
    private boolean isPreView;
    private String userId;
    /**
     * Latest info reply, holding the notice, the buyers, the group image and possibly the owner;
     * it is replaced on every info reply, including the reload when a countdown ends.
     */
    private InbuyCreateBean createBean;
    /**
     * Current inbuy taken from createBean; null shows the no-data view and stops any goods
     * request, share or countdown.
     */
    private InbuyInfoBean withInbuy;
    /**
     * Owner shown in the card and used for the follow text and the invite code; taken from
     * createBean, or from withInbuy when createBean has none.
     */
    private UserAccount userAccount;
    /**
     * Built on the first goods reply and only notified after that.
     */
    private InbuyGoodAdapter goodAdapter;
    //关注状态改过，返回时让列表刷新
    private boolean changed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inbuy_preview_main;
    }

    @Override
    public void initView() {
        initLoading();
        mStatusBar.setVisibility(View.GONE);
        isPreView = getIntent().getBooleanExtra("isPreView", false);
        userId = getIntent().getStringExtra("userId");
        tv_title.setText("内购主页");
        iv_no_data.setImageResource(R.mipmap.cart_empty);
        tv_no_data.setText("TA还没有进行中的内购噢～");
        // The reload button on the no-data view repeats the first load.
        tv_nodata_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        //自己预览时没有关注按钮
        tv_inbuy_gz.setVisibility(isPreView ? View.GONE : View.VISIBLE);
        rv_inbuy_list.setLayoutManager(new LinearLayoutManager(this));
        // Unregistered in onDestroy; each TIME_TASK broadcast calls showTime, which counts it as
        // one elapsed second.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(Constants.TIME_TASK));
    }

    @Override
    public void initPresenter() {
        presenter = new InbuyPresenter(this, InbuyModel.class);
    }

    @Override
    public void initData() {
        // The dialog is dismissed at the top of update, whichever reply arrives.
        showWaitDialog();
        presenter.reqInbuyCreateInfoById(userId);
    }

    /**
     * Sends nothing until an inbuy is loaded, so goods are only fetched for withInbuy's id;
     * isLoadMore is true only from the handler's message 1.
     */
    private void reqGoods(boolean isLoadMore) {
        if (withInbuy != null) {
            presenter.reqInbuySolr(null, withInbuy.getId(), "2", "3", isLoadMore);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        dismissWaitDialog();
        InbuyModel model = presenter.model;
        // A null createBean stops after showing no-data; a createBean without withInbuy still
        // fills the owner and buyers, and reqGoods then sends nothing.
        if ("reqInbuyCreateInfoById".equals(arg)) {
            createBean = model.getCreateBean();
            withInbuy = createBean == null ? null : createBean.getWithInbuy();
            rl_nodata.setVisibility(withInbuy == null ? View.VISIBLE : View.GONE);
            if (createBean == null) {
                return;
            }
            showInfo();
            reqGoods(false);
        } else if ("reqInbuySolr".equals(arg)) {
            if (goodAdapter == null) {
                // In this activity only reqGoods sends this request, and it checks withInbuy
                // first, so getId is called on a loaded inbuy; the adapter also gets the handler
                // for paging.
                goodAdapter = new InbuyGoodAdapter(this, null, null, withInbuy.getId(), model.getGoodBeanList(),
                        BBCUtil.ifBillVip(this) ? 1 : 0, presenter, handler, 1);
                goodAdapter.setFromPreView(isPreView ? 1 : 2);
                rv_inbuy_list.setAdapter(goodAdapter);
            } else {
                goodAdapter.notifyDataSetChanged();
            }
        } else if ("reqUpdateUserWatch".equals(arg)) {
            if (userAccount != null) {
                userAccount.setIfWatch(!userAccount.isIfWatch());
                showWatch();
            }
            changed = true;
        } else if ("reqShareInfo".equals(arg)) {
            if (model.getShareBean() != null) {
                new CommonShareDialog(this, model.getShareBean());
            }
        }
    }

    private void showInfo() {
        userAccount = createBean.getUserAccount();
        if (userAccount == null && withInbuy != null) {
            userAccount = withInbuy.getUserAccount();
        }
        if (userAccount != null) {
            ImageLoadUtils.doLoadCircleImageUrl(mine_image, userAccount.getHeadUrl());
            tv_minename.setText(userAccount.getNickName());
            // Sex 0 gets the girl icon and every other value the boy icon.
            iv_mine_sex.setImageResource(userAccount.getSex() == 0 ? R.mipmap.icon_girl : R.mipmap.icon_boy);
            // Level icon by ifBillVip: below 2 the normal icon, 2 and 3 their own icons, anything
            // above 3 the last one, so 5 shows icon_level_zuanshi.
            if (userAccount.getIfBillVip() < 2) {
                iv_mine_level.setImageResource(R.mipmap.icon_level_normal);
            } else if (userAccount.getIfBillVip() == 2) {
                iv_mine_level.setImageResource(R.mipmap.icon_level_play);
            } else if (userAccount.getIfBillVip() == 3) {
                iv_mine_level.setImageResource(R.mipmap.icon_level_jinpai);
            } else {
                iv_mine_level.setImageResource(R.mipmap.icon_level_zuanshi);
            }
            tv_mine_code.setText("邀请码：" + userAccount.getRandomCode());
            showWatch();
        }
        // The dot shows whenever a notice exists; clickTzgg hides it on the first tap.
        tv_tzgg_dot.setVisibility(BBCUtil.isEmpty(createBean.getNotice()) ? View.GONE : View.VISIBLE);
        if (withInbuy != null) {
            // The inbuy banner is preferred; an empty banner URL falls back to createBean's group
            // image.
            ImageLoadUtils.doLoadImageUrl(iv_good_banner, BBCUtil.isEmpty(withInbuy.getBannerUrl()) ? createBean.getGroupImgUrl() : withInbuy.getBannerUrl());
            et_inbuy_title.setText(withInbuy.getTitle());
            tv_inbuy_time.setText("内购时间：" + withInbuy.getStartTimeStr() + " - " + withInbuy.getEndTimeStr());
            // State 1 counts down to the start and state 2 to the end; any other state hides the
            // countdown, which makes showTime return at once.
            if (withInbuy.getState() == 1) {
                tv_inbuy_timetitle.setText("距开始");
                rl_inbuy_time.setVisibility(View.VISIBLE);
            } else if (withInbuy.getState() == 2) {
                tv_inbuy_timetitle.setText("距结束");
                rl_inbuy_time.setVisibility(View.VISIBLE);
            } else {
                rl_inbuy_time.setVisibility(View.GONE);
            }
            // Draws the first tick right away, which also uses up one second of the stored diff.
            showTime();
        }
        List<UserAccount> buyList = createBean.getBuyList();
        // With three buyers the card shows the first buyer's avatar and "<name>等3人已内购", and the
        // toggle text reads "3人已内购"; with none both are cleared.
        if (buyList != null && buyList.size() > 0) {
            ll_buyuser_list.setVisibility(View.VISIBLE);
            ImageLoadUtils.doLoadCircleImageUrl(iv_user_head, buyList.get(0).getHeadUrl());
            tv_user_desc.setText(buyList.get(0).getNickName() + "等" + buyList.size() + "人已内购");
            tv_inbuy_yrwq.setText(buyList.size() + "人已内购");
        } else {
            ll_buyuser_list.setVisibility(View.GONE);
            tv_inbuy_yrwq.setText("");
        }
    }

    /**
     * Only called once userAccount is non-null.
     */
    private void showWatch() {
        tv_inbuy_gz.setText(userAccount.isIfWatch() ? "已关注" : "关注");
    }

    //倒计时：1未开始用timeDiff，2进行中用endTimeDiff，单位秒
    private void showTime() {
        // Returns while nothing is loaded, since broadcasts can arrive first, and while the
        // countdown is hidden, so ticks after it ends change nothing.
        if (withInbuy == null || rl_inbuy_time.getVisibility() != View.VISIBLE) {
            return;
        }
        long time;
        // The value shown is read before the decrement, and the decremented value is written back
        // into withInbuy so the next broadcast continues from it; a new info reply replaces the
        // bean and restarts from the server's diff.
        if (withInbuy.getState() == 1) {
            time = withInbuy.getTimeDiff();
            withInbuy.setTimeDiff(time - 1);
        } else {
            time = withInbuy.getEndTimeDiff();
            withInbuy.setEndTimeDiff(time - 1);
        }
        Map<String, String> timeMap = TimeCalculate.getTimeMap(0, time);
        // An empty map means the count is over: the countdown is hidden and the info reloaded
        // without a wait dialog, and that reply runs showInfo and reqGoods(false) again, showing
        // the countdown anew if the state is 1 or 2.
        if (timeMap == null || timeMap.size() == 0) {
            rl_inbuy_time.setVisibility(View.GONE);
            presenter.reqInbuyCreateInfoById(userId);
            return;
        }
        // "hour" is treated as total hours and split here: 50 hours shows "还剩2天" with "02" in the
        // hour view, and under one day only "还剩".
        int hour = Integer.parseInt(timeMap.get("hour"));
        int day = hour / 24;
        tv_inbuy_time_day.setText(day == 0 ? "还剩" : "还剩" + day + "天");
        tv_inbuy_time_hour.setText(String.format(Locale.getDefault(), "%02d", hour % 24));
        tv_inbuy_time_fen.setText(timeMap.get("min"));
        tv_inbuy_time_miao.setText(timeMap.get("sec"));
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showTime();
        }
    };

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 from the goods adapter asks for the next page, and only while the
            // presenter reports more.
            if (msg.what == 1 && presenter.haveMore) {//加载更多
                reqGoods(true);
            }
            super.handleMessage(msg);
        }
    };

    @OnClick({R.id.ll_inbuy_search, R.id.et_search})
    public void clickSearch() {
        // SearchActivity gets the "formInbuyHome" flag and this owner's userId.
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("formInbuyHome", true);
        intent.putExtra("userId", userId);
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.tv_inbuy_gz)
    public void clickGz() {
        // The shown follow state changes only when the reply reaches update.
        showWaitDialog();
        presenter.reqUpdateUserWatch(userId);
    }

    @OnClick(R.id.ll_inbuy_yrwq)
    public void clickYrwq() {
        //展开/收起已内购的人
        if (createBean == null || createBean.getBuyList() == null || createBean.getBuyList().size() == 0) {
            ToastUtil.show(this, "还没有人内购噢～");
            return;
        }
        // The list is only toggled when buyers exist.
        ll_buyuser_list.setVisibility(ll_buyuser_list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.iv_inbuy_sqsqwz)
    public void clickSqsqwz() {
        //去开自己的内购
        ActivityUtil.getInstance().start(this, new Intent(this, InbuyCreateActivity.class));
    }

    @OnClick(R.id.lang_ll_back)
    public void clickBack() {
        goBack();
    }

    @OnClick(R.id.rl_tzgg_btn)
    public void clickTzgg() {
        // The dot is hidden on every tap, even when there is no notice.
        tv_tzgg_dot.setVisibility(View.GONE);
        if (createBean == null || BBCUtil.isEmpty(createBean.getNotice())) {
            ToastUtil.show(this, "暂无公告");
        } else {
            ToastUtil.show(this, createBean.getNotice());
        }
    }

    @OnClick(R.id.iv_share_btn)
    public void clickShare() {
        if (withInbuy == null) {
            ToastUtil.show(this, "暂无可分享的内购");
            return;
        }
        showWaitDialog();
        // The dialog opens in update when the share info arrives, and not at all if the reply
        // holds no share bean.
        presenter.reqShareInfo(withInbuy.getId(), "5");
    }

    @OnClick(R.id.tv_mine_copy)
    public void goCopy() {
        // Needs a loaded owner with an invite code; otherwise the tap does nothing.
        if (userAccount == null || BBCUtil.isEmpty(userAccount.getRandomCode())) {
            return;
        }
        BBCUtil.copy(userAccount.getRandomCode(), this);
        ToastUtil.show(this, "复制成功");
    }

    @Override
    protected void goBack() {
        // Only a follow change during this visit returns RESULT_OK; otherwise the base back
        // handling runs.
        if (changed) {
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        } else {
            super.goBack();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started on every resume; any exception from startService is caught and ignored so
        // resuming goes on.
        try {
            startService(new Intent(this, TimeService.class));
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // Reloads from the info request, as on first entry.
        initData();
    }
}
