/*
 * Builds and fills the account page: a pull-to-zoom scroll view holds a header with the user's
 * identity, a zoomable background image, and a content area with order badges, balances and a menu
 * grid. On resume or refreshData, when the user is logged in, the presenter is asked for the
 * account info and the order counts. Its replies come back through update, tagged by a string, and
 * each branch reads the matching value from presenter.model and redraws its part of the page. The
 * last account received is kept in userAccount, which the menu builder and most click handlers
 * read, so they return early or cannot run before the first reply. Three inner view holders bind
 * views and click handlers with ButterKnife. Share and pick-up QR code requests follow the same
 * request-then-update path and end in a dialog.
 */
package com.ellanor.sudian.ui.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.MMKVUtil;
import com.example.test.andlang.util.StatusBarUtils;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.adapter.MineItemAdapter;
import com.ellanor.sudian.go.ui.leader.ApplyBusinessStep1Activity;
import com.ellanor.sudian.go.ui.leader.ApplyGroupLeaderActivity;
import com.ellanor.sudian.go.ui.leader.BusinessCenterActivity;
import com.ellanor.sudian.go.ui.leader.LeaderActivity;
import com.ellanor.sudian.go.ui.mine.ScoreShopActivity;
import com.ellanor.sudian.go.ui.news.GoNewsActivity;
import com.ellanor.sudian.go.ui.orderefund.RefundListActivityNew;
import com.ellanor.sudian.model.api.MineItemBean;
import com.ellanor.sudian.model.api.ShareBean;
import com.ellanor.sudian.model.api.TradeCountBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.local.MineModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.myinterface.HomeI;
import com.ellanor.sudian.presenter.MinePresenter;
import com.ellanor.sudian.ui.coupon.CouponActivity;
import com.ellanor.sudian.ui.login.LoginActivity;
import com.ellanor.sudian.ui.mine.AddrListActivity;
import com.ellanor.sudian.ui.mine.AuthListActivity;
import com.ellanor.sudian.ui.mine.FeedBackActivity;
import com.ellanor.sudian.ui.mine.MineInfoActivity;
import com.ellanor.sudian.ui.mine.SetPwdActivity;
import com.ellanor.sudian.ui.mine.SettingActivity;
import com.ellanor.sudian.ui.order.OrderListActivity;
import com.ellanor.sudian.ui.settlement.BalanceActivity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.CustomGridView;
import com.ellanor.sudian.ui.widget.dialog.CommonShareDialog;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.dialog.QrcodeDialog;
import com.ellanor.sudian.ui.widget.pullzoomview.PullToZoomScrollViewEx;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * The generic parameter ties the page to MinePresenter, which initPresenter creates and the
 * inherited presenter field holds.
 */
public class NysoFragment extends BaseLangFragment<MinePresenter> {
    /**
     * Pull-to-zoom container that receives the header, zoom and content views built in initView;
     * later lookups go through its getters rather than the inflated views.
     */
    @BindView(R.id.scroll_view)
    PullToZoomScrollViewEx scrollView;
    /**
     * Bound to the header view, and null until initView runs, which is why setMessageDot checks it
     * first.
     */
    private HeadViewHolder headViewHolder;
    private ZoomViewHolder zoomViewHolder;
    private ContentViewHolder contentViewHolder;
    /**
     * Created on the first account reply and reused after that, with its data replaced on later
     * replies.
     */
    private MineItemAdapter mineItemAdapter;
    /**
     * Last share data read from the presenter; it is only used to build the share dialog.
     */
    private ShareBean shareBean;
    /**
     * Most recent account from the presenter, null until the first getUserAccountInfo reply.
     * getMineItemList assumes it is set, and click handlers that read it return early while it is
     * null.
     */
    private UserAccount userAccount;
    /**
     * Holds the last pick-up QR code dialog created in update.
     */
    private QrcodeDialog qrcodeDialog;

    /**
     * Builds the page once the layout is bound. It inflates the three parts, hands them to the
     * scroll view and binds holders to the views the scroll view returns. Then it sizes the status
     * bar spacer, the overlap of the content onto the zoom image, and the coupon share banner.
     */
    @Override
    public void initView() {
        // The parts are inflated with no parent because the scroll view attaches them itself in
        // the setters below.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.mynyso_head, null, false);
        View zoomView = LayoutInflater.from(getActivity()).inflate(R.layout.mynyso_zoom, null, false);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.mynyso_content, null, false);
        scrollView.setHeaderView(headView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);

        // Holders bind to the views as the scroll view returns them; the content holder uses
        // getPullRootView, so its ids are looked up from that root.
        headViewHolder = new HeadViewHolder(scrollView.getHeaderView());
        zoomViewHolder = new ZoomViewHolder(scrollView.getZoomView());
        contentViewHolder = new ContentViewHolder(scrollView.getPullRootView());
        // From API 19 the header's spacer is made as tall as the status bar so the header content
        // sits below it; on older versions the spacer is removed.
        if (Build.VERSION.SDK_INT >= 19) {
            headViewHolder.mStatusBar.setVisibility(View.VISIBLE);
            headViewHolder.mStatusBar.setBackgroundResource(R.color.transparent);
            headViewHolder.mStatusBar.getLayoutParams().height =StatusBarUtils.getStatusHeight(getActivity());
        } else {
            headViewHolder.mStatusBar.setVisibility(View.GONE);
        }

        // Called here, after headViewHolder exists, so the notice dot reflects the stored flag and
        // the unread count from the start.
        setMessageDot();
        // 50dp converted to pixels for this screen, e.g. 150 px at a density of 3. The negative
        // top margin pulls the content up by that amount so it overlaps the bottom of the zoom
        // image. The content's layout params must be LinearLayout params or the cast fails.
        int scale = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getActivity().getResources().getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentViewHolder.llMynysoContent.getLayoutParams();
        layoutParams.setMargins(0, -scale, 0, 0);
        contentViewHolder.llMynysoContent.setLayoutParams(layoutParams);
        zoomViewHolder.iv_zoom.setImageResource(R.mipmap.me_bg_top_bg);
        // Guarded because the banner size depends on the host activity's resources and display
        // width.
        if(isAdded()){
            // The banner is as wide as the display minus view_15dp on each side.
            int wid =(int)( BBCUtil.getDisplayWidth(activity)-2*activity.getResources().getDimension(R.dimen.view_15dp));
            // height : width = 420 : 2070
            int hi =(int)(wid * 0.2028985507246377);
            LinearLayout.LayoutParams r=new LinearLayout.LayoutParams(wid,hi);
            // The banner keeps a view_toview_two gap above it; these new params replace whatever
            // size the layout file gave it.
            int margTop = (int)activity.getResources().getDimension(R.dimen.view_toview_two);
            r.setMargins(0,margTop,0,0);
            contentViewHolder.iv_mine_coupon_share.setLayoutParams(r);
        }

        // The badge watchers are installed before any count arrives, so the first setText in
        // update already runs the resize logic.
        addDotListener();
        // The pick-up code entry stays hidden until an account reply says the user is a delivery
        // user.
        headViewHolder.ll_scan_code.setVisibility(View.GONE);
    }

    /**
     * Shows the header notice dot when the stored HOME_MESSAGE_DOT flag is true or, for a
     * logged-in user, Unicorn reports unread messages; otherwise the dot is hidden. The method is
     * public and does nothing before initView has bound the header.
     */
    public void setMessageDot() {
        if (headViewHolder != null) {
            Boolean showMessageDot = SuDianApp.getInstance().getSpUtil().getBoolean(getContext(), "HOME_MESSAGE_DOT", false);
            // When the user is logged out, the unread count is taken as 0 and Unicorn is not
            // queried.
            int unreadCount=BBCUtil.isLogin(activity) ? Unicorn.getUnreadCount() : 0;
            if (showMessageDot || unreadCount > 0) {
                headViewHolder.tvNoticeDot.setVisibility(View.VISIBLE);
            } else {
                headViewHolder.tvNoticeDot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Creates the presenter with this fragment as its view and MineModel as the model class;
     * update later reads results from presenter.model.
     */
    @Override
    public void initPresenter() {
        presenter = new MinePresenter(this, activity, MineModel.class);
    }

    /**
     * Receives presenter results keyed by a string argument; each branch reads the matching field
     * from presenter.model and updates the page. Any tag other than the four handled here is
     * ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        // Account reply: refreshes the menu grid, the header identity, badges and balances, and
        // stores some values in shared preferences. Nothing changes if the model holds no account.
        if ("getUserAccountInfo".equals(arg)) {
            userAccount = presenter.model.getUserAccount();
            if (userAccount != null) {
                // The adapter is created only once; later replies swap its list and redraw, so the
                // grid keeps the same adapter instance.
                if (mineItemAdapter == null) {
                    mineItemAdapter = new MineItemAdapter(getActivity(), getMineItemList(), presenter);
                    contentViewHolder.gvMenuList.setAdapter(mineItemAdapter);
                } else {
                    mineItemAdapter.setData(getMineItemList());
                    mineItemAdapter.notifyDataSetChanged();
                }
                // Only delivery users see the pick-up QR code entry that clickScanCode handles.
                if(userAccount.isDelivery()){
                    //显示二维码
                    headViewHolder.ll_scan_code.setVisibility(View.VISIBLE);
                }else{
                    headViewHolder.ll_scan_code.setVisibility(View.GONE);
                }
                // The value is stored only when positive, so a reply with 0 leaves any earlier
                // stored value in place.
                if (userAccount.getIfBillVip() > 0) {
                    SuDianApp.getInstance().getSpUtil().putInt(getContext(), "ifBillVip", userAccount.getIfBillVip());
                }
                // 个人信息
                if (BBCUtil.isEmpty(userAccount.getNickName())) {
                    // With no nickname the user name is shown and stored under userName instead,
                    // so the stored value always matches what the header shows.
                    headViewHolder.tvUserName.setText(userAccount.getUserName());
                    SuDianApp.getInstance().getSpUtil().putString(getContext(), "userName", userAccount.getUserName());
                } else {
                    headViewHolder.tvUserName.setText(userAccount.getNickName());
                    SuDianApp.getInstance().getSpUtil().putString(getContext(), "userName", userAccount.getNickName());
                }

                // The copy button appears only when the invite code is non-empty; goCopy checks
                // the same condition.
                if (!BBCUtil.isEmpty(userAccount.getRandomCode())) {
                    headViewHolder.tv_mine_code.setText("邀请码：" + userAccount.getRandomCode());
                    headViewHolder.tv_mine_copy.setVisibility(View.VISIBLE);
                } else {
                    headViewHolder.tv_mine_code.setText("");
                    headViewHolder.tv_mine_copy.setVisibility(View.GONE);
                }
                // 判断是否显示公司名称
                if (BBCUtil.isEmpty(userAccount.getCompanyName())) {
                    headViewHolder.tvUserCompany.setVisibility(View.GONE);
                } else {
                    headViewHolder.tvUserCompany.setVisibility(View.VISIBLE);
                    headViewHolder.tvUserCompany.setText(userAccount.getCompanyName());
                }
                // The head image URL is both loaded into the circular view and stored under
                // headImage.
                ImageLoadUtils.doLoadCircleImageUrl(headViewHolder.headImage, userAccount.getHeadUrl());
                SuDianApp.getInstance().getSpUtil().putString(getContext(), "headImage", userAccount.getHeadUrl());

                // The settings dot and the host's mine marker set a few lines below both follow
                // isIfHaveSetRead.
                if (userAccount.isIfHaveSetRead()) {
                    headViewHolder.tv_setting_dot.setVisibility(View.VISIBLE);
                } else {
                    headViewHolder.tv_setting_dot.setVisibility(View.GONE);
                }
                // The group dot follows isIfRedSubTrade, the same flag that puts a dot on the
                // leader item in the grid.
                if (userAccount.isIfRedSubTrade()) {
                    contentViewHolder.tv_group_dot.setVisibility(View.VISIBLE);
                } else {
                    contentViewHolder.tv_group_dot.setVisibility(View.GONE);
                }
                // 成为邻里长 状态 (0-审核中，1-审核通过)
                if (userAccount.getLeaderState() == 1) {
                    // Only state 1 switches to the center label. Any other value, including 0
                    // while under review, keeps the apply label; clickCwtz picks its action from
                    // the same state.
                    contentViewHolder.tv_group.setText("邻里长中心");
                } else {
                    contentViewHolder.tv_group.setText("成为邻里长");
                }
                //成为商家 状态(0-审核中，1-审核通过)
                if (userAccount.getSupplierState() == 1) {
                    // Same rule for the supplier label; clickCwsj branches on the same state.
                    contentViewHolder.tv_shop.setText("商家中心");
                } else {
                    contentViewHolder.tv_shop.setText("成为商家");
                }

                // The merchant row, and the matching grid item in getMineItemList, are shown only
                // for account type 0.
                if (userAccount.getType() == 0) {
                    contentViewHolder.rl_mine_cwsj.setVisibility(View.VISIBLE);
                } else {
                    contentViewHolder.rl_mine_cwsj.setVisibility(View.GONE);
                }

                // getCashAmount must be non-null here. Amounts of 10000 or more are shown in units
                // of 万: for example 25000 divides to 2.5, which getDoubleFormat3 formats, is
                // parsed back, and is formatted again by getDoubleFormat before the suffix is
                // added.
                double accountD = userAccount.getCashAmount().doubleValue();
                String accountS = BBCUtil.getDoubleFormat(accountD);
                if (accountD >= 10000) {// 超过 1w 显示xx万
                    double wan = accountD / 10000;
                    accountS = BBCUtil.getDoubleFormat(Double.parseDouble(BBCUtil.getDoubleFormat3(wan))) + "万";
                }
                contentViewHolder.tv_cashamount.setText(accountS);
                contentViewHolder.tv_coupon_num.setText(userAccount.getCouponCount() + "");
                contentViewHolder.tv_jifen.setText(userAccount.getActiveValue() + "");
                ((HomeI) activity).setMineRed(userAccount.isIfHaveSetRead());
                // The host activity must implement HomeI because of the cast on the line above.
                // isShowPwdTip defaults to true and is cleared right after the dialog is built, so
                // a user without a password sees the tip at most once while the stored flag stays
                // false.
                boolean isShowPwdTip = MMKVUtil.getBoolean("isShowPwdTip", true);
                if (userAccount.isIfHavSetPwd() == false) {
                    if (isShowPwdTip) { // 只提示一次
                        String hint = activity.getResources().getString(R.string.pwd_tip);
                        // OK opens SetPwdActivity and cancel does nothing; either way the tip will
                        // not show again, because the flag is cleared just below.
                        new ConfirmDialog(activity, hint, "确定", "取消", new ConfirmOKI() {
                            @Override
                            public void executeOk() {
                                Intent intent = new Intent(activity, SetPwdActivity.class);
                                ActivityUtil.getInstance().start(activity, intent);
                            }

                            @Override
                            public void executeCancel() {

                            }
                        }).setDialogTitle("设置登录密码");
                        MMKVUtil.putBoolean("isShowPwdTip", false);
                    }
                } else { // 已经设置过密码
                    // Records that the account has a password; this branch never touches
                    // isShowPwdTip.
                    MMKVUtil.putBoolean("isInitUsePwd", true);
                }
            }
        } else if ("reqTradeCount".equals(arg)) {
            // Order count reply: all five badges are hidden first, so a null bean or a count that
            // has dropped to 0 leaves its badge hidden.
            contentViewHolder.tvOrderDfkDot.setVisibility(View.GONE);
            contentViewHolder.tvOrderDfhDot.setVisibility(View.GONE);
            contentViewHolder.tvOrderDshDot.setVisibility(View.GONE);
            contentViewHolder.tvOrderYwcDot.setVisibility(View.GONE);
            contentViewHolder.tvOrderShDot.setVisibility(View.GONE);

            TradeCountBean tradeCountBean = presenter.model.getTradeCountBean();
            if (tradeCountBean != null) {
                // Each count above 0 is shown and capped at 99+: 7 shows as "7" and 150 as "99+".
                // Setting the text triggers that badge's watcher from addDotListener, which
                // resizes the badge.
                if (tradeCountBean.getNotPayCount() > 0) {
                    if (tradeCountBean.getNotPayCount() > 99) {
                        contentViewHolder.tvOrderDfkDot.setText("99+");
                    } else {
                        contentViewHolder.tvOrderDfkDot.setText(tradeCountBean.getNotPayCount() + "");
                    }
                    contentViewHolder.tvOrderDfkDot.setVisibility(View.VISIBLE);
                }
                if (tradeCountBean.getNotSendCount() > 0) {
                    if (tradeCountBean.getNotSendCount() > 99) {
                        contentViewHolder.tvOrderDfhDot.setText("99+");
                    } else {
                        contentViewHolder.tvOrderDfhDot.setText(tradeCountBean.getNotSendCount() + "");
                    }
                    contentViewHolder.tvOrderDfhDot.setVisibility(View.VISIBLE);
                }
                if (tradeCountBean.getDeliveryCount() > 0) {
                    if (tradeCountBean.getDeliveryCount() > 99) {
                        contentViewHolder.tvOrderDshDot.setText("99+");
                    } else {
                        contentViewHolder.tvOrderDshDot.setText(tradeCountBean.getDeliveryCount() + "");
                    }
                    contentViewHolder.tvOrderDshDot.setVisibility(View.VISIBLE);
                }
                if (tradeCountBean.getFinishCount() > 0) {
                    if (tradeCountBean.getFinishCount() > 99) {
                        contentViewHolder.tvOrderYwcDot.setText("99+");
                    } else {
                        contentViewHolder.tvOrderYwcDot.setText(tradeCountBean.getFinishCount() + "");
                    }
                    contentViewHolder.tvOrderYwcDot.setVisibility(View.VISIBLE);
                }
                if (tradeCountBean.getRerurnCount() > 0) {
                    if (tradeCountBean.getRerurnCount() > 99) {
                        contentViewHolder.tvOrderShDot.setText("99+");
                    } else {
                        contentViewHolder.tvOrderShDot.setText(tradeCountBean.getRerurnCount() + "");
                    }
                    contentViewHolder.tvOrderShDot.setVisibility(View.VISIBLE);
                }
            }
        } else if ("reqShareInfo".equals(arg)) {
            // Share reply: with share data, a CommonShareDialog is built, cancelDialog is called,
            // and then shareWx is called on it. Nothing happens when the model has no share data.
            shareBean = presenter.model.getShareBean();
            if (shareBean != null) {
                CommonShareDialog commonShareDialog = new CommonShareDialog(activity, shareBean);

                commonShareDialog.cancelDialog();
                commonShareDialog.shareWx();
            }
        } else if ("reqUserPickUpGoodsQRCode".equals(arg)) {
            // QR code reply: an empty code shows no dialog. Otherwise a new QrcodeDialog replaces
            // the one held in qrcodeDialog and is shown.
            String qrcode = presenter.model.getMyQRCodeStr();
           if(!BBCUtil.isEmpty(qrcode)){
               qrcodeDialog = new QrcodeDialog(activity,qrcode,"提货二维码");
               qrcodeDialog.showDialog();
           }
        }
    }

    /**
     * Adds one TextWatcher per order badge. All five share the same body, so a change to badge
     * sizing must be repeated in each. On every text change the badge is reset to a square of
     * my_mihui_wait_dot with centered text and hidden when the text is empty; for text containing
     * "+", the width on the same params object is set to WRAP_CONTENT.
     */
    private void addDotListener() {
        contentViewHolder.tvOrderDfkDot.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edit) {

                // The size is reset on each change so that a badge widened for "99+" returns to
                // the square size when a shorter count is set.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentViewHolder.tvOrderDfkDot.getLayoutParams();
                params.height = (int) getResources().getDimension(R.dimen.my_mihui_wait_dot);
                params.width = (int) getResources().getDimension(R.dimen.my_mihui_wait_dot);
                contentViewHolder.tvOrderDfkDot.setLayoutParams(params);
                contentViewHolder.tvOrderDfkDot.setGravity(Gravity.CENTER);
                // Empty text hides the badge; the update branch has already hidden badges whose
                // counts are zero before it sets any text.
                if (edit == null || edit.length() == 0 || "0".equals(edit)) {
                    contentViewHolder.tvOrderDfkDot.setVisibility(View.GONE);
                } else {
                    // A capped "99+" label gets a width that wraps its content instead of the
                    // fixed square.
                    if (edit.toString().contains("+")) {
                        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    }

                }
            }
        });
        // Same rules as above, applied to tvOrderDfhDot.
        contentViewHolder.tvOrderDfhDot.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edit) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentViewHolder.tvOrderDfhDot.getLayoutParams();
                params.height = (int) getResources().getDimension(R.dimen.my_mihui_wait_dot);
                params.width = (int) getResources().getDimension(R.dimen.my_mihui_wait_dot);
                contentViewHolder.tvOrderDfhDot.setLayoutParams(params);
                contentViewHolder.tvOrderDfhDot.setGravity(Gravity.CENTER);
                if (edit == null || edit.length() == 0 || "0".equals(edit)) {
                    contentViewHolder.tvOrderDfhDot.setVisibility(View.GONE);
                } else {
                    if (edit.toString().contains("+")) {
                        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    }

                }
            }
        });
        // Same rules as above, applied to tvOrderDshDot.
        contentViewHolder.tvOrderDshDot.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edit) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentViewHolder.tvOrderDshDot.getLayoutParams();
                params.height = (int) getResources().getDimension(R.dimen.my_mihui_wait_dot);
                params.width = (int) getResources().getDimension(R.dimen.my_mihui_wait_dot);
                contentViewHolder.tvOrderDshDot.setLayoutParams(params);
                contentViewHolder.tvOrderDshDot.setGravity(Gravity.CENTER);
                if (edit == null || edit.length() == 0 || "0".equals(edit)) {
                    contentViewHolder.tvOrderDshDot.setVisibility(View.GONE);
                } else {
                    if (edit.toString().contains("+")) {
                        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    }

                }
            }
        });
        // Same rules as above, applied to tvOrderYwcDot.
        contentViewHolder.tvOrderYwcDot.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edit) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentViewHolder.tvOrderYwcDot.getLayoutParams();
                params.height = (int) getResources().getDimension(R.dimen.my_mihui_wait_dot);
                params.width = (int) getResources().getDimension(R.dimen.my_mihui_wait_dot);
                contentViewHolder.tvOrderYwcDot.setLayoutParams(params);
                contentViewHolder.tvOrderYwcDot.setGravity(Gravity.CENTER);
                if (edit == null || edit.length() == 0 || "0".equals(edit)) {
                    contentViewHolder.tvOrderYwcDot.setVisibility(View.GONE);
                } else {
                    if (edit.toString().contains("+")) {
                        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    }

                }
            }
        });
        // Same rules as above, applied to tvOrderShDot.
        contentViewHolder.tvOrderShDot.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edit) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentViewHolder.tvOrderShDot.getLayoutParams();
                params.height = (int) getResources().getDimension(R.dimen.my_mihui_wait_dot);
                params.width = (int) getResources().getDimension(R.dimen.my_mihui_wait_dot);
                contentViewHolder.tvOrderShDot.setLayoutParams(params);
                contentViewHolder.tvOrderShDot.setGravity(Gravity.CENTER);
                if (edit == null || edit.length() == 0 || "0".equals(edit)) {
                    contentViewHolder.tvOrderShDot.setVisibility(View.GONE);
                } else {
                    if (edit.toString().contains("+")) {
                        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    }

                }
            }
        });
    }

    /**
     * Each time the page resumes with a logged-in user, the account and the order counts are
     * requested again, and the replies arrive in update. For a logged-out user the page keeps
     * whatever is on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (BBCUtil.isLogin(activity)) {
            presenter.getUserAccountInfo();
            presenter.reqTradeCount();
        }
    }

    /**
     * Public refresh for callers outside the fragment. It shows the wait dialog first, and the
     * presenter check keeps it from running before initPresenter.
     */
    public void refreshData() {
        if (presenter != null && BBCUtil.isLogin(activity)) {
            activity.showWaitDialog();
            presenter.getUserAccountInfo();
            presenter.reqTradeCount();
        }
    }

    /**
     * Builds the grid menu in display order from userAccount, which must be non-null; update only
     * calls it after that check. Seven items are always present, and the card pack, live and
     * merchant items depend on account flags, so the list holds 7 to 10 items. Each item carries a
     * link string for the adapter, a toast with a null link, or the share flag.
     */
    private List<MineItemBean> getMineItemList() {
        List<MineItemBean> members = new ArrayList<>();
        MineItemBean alive = new MineItemBean();

        alive.setTitle("本地生活");
        alive.setIcon(R.mipmap.icon_local_live);
        alive.setLinkUrl("app?gotype=23&flag=0&type=2");
        members.add(alive);
        // link is reused by the items below, and each item sets it before use.
        String link = "";

        if (userAccount.isHavMealCard()) { // 用户是否有卡包
            MineItemBean wdfkItem = new MineItemBean();
            wdfkItem.setTitle("我的卡包");
            wdfkItem.setIcon(R.mipmap.min_wdfk);
            // A card pack with a bad status gets no link, only the toast text, so tapping it shows
            // the message.
            if(userAccount.isFoodCardStatus()){
                //跳转
                wdfkItem.setLinkUrl("app?gotype=71&pageType=1");
            }else{
                wdfkItem.setLinkUrl(null);
                wdfkItem.setClickToast("卡包信息异常，请联系客服");
            }

            members.add(wdfkItem);
        }

        //实名认证
        MineItemBean smrz = new MineItemBean();
        smrz.setTitle("实名认证");
        smrz.setIcon(R.mipmap.mine_smrz);
        // The auth state is appended as the ifAuth query value, e.g. ifAuth=true.
        link = "app?gotype=201&ifAuth=" + userAccount.isIfAuth();
        smrz.setLinkUrl(link);
        members.add(smrz);

        //地址管理
        MineItemBean dzgl = new MineItemBean();
        dzgl.setTitle("地址管理");
        dzgl.setIcon(R.mipmap.mine_dzgl);
        link = "app?gotype=202";
        dzgl.setLinkUrl(link);
        members.add(dzgl);

        MineItemBean kf = new MineItemBean();
        kf.setTitle("联系客服");
        kf.setIcon(R.mipmap.icon_kf);
        link = "app?gotype=203";
        kf.setLinkUrl(link);
        members.add(kf);

        // The live item appears only for accounts with live rights.
        if (userAccount.isHavLiveRight()) {
            MineItemBean wdzb = new MineItemBean();
            wdzb.setTitle("我的直播");
            wdzb.setIcon(R.mipmap.mine_wdzb);
            wdzb.setLinkUrl("app?gotype=50");
            members.add(wdzb);
        }


        //邀请有礼
        MineItemBean yqhy = new MineItemBean();
        yqhy.setTitle("邀请有礼");
        yqhy.setIcon(R.mipmap.icon_yqhy);
        if (!BBCUtil.isEmpty(userAccount.getJumpUrl())) {// 如果后台有指定跳转路径
            yqhy.setLinkUrl(userAccount.getJumpUrl());
        } else {
            // Without a jump URL the item is marked for sharing, matching the reqShareInfo
            // fallback in clickShare.
            yqhy.setShare(true);
        }
        members.add(yqhy);

        MineItemBean cwtz = new MineItemBean();
        cwtz.setIcon(R.mipmap.mine_cwtz);
        // The title starts as the apply label and changes only for state 1.
        cwtz.setTitle("成为邻里长");
        // 成为邻里长 状态 (0-审核中，1-审核通过)
        if (userAccount.getLeaderState() == 1) {
            cwtz.setTitle("邻里长中心");
            link = "app?gotype=59";
        } else if (userAccount.getLeaderState() == 0) {
            // Under review the item gets no link, only a toast, matching the toast branch in
            // clickCwtz.
            cwtz.setClickToast("申请正在审核中，请耐心等待");
            link = null;
        } else {
            // Any other state, including values other than 0 and 1, gets this third link, just as
            // clickCwtz opens ApplyGroupLeaderActivity.
            link = "app?gotype=58";
        }
        cwtz.setLinkUrl(link);
        // The dot follows the same flag as tv_group_dot in update.
        if (userAccount.isIfRedSubTrade()) {
            cwtz.setHasDot(true);
        }
        members.add(cwtz);

        // The merchant item is added only for type 0, the same rule that shows rl_mine_cwsj; its
        // three states follow clickCwsj.
        if (userAccount.getType() == 0) {
            MineItemBean cwsj = new MineItemBean();
            cwsj.setIcon(R.mipmap.mine_cwsj);
            cwsj.setTitle("成为商家");
            //成为商家 状态(0-审核中，1-审核通过)
            if (userAccount.getSupplierState() == 1) {
                cwsj.setTitle("商家中心");
                link = "app?gotype=204";
            } else if (userAccount.getSupplierState() == 0) {
                cwsj.setClickToast("申请正在审核中，请耐心等待");
                link = null;
            } else {
                link = "app?gotype=205";
            }
            cwsj.setLinkUrl(link);
            members.add(cwsj);
        }
        // Feedback is always the last item.
        MineItemBean yjfk = new MineItemBean();
        yjfk.setTitle("意见反馈");
        yjfk.setIcon(R.mipmap.min_yjfk);
        link = "app?gotype=29";
        yjfk.setLinkUrl(link);
        members.add(yjfk);

        return members;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nyso;
    }

    /**
     * Nothing is loaded here; data is requested in onResume and refreshData.
     */
    @Override
    public void initData() {

    }

    /**
     * Binds the content area's views and click handlers; as an inner class, its handlers read the
     * fragment's userAccount, activity and presenter directly.
     */
    class ContentViewHolder {
        @BindView(R.id.tv_order_dfk_dot)
        TextView tvOrderDfkDot;
        @BindView(R.id.tv_order_dfh_dot)
        TextView tvOrderDfhDot;
        @BindView(R.id.tv_order_dsh_dot)
        TextView tvOrderDshDot;
        @BindView(R.id.tv_order_ywc_dot)
        TextView tvOrderYwcDot;
        @BindView(R.id.tv_group_dot)
        TextView tv_group_dot;
        @BindView(R.id.tv_order_sh_dot)
        TextView tvOrderShDot;
        @BindView(R.id.tv_cashamount)
        TextView tv_cashamount;
        @BindView(R.id.tv_group)
        TextView tv_group;
        @BindView(R.id.tv_shop)
        TextView tv_shop;
        @BindView(R.id.tv_coupon_num)
        TextView tv_coupon_num;
        @BindView(R.id.tv_jifen)
        TextView tv_jifen;
        @BindView(R.id.gv_menu_list)
        CustomGridView gvMenuList;
        @BindView(R.id.ll_mynyso_content)
        LinearLayout llMynysoContent;
        @BindView(R.id.iv_mine_coupon_share)
        ImageView iv_mine_coupon_share;
        @BindView(R.id.rl_mine_cwsj)
        LinearLayout rl_mine_cwsj;

        public ContentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.ll_kquan)
        public void goCoupon() { // 看全部卡券
            Intent kaiguan = new Intent(getContext(), CouponActivity.class);
            ActivityUtil.getInstance().start(getActivity(), kaiguan);
        }

        /**
         * Waits for the account so the auth screen gets the current ifAuth value.
         */
        @OnClick(R.id.ll_smrz)
        public void goAuth() {
            if (userAccount == null) {
                return;
            }
            Intent authI = new Intent(activity, AuthListActivity.class);
            authI.putExtra("ifAuth", userAccount.isIfAuth());
            ActivityUtil.getInstance().start(activity, authI);
        }

        @OnClick(R.id.ll_dz)
        public void clickDzgl() {
            Intent addrListIntent = new Intent(activity, AddrListActivity.class);
            ActivityUtil.getInstance().start(activity, addrListIntent);
        }

        /**
         * Guarded twice: it does nothing without an account, and a repeated tap within the
         * ButtonUtil window for this view id shows a toast and stops.
         */
        @OnClick(R.id.ll_hhwz)
        public void clickCash() {
            if (userAccount == null) {
                return;
            }
            if (ButtonUtil.isFastDoubleClick(R.id.ll_hhwz)) {
                ToastUtil.show(activity, R.string.tip_btn_fast);
                return;
            }
            Intent blance = new Intent(activity, BalanceActivity.class);
            blance.putExtra("ifAuth", userAccount.isIfAuth());
            ActivityUtil.getInstance().start(activity, blance);
        }

        @OnClick(R.id.ll_ckjf)
        public void clickJifen() {
            Intent cfByPursueI = new Intent(activity, ScoreShopActivity.class);
            ActivityUtil.getInstance().start(activity, cfByPursueI);
        }

        @OnClick(R.id.ll_kf)
        public void goService() {
            SDJumpUtil.goZXKF(activity);
        }

        @OnClick(R.id.ll_yjfk)
        public void goFeedBack() {
            Intent feedbackI = new Intent(activity, FeedBackActivity.class);
            ActivityUtil.getInstance().start(activity, feedbackI);
        }

        /**
         * Uses the account's jump URL when one is set. Otherwise it shows the wait dialog and asks
         * the presenter for share data, which update turns into a share dialog under the
         * reqShareInfo tag.
         */
        @OnClick(R.id.ll_share)
        public void clickShare() {
            if (userAccount == null) {
                return;
            }
            if (!BBCUtil.isEmpty(userAccount.getJumpUrl())) {// 如果后台有指定跳转路径
                SDJumpUtil.goWhere(activity, userAccount.getJumpUrl());
            } else {
                activity.showWaitDialog();
                presenter.reqShareInfo("", "6");
            }

        }

        /**
         * The five order shortcuts open OrderListActivity with type 1, a flag from 0 (all) to 4
         * (completed) as their comments list, and the leader state; each returns early while there
         * is no account.
         */
        @OnClick(R.id.ll_order)
        public void goOrderAll() {          // 我的订单-全部
            if (userAccount == null) {
                return;
            }
            Intent allOrder = new Intent(activity, OrderListActivity.class);
            allOrder.putExtra("leaderState",userAccount.getLeaderState());
            allOrder.putExtra("flag", 0);
            allOrder.putExtra("type", 1);
            ActivityUtil.getInstance().start(activity, allOrder);
        }

        @OnClick(R.id.ll_dfk)
        public void goOrderDFK() {          // 我的订单-待付款
            if (userAccount == null) {
                return;
            }
            Intent dfkOrder = new Intent(activity, OrderListActivity.class);
            dfkOrder.putExtra("leaderState",userAccount.getLeaderState());
            dfkOrder.putExtra("flag", 1);
            dfkOrder.putExtra("type", 1);
            ActivityUtil.getInstance().start(activity, dfkOrder);
        }

        @OnClick(R.id.ll_dfh)
        public void goOrderDFH() {          // 我的订单-待发货
            if (userAccount == null) {
                return;
            }
            Intent dfhOrder = new Intent(activity, OrderListActivity.class);
            dfhOrder.putExtra("leaderState",userAccount.getLeaderState());
            dfhOrder.putExtra("flag", 2);
            dfhOrder.putExtra("type", 1);
            ActivityUtil.getInstance().start(activity, dfhOrder);
        }

        @OnClick(R.id.ll_dsh)
        public void goOrderDSH() {          // 我的订单-待收货
            if (userAccount == null) {
                return;
            }
            Intent dshOrder = new Intent(activity, OrderListActivity.class);
            dshOrder.putExtra("leaderState",userAccount.getLeaderState());
            dshOrder.putExtra("flag", 3);
            dshOrder.putExtra("type", 1);
            ActivityUtil.getInstance().start(activity, dshOrder);
        }

        @OnClick(R.id.ll_ywc)
        public void goOrderYWC() {          // 我的订单-已完成
            if (userAccount == null) {
                return;
            }
            Intent ywcOrder = new Intent(activity, OrderListActivity.class);
            ywcOrder.putExtra("leaderState",userAccount.getLeaderState());
            ywcOrder.putExtra("flag", 4);
            ywcOrder.putExtra("type", 1);
            ActivityUtil.getInstance().start(activity, ywcOrder);
        }

        /**
         * After-sales opens the refund list directly and needs no account.
         */
        @OnClick(R.id.ll_thsh)
        public void goOrderSH() {          // 我的订单-退换售后
            Intent shOrder = new Intent(activity, RefundListActivityNew.class);
            ActivityUtil.getInstance().start(activity, shOrder);
        }

        /**
         * Uses type 2 with flag 0; unlike the order shortcuts, it sends no leader state and needs
         * no account.
         */
        @OnClick(R.id.rl_mine_bdgl)
        public void clickBdsh() {   // 本地生活
            Intent shIntent = new Intent(activity, OrderListActivity.class);
            shIntent.putExtra("flag", 0);
            shIntent.putExtra("type", 2);
            ActivityUtil.getInstance().start(activity, shIntent);
        }

        /**
         * Three-way branch on leader state: 1 opens LeaderActivity, 0 shows the review toast, and
         * anything else opens ApplyGroupLeaderActivity, matching the labels set in update and the
         * grid item.
         */
        @OnClick(R.id.rl_mine_cwtz)
        public void clickCwtz() { // 邻里长
            if (userAccount == null) {
                return;
            }
            // 成为邻里长 状态 (0-审核中，1-审核通过)
            if (userAccount.getLeaderState() == 1) {
                Intent leaderIntent = new Intent(activity, LeaderActivity.class);
                ActivityUtil.getInstance().start(activity, leaderIntent);
            } else if (userAccount.getLeaderState() == 0) {
                ToastUtil.show(getContext(), "申请正在审核中，请耐心等待");
            } else {
                Intent alIntent = new Intent(activity, ApplyGroupLeaderActivity.class);
                ActivityUtil.getInstance().start(activity, alIntent);
            }
        }

        /**
         * Same pattern for the supplier state and the merchant screens; the row itself is visible
         * only for account type 0.
         */
        @OnClick(R.id.rl_mine_cwsj)
        public void clickCwsj() {
            if (userAccount == null) {
                return;
            }
            //成为商家 状态(0-审核中，1-审核通过)
            if (userAccount.getSupplierState() == 1) {
                Intent cwIntent = new Intent(activity, BusinessCenterActivity.class);
                ActivityUtil.getInstance().start(activity, cwIntent);
            } else if (userAccount.getSupplierState() == 0) {
                ToastUtil.show(getContext(), "申请正在审核中，请耐心等待");
            } else {
                Intent alIntent = new Intent(activity, ApplyBusinessStep1Activity.class);
                ActivityUtil.getInstance().start(activity, alIntent);
            }
        }
    }

    /**
     * Binds only the zoom image, whose picture initView sets.
     */
    class ZoomViewHolder {
        @BindView(R.id.iv_zoom)
        ImageView iv_zoom;

        public ZoomViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Binds the header views and their click handlers, which read the fragment's state in the same
     * way as the content holder.
     */
    class HeadViewHolder {
        @BindView(R.id.mine_image)
        CircleImageView headImage;
        @BindView(R.id.tv_minename)
        TextView tvUserName;
        @BindView(R.id.tv_mine_company)
        TextView tvUserCompany;
        @BindView(R.id.tv_mine_code)
        TextView tv_mine_code;
        @BindView(R.id.tv_mine_copy)
        TextView tv_mine_copy;
        @BindView(R.id.tv_notice_dot)
        TextView tvNoticeDot;
        @BindView(R.id.tv_setting_dot)
        TextView tv_setting_dot;
        @BindView(R.id.iv_setting)
        ImageView ivSetting;
        @BindView(R.id.m_statusBar)
        View mStatusBar;
        @BindView(R.id.ll_scan_code)
        LinearLayout ll_scan_code;
        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * When logged in, it sets HOME_MESSAGE_DOT to true before opening the news screen, so the
         * next setMessageDot call shows the dot; when logged out, it opens login instead.
         */
        @OnClick(R.id.fl_news)
        public void gotoNewsCentrol() {
            if (BBCUtil.isLogin(activity)) {
                SuDianApp.getInstance().getSpUtil().putBoolean(getContext(), "HOME_MESSAGE_DOT", true);
                Intent noticeInten = new Intent(activity, GoNewsActivity.class);
                ActivityUtil.getInstance().start(activity, noticeInten);
            } else {
                Intent loginIntent = new Intent(activity, LoginActivity.class);
                ActivityUtil.getInstance().start(activity, loginIntent);
            }
        }

        /**
         * Copies the bare invite code, without the label shown in tv_mine_code, to the clipboard.
         */
        @OnClick(R.id.tv_mine_copy)
        public void goCopy() {
            if (userAccount == null || BBCUtil.isEmpty(userAccount.getRandomCode())) {
                return;
            }
            BBCUtil.copy(userAccount.getRandomCode(), activity);
            ToastUtil.show(activity, "已经复制到剪切板");
        }

        /**
         * Passes the whole account as a Serializable extra and does nothing before the first
         * account reply.
         */
        @OnClick(R.id.rl_userinfo)
        public void goMineInfo() {// 个人信息
            if (userAccount == null) {
                return;
            }
            Intent info = new Intent(activity, MineInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("userAccount", userAccount);
            info.putExtras(bundle);
            ActivityUtil.getInstance().start(activity, info);
        }

        @OnClick(R.id.iv_setting) // 设置
        public void goSetting() {
            Intent setIntent = new Intent(activity, SettingActivity.class);
            ActivityUtil.getInstance().start(activity, setIntent);
        }

        /**
         * Visible only for delivery users. It shows the wait dialog and requests the code, which
         * update shows in a QrcodeDialog under the reqUserPickUpGoodsQRCode tag.
         */
        @OnClick(R.id.ll_scan_code)
        public void clickScanCode(){
            activity.showWaitDialog();
            presenter.reqUserPickUpGoodsQRCode();
        }

    }
}
