/*
 * Shows the user's own inbuy as a buyer would see it: the owner card with level and invite code,
 * the banner, title and time range, a summary of buyers, and the goods list. One create-info
 * request fills createBean and withInbuy, which leads to showInfo and then to the goods request.
 * The answers arrive through update, keyed by request name. While an inbuy is in progress, a
 * countdown of its end time advances once per TIME_TASK local broadcast. The goods adapter is put
 * into preview mode before it is attached, and the adapter asks for more pages through the
 * handler.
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
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;

import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 内购预览: how the user's own inbuy looks to others before it is published; the goods do not open.
 */
public class InbuyPreviewActivity extends BaseLangActivity<InbuyPresenter> {

    @BindView(R.id.rv_inbuy_list)
    RecyclerView rv_inbuy_list;
    @BindView(R.id.iv_good_banner)
    ImageView iv_good_banner;
    @BindView(R.id.et_inbuy_title)
    EditText et_inbuy_title;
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
    @BindView(R.id.tv_inbuy_time_hour)
    TextView tv_inbuy_time_hour;
    @BindView(R.id.tv_inbuy_time_fen)
    TextView tv_inbuy_time_fen;
    @BindView(R.id.tv_inbuy_time_miao)
    TextView tv_inbuy_time_miao;

    /**
     * Last create-info answer; null until it arrives.
     */
    private InbuyCreateBean createBean;
    /**
     * Taken from createBean before showInfo and reqGoods run; showTime decrements its end time in
     * place.
     */
    private InbuyInfoBean withInbuy;
    /**
     * Kept so the copy button can read the invite code later.
     */
    private UserAccount userAccount;
    /**
     * Created on the first goods answer, then only notified.
     */
    private InbuyGoodAdapter goodAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inbuy_preview;
    }

    @Override
    public void initView() {
        initLoading();
        initTitleBar("内购预览");
        rv_inbuy_list.setLayoutManager(new LinearLayoutManager(this));
        // Paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(Constants.TIME_TASK));
    }

    @Override
    public void initPresenter() {
        presenter = new InbuyPresenter(this, InbuyModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.reqInbuyCreateInfo();
    }

    private void reqGoods(boolean isLoadMore) {
        // No name filter is sent, and "3" is the same sort value the create screen starts with.
        if (withInbuy != null) {
            presenter.reqInbuySolr(null, withInbuy.getId(), "2", "3", isLoadMore);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        dismissWaitDialog();
        if ("reqInbuyCreateInfo".equals(arg)) {
            createBean = presenter.model.getCreateBean();
            // A null answer changes nothing and asks for no goods.
            if (createBean == null) {
                return;
            }
            withInbuy = createBean.getWithInbuy();
            showInfo();
            reqGoods(false);
        } else if ("reqInbuySolr".equals(arg)) {
            if (goodAdapter == null) {
                // withInbuy is set by the first goods answer, because reqGoods sends a request
                // only when it exists.
                goodAdapter = new InbuyGoodAdapter(this, null, null, withInbuy.getId(), presenter.model.getGoodBeanList(),
                        BBCUtil.ifBillVip(this) ? 1 : 0, presenter, handler, 1);
                // Preview mode is set before the adapter is attached to the list.
                goodAdapter.setFromPreView(1);
                rv_inbuy_list.setAdapter(goodAdapter);
            } else {
                goodAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showInfo() {
        userAccount = createBean.getUserAccount();
        // The owner card is filled only when the account is present.
        if (userAccount != null) {
            ImageLoadUtils.doLoadCircleImageUrl(mine_image, userAccount.getHeadUrl());
            tv_minename.setText(userAccount.getNickName());
            // Sex 0 shows the girl icon and any other value shows the boy icon.
            iv_mine_sex.setImageResource(userAccount.getSex() == 0 ? R.mipmap.icon_girl : R.mipmap.icon_boy);
            // Level icons by ifBillVip: below 2 normal, 2 play, 3 jinpai, and anything above 3
            // zuanshi; for example, 4 shows zuanshi.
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
        }
        if (withInbuy != null) {
            // Falls back to the group image when the inbuy has no banner of its own.
            ImageLoadUtils.doLoadImageUrl(iv_good_banner, BBCUtil.isEmpty(withInbuy.getBannerUrl()) ? createBean.getGroupImgUrl() : withInbuy.getBannerUrl());
            et_inbuy_title.setText(withInbuy.getTitle());
            tv_inbuy_time.setText("内购时间：" + withInbuy.getStartTimeStr() + " - " + withInbuy.getEndTimeStr());
            // Unlike the create screen, only state 2 gets a countdown here.
            rl_inbuy_time.setVisibility(withInbuy.getState() == 2 ? View.VISIBLE : View.GONE);
            showTime();
        }
        List<UserAccount> buyList = createBean.getBuyList();
        // Shows the first buyer plus the total count. For example, with three buyers and the first
        // nicknamed X, the text reads X等3人已内购.
        if (buyList != null && buyList.size() > 0) {
            ll_buyuser_list.setVisibility(View.VISIBLE);
            ImageLoadUtils.doLoadCircleImageUrl(iv_user_head, buyList.get(0).getHeadUrl());
            tv_user_desc.setText(buyList.get(0).getNickName() + "等" + buyList.size() + "人已内购");
        } else {
            ll_buyuser_list.setVisibility(View.GONE);
        }
    }

    //进行中的内购显示距结束时间，单位秒
    private void showTime() {
        // Ticks before the info arrives, or after the countdown is hidden, do nothing.
        if (withInbuy == null || rl_inbuy_time.getVisibility() != View.VISIBLE) {
            return;
        }
        // Shows the value read, then stores it minus one for the next tick.
        long time = withInbuy.getEndTimeDiff();
        withInbuy.setEndTimeDiff(time - 1);
        Map<String, String> timeMap = TimeCalculate.getTimeMap(0, time);
        // When the countdown ends it is only hidden; nothing is reloaded.
        if (timeMap == null || timeMap.size() == 0) {
            rl_inbuy_time.setVisibility(View.GONE);
            return;
        }
        // The hour is shown as the map gives it, with no split into days.
        tv_inbuy_time_hour.setText(timeMap.get("hour"));
        tv_inbuy_time_fen.setText(timeMap.get("min"));
        tv_inbuy_time_miao.setText(timeMap.get("sec"));
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showTime();
        }
    };

    /**
     * Created on the main thread; what=1 loads the next page only while the presenter reports
     * more.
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

    @OnClick(R.id.tv_mine_copy)
    public void goCopy() {
        // Nothing is copied when there is no account or no invite code.
        if (userAccount == null || BBCUtil.isEmpty(userAccount.getRandomCode())) {
            return;
        }
        BBCUtil.copy(userAccount.getRandomCode(), this);
        ToastUtil.show(this, "复制成功");
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super matches the registration in initView.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        // A retry repeats the create-info request, which leads to the goods request again.
        initData();
    }
}
