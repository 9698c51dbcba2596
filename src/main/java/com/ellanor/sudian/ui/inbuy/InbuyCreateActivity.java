/*
 * Shows the owner's current inbuy (notice bar, month amounts, remaining count, countdown, goods
 * list, official theme tabs and help entry) and starts publish, share, rule and preview actions.
 * initData sends three presenter requests, and each answer comes back through update with the
 * request name as arg. The create-info answer sets createBean and withInbuy and only then asks for
 * goods, so the goods request always has an inbuy id. key and sortType are shared by the search
 * box and the two sort tabs, and both feed reqGoods. The countdown advances one second per
 * Constants.TIME_TASK local broadcast, and the adapter asks for more goods through the handler.
 */
package com.ellanor.sudian.ui.inbuy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.TimeCalculate;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.InbuyGoodAdapter;
import com.ellanor.sudian.model.api.ActivityBean;
import com.ellanor.sudian.model.api.InbuyAmountBean;
import com.ellanor.sudian.model.api.InbuyCreateBean;
import com.ellanor.sudian.model.api.InbuyInfoBean;
import com.ellanor.sudian.model.api.InbuyTabBean;
import com.ellanor.sudian.model.local.InbuyModel;
import com.ellanor.sudian.presenter.InbuyPresenter;
import com.ellanor.sudian.service.TimeService;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.dialog.SellTipDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;

/**
 * 我的内购: the owner's inbuy with its month data, countdown, goods and official themes; the goods
 * are added from the inbuy library and the inbuy is previewed and published from here.
 */
public class InbuyCreateActivity extends BaseLangActivity<InbuyPresenter> {
    /**
     * Request code for the two goods-list screens; only a RESULT_OK coming back under it reloads
     * the create info.
     */
    private static final int REQ_REFRESH = 100;

    @BindView(R.id.lang_tv_right)
    TextView lang_tv_right;
    @BindView(R.id.lang_tv_right_right)
    TextView lang_tv_right_right;
    @BindView(R.id.rl_tip_top)
    RelativeLayout rl_tip_top;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.ll_inbuy_bottom)
    LinearLayout ll_inbuy_bottom;
    @BindView(R.id.rl_search_inbuy)
    RelativeLayout rl_search_inbuy;
    @BindView(R.id.rv_inbuy_list)
    RecyclerView rv_inbuy_list;
    @BindView(R.id.ll_inbuy_option)
    LinearLayout ll_inbuy_option;
    @BindView(R.id.ll_inbuy_selltip)
    LinearLayout ll_inbuy_selltip;
    @BindView(R.id.ll_inbuy_search)
    LinearLayout ll_inbuy_search;
    @BindView(R.id.rl_inbuy_nonum)
    RelativeLayout rl_inbuy_nonum;
    @BindView(R.id.tv_inbuy_yjng)
    TextView tv_inbuy_yjng;
    @BindView(R.id.ll_inbuy_data)
    LinearLayout ll_inbuy_data;
    @BindView(R.id.tv_gantan_tip)
    TextView tv_gantan_tip;
    @BindView(R.id.tv_inbuy_xsmb)
    TextView tv_inbuy_xsmb;
    @BindView(R.id.tv_xse_amount)
    TextView tv_xse_amount;
    @BindView(R.id.tv_ngtc_amount)
    TextView tv_ngtc_amount;
    @BindView(R.id.tv_cstk_amount)
    TextView tv_cstk_amount;
    @BindView(R.id.et_search)
    CleanableEditText et_search;
    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    @BindView(R.id.tb_gfng)
    TabLayout tb_gfng;
    @BindView(R.id.rl_gftheme)
    RelativeLayout rl_gftheme;
    @BindView(R.id.view_top_gfnt)
    View view_top_gfnt;
    @BindView(R.id.ll_gfng_all)
    LinearLayout ll_gfng_all;
    @BindView(R.id.iv_doupon_arrow)
    ImageView iv_doupon_arrow;
    @BindView(R.id.rl_inbuy_time)
    RelativeLayout rl_inbuy_time;
    @BindView(R.id.tv_inbuy_time_day)
    TextView tv_inbuy_time_day;
    @BindView(R.id.tv_inbuy_time_hour)
    TextView tv_inbuy_time_hour;
    @BindView(R.id.tv_inbuy_time_fen)
    TextView tv_inbuy_time_fen;
    @BindView(R.id.tv_inbuy_time_miao)
    TextView tv_inbuy_time_miao;
    @BindView(R.id.ll_inbuy_create_tab)
    LinearLayout ll_inbuy_create_tab;
    @BindView(R.id.tv_tab_title1)
    TextView tv_tab_title1;
    @BindView(R.id.tv_tab_title2)
    TextView tv_tab_title2;
    @BindView(R.id.tv_tzgg_dot)
    TextView tv_tzgg_dot;
    @BindView(R.id.rl_inbuy_help)
    RelativeLayout rl_inbuy_help;
    @BindView(R.id.tv_tip_top)
    MarqueeView tv_tip_top;

    /**
     * Last create-info answer, null until the first one arrives; clickInbuyWbuy and clickTzgg
     * check it before use.
     */
    private InbuyCreateBean createBean;
    /**
     * Inbuy taken from createBean; reqGoods, publish and share stop while it is null, and showTime
     * decrements its time counters in place.
     */
    private InbuyInfoBean withInbuy;
    /**
     * Created on the first goods answer with the model's list, and later answers only notify it,
     * so new pages show only if the model keeps filling that same list.
     */
    private InbuyGoodAdapter goodAdapter;
    /**
     * Changed only by the two sort tabs and sent with every goods request.
     */
    private String sortType = "3";//3活跃度，5返现金额
    /**
     * Trimmed search text; an empty key sends no name filter.
     */
    private String key = "";
    /**
     * 1 for a bill VIP and 0 otherwise, handed to the goods adapter.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inbuy_create;
    }

    @Override
    public void initView() {
        initLoading();
        initTitleBar("我的内购");
        // Read once here, so a VIP change while this screen is open is not picked up.
        type = BBCUtil.ifBillVip(this) ? 1 : 0;
        rv_inbuy_list.setLayoutManager(new LinearLayoutManager(this));
        //第一次进来显示引导
        if (!MMKVUtil.getBoolean(Constants.GUIDE_INBUY_HOME, false)) {
            iv_guide.setVisibility(View.VISIBLE);
            iv_guide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_guide.setVisibility(View.GONE);
                    MMKVUtil.putBoolean(Constants.GUIDE_INBUY_HOME, true);
                }
            });
        }
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; returning false for any other
                // action lets the editor handle it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search always reloads the first page with the new key.
                    key = et_search.getText().toString().trim();
                    BBCUtil.hideSoftInputFromWindow(InbuyCreateActivity.this, et_search);
                    reqGoods(false);
                    return true;
                }
                return false;
            }
        });
        // Paired with the unregister in onDestroy; each TIME_TASK broadcast advances the countdown
        // by one second.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(Constants.TIME_TASK));
    }

    @Override
    public void initPresenter() {
        presenter = new InbuyPresenter(this, InbuyModel.class);
    }

    @Override
    public void initData() {
        // One dialog covers three requests, and update dismisses it on whichever answer comes
        // first.
        showWaitDialog();
        presenter.reqInbuyCreateInfo();
        presenter.reqInbuyThemeList();
        presenter.reqInbuyHelp();
    }

    /**
     * Does nothing until withInbuy is known. For example, with key "" and sortType "5" the params
     * map stays empty and only the sort value changes the request.
     */
    private void reqGoods(boolean isLoadMore) {
        if (withInbuy == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        if (!BBCUtil.isEmpty(key)) {
            params.put("name", key);
        }
        presenter.reqInbuySolr(params, withInbuy.getId(), "2", sortType, isLoadMore);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Every answer dismisses the wait dialog, even in branches that show nothing.
        dismissWaitDialog();
        InbuyModel model = presenter.model;
        if ("reqInbuyCreateInfo".equals(arg)) {
            createBean = model.getCreateBean();
            // A null answer leaves the previous views as they are and asks for no goods.
            if (createBean == null) {
                return;
            }
            showCreateInfo();
            // Goods are requested only after showCreateInfo has set withInbuy, which reqGoods
            // needs.
            reqGoods(false);
        } else if ("reqInbuySolr".equals(arg)) {
            if (goodAdapter == null) {
                String withinBuyId = withInbuy == null ? null : withInbuy.getId();
                // The handler passed here lets the adapter post what=1 to load the next page.
                goodAdapter = new InbuyGoodAdapter(this, null, null, withinBuyId, model.getGoodBeanList(), type, presenter, handler, 1);
                rv_inbuy_list.setAdapter(goodAdapter);
            } else {
                goodAdapter.notifyDataSetChanged();
            }
        } else if ("reqInbuyThemeList".equals(arg)) {
            List<ActivityBean> themes = model.getActivityBeanList();
            // Old tabs are cleared first so that a repeated answer, for example after refreshNet,
            // does not add the titles twice.
            tb_gfng.removeAllTabs();
            // A missing or empty theme list hides the theme strip together with its top divider.
            if (themes == null || themes.size() == 0) {
                rl_gftheme.setVisibility(View.GONE);
                view_top_gfnt.setVisibility(View.GONE);
                return;
            }
            rl_gftheme.setVisibility(View.VISIBLE);
            view_top_gfnt.setVisibility(View.VISIBLE);
            // Scrollable mode lets any number of titles fit in one row.
            tb_gfng.setTabMode(TabLayout.MODE_SCROLLABLE);
            for (ActivityBean theme : themes) {
                tb_gfng.addTab(tb_gfng.newTab().setText(theme.getTitle()));
            }
        } else if ("reqInbuyHelp".equals(arg)) {
            // The help entry shows only when the model has a help address, and this is the only
            // place that makes it visible.
            rl_inbuy_help.setVisibility(BBCUtil.isEmpty(model.getInbuyHelpH5()) ? View.GONE : View.VISIBLE);
        } else if ("reqPublishInbuy".equals(arg)) {
            ToastUtil.show(this, "发布成功");
            // Reloading the create info after publishing refreshes the state, amounts and
            // countdown.
            presenter.reqInbuyCreateInfo();
        } else if ("reqInbuyRule".equals(arg)) {
            if (model.getInbuyRuleBean() != null) {
                // Both the sell-tip and apply buttons end here; no dialog is built when the model
                // has no rule.
                new SellTipDialog(this, model.getInbuyRuleBean());
            }
        } else if ("reqShareInfo".equals(arg)) {
            if (model.getShareBean() != null) {
                new CommonShareDialog(this, model.getShareBean());
            }
        }
    }

    /**
     * Sets withInbuy first, because the countdown visibility and the goods request that follows
     * both read it.
     */
    private void showCreateInfo() {
        withInbuy = createBean.getWithInbuy();
        if (!BBCUtil.isEmpty(createBean.getNotice())) {
            rl_tip_top.setVisibility(View.VISIBLE);
            tv_tip_top.setContent(createBean.getNotice());
            // This is the only place that shows the notice dot, and only clickTzgg hides it, so
            // the dot stays until the notice button is tapped.
            tv_tzgg_dot.setVisibility(View.VISIBLE);
        } else {
            rl_tip_top.setVisibility(View.GONE);
        }
        // Null or empty tips clear the text instead of leaving old tips.
        tv_gantan_tip.setText(BBCUtil.isEmpty(createBean.getTips()) ? "" : createBean.getTips());
        InbuyAmountBean stat = createBean.getWithInbuyStat();
        // Without stats, the three amount texts keep whatever they showed before.
        if (stat != null) {
            // Each amount is a label, a line break, ¥ and the value; a sale amount of 120.5 shows
            // as 销售额, a new line, then ¥120.5.
            tv_xse_amount.setText("销售额\n¥" + stat.getSaleAmount());
            tv_ngtc_amount.setText("内购提成\n¥" + stat.getRoyaltyAmount());
            tv_cstk_amount.setText("出售退款\n¥" + stat.getRefundAmount());
        }
        // A remaining count of zero or less shows the used-up banner.
        if (createBean.getSurplusCount() > 0) {
            rl_inbuy_nonum.setVisibility(View.GONE);
        } else {
            rl_inbuy_nonum.setVisibility(View.VISIBLE);
            tv_inbuy_yjng.setText("本月内购次数已用完");
        }
        List<InbuyTabBean> tabs = createBean.getTabs();
        // Titles are replaced only when there are at least two tabs; otherwise the layout's own
        // titles stay, and tabs after the second are ignored.
        if (tabs != null && tabs.size() > 1) {
            tv_tab_title1.setText(tabs.get(0).getTitle());
            tv_tab_title2.setText(tabs.get(1).getTitle());
        }
        // The countdown shows only for states 1 and 2; any other state, or no inbuy, hides it, and
        // showTime then returns at once.
        rl_inbuy_time.setVisibility(withInbuy != null && (withInbuy.getState() == 1 || withInbuy.getState() == 2) ? View.VISIBLE : View.GONE);
        showTime();
    }

    //倒计时：1未开始用timeDiff，2进行中用endTimeDiff，单位秒
    private void showTime() {
        // Broadcasts that arrive before the info, or after the countdown has been hidden, do
        // nothing here.
        if (withInbuy == null || rl_inbuy_time.getVisibility() != View.VISIBLE) {
            return;
        }
        long time;
        // The value read is shown and the stored value drops by one. For example, with endTimeDiff
        // 90061, this tick shows 90061 seconds and the next tick shows 90060.
        if (withInbuy.getState() == 1) {
            time = withInbuy.getTimeDiff();
            withInbuy.setTimeDiff(time - 1);
        } else {
            time = withInbuy.getEndTimeDiff();
            withInbuy.setEndTimeDiff(time - 1);
        }
        Map<String, String> timeMap = TimeCalculate.getTimeMap(0, time);
        // A null or empty map is taken as the end of the countdown: the block is hidden and the
        // create info is reloaded to pick up the new state.
        if (timeMap == null || timeMap.size() == 0) {
            rl_inbuy_time.setVisibility(View.GONE);
            presenter.reqInbuyCreateInfo();
            return;
        }
        // The map's hour is treated as a total that can go past 24. For example, hour "25" gives
        // day 1, so the text is 还剩1天 and the hour field is 01; under a day the text is only 还剩.
        int hour = Integer.parseInt(timeMap.get("hour"));
        int day = hour / 24;
        tv_inbuy_time_day.setText(day == 0 ? "还剩" : "还剩" + day + "天");
        tv_inbuy_time_hour.setText(String.format(Locale.getDefault(), "%02d", hour % 24));
        // Minutes and seconds are shown as the map gives them, with no reformatting.
        tv_inbuy_time_fen.setText(timeMap.get("min"));
        tv_inbuy_time_miao.setText(timeMap.get("sec"));
    }

    /**
     * LocalBroadcastManager delivers on the main thread, so showTime can touch views directly.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showTime();
        }
    };

    /**
     * Created on the main thread; what=1 from the adapter loads the next page only while the
     * presenter reports more data.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && presenter.haveMore) {//加载更多
                reqGoods(true);
            }
            super.handleMessage(msg);
        }
    };

    @OnClick(R.id.lang_tv_right)
    public void clickPublish() {
        // Publishing needs an inbuy and at least one good in the model; a null adapter means no
        // goods answer has arrived yet.
        if (withInbuy == null) {
            ToastUtil.show(this, "暂无可发布的内购");
            return;
        }
        if (goodAdapter == null || presenter.model.getGoodBeanList() == null || presenter.model.getGoodBeanList().size() == 0) {
            ToastUtil.show(this, "请先添加内购商品");
            return;
        }
        showWaitDialog();
        // Success comes back as the reqPublishInbuy answer in update, which shows a toast and
        // reloads.
        presenter.reqPublishInbuy(withInbuy.getId(), withInbuy.getTitle());
    }

    @OnClick(R.id.lang_tv_right_right)
    public void clickPreView() {
        // The preview screen loads its own data, so nothing is passed to it.
        ActivityUtil.getInstance().start(this, new Intent(this, InbuyPreviewActivity.class));
    }

    @OnClick(R.id.ll_inbuy_selltip)
    public void clickSellTip() {
        // The rule answer opens SellTipDialog in update.
        showWaitDialog();
        presenter.reqInbuyRule();
    }

    @OnClick(R.id.ll_gfng_all)
    public void clickGfngAll() {
        ActivityUtil.getInstance().start(this, new Intent(this, InbuyThemeActivity.class));
    }

    @OnClick(R.id.tv_tab_title1)
    public void clickTab1() {
        // Tab one uses sort 3 and tab two uses sort 5, as set out in the sortType comment.
        selectTab("3", tv_tab_title1, tv_tab_title2);
    }

    @OnClick(R.id.tv_tab_title2)
    public void clickTab2() {
        selectTab("5", tv_tab_title2, tv_tab_title1);
    }

    /**
     * The wait dialog is shown only when withInbuy exists, because without it reqGoods returns
     * before any request and no answer would ever dismiss the dialog.
     */
    private void selectTab(String sort, TextView selected, TextView other) {
        selected.setTextColor(getResources().getColor(R.color.colorRedMain));
        other.setTextColor(getResources().getColor(R.color.colorBlackText3));
        sortType = sort;
        if (withInbuy != null) {
            showWaitDialog();
        }
        reqGoods(false);
    }

    @OnClick(R.id.rl_inbuy_help)
    public void goJumpHelp() {
        // Opens the help address held by the model; the entry is visible only when that address is
        // non-empty.
        SDJumpUtil.goWhere(this, presenter.model.getInbuyHelpH5());
    }

    @OnClick(R.id.iv_top_close)
    public void clickTopClose() {
        // Hides the notice bar only; clickTzgg can show it again.
        rl_tip_top.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_tzgg_btn)
    public void clickTzgg() {
        // The dot clears on tap even when there is no notice, so the tap counts as read.
        tv_tzgg_dot.setVisibility(View.GONE);
        if (createBean == null || BBCUtil.isEmpty(createBean.getNotice())) {
            ToastUtil.show(this, "暂无公告");
            return;
        }
        rl_tip_top.setVisibility(View.VISIBLE);
        tv_tip_top.setContent(createBean.getNotice());
    }

    @OnClick(R.id.ll_inbuy_wqng)
    public void clickInbuyWqng() {
        //往期内购在内购列表里
        ActivityUtil.getInstance().start(this, new Intent(this, InbuyThemeActivity.class));
    }

    @OnClick(R.id.ll_inbuy_wdngspk)
    public void clickInbuyWdngspk() {
        // Opened for a result, so adding goods there and returning RESULT_OK reloads this screen.
        ActivityUtil.getInstance().startResult(this, new Intent(this, InBuyMyProductListActivity.class), REQ_REFRESH);
    }

    @OnClick(R.id.ll_inbuy_ljsq)
    public void clickLjsq() {
        //申请前先看内购规则
        showWaitDialog();
        // Applying first shows the rule dialog, through the same reqInbuyRule answer as the sell
        // tip.
        presenter.reqInbuyRule();
    }

    @OnClick(R.id.ll_inbuy_add)
    public void clickInbuyAdd() {
        // Same screen and request code as clickInbuyWdngspk.
        ActivityUtil.getInstance().startResult(this, new Intent(this, InBuyMyProductListActivity.class), REQ_REFRESH);
    }

    @OnClick(R.id.ll_inbuy_theme)
    public void clickInbuyTheme() {
        ActivityUtil.getInstance().start(this, new Intent(this, InbuyThemeActivity.class));
    }

    @OnClick(R.id.ll_inbuy_wbuy)
    public void clickInbuyWbuy() {
        // A tap before the create info has arrived is ignored, because the owner's userId comes
        // from createBean.
        if (createBean == null) {
            return;
        }
        Intent intent = new Intent(this, InbuyPreviewMainActivity.class);
        // Opens the inbuy main page in preview mode for the owner's own userId.
        intent.putExtra("isPreView", true);
        intent.putExtra("userId", createBean.getUserId());
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.ll_inbuy_share)
    public void clickInbuyShare() {
        if (withInbuy == null) {
            ToastUtil.show(this, "暂无可分享的内购");
            return;
        }
        showWaitDialog();
        // The share answer comes back as reqShareInfo and opens CommonShareDialog.
        presenter.reqShareInfo(withInbuy.getId(), "5");
    }

    @OnClick(R.id.iv_inbuy_help_close)
    public void clickCloseHelp() {
        // The help entry stays hidden until a later reqInbuyHelp answer shows it again.
        rl_inbuy_help.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TimeService is started on every resume, and any exception while starting it is ignored
        // so the screen still opens.
        try {
            startService(new Intent(this, TimeService.class));
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result leaves the screen unchanged.
        if (requestCode == REQ_REFRESH && resultCode == Activity.RESULT_OK) {
            showWaitDialog();
            presenter.reqInbuyCreateInfo();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super pairs with the registration in initView.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // A retry repeats all three first requests.
        initData();
    }
}
