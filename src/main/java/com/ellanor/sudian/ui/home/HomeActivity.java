/*
 * Hosts five tab fragments in one container and shows one at a time, building each fragment on
 * first use and hiding the others. goWhere and isRefresh are static so that other screens can pick
 * the tab for the next resume and flag tabs to reload; showTab, onResume and checkRefresh read and
 * clear them. The version reply drives start-up: it stores sysVer, resets popStep, and either
 * shows a three-second open-screen ad or starts the pop-up chain, and closing the ad resumes that
 * chain. Every pop-up's close path calls showNextPop again, so the pop-ups come one after another.
 * Other presenter replies arrive in update by request name and set the cart badge, the mine dot
 * and the gift and red-packet dialogs.
 */
package com.ellanor.sudian.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.go.ui.home.ClassFragment;
import com.ellanor.sudian.go.ui.home.WebFragment;
import com.ellanor.sudian.model.api.ADBean;
import com.ellanor.sudian.model.api.SysVer;
import com.ellanor.sudian.model.local.MainModel;
import com.ellanor.sudian.myinterface.HomeI;
import com.ellanor.sudian.presenter.MainPresenter;
import com.ellanor.sudian.ui.cart.CartFragment;
import com.ellanor.sudian.ui.widget.NavRadioButton;
import com.ellanor.sudian.ui.widget.dialog.ADImgDialog;
import com.ellanor.sudian.ui.widget.dialog.CancelDialogI;
import com.ellanor.sudian.ui.widget.dialog.GiftGoodDialog;
import com.ellanor.sudian.ui.widget.dialog.HomeAuthUpgradeTipDialog;
import com.ellanor.sudian.ui.widget.dialog.HomeCouponBonusDialog;
import com.ellanor.sudian.ui.widget.dialog.HomeCouponBonusListDialog;
import com.ellanor.sudian.ui.widget.dialog.HomeDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.Observable;

/**
 * 首页: five tabs (home, categories, neighbourhood H5, cart, mine), the start-up ad and the
 * start-up pop-ups (red packet, auth upgrade tip, new-user gift goods, picture, coupon).
 */
public class HomeActivity extends BaseLangActivity<MainPresenter> implements HomeI {
    /**
     * Tab to show on the next resume (0 home .. 4 mine); -1 keeps the current tab.
     */
    public static int goWhere = -1;
    /**
     * A tab whose flag is set reloads its data when it is shown next.
     */
    public static boolean[] isRefresh = new boolean[5];

    private static final int TAB_HOME = 0;
    private static final int TAB_CLASS = 1;
    private static final int TAB_PLAY = 2;
    private static final int TAB_CART = 3;
    private static final int TAB_MINE = 4;

    private static final int MSG_OPEN_RED_PACKET = 1;//拆红包
    private static final int MSG_RED_PACKET_CLOSED = 3;//红包弹框关闭
    private static final int MSG_GIFT_NEXT = 20;//新人礼 领取
    private static final int MSG_GIFT_LOAD_MORE = 40;//新人礼 加载更多
    private static final int MSG_AD_TIME = 50;//开屏广告倒计时

    @BindView(R.id.mContainer)
    FrameLayout mContainer;
    @BindView(R.id.rb_home_gotop)
    NavRadioButton rb_home_gotop;
    @BindView(R.id.rb_home_index1)
    NavRadioButton rbIndex1;
    @BindView(R.id.rb_home_index2)
    NavRadioButton rbIndex2;
    @BindView(R.id.rb_home_index3)
    ImageView rbIndex3;
    @BindView(R.id.tv_bottom_player)
    TextView tv_bottom_player;
    @BindView(R.id.rb_home_index4)
    NavRadioButton rbIndex4;
    @BindView(R.id.rb_home_index5)
    NavRadioButton rbIndex5;
    @BindView(R.id.m_statusBar)
    View mStatusBar;
    @BindView(R.id.menu_dot)
    TextView tvCartDot;
    @BindView(R.id.mine_dot)
    TextView mine_dot;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.rl_brand)
    RelativeLayout rlBrand;
    @BindView(R.id.rl_wz)
    RelativeLayout rlWZ;
    @BindView(R.id.rl_cart)
    RelativeLayout rlCart;
    @BindView(R.id.rl_me)
    RelativeLayout rlMe;
    @BindView(R.id.rl_main_ad)
    RelativeLayout rl_main_ad;
    @BindView(R.id.iv_main_ad)
    ImageView iv_main_ad;
    @BindView(R.id.ll_skip_ad)
    LinearLayout ll_skip_ad;
    @BindView(R.id.tv_time_ad)
    TextView tv_time_ad;
    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    @BindView(R.id.ll_bottom_logo)
    LinearLayout ll_bottom_logo;

    /**
     * Indexed by the TAB_ constants. A slot stays null until its tab is first shown, and
     * checkRefresh sets a slot back to null when that fragment has to be rebuilt.
     */
    private Fragment[] fragments = new Fragment[5];
    /**
     * -1 until the first showTab; checkRefresh does nothing while it is -1.
     */
    private int currentTab = -1;
    /**
     * Last go-top choice the home fragment asked for, kept so that switching back to home brings
     * the button back.
     */
    private boolean showGoTop;
    /**
     * Colour the home tab last set. It is applied again when home is shown and is the start colour
     * when scrollingBar blends.
     */
    private String statusColorStr = "#FFFFFF";
    /**
     * Time of the last back press that showed the exit toast.
     */
    private long exitTime;

    private SysVer sysVer;
    private ADBean openScreenAd;
    /**
     * Seconds left on the open-screen ad, counted down by MSG_AD_TIME.
     */
    private int adTime;
    private int popStep;//下一个要检查的启动弹框: 0红包 1升级提示 2新人礼 3图片 4优惠券
    /**
     * Built once, on the first reply that has gift goods; later replies only update its list while
     * it is showing.
     */
    private GiftGoodDialog giftGoodDialog;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_OPEN_RED_PACKET:
                    // obj is turned into a string with String.valueOf and sent as it is; the reply
                    // opens the red-packet list dialog in update.
                    presenter.getHomeCouponBonus(String.valueOf(msg.obj));
                    break;
                case MSG_RED_PACKET_CLOSED:
                    showNextPop();
                    break;
                case MSG_GIFT_NEXT:
                    // The reply shows the server message and flags home to reload.
                    presenter.reqGetGiftCoupon(true);
                    break;
                case MSG_GIFT_LOAD_MORE:
                    // The next page of gift goods is asked for only while the presenter has more.
                    if (presenter.haveMore) {
                        presenter.reqGiftGoods(true);
                    }
                    break;
                case MSG_AD_TIME:
                    // Worked example: showAD sets 3, so the ticks after 1 and 2 seconds show "2s"
                    // and "1s", and the tick after 3 seconds reaches 0 and closes the ad.
                    adTime--;
                    if (adTime <= 0) {
                        closeAD();
                    } else {
                        tv_time_ad.setText("跳过 " + adTime + "s");
                        // Each tick schedules the next one, so removing MSG_AD_TIME from the queue
                        // stops the countdown.
                        sendEmptyMessageDelayed(MSG_AD_TIME, 1000);
                    }
                    break;
            }
        }
    };

    //打开客服后重新查询未读消息
    private BroadcastReceiver dotReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a logged-in user has a message dot to query.
            if (BBCUtil.isLogin(HomeActivity.this)) {
                presenter.reqMessageDot();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        StatusBarUtils.translateStatusBar(this);
        // The placeholder view above the content is sized to the status bar height.
        mStatusBar.getLayoutParams().height = StatusBarUtils.getStatusHeight(this);
        mStatusBar.setLayoutParams(mStatusBar.getLayoutParams());
        rl_main_ad.setVisibility(View.GONE);
        iv_guide.setVisibility(View.GONE);
        rb_home_gotop.setVisibility(View.GONE);
        tvCartDot.setVisibility(View.GONE);
        mine_dot.setVisibility(View.GONE);
        // Unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(dotReceiver, new IntentFilter("HOME_MESSAGE_DOT_RESET"));
    }

    @Override
    public void initPresenter() {
        presenter = new MainPresenter(this, MainModel.class);
    }

    @Override
    public void initData() {
        // A tab asked for before this activity existed opens first, otherwise home; goWhere is
        // then cleared so that onResume does not switch again.
        int index = goWhere >= 0 && goWhere < fragments.length ? goWhere : TAB_HOME;
        goWhere = -1;
        showTab(index);

        presenter.reqVersion(false);
        if (BBCUtil.isLogin(this)) {
            presenter.getUserAccountInfo();
            presenter.getSuperUser();
        }

        //推送过来的地址
        String pushUrl = getIntent().getStringExtra("pushUrl");
        if (!BBCUtil.isEmpty(pushUrl)) {
            // A push address passed in the intent is opened once the tabs are set up.
            SDJumpUtil.goWhere(this, pushUrl);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Out-of-range values, including -1, keep the current tab; the request is cleared either
        // way.
        if (goWhere >= 0 && goWhere < fragments.length) {
            showTab(goWhere);
        }
        goWhere = -1;
        checkRefresh();
        if (BBCUtil.isLogin(this)) {
            presenter.reqCartNum();
            presenter.reqMessageDot();
        } else {
            tvCartDot.setVisibility(View.GONE);
            mine_dot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending ad ticks are dropped so that the handler does not touch views after destroy.
        handler.removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dotReceiver);
        super.onDestroy();
    }

    @OnClick({R.id.rb_home_gotop, R.id.rb_home_index1, R.id.rb_home_index2, R.id.rb_home_index3,
            R.id.rb_home_index4, R.id.rb_home_index5, R.id.rl_home, R.id.rl_brand, R.id.rl_cart,
            R.id.rl_me, R.id.rl_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_home_gotop:
                // On the home tab, the go-top button also scrolls the home fragment back to the
                // top.
                if (currentTab == TAB_HOME && fragments[TAB_HOME] != null) {
                    ((HomeNewFragment) fragments[TAB_HOME]).goTop();
                }
                showTab(TAB_HOME);
                break;
            case R.id.rb_home_index1:
            case R.id.rl_home:
                showTab(TAB_HOME);
                break;
            case R.id.rb_home_index2:
            case R.id.rl_brand:
                showTab(TAB_CLASS);
                break;
            case R.id.rb_home_index3:
            case R.id.rl_play:
                showTab(TAB_PLAY);
                break;
            case R.id.rb_home_index4:
            case R.id.rl_cart:
                showTab(TAB_CART);
                break;
            case R.id.rb_home_index5:
            case R.id.rl_me:
                showTab(TAB_MINE);
                break;
        }
    }

    /**
     * Switches to a tab counted from 1 (1 home, 2 categories, 3 the centre tab).
     */
    public void click(int tab) {
        // Turns the 1-based tab number into the 0-based index and ignores anything outside 1..5;
        // for example, click(3) shows TAB_PLAY.
        if (tab >= 1 && tab <= fragments.length) {
            showTab(tab - 1);
        }
    }

    private void showTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A tab is created and added with the tag "home_tab_" plus its index only while its slot
        // is null, so it is never added twice.
        if (fragments[index] == null) {
            fragments[index] = newFragment(index);
            ft.add(R.id.mContainer, fragments[index], "home_tab_" + index);
            //a new tab loads its own data once it is attached
            isRefresh[index] = false;
        }
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null && i != index) {
                ft.hide(fragments[i]);
            }
        }
        ft.show(fragments[index]);
        // commitAllowingStateLoss lets a switch from onResume or a presenter reply go through even
        // after the state has been saved.
        ft.commitAllowingStateLoss();
        currentTab = index;
        setTabState();
        // A tab that was flagged while hidden reloads as soon as it is shown.
        checkRefresh();
    }

    private Fragment newFragment(int index) {
        Bundle bundle = new Bundle();
        switch (index) {
            case TAB_CLASS:
                return new ClassFragment();
            case TAB_PLAY:
                WebFragment webFragment = new WebFragment();
                bundle.putString("url", Constants.H5HOST + Constants.H5_LINGLI_HOME);
                webFragment.setArguments(bundle);
                return webFragment;
            case TAB_CART:
                CartFragment cartFragment = new CartFragment();
                bundle.putBoolean("canBack", false);
                cartFragment.setArguments(bundle);
                return cartFragment;
            case TAB_MINE:
                return new NysoFragment();
            default:
                // TAB_HOME and any other index get the home fragment.
                return new HomeNewFragment();
        }
    }

    private void setTabState() {
        rbIndex1.setChecked(currentTab == TAB_HOME);
        rbIndex2.setChecked(currentTab == TAB_CLASS);
        // The centre tab is an ImageView, so it uses the selected state rather than the checked
        // state.
        rbIndex3.setSelected(currentTab == TAB_PLAY);
        rbIndex4.setChecked(currentTab == TAB_CART);
        rbIndex5.setChecked(currentTab == TAB_MINE);
        int red = getResources().getColor(R.color.colorRedMain);
        int grey = getResources().getColor(R.color.colorBlackText);
        rbIndex1.setTextColor(currentTab == TAB_HOME ? red : grey);
        rbIndex2.setTextColor(currentTab == TAB_CLASS ? red : grey);
        tv_bottom_player.setTextColor(currentTab == TAB_PLAY ? red : grey);
        rbIndex4.setTextColor(currentTab == TAB_CART ? red : grey);
        rbIndex5.setTextColor(currentTab == TAB_MINE ? red : grey);
        rb_home_gotop.setTextColor(red);
        // Re-applies the stored go-top choice, which only takes effect on the home tab.
        setIfShowGoTop(showGoTop);
        //只有首页使用这里的状态栏，其它页面自带状态栏
        if (currentTab == TAB_HOME) {
            mStatusBar.setVisibility(View.VISIBLE);
            setStatusBar(statusColorStr);
        } else {
            mStatusBar.setVisibility(View.GONE);
            StatusBarUtils.setTextColorStatusBar(this, true);
        }
    }

    /**
     * Reloads the shown tab when its refresh flag is set. The cart is rebuilt, the others reload.
     */
    private void checkRefresh() {
        // Does nothing before the first tab is shown, when the flag is clear, or when the tab has
        // no fragment yet.
        if (currentTab < 0 || !isRefresh[currentTab] || fragments[currentTab] == null) {
            return;
        }
        // The flag is cleared before reloading, so on the rebuild path the showTab then
        // checkRefresh call ends at once instead of reloading again.
        isRefresh[currentTab] = false;
        Fragment fragment = fragments[currentTab];
        if (fragment instanceof HomeNewFragment) {
            ((HomeNewFragment) fragment).refreshData();
        } else if (fragment instanceof ClassFragment) {
            ((ClassFragment) fragment).refreshData();
        } else if (fragment instanceof WebFragment) {
            ((WebFragment) fragment).refreshData();
        } else if (fragment instanceof NysoFragment) {
            ((NysoFragment) fragment).refreshData();
        } else {
            // A fragment with no refreshData branch here, such as the cart, is removed and built
            // anew by showTab on the same tab.
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            fragments[currentTab] = null;
            showTab(currentTab);
        }
    }

    @Override
    public void setMineRed(boolean isRed) {
        mine_dot.setVisibility(isRed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setIfShowGoTop(boolean isShow) {
        showGoTop = isShow;
        // The go-top button takes the home button's place only on the home tab; on other tabs the
        // choice is just remembered.
        if (isShow && currentTab == TAB_HOME) {
            rb_home_gotop.setVisibility(View.VISIBLE);
            rbIndex1.setVisibility(View.GONE);
        } else {
            rb_home_gotop.setVisibility(View.GONE);
            rbIndex1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setStatusBar(String colorStr) {
        // Invalid colour strings are ignored. A valid one is remembered even off the home tab and
        // applied when home is shown again.
        if (!BBCUtil.isColorStr(colorStr)) {
            return;
        }
        statusColorStr = colorStr;
        if (currentTab != TAB_HOME) {
            return;
        }
        int color = Color.parseColor(colorStr);
        mStatusBar.setBackgroundColor(color);
        // The flag passed is true only for pure white, the same value the other tabs always pass.
        StatusBarUtils.setTextColorStatusBar(this, color == Color.WHITE);
    }

    @Override
    public void scrollingBar(String colorStr, float positionOffset, boolean isNext) {
        if (currentTab != TAB_HOME || !BBCUtil.isColorStr(colorStr)) {
            return;
        }
        // Blends from the saved colour toward colorStr by the page offset, without storing the
        // result.
        mStatusBar.setBackgroundColor(BBCUtil.colorOffset(statusColorStr, colorStr, positionOffset, isNext));
    }

    @Override
    public void getCartCount() {
        if (BBCUtil.isLogin(this)) {
            presenter.reqCartNum();
        }
    }

    /**
     * 点击开屏广告
     */
    @OnClick(R.id.iv_main_ad)
    public void goAD() {
        // The ad is kept in a local before closeAD clears openScreenAd, so its link can still be
        // opened.
        ADBean ad = openScreenAd;
        closeAD();
        if (ad != null && !BBCUtil.isEmpty(ad.getLinkUrl())) {
            SDJumpUtil.goWhere(this, ad.getLinkUrl());
        }
    }

    /**
     * 跳过开屏广告
     */
    @OnClick(R.id.ll_skip_ad)
    public void skipAD() {
        closeAD();
    }

    private void showAD(ADBean ad) {
        openScreenAd = ad;
        ImageLoadUtils.doLoadImageUrl(iv_main_ad, ad.getImgUrl());
        rl_main_ad.setVisibility(View.VISIBLE);
        adTime = 3;
        tv_time_ad.setText("跳过 " + adTime + "s");
        // Any countdown that is already running is removed first, so a second ad does not get two
        // ticks per second.
        handler.removeMessages(MSG_AD_TIME);
        handler.sendEmptyMessageDelayed(MSG_AD_TIME, 1000);
    }

    private void closeAD() {
        handler.removeMessages(MSG_AD_TIME);
        openScreenAd = null;
        // Only a visible ad moves the pop-up chain on, so a second close does not advance popStep
        // again.
        if (rl_main_ad.getVisibility() == View.VISIBLE) {
            rl_main_ad.setVisibility(View.GONE);
            showNextPop();
        }
    }

    /**
     * Shows the next start-up pop-up the version reply asks for, one after another: red packet,
     * auth upgrade tip, new-user gift goods, picture, coupon. Waits while the start-up ad is shown.
     */
    private void showNextPop() {
        // Waits for the version reply, stops while finishing, and leaves the chain to closeAD
        // while the ad is up.
        if (sysVer == null || isFinishing() || rl_main_ad.getVisibility() == View.VISIBLE) {
            return;
        }
        // popStep moves on before each check, so each step is tried once per version reply, and
        // steps with no data are passed over in the same call; for example, with no red packet and
        // no tip, one call moves from step 0 through 1 to 2.
        while (popStep < 5) {
            int step = popStep++;
            if (step == 0 && sysVer.getActivityRedPacket() != null) {
                // The dialog gets the handler, whose MSG_RED_PACKET_CLOSED case continues the
                // chain.
                new HomeCouponBonusDialog(this, sysVer.getActivityRedPacket(), handler);
                return;
            }
            if (step == 1 && (sysVer.isShowGrantVipContent() || sysVer.isShowScoreVipContent())) {
                // The nickname is used only for the grant tip; the score tip gets an empty string.
                String nickName = sysVer.isShowGrantVipContent() ? sysVer.getGrantVipUserNickNameContent() : "";
                new HomeAuthUpgradeTipDialog(this, nickName, new CancelDialogI() {
                    @Override
                    public void cancelDialog() {
                        //已提示过，服务端清除
                        presenter.clearCache();
                        showNextPop();
                    }
                });
                return;
            }
            if (step == 2 && sysVer.getNewPopCoupon() != null) {
                // The gift step waits for the reqGiftGoods reply, where update shows the dialog or
                // moves on when no goods come back.
                presenter.reqGiftGoods(false);
                return;
            }
            // Steps 3 and 4 share one path: step 3 takes the picture pop-up, step 4 the coupon
            // pop-up, and each needs a non-empty image URL.
            ADBean pop = step == 3 ? sysVer.getOpenPopImg() : step == 4 ? sysVer.getOpenPopCoupon() : null;
            if (pop != null && !BBCUtil.isEmpty(pop.getImgUrl())) {
                CancelDialogI next = new CancelDialogI() {
                    @Override
                    public void cancelDialog() {
                        showNextPop();
                    }
                };
                if (step == 3) {
                    new ADImgDialog(this, pop.getImgUrl(), pop.getLinkUrl(), next);
                } else {
                    new HomeDialog(this, pop.getImgUrl(), pop.getLinkUrl(), next);
                }
                return;
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqVersion".equals(arg)) {
            sysVer = presenter.model.getSys();
            if (sysVer == null) {
                return;
            }
            // popStep resets here, so every version reply starts the chain again from the red
            // packet.
            popStep = 0;
            // The home fragment gets the round gift data only if it already exists.
            if (fragments[TAB_HOME] != null) {
                ((HomeNewFragment) fragments[TAB_HOME]).showGiftRound(sysVer.getNewUserCoupon());
            }
            ADBean ad = sysVer.getOpenScreenAd();
            // An ad with an image holds the chain until closeAD; otherwise the chain starts now.
            if (ad != null && !BBCUtil.isEmpty(ad.getImgUrl())) {
                showAD(ad);
            } else {
                showNextPop();
            }
        } else if ("reqCartNum".equals(arg)) {
            int count = presenter.model.getCartCount();
            if (count > 0) {
                // Counts above 99 show "99+", so 150 shows "99+" and 7 shows "7"; zero or less
                // hides the badge.
                tvCartDot.setText(count > 99 ? "99+" : String.valueOf(count));
                tvCartDot.setVisibility(View.VISIBLE);
            } else {
                tvCartDot.setVisibility(View.GONE);
            }
        } else if ("reqMessageDot".equals(arg)) {
            setMineRed(presenter.model.isIfHaveSetRead());
            if (fragments[TAB_MINE] != null) {
                ((NysoFragment) fragments[TAB_MINE]).setMessageDot();
            }
        } else if ("getHomeCouponBonus".equals(arg)) {
            if (presenter.model.getHomeCouponBonus() != null) {
                new HomeCouponBonusListDialog(this, presenter.model.getHomeCouponBonus(), handler);
            }
        } else if ("reqGiftGoods".equals(arg)) {
            // With no gift goods the chain skips straight to the next pop-up.
            if (presenter.model.getGoodBeanList() == null || presenter.model.getGoodBeanList().isEmpty()) {
                showNextPop();
                return;
            }
            if (giftGoodDialog == null) {
                giftGoodDialog = new GiftGoodDialog(this, sysVer != null ? sysVer.getNewPopCoupon() : null,
                        new CancelDialogI() {
                            @Override
                            public void cancelDialog() {
                                showNextPop();
                            }
                        }, handler, MSG_GIFT_LOAD_MORE);
                giftGoodDialog.setGoodList(presenter.model.getGoodBeanList());
                giftGoodDialog.showDialog();
            } else if (giftGoodDialog.ifShowing()) {
                giftGoodDialog.setGoodList(presenter.model.getGoodBeanList());
            }
        } else if ("reqGetGiftCoupon".equals(arg)) {
            ToastUtil.show(this, presenter.model.getResultMessage());
            // Home is flagged and reloads at once if it is the shown tab, otherwise when it is
            // next shown.
            isRefresh[TAB_HOME] = true;
            checkRefresh();
        }
    }

    /**
     * 再按一次退出
     */
    @Override
    protected void goBack() {
        // Back first closes the ad, which also continues the pop-up chain.
        if (rl_main_ad.getVisibility() == View.VISIBLE) {
            closeAD();
            return;
        }
        // A second press within 2000 ms finishes every activity; for example, a second press at
        // 1.5 s exits, while one at 2.5 s shows the toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.show(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            ActivityUtil.getInstance().finishAllActivity();
        }
    }
}
