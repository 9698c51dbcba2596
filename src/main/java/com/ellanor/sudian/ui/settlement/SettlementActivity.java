/*
 * Runs the order confirmation screen. It turns the SKUs from the launching intent into settlement
 * requests, shows the returned PayModel, and submits the order. The PayModel carries the address,
 * real-name record, goods grouped by warehouse, group-buy avatars, coupons and the balance and
 * card-pack deduction switches. Server calls go through PayPresenter, and each finished request
 * comes back into update with a string tag, so most screen refresh happens there rather than where
 * the request was sent. Pickers opened with startResult report back through onActivityResult,
 * which requests settlement again with the current address, user and coupon ids. Submission runs
 * goPay, realGoPay and createOrder, then an optional timer, then reqOrderToPay and goPaying, which
 * chooses SMS confirmation, a result page or the payment-type page.
 */
package com.ellanor.sudian.ui.settlement;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.adapter.go.settlement.SettlementBottom;
import com.ellanor.sudian.adapter.go.settlement.SettlementListAdapter;
import com.ellanor.sudian.adapter.go.settlement.SettlementTop;
import com.ellanor.sudian.adapter.go.settlement.SettlemtGoods;
import com.ellanor.sudian.go.ui.team.TeamSelActivity;
import com.ellanor.sudian.model.api.AddrBean;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.api.CouponSettleBean;
import com.ellanor.sudian.model.api.CreateOrderBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.Group;
import com.ellanor.sudian.model.api.PhoneLTBean;
import com.ellanor.sudian.model.api.TaxDetailBean;
import com.ellanor.sudian.model.api.TopNotifyBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.api.WarehouseBean;
import com.ellanor.sudian.model.local.PayModel;
import com.ellanor.sudian.model.local.TradeSkuVO;
import com.ellanor.sudian.myinterface.Confirm3OKI;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.myinterface.CouponSelectI;
import com.ellanor.sudian.myinterface.SalePayI;
import com.ellanor.sudian.myinterface.TimerI;
import com.ellanor.sudian.presenter.PayPresenter;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.group.GroupInfoActivity;
import com.ellanor.sudian.ui.home.HomeActivity;
import com.ellanor.sudian.ui.mine.AddrDetailActivity;
import com.ellanor.sudian.ui.mine.AddrListActivity;
import com.ellanor.sudian.ui.mine.AuthActivity;
import com.ellanor.sudian.ui.mine.AuthListActivity;
import com.ellanor.sudian.ui.order.OrderListActivity;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.CustomListView;
import com.ellanor.sudian.ui.widget.OrderContent;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.dialog.CouponSelectDialog;
import com.ellanor.sudian.ui.widget.dialog.SalePayDialog;
import com.ellanor.sudian.ui.widget.dialog.TaxListDialog;
import com.ellanor.sudian.ui.widget.dialog.TimerDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.videolab.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * The PayPresenter type parameter gives the class the presenter field, whose model is read
 * throughout as a PayModel holding the latest settlement snapshot. The switch listeners guard
 * against that model being null before the first response arrives.
 */
public class SettlementActivity extends BaseLangActivity<PayPresenter> {
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_crash_value)
    TextView tv_crash_value;
    @BindView(R.id.tv_fanka_crash_value)
    TextView tv_fanka_crash_value;
    @BindView(R.id.tv_carsh_tip)
    TextView tv_carsh_tip;
    @BindView(R.id.tv_fanka_carsh_tip)
    TextView tv_fanka_carsh_tip;
    @BindView(R.id.tv_bags_tip)
    TextView tv_bags_tip;
    @BindView(R.id.iv_address_arrow)
    ImageView iv_address_arrow;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ll_heads)
    LinearLayout ll_heads;
    @BindView(R.id.tv_group_status)
    TextView tv_group_status;
    @BindView(R.id.ll_group_head)
    LinearLayout ll_group_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_add_address)
    TextView tv_add_address;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_auth)
    TextView tv_auth;
    @BindView(R.id.ll_address_info)
    LinearLayout ll_address_info;
    @BindView(R.id.ll_auth)
    LinearLayout ll_auth;
    @BindView(R.id.lv_list)
    CustomListView lv_list;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_sale_jifen)
    TextView tv_sale_jifen;
    @BindView(R.id.tv_sale_price)
    TextView tv_sale_price;
    @BindView(R.id.tv_showprice)
    TextView tv_showprice;
    @BindView(R.id.tv_goodprice)
    TextView tv_goodprice;
    @BindView(R.id.tv_activityprice)
    TextView tv_activityprice;
    @BindView(R.id.ll_activityprice)
    LinearLayout ll_activityprice;
    @BindView(R.id.tv_postprice)
    TextView tv_postprice;
    @BindView(R.id.tv_taxprice)
    TextView tv_taxprice;
    @BindView(R.id.ll_score_price)
    LinearLayout ll_score_price;
    @BindView(R.id.tv_sum_price)
    TextView tv_sum_price;
    @BindView(R.id.ll_select_coupon)
    LinearLayout ll_select_coupon;
    @BindView(R.id.ll_choice_phone)
    LinearLayout ll_choice_phone;
    @BindView(R.id.tv_choice_phone)
    TextView tv_choice_phone;
    @BindView(R.id.tv_return_money)
    TextView tv_return_money;
    @BindView(R.id.tv_return_money_tip)
    TextView tv_return_money_tip;
    @BindView(R.id.ll_return_money)
    LinearLayout ll_return_money;
    @BindView(R.id.view_top_line)
    View view_top_line;
    /**
     * Balance deduction switch. Its listener in initView unchecks sw_fanka_dikou whenever this one
     * is turned on, so at most one deduction is active.
     */
    @BindView(R.id.sw_dikou)
    Switch sw_dikou;
    @BindView(R.id.ll_dikou)
    RelativeLayout ll_dikou;
    /**
     * Card-pack deduction switch. Its listener mirrors sw_dikou's, so turning this on turns the
     * balance switch off.
     */
    @BindView(R.id.sw_fanka_dikou)
    Switch sw_fanka_dikou;
    @BindView(R.id.ll_fanka_dikou)
    RelativeLayout ll_fanka_dikou;
    @BindView(R.id.iv_topnotify)
    ImageView iv_topnotify;
    @BindView(R.id.ll_jifen)
    LinearLayout ll_jifen;
    @BindView(R.id.tv_bottom_price_tip)
    TextView tv_bottom_price_tip;
    @BindView(R.id.ll_jihuo_tip)
    LinearLayout ll_jihuo_tip;
    @BindView(R.id.tv_jihuo_tip)
    TextView tv_jihuo_tip;
    @BindView(R.id.ll_jihuo)
    LinearLayout ll_jihuo;
    @BindView(R.id.tv_jihuo)
    TextView tv_jihuo;
    @BindView(R.id.sv_settlement)
    ScrollView sv_settlement;
    @BindView(R.id.tv_bottom_caretip)
    TextView tv_bottom_caretip;
    @BindView(R.id.iv_jihuo_check)
    ImageView iv_jihuo_check;
    @BindView(R.id.iv_tax_help)
    ImageView iv_tax_help;
    @BindView(R.id.view_line_split)
    View view_line_split;
    @BindView(R.id.sw_niming)
    Switch sw_niming;
    @BindView(R.id.iv_coupon_arrow)
    ImageView iv_coupon_arrow;
    @BindView(R.id.ll_buy_tip)
    LinearLayout ll_buy_tip;
    /**
     * Drives isOnlyReturn through refreshDikou; its row is shown only when the model reports
     * isFreeReturn.
     */
    @BindView(R.id.sw_getfandian)
    Switch sw_getfandian;
    @BindView(R.id.ll_getfandian)
    LinearLayout ll_getfandian;
    @BindView(R.id.tv_jhpt_postfee_tip)
    TextView tv_jhpt_postfee_tip;
    @BindView(R.id.et_remark)
    CleanableEditText et_remark;

    /**
     * Request codes passed to startResult and matched in onActivityResult, which also matches the
     * literals 111 and 880, so a new code must not reuse any of these values.
     */
    private final int REQ_SELECTPHONENUM = 300; //选择新手机号码
    private final int REQ_PAYRESULT = 200;
    private final int REQ_SELECTADDR = 100; //选择地址
    private final int REQ_ADD_ADDR = 102; //添加地址
    private final int REQ_SELECTAUTH = 101; //选择实名认证

    /**
     * Created once in refreshView and afterwards refilled with setData; realGoPay reads its
     * SettlementBottom rows to collect per-warehouse remarks.
     */
    private SettlementListAdapter adapter;
    /**
     * Selected real-name record. Its id is the userId sent with settlement and order requests, and
     * an empty or null id is sent while this is null.
     */
    private UserAccount userAccount;
    /**
     * Current shipping address, written only by refreshAddr. While it is null the submit button is
     * grey and goPay returns without submitting.
     */
    private AddrBean addrBean;
    /**
     * Copied from the model in refreshView; when true, realGoPay refuses to submit until
     * phoneLTBean has been chosen.
     */
    private boolean ifLiantongCard = false;
    private PhoneLTBean phoneLTBean;
    private boolean isCheckJihuo = true; //默认选中同收货地址发货
    private CouponSelectDialog couponSelectDialog;
    /**
     * Filled from getCanUse and getCanNotUse when a "getCouponsForBuy" response arrives. That
     * request is sent only for non-group orders, so both lists stay null for group orders.
     */
    private List<Coupon> keyongList;
    private List<Coupon> bukeyongList;
    /**
     * Set by refreshCoupon from the model's coupon info. The object is passed to createOrder, and
     * its getDataId is resent on re-requests after returning from another screen.
     */
    private Coupon useCoupon;
    private TimerDialog timerDialog;

    private int type; //用户类型 0普通用户，1会员用户

    /**
     * Group-buy data from the intent; null means an ordinary order. A non-empty getId identifies
     * an existing group, and an empty one means a new group built from getGroupId.
     */
    private Group group;
    private boolean ifNewUserGoodsAdd;
    /**
     * The intent's SKU list, never replaced afterwards; every TradeSkuVO list sent to the server
     * is rebuilt from it.
     */
    private List<GoodSku> goodSkuList;
    private boolean ifNeedCardId; //是否有商品需要实名认证
    private ConfirmDialog authTipDialog;
    private ConfirmDialog addrTipDialog;
    /**
     * Sent as "isOnlyReturn" in the order map; refreshDikou forces the displayed payable amount to
     * 0 while it is true.
     */
    private boolean isOnlyReturn; //是否仅获得返点
    private boolean ifScoreChange; //是否积分兑换
    private ConfirmDialog payTipDialog;
    /**
     * Recomputed whenever a non-null warehouse list is parsed. It is true if any warehouse reports
     * -1, and while it is true realGoPay shows a blocking tip instead of ordering.
     */
    private boolean ifNoDeliveryAran;
    /**
     * Leader-selection prompt. A fresh dialog is built each time the need is detected, and update
     * cancels the latest one once the need is gone.
     */
    private ConfirmDialog dialog;
    private SalePayDialog salePayDialog;
    private ConfirmDialog jihuoTipDialog;
    private ConfirmDialog postTipDialog; //偏远地区购买弹窗
    /**
     * Banner data from reqParCode; tapping the banner does nothing unless this holds a non-empty
     * link URL.
     */
    private TopNotifyBean topNotifyBean;
    /**
     * Assigned only from the model when group has a non-empty id, and while true clickAddAddr
     * refuses address changes.
     */
    private boolean isJihuo; //是否是集团购且同收货地址发货
    /**
     * Delivered through handler with message code 1; it stays null until such a message arrives.
     */
    private List<TaxDetailBean> taxDetailBeanList;
    private boolean isFirst = true; //首次加载后滚动到顶部

    private TaxListDialog taxTipDialog; //税费明细弹窗
    private boolean ifUseSystemCash;//是否使用余额抵扣
    private boolean ifUseFoodCard;//是否使用卡包抵扣

    private boolean ifAnonymous; //是否匿名购买
    private ConfirmDialog nimingTipDialog;
    private boolean isCanUseCash;
    private ConfirmDialog useCashDialog;
    /**
     * Image URLs passed to doLoadCircleImageUrl, one per group member. Index 0 gets one label and
     * the last index gets another in createGroupHeadView.
     */
    private List<String> groupUserList;
    private ConfirmDialog fandianTipDialog;
    /**
     * Popup text from the model for the sw_getfandian and iv_fandian tips; when empty, those taps
     * show nothing.
     */
    private String freePopStr;
    /**
     * Popup text from the model for the same-address option taps; when empty, clickJihuoHelp
     * returns at once.
     */
    private String addressPopStr;
    private String balancePayMsg;
    /**
     * While true, goPay shows the leader prompt instead of submitting.
     */
    private boolean ifNeedChooseLeader; //是否需要选择邻里长

    /**
     * Sets the title and loading view, sizes the banner, and installs the four switch listeners
     * that recompute amounts.
     */
    @Override
    public void initView() {
        initTitleBar(true,"确认订单");
        initLoading();
        int width = BBCUtil.getDisplayWidth(this);
        // Keeps the banner at a 375:60 aspect. For a 1080-pixel-wide screen, 60 × 1080 / 375 =
        // 172.8, which the int cast truncates to 172.
        int height = (int)(60.0 * width / 375);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
        iv_topnotify.setLayoutParams(layoutParams);
        // Records the switch state in ifAnonymous. Turning it on builds the tip dialog the first
        // time and reuses that instance later; turning it off only clears the flag.
        sw_niming.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ifAnonymous = isChecked;
                if(isChecked){
                    if(nimingTipDialog == null){
                        nimingTipDialog = new ConfirmDialog(SettlementActivity.this,
                                "如果开启匿名购买，您的服务商将不能获得您的订单信息，为提供精准服务，请谨慎开启",
                                "","知道了",null);
                        nimingTipDialog.hiddenOkBtn();
                        nimingTipDialog.textLeft();
                    }else {
                        nimingTipDialog.showDialog();
                    }
                }
            }
        });
        // Turning balance on clears ifUseFoodCard and unchecks the card-pack switch. That change
        // fires the other listener only if its state actually changes, and that listener
        // recomputes with card pack off. This listener then recomputes with balance on, so the
        // final refreshDikou call holds the right pair of flags.
        sw_dikou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    ifUseFoodCard = false;
                    sw_fanka_dikou.setChecked(false);
                }
                // presenter.model is null until the first settlement response, and the switch is
                // ignored for recalculation until then.
                if(presenter.model != null){
                    refreshDikou(presenter.model,isChecked,ifUseFoodCard,isOnlyReturn);
                }
            }
        });
        // Mirror of the balance listener: turning card pack on clears ifUseSystemCash and unchecks
        // sw_dikou before recomputing.
        sw_fanka_dikou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    ifUseSystemCash = false;
                    sw_dikou.setChecked(false);
                }
                if(presenter.model != null){
                    refreshDikou(presenter.model,ifUseSystemCash,isChecked,isOnlyReturn);
                }
            }
        });
        // Recomputes with the switch value as isOnlyReturn first, so the amount updates even when
        // no tip text exists; the tip popup follows only when it is being turned on and freePopStr
        // is non-empty.
        sw_getfandian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(presenter.model != null){
                    refreshDikou(presenter.model,ifUseSystemCash,ifUseFoodCard,isChecked);
                }
                if(isChecked) {
                    if (BBCUtil.isEmpty(freePopStr)) {
                        return;
                    }
                    // Shares the fandianTipDialog instance with clickFanDianTip, so whichever path
                    // runs first builds it and the other path reuses it.
                    if(fandianTipDialog == null) {
                        fandianTipDialog = new ConfirmDialog(SettlementActivity.this, freePopStr, "", "知道了", null);
                        fandianTipDialog.hiddenOkBtn();
                    }else {
                        fandianTipDialog.showDialog();
                    }
                }
            }
        });
        tv_jhpt_postfee_tip.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        // Every later read casts nothing because presenter.model is declared through the PayModel
        // class passed here.
        presenter = new PayPresenter(this, PayModel.class);
    }

    @Override
    public void initData() {
        // Reads the SKU list, optional group and the two order flags; without extras the flags
        // keep their false defaults and goodSkuList stays null, which getTradeSkuVOList turns into
        // an empty list.
        Intent intent = getIntent();
        if (intent != null) {
            goodSkuList = (List<GoodSku>) intent.getSerializableExtra("skuList");
            group = (Group) intent.getExtras().get("group");
            ifNewUserGoodsAdd = intent.getBooleanExtra("ifNewUserGoodsAdd",false);
            ifScoreChange = intent.getBooleanExtra("ifScoreChange",false);
        }
        // A new-user gift order raises static refresh flags that ProductInfoActivity and
        // WebViewActivity share.
        if(ifNewUserGoodsAdd) {
            ProductInfoActivity.REQ_NEWGIFT_NEETREFRESH = true;
            WebViewActivity.REQ_NEETREFRESH = true;
        }
        if(BBCUtil.ifBillVip(this)){
            type = 1;
        }else {
            type = 0;
        }

        // The first settlement request sends empty address, user and coupon ids; the address shown
        // afterwards is whatever refreshView receives from model.getUserAddr.
        showWaitDialog();
        presenter.reqSettlementInfo(getTradeSkuVOList(goodSkuList), "", "", "");
        // Loads the banner data, which arrives in update under the "reqParCode" tag.
        presenter.reqParCode();
    }
    @OnClick({R.id.iv_topnotify})
    public void goTopNotify(){
        // Requires banner data with a link, so taps before reqParCode answers, or on a banner
        // without a URL, are ignored.
        if(topNotifyBean == null || BBCUtil.isEmpty(topNotifyBean.getLinkUrl())){
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", topNotifyBean.getLinkUrl());
        ActivityUtil.getInstance().start(this, intent);
    }


    @OnClick({R.id.tv_add_address,R.id.ll_address_info})
    public void clickAddAddr() {
        // isJihuo is only ever set inside update's group branch, so group is non-null whenever
        // this check reaches group.getId(). Such an existing group keeps its fixed shared address.
        if(isJihuo && !BBCUtil.isEmpty(group.getId())) {
            return;
        }
        // With an address already held, the address list opens as a picker (REQ_SELECTADDR); with
        // none, the create page opens instead (REQ_ADD_ADDR), and each is handled differently in
        // onActivityResult.
        if(addrBean != null) {
            Intent intent = new Intent(this, AddrListActivity.class);
            intent.putExtra("selectAddr", true);
            ActivityUtil.getInstance().startResult(this, intent, REQ_SELECTADDR);
        }else {
            Intent intent = new Intent(this, AddrDetailActivity.class);
            intent.putExtra("selectAddr", true);
            ActivityUtil.getInstance().startResult(this, intent, REQ_ADD_ADDR);
        }
    }

    @OnClick({R.id.ll_auth})
    public void clickAuth() {
        // An existing record opens the list picker; otherwise the creation page opens with its
        // first-time flags. Both report under REQ_SELECTAUTH.
        if(userAccount != null){
            Intent intent = new Intent(this, AuthListActivity.class);
            intent.putExtra("selectAuth", true);
            ActivityUtil.getInstance().startResult(this, intent, REQ_SELECTAUTH);
        }else {
            Intent intent = new Intent(this, AuthActivity.class);
            intent.putExtra("showDialog", true);
            intent.putExtra("isFirst", true);
            intent.putExtra("selectAuth", true);
            ActivityUtil.getInstance().startResult(this, intent, REQ_SELECTAUTH);
        }
    }

    @OnClick(R.id.ll_select_coupon)
    public void selectCoupon() {
        // Group orders never request coupon lists, so with both lists empty the tap does nothing;
        // ordinary orders still open the dialog even when the lists are empty.
        if(group != null && (keyongList == null || keyongList.size() == 0) && (bukeyongList == null || bukeyongList.size() == 0)){
            return;
        }
        // The dialog is built once with the lists held at that moment; later taps reuse that
        // instance.
        if(couponSelectDialog == null) {
            couponSelectDialog = new CouponSelectDialog(this, keyongList,bukeyongList, new CouponSelectI() {
                @Override
                public void selectCoupon(Coupon coupon) {
                    // A null selection sends an empty coupon id, and the chosen coupon then comes
                    // back through refreshCoupon in the next "reqSettlementInfo" update.
                    String couponId = coupon != null ? coupon.getId() + "" : "";
                    String addrId = addrBean != null ? addrBean.getId() : "";
                    String userId = userAccount != null ? userAccount.getId() : "";
                    presenter.reqSettlementInfo(getTradeSkuVOList(goodSkuList), addrId, userId, couponId);
                }
            });
        }else {
            couponSelectDialog.showDialog();
        }
    }

    @OnClick(R.id.tv_jhpt_postfee_tip)
    public void showPostTip(){
        if(postTipDialog == null){
            postTipDialog = new ConfirmDialog(this,
                    "新疆、西藏、内蒙古等偏远地区配送包邮商品需要加收运费，具体加收金额以提交订单页给出的金额为准",
                    "","知道了",null);
            postTipDialog.hiddenOkBtn();
            postTipDialog.textLeft();
        }else {
            postTipDialog.showDialog();
        }
    }

    public void showTaxTip() {
        // The first call builds the dialog from the current list; later calls push the latest list
        // through updateData before showing, since the handler may have replaced it.
        if(taxTipDialog == null){
            taxTipDialog = new TaxListDialog(this,"税费明细",taxDetailBeanList,
                    "根据国家政策规定，跨境商品订单总税费以实际交易价格（包括商品售价、运费）为基础进行计算。"
                   ,null);
        }else {
            taxTipDialog.updateData(taxDetailBeanList);
            taxTipDialog.showDialog();
        }
    }

    //返点说明
    @OnClick({R.id.iv_fandian})
    public void clickFanDianTip(){
        // Does nothing when the model supplied no tip text; otherwise it reuses the dialog also
        // used by the sw_getfandian listener.
        if(BBCUtil.isEmpty(freePopStr)){
            return;
        }
        if(fandianTipDialog == null) {
            fandianTipDialog = new ConfirmDialog(this, freePopStr, "", "知道了", null);
            fandianTipDialog.hiddenOkBtn();
        }else {
            fandianTipDialog.showDialog();
        }
    }
    @OnClick({R.id.tv_jihuo,R.id.tv_jihuo_tip,R.id.ll_jihuo_tip,R.id.ll_jihuo})
    public void clickJihuoHelp() {
        // All four same-address views route here; the text comes from model.getAddressPop, stored
        // in refreshView.
        if(BBCUtil.isEmpty(addressPopStr)){
            return;
        }
        if(jihuoTipDialog == null) {
            jihuoTipDialog = new ConfirmDialog(this, addressPopStr, "", "知道了", null);
            jihuoTipDialog.hiddenOkBtn();
        }else {
            jihuoTipDialog.showDialog();
        }
    }

    @OnClick({R.id.tv_niming})
    public void showNimingTip() {
        // Uses the same nimingTipDialog field as the anonymous switch listener, so whichever path
        // runs first builds it.
        if(nimingTipDialog == null){
            nimingTipDialog = new ConfirmDialog(this,
                    "如果开启匿名购买，您的服务商将不能获得您的订单信息，为提供精准服务，请谨慎开启",
                    "","知道了",null);
            nimingTipDialog.hiddenOkBtn();
            nimingTipDialog.textLeft();
        }else {
            nimingTipDialog.showDialog();
        }
    }
    @OnClick({R.id.ll_choice_phone})
    public void goChoicePhone() {
        // Opens the number picker under REQ_SELECTPHONENUM, passing the currently chosen number's
        // id when one exists.
        Intent intent = new Intent(this, RwzlActivity.class);
        intent.putExtra("isSelectPhone", true);
        if(phoneLTBean != null) {
            intent.putExtra("id", phoneLTBean.getId());
        }
        ActivityUtil.getInstance().startResult(this, intent, REQ_SELECTPHONENUM);
    }


    @OnClick({R.id.tv_submit})
    public void goPay() {
        // The leader check runs first and does not look at the address, so a missing leader is
        // reported even before an address is set. Confirming opens the leader picker with code
        // 111.
        if(ifNeedChooseLeader){
            dialog = new ConfirmDialog(this, "您还没有选择邻里长请先选择邻里长后再下单"
                    , "确定", "取消", true, new ConfirmOKI() {
                @Override
                public void executeOk() {
                    Intent intent = new Intent(SettlementActivity.this,TeamSelActivity.class);
                    ActivityUtil.getInstance().startResult(SettlementActivity.this,intent, 111);
                }
                @Override
                public void executeCancel() {
                }
            });
            return;
        }
        // Without an address, submission stops silently here; refreshAddr has already greyed out
        // the submit button for this state.
        if(addrBean == null) {
            return;
        }
        // The fast-click guard is keyed by the submit view id, so repeated taps within the guard
        // window only show a toast.
        if (ButtonUtil.isFastDoubleClick(R.id.tv_submit)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        // Null params makes realGoPay build the group fields itself; non-null params are only
        // passed when re-submitting after a group-join outcome in update.
        realGoPay(null);
    }
    //服务协议与消费告知
    @OnClick({R.id.tv_protocol})
    public void goXYAndXF(){
        // Opens the service agreement page on the H5 host through SDJumpUtil.
        SDJumpUtil.goWhere(this, Constants.H5HOST+"/#/user/consumption-protocol?topbar=none&notitle=none&title=服务协议及消费告知书");
    }

    /**
     * Checks run in a fixed order: address, then real-name record when needed, then the new phone
     * number, then delivery range. The first failing check shows its dialog or toast and returns
     * before any request is sent. After all checks pass, it assembles the group fields and remarks
     * and calls createOrder.
     */
    private void realGoPay(Map<String,Object> params){
        if(addrBean == null) {
            if(addrTipDialog == null){
                addrTipDialog =new ConfirmDialog(this, "您还没有收货地址，请点击添加", "添加", "取消", new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        Intent intent = new Intent(SettlementActivity.this, AddrListActivity.class);
                        intent.putExtra("selectAddr", true);
                        ActivityUtil.getInstance().startResult(SettlementActivity.this, intent, REQ_SELECTADDR);
                    }
                    @Override
                    public void executeCancel() {
                    }
                });
            }else {
                addrTipDialog.showDialog();
            }
            return;
        }else {
            // Only orders whose model reported isIfNeedCardId require a real-name record;
            // confirming opens the creation page under REQ_SELECTAUTH.
            if(ifNeedCardId && userAccount == null){
                if(authTipDialog == null) {
                    authTipDialog =new ConfirmDialog(this, "购买保税、直邮商品需要提供您的实名信息，请点击添加",
                            "添加","取消",  new ConfirmOKI() {
                        @Override
                        public void executeOk() {
                            Intent intent = new Intent(SettlementActivity.this, AuthActivity.class);
                            intent.putExtra("showDialog", true);
                            intent.putExtra("isFirst", true);
                            intent.putExtra("selectAuth", true);
                            ActivityUtil.getInstance().startResult(SettlementActivity.this, intent, REQ_SELECTAUTH);
                        }

                        @Override
                        public void executeCancel() {
                        }
                    });
                    authTipDialog.textLeft();
                }else {
                    authTipDialog.showDialog();
                }
                return;
            }
        }
        // A new phone number must be picked first whenever the settlement marked the order with
        // ifLiantongCard.
        if(ifLiantongCard && phoneLTBean == null){
            ToastUtil.show(this,"请选择新手机号码");
            return;
        }
        // Set by parseSkuList when any warehouse reports -1; the order is blocked until the
        // address or goods change and a new settlement clears it.
        if(ifNoDeliveryAran){
            if(payTipDialog == null) {
                payTipDialog = new ConfirmDialog(this, "订单中存在商品超出配送范围\n请修改地址或移除该商品",
                        "", "知道了", null);
                payTipDialog.hiddenOkBtn();
                payTipDialog.textLeft();
            }else {
                payTipDialog.showDialog();
            }
            return;
        }
        String addrId = addrBean != null ? addrBean.getId() : "";
        String userId = userAccount != null ? userAccount.getId() : "";

        Map<String,Object> map = new HashMap<>();

        // An existing group is sent as tradeGroupCreateId; a new group is sent as groupId. The
        // current isJihuo value travels as isEqualAddress.
        if(group != null) {
            if(!BBCUtil.isEmpty(group.getId())) {
                map.put("tradeGroupCreateId", group.getId());
            }else {
                map.put("groupId", group.getGroupId());
            }
            map.put("isEqualAddress",isJihuo);//同收货地址发货
            // Re-submission params replace the whole group map. Clearing first drops any
            // tradeGroupCreateId key, so only the groupId and the isEqualAddress chosen in the
            // dialog remain.
            if(params != null){
                map.clear();
                map.putAll(params);
            }
        }
        // Added after any replacement, so every order request carries the current only-return
        // flag.
        map.put("isOnlyReturn",isOnlyReturn);//仅获得返点
        showWaitDialog();

        // One remark per SettlementBottom row, which means one per warehouse in display order,
        // serialized as a JSON array of strings.
        List<String> remarks = new ArrayList<>();
            List<OrderContent> list = adapter.getOrderContents();
            for (OrderContent oc : list) {
                if (oc instanceof SettlementBottom) {
                    SettlementBottom bm = (SettlementBottom) oc;
                    remarks.add(bm.getRemark());
                }
            }
        // The response is delivered to update under the "createOrder" tag.
        presenter.createOrder(1, useCoupon, ifUseSystemCash,ifUseFoodCard,
                getTradeSkuVOList(goodSkuList), addrId, userId, "", "", GsonUtil.getInstance().toJson(remarks), map);
    }

    @Override
    public void update(Observable model, Object data) {
        if("reqSettlementInfo".equals(data)){
            PayModel payModel = presenter.model;
            // Read before refreshView because parseSkuList and refreshCoupon both consult
            // ifScoreChange while building the rows and coupon line.
            ifScoreChange = payModel.isScoreGoods();
            refreshView(payModel);
            if(group != null) {
                tv_coupon.setText("拼团商品不支持各类优惠券");
                iv_coupon_arrow.setVisibility(View.INVISIBLE);
                // An existing group takes isJihuo from the model. When it is true, the address
                // arrow is hidden here after refreshAddr has made it visible, so this order of
                // calls must stay.
                if(!BBCUtil.isEmpty(group.getId())) {
                    isJihuo = payModel.isEqualAddress();
                    if(isJihuo){
                        ll_jihuo_tip.setVisibility(View.VISIBLE);
                        iv_address_arrow.setVisibility(View.GONE);//集团购不可修改收货地址
                        tv_jihuo_tip.setText(payModel.getAddressContent());
                    }else {
                        ll_jihuo.setVisibility(View.GONE);
                    }
                }else {
                    // A new group of type 1 offers the same-address option only when the model
                    // says to show it, and starts it unchecked.
                    if(group.getGroupType() == 1){
                        if(payModel.isEqualAddressShow()){
                            ll_jihuo.setVisibility(View.VISIBLE);
                            tv_jihuo.setText(payModel.getAddressContent());
                            isCheckJihuo = false;
                            iv_jihuo_check.setImageResource(R.mipmap.cart_uncheck);
                        }else {
                            ll_jihuo.setVisibility(View.GONE);
                        }
                    }
                }
            }else {
                // Coupons are requested only for ordinary orders; the lists arrive later under
                // "getCouponsForBuy".
                presenter.getCouponsForBuy(getTradeSkuVOList(goodSkuList));
                iv_coupon_arrow.setVisibility(View.VISIBLE);
            }
            if(!BBCUtil.isEmpty(payModel.getBottomPrompt())){
                tv_bottom_caretip.setVisibility(View.VISIBLE);
                tv_bottom_caretip.setText(payModel.getBottomPrompt());
            }else {
                tv_bottom_caretip.setVisibility(View.GONE);
            }
            // taxDetailBeanList is set only by handler messages, so this reflects the last list
            // received, which may come from an earlier settlement.
            if (taxDetailBeanList != null && taxDetailBeanList.size() > 0){
                iv_tax_help.setVisibility(View.VISIBLE);
            }else{
                iv_tax_help.setVisibility(View.GONE);
            }
            // Reuses the current switch flags, so a deduction the user turned on survives
            // re-requests after picking an address or coupon.
            refreshAmount(payModel);//初始刷新 后面返点的选择在onchecked里实现
            // The 100 ms delay lets the list finish laying out before scrolling to the top, and
            // only the first settlement scrolls.
            if(isFirst){
                isFirst = false;
                sv_settlement.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sv_settlement.scrollTo(0,0);
                    }
                },100);
            }
            if(payModel.getReturnCashAmount().doubleValue() > 0){
                ll_return_money.setVisibility(View.VISIBLE);
                tv_return_money.setText("¥"+payModel.getReturnCashAmount());
            }else {
                ll_return_money.setVisibility(View.GONE);
            }

            //是否需要选择邻里长
            ifNeedChooseLeader = payModel.isIfNeedChooseLeader();
            // The flag is stored even for group leaders, whom this block never prompts; goPay
            // still checks the flag on submit. When no prompt is needed, any dialog still open
            // from an earlier response is cancelled.
            if(!BBCUtil.isGroupLeader() && ifNeedChooseLeader){
                dialog = new ConfirmDialog(this, "您还没有选择邻里长请先选择邻里长后再下单"
                        , "确定", "取消", true, new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        Intent intent = new Intent(SettlementActivity.this,TeamSelActivity.class);
                        ActivityUtil.getInstance().startResult(SettlementActivity.this,intent, 111);
                    }
                    @Override
                    public void executeCancel() {
                    }
                });
            }else {
                if(dialog != null) {
                    dialog.cancelDialog();
                }
            }
        }else if("reqParCode".equals(data)){
            topNotifyBean = presenter.model.getTopNotifyBean();
            // The banner appears only when it is flagged to show and has a picture URL; every
            // other case hides it.
            if(topNotifyBean != null && topNotifyBean.isIfShow()){
                if(!BBCUtil.isEmpty(topNotifyBean.getPicUrl())) {
                    ImageLoadUtils.doLoadImageUrl(iv_topnotify, topNotifyBean.getPicUrl());
                    iv_topnotify.setVisibility(View.VISIBLE);
                }else {
                    iv_topnotify.setVisibility(View.GONE);
                }
            }else {
                iv_topnotify.setVisibility(View.GONE);
            }
        }else if("getCouponsForBuy".equals(data)){
            CouponSettleBean couponSettleBean = presenter.model.getCouponSettleBean();
            // A null bean leaves the previous coupon lists in place.
            if(couponSettleBean != null) {
                keyongList = couponSettleBean.getCanUse();
                bukeyongList = couponSettleBean.getCanNotUse();
            }
        }else if("reqSettlementAmount".equals(data)){

        }else if("createOrder".equals(data)){
            // Static refresh flags for the home tabs and web view are raised before the bean null
            // check, so they are set even when no order bean came back.
            SDJumpUtil.refreshHomeDataIndex(3);
            SDJumpUtil.refreshHomeDataIndex(2);
            HomeActivity.isRefresh[0] = true;
            HomeActivity.isRefresh[1] = true;
            WebViewActivity.needRefersh = true;
            CreateOrderBean bean = presenter.model.getCreateOrderBean();
            if(bean == null) return;
            // A non-zero notJoinGroupType means the order could not join the group as sent. The
            // user confirms and the order is re-submitted through realGoPay with params holding
            // only groupId and isEqualAddress. With isJihuo true, the dialog lets the user choose
            // the same-address flag; otherwise it is forced to false.
            if(bean.getNotJoinGroupType() != 0){
                String notJoinGroupTitle = bean.getNotJoinGroupTitle();
                Map<String,Object> parmas = new HashMap<>();
                parmas.put("groupId",group.getGroupId());
                if(isJihuo){
                    new ConfirmDialog(this, notJoinGroupTitle, true, "新开团为集团拼团，参团用户也使用该地址为收货地址", new Confirm3OKI() {
                        @Override
                        public void executeOk(boolean isJihuo) {
                            parmas.put("isEqualAddress",isJihuo);
                            showWaitDialog();
                            realGoPay(parmas);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                }else {
                    new ConfirmDialog(this, notJoinGroupTitle, new ConfirmOKI() {
                        @Override
                        public void executeOk( ) {
                            parmas.put("isEqualAddress",false);
                            showWaitDialog();
                            realGoPay(parmas);
                        }
                        @Override
                        public void executeCancel() {
                        }
                    });
                }
            } else if(bean.isShowTimer() && bean.getWaitSecond() > 0){//延时获取支付结果
                // When the server asks for a wait, the payment request is delayed until the timer
                // ends, and timeOver hands it back to the UI thread before calling the presenter.
                timerDialog = new TimerDialog(this, bean.getWaitSecond(), new TimerI() {
                    @Override
                    public void timeOver() {
                        SettlementActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                presenter.reqOrderToPay(bean.getTradeNo());
                            }
                        });
                    }
                });
            }else {
                // Without a wait, the payment details are requested at once and arrive under
                // "reqOrderToPay".
                presenter.reqOrderToPay(bean.getTradeNo());
            }
        }else if("sendSafeCode".equals(data)){
            // The SMS code was sent, so the dialog's resend countdown starts; nothing happens if
            // no dialog exists yet.
            if(salePayDialog != null) {
                //倒计时
                salePayDialog.startDownTime();
            }
        }else if("checkSmsForCachOrder".equals(data)){//跳转结果页
            // The SMS code was accepted. The trade number is stored in the app-wide
            // SuDianApp.PAY_RESULT_TRADE_NO before opening the group result or the plain result
            // page, each under REQ_PAYRESULT.
            CreateOrderBean bean = presenter.model.getCreateOrderBean();
            if(bean == null) return;
            SuDianApp.PAY_RESULT_TRADE_NO = bean.getTradeNo();
            if(group != null){
                Intent intent = new Intent(this, GroupInfoActivity.class);
                intent.putExtra("tradeNo",bean.getTradeNo());
                intent.putExtra("isPayResult",true);
                ActivityUtil.getInstance().startResult(this, intent, REQ_PAYRESULT);
            }else {
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("ifScoreChange",ifScoreChange);
                ActivityUtil.getInstance().startResult(this, intent, REQ_PAYRESULT);
            }
        }else if("reqOrderToPay".equals(data)){
            CreateOrderBean bean = presenter.model.getCreateOrderBean();
            // A null bean stops the flow silently; otherwise goPaying decides the next step.
            if(bean == null) return;
            goPaying(bean);
        }
    }

    public void goPaying(CreateOrderBean orderBean) {
        // getIfCheckSms picks the path: 1 asks for an SMS code, 3 goes straight to the result
        // page, and any other value goes to payment.
        if(orderBean.getIfCheckSms() == 1){//短信验证弹窗
                if(salePayDialog == null) {
                    // The dialog is built once. sendCode and commit each guard against fast
                    // repeats by their own view ids and route through the presenter, whose answers
                    // arrive under "sendSafeCode" and "checkSmsForCachOrder".
                    salePayDialog = new SalePayDialog(this, orderBean.getMobile(), new SalePayI() {
                        @Override
                        public void sendCode() {
                            if (ButtonUtil.isFastDoubleClick(R.id.tv_code)) {
                                ToastUtil.show(SettlementActivity.this, R.string.tip_btn_fast);
                                return;
                            }
                            showWaitDialog();
                            presenter.sendSafeCode(orderBean.getTradeNo());
                        }

                        @Override
                        public void commit(String vcode) {
                            if (ButtonUtil.isFastDoubleClick(R.id.tv_ok)) {
                                ToastUtil.show(SettlementActivity.this, R.string.tip_btn_fast);
                                return;
                            }
                            showWaitDialog();
                            presenter.checkSmsForCachOrder(vcode, orderBean.getTradeNo());
                        }

                        @Override
                        public void clickClose() {//跳转订单列表
                            // Closing the dialog opens the order list and exits this activity, so
                            // Back does not return to the confirmation screen.
                            Intent intent = new Intent(SettlementActivity.this, OrderListActivity.class);
                            ActivityUtil.getInstance().start(SettlementActivity.this, intent);
                            ActivityUtil.getInstance().exit(SettlementActivity.this);
                        }
                    });
                }else{
                    salePayDialog.showDialog();
                }
        }else if(orderBean.getIfCheckSms() == 3){//跳转结果页
            // The same result navigation as the "checkSmsForCachOrder" branch of update, used when
            // no SMS check is required.
            SuDianApp.PAY_RESULT_TRADE_NO = orderBean.getTradeNo();
            if(group != null){
                Intent intent = new Intent(this, GroupInfoActivity.class);
                intent.putExtra("tradeNo",orderBean.getTradeNo());
                intent.putExtra("isPayResult",true);
                ActivityUtil.getInstance().startResult(this, intent, REQ_PAYRESULT);
            }else {
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("ifScoreChange",ifScoreChange);
                ActivityUtil.getInstance().startResult(this, intent, REQ_PAYRESULT);
            }

        }else {//去支付
            // Only a positive cash amount opens the payment-type page, with the amount formatted
            // to two decimals. An amount of zero or less takes no action here.
            if(orderBean.getAmount() > 0){ //现金支付 跳转支付页
                Intent intent = new Intent(this, PayTypeActivity.class);
                intent.putExtra("realPayAmount", BBCUtil.getDoubleFormat2(orderBean.getAmount()));
                intent.putExtra("tradeNo", orderBean.getTradeNo());
                intent.putExtra("payCountDown", orderBean.getPayCountDown());
                if(group != null){
                    intent.putExtra("isGroupOrder", true);
                }
                intent.putExtra("orderType", 1);//1结算页下单
                ActivityUtil.getInstance().startResult(this, intent, REQ_PAYRESULT);
            }
        }
    }
    /**
     * Builds one avatar for groupUserList[pos]. The last position is labelled as awaiting payment
     * and position 0 as the leader. Because the last-position check comes first, a one-member list
     * shows only the awaiting-payment label.
     */
    private View createGroupHeadView(int pos) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.child_group_head, null);
        // The view is inflated without a parent and so has no layout params; setting them here is
        // what makes the cast to LinearLayout.LayoutParams further down valid.
        itemView.setLayoutParams(new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.height_44dp),(int)getResources().getDimension(R.dimen.height_53dp)));
        CircleImageView civ = (CircleImageView) itemView.findViewById(R.id.civ_head);
        TextView tvLabel = (TextView) itemView.findViewById(R.id.tv_label);
        ImageLoadUtils.doLoadCircleImageUrl(civ, groupUserList.get(pos));
        if(pos == groupUserList.size() - 1){
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText("待支付");
        }else if(pos == 0){
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText("团长");
        }else {
            tvLabel.setVisibility(View.GONE);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)itemView.getLayoutParams();
        // Only heads after the first get a left margin, so the row starts flush.
        if (pos != 0) {
            layoutParams.setMargins((int)getResources().getDimension(R.dimen.design_10dp),0,0,0);
        }
        return itemView;
    }

    /**
     * Dashed circle showing how many places are still open, as "+num". For a group of 5 with 1
     * member it reads "+4".
     */
    private TextView createGroupHeadAdd(int num){
        TextView tv = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.height_44dp),
                (int)getResources().getDimension(R.dimen.height_44dp));
        layoutParams.setMargins((int)getResources().getDimension(R.dimen.design_10dp),0,0,0);
        tv.setLayoutParams(layoutParams);
        tv.setBackgroundResource(R.drawable.bg_dash_circle);
        tv.setTextColor(Color.parseColor("#CDCDCD"));
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        tv.setText("+"+num);
        return tv;
    }
    /**
     * Ellipsis placed between the first and last avatars when the full list is too long to show.
     */
    private TextView createGroupSLH(){
        TextView tv = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.my_mihui_wait_dot),
                (int)getResources().getDimension(R.dimen.my_mihui_wait_dot));
        layoutParams.setMargins((int)getResources().getDimension(R.dimen.design_15dp),(int)getResources().getDimension(R.dimen.design_15dp),
                (int)getResources().getDimension(R.dimen.design_5dp),0);
        tv.setLayoutParams(layoutParams);
        tv.setTextColor(getResources().getColor(R.color.colorBlackText));
        tv.setTextSize(14);
        tv.setGravity(Gravity.CENTER);
        tv.setText("...");
        return tv;
    }

    /**
     * Fills everything except the amounts: address, group avatars, agreement tip, real-name row,
     * coupon line, new-phone row, goods list and the tip texts. Several fields read later
     * (ifNeedCardId, ifLiantongCard, freePopStr, addressPopStr, ifNoDeliveryAran) are refreshed
     * here as a side effect.
     */
    public void refreshView(PayModel model){
        // getSkuList holds one entry per warehouse, so the tip appears when the goods ship in more
        // than one package.
        if(model.getSkuList().size() > 1){
            tv_bags_tip.setVisibility(View.VISIBLE);
        }else {
            tv_bags_tip.setVisibility(View.GONE);
        }
        groupUserList = model.getGroupUserInfo();
        refreshAddr(model.getUserAddr());
        if(groupUserList != null && groupUserList.size() > 0) {
            ll_group_head.setVisibility(View.VISIBLE);
            ll_heads.removeAllViews();
            // A single member means a new group: all avatars appear, then a "+N" circle for the
            // open places.
            if(groupUserList.size() == 1){//开团
                tv_group_status.setText("立即支付，即可开团成功");
                for (int i = 0; i < groupUserList.size(); i++) {
                    ll_heads.addView(createGroupHeadView(i));
                }
                ll_heads.addView(createGroupHeadAdd(group.getGroupCount() - groupUserList.size()));
            }else if(group.getGroupCount() == groupUserList.size()){//最后一个用户
                SpannableString spannableString = new SpannableString("仅差1人成团，支付成功后即可拼团成功");
                // The span colours the characters at indexes 2 and 3 of the status text, since the
                // end index 4 is exclusive.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorRedMain)),2,4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_group_status.setText(spannableString);
                if(group.getGroupCount() <= 5) {
                    for (int i = 0; i < groupUserList.size(); i++) {
                        ll_heads.addView(createGroupHeadView(i));
                    }
                }else {
                    ll_heads.addView(createGroupHeadView(0));
                    ll_heads.addView(createGroupSLH());
                    ll_heads.addView(createGroupHeadView(groupUserList.size() - 1));
                }
            } else {//参团
                // Joining an existing group: up to 4 members are all shown plus the open-place
                // circle. Otherwise only the first, an ellipsis, the last and the circle are
                // shown; for a group of 8 with 6 members, that is avatar 0, "...", avatar 5 and
                // "+2".
                tv_group_status.setText("立即支付，即可加入拼团");
                if(groupUserList.size() <= 4) {
                    for (int i = 0; i < groupUserList.size(); i++) {
                        ll_heads.addView(createGroupHeadView(i));
                    }
                    ll_heads.addView(createGroupHeadAdd(group.getGroupCount() - groupUserList.size()));
                }else {
                    ll_heads.addView(createGroupHeadView(0));
                    ll_heads.addView(createGroupSLH());
                    ll_heads.addView(createGroupHeadView(groupUserList.size() - 1));
                    ll_heads.addView(createGroupHeadAdd(group.getGroupCount() - groupUserList.size()));
                }
            }
        }else {
            ll_group_head.setVisibility(View.GONE);
        }
        if(model.isIfNeedShowServiceAgreement()){
            ll_buy_tip.setVisibility(View.VISIBLE);
        }else {
            ll_buy_tip.setVisibility(View.GONE);
        }
        // The top divider is hidden first and shown again only when the real-name or new-phone row
        // is visible.
        view_top_line.setVisibility(View.GONE);
        ifNeedCardId = model.isIfNeedCardId();
        if(ifNeedCardId ){
            view_top_line.setVisibility(View.VISIBLE);
            ll_auth.setVisibility(View.VISIBLE);
            refreshAuth(model.getUserIdcard());
        }else{
            ll_auth.setVisibility(View.GONE);
        }

        // The count text is set first; refreshCoupon then replaces it with the discount when a
        // coupon is applied.
        int couponNum = presenter.model.getCouponNum();
        if(couponNum > 0) {
            tv_coupon.setTextColor(getResources().getColor(R.color.colorBlackText));
            tv_coupon.setText(couponNum + "张可用");
        }else {
            tv_coupon.setTextColor(getResources().getColor(R.color.colorBlackText2));
            tv_coupon.setText("暂无可用");
        }
        refreshCoupon(model.getCouponInfo());

        //新手机号
        ifLiantongCard = model.isIfLiantongCard();
        // The split line between the two rows is shown only when both the real-name and the
        // new-phone rows are visible.
        if(ifLiantongCard){
            view_top_line.setVisibility(View.VISIBLE);
            ll_choice_phone.setVisibility(View.VISIBLE);
            if(ifNeedCardId){
                view_line_split.setVisibility(View.VISIBLE);
            }else {
                view_line_split.setVisibility(View.GONE);
            }
        } else {
            ll_choice_phone.setVisibility(View.GONE);
        }
        if(adapter == null) {
            adapter = new SettlementListAdapter(this, parseSkuList(model.getSkuList()));
            lv_list.setAdapter(adapter);
        }else {
            adapter.setData(parseSkuList(model.getSkuList()));
        }
        // The popup texts are stored even when the fee-return row is hidden.
        boolean freeReturn = model.isFreeReturn();
        freePopStr = model.getFreePop();
        addressPopStr = model.getAddressPop();
        if(freeReturn){
            ll_getfandian.setVisibility(View.VISIBLE);
        }else {
            ll_getfandian.setVisibility(View.GONE);
        }
    }

    /**
     * Flattens warehouses into adapter rows: a SettlementTop, one SettlemtGoods per SKU, then a
     * SettlementBottom. A warehouse with 2 SKUs gives Top, Goods (last false), Goods (last true),
     * Bottom, which is 4 rows. A null list returns no rows and leaves ifNoDeliveryAran unchanged.
     */
    private List<OrderContent> parseSkuList(List<WarehouseBean> list){
        List<OrderContent> concentList = new ArrayList<>();
        if(list != null){
            ifNoDeliveryAran = false;
            for(int i=0;i<list.size();i++){
                WarehouseBean bean = list.get(i);
                concentList.add(new SettlementTop(bean));
                if(bean.getIfNoDeliveryAran() == -1){
                    ifNoDeliveryAran = true;
                }
                for(int n=0;n<bean.getSkuDetails().size();n++){
                    GoodSku goodSku = bean.getSkuDetails().get(n);
                    if(n == bean.getSkuDetails().size() -1){
                        goodSku.setLast(true);
                    }else {
                        goodSku.setLast(false);
                    }
                    SettlemtGoods settlemtGoods = new SettlemtGoods(goodSku,bean);
                    settlemtGoods.setIfScoreChange(ifScoreChange);
                    concentList.add(settlemtGoods);
                }
                // Writes the model's total score onto each warehouse bean before the bottom row is
                // built from that bean.
                bean.setSumScore(presenter.model.getSumScore());
                // handler is handed to each bottom row; tax-detail lists come back to this
                // activity through it.
                SettlementBottom settlementBottom = new SettlementBottom(bean,bean.getPostMessageDetail(),handler);
                settlementBottom.setIfScoreChange(ifScoreChange);
                concentList.add(settlementBottom);
            }
        }
        return concentList;
    }

    public void refreshAmount(PayModel model) {
        // A null model leaves the screen untouched.
        if (model == null) {
            return;
        }
        if(model.getActivityReduce().doubleValue() > 0){
            ll_activityprice.setVisibility(View.VISIBLE);
            tv_activityprice.setText("-¥"+model.getActivityReduce());
        }else {
            ll_activityprice.setVisibility(View.GONE);
        }
        if(model.getScore().doubleValue() > 0){
            ll_jifen.setVisibility(View.VISIBLE);
            tv_score.setText(model.getScore() + "");
        }else {
            ll_jifen.setVisibility(View.GONE);
        }
        // Recomputes deductions with the current flags, so switch state survives re-requests.
        refreshDikou(model,ifUseSystemCash,ifUseFoodCard, isOnlyReturn);
    }

    public void refreshDikou(PayModel model,boolean ifUseSystemCash,boolean ifUseFoodCard, boolean isOnlyReturn){
        // The flags are stored before any computation, so later refreshes and createOrder use
        // exactly what was last displayed.
        this.ifUseSystemCash = ifUseSystemCash;
        this.ifUseFoodCard = ifUseFoodCard;
        this.isOnlyReturn = isOnlyReturn;
        double realAmount = model.getRealPayAmount().doubleValue();
        // Only-return orders start from 0, so both deduction rows compute a cost of 0 and the
        // total shows ¥0.00.
        if(isOnlyReturn){
            realAmount = 0;
            tv_bottom_price_tip.setText("已选择仅获得返点，将不会获得该商品");
            tv_bottom_price_tip.setVisibility(View.VISIBLE);
        }else {
            tv_bottom_price_tip.setVisibility(View.GONE);
        }
        double cashAmount = 0;
        if(model.getCashAmount() != null) {
            cashAmount = model.getCashAmount().doubleValue();
        }
        double foodCardAmount = 0;
        if(model.getFoodCardAmount() != null){
            foodCardAmount = model.getFoodCardAmount().doubleValue();
        }
        // A score exchange with nothing to pay in cash hides the balance row.
        if(ifScoreChange && realAmount == 0){
            cashAmount = 0;
        }
        //抵扣后应付金额，两种抵扣都以原应付金额计算
        double sumAmount = realAmount;
        if(cashAmount > 0) {
            double dikouCost = 0;
            // The deduction is capped at the payable amount and then raised back so the remainder
            // is at least getMinPayAmount. With 100 payable, 150 balance and a 0.01 minimum: the
            // cap gives 100, 100 − 100 = 0 is below 0.01, so the cost becomes max(0, 99.99) =
            // 99.99.
            if(cashAmount >= realAmount){
                tv_crash_value.setText("可用余额抵扣¥" + BBCUtil.getDoubleFormat2(realAmount));
                dikouCost = realAmount;
            }else {
                tv_crash_value.setText("可用余额抵扣¥" + BBCUtil.getDoubleFormat2(cashAmount));
                dikouCost = cashAmount;
            }
            if(realAmount - dikouCost < model.getMinPayAmount().doubleValue()){//不小于最小支付金额
                dikouCost = Math.max(0, realAmount - model.getMinPayAmount().doubleValue());//修正处理
                tv_crash_value.setText("可用余额抵扣¥" + BBCUtil.getDoubleFormat2(dikouCost));
            }
            ll_dikou.setVisibility(View.VISIBLE);
            if(ifUseSystemCash) {
                // With balance on, the total becomes 100 − 99.99 = 0.01 in that example, and the
                // tip shows 150 − 99.99 = 50.01 remaining.
                sumAmount = realAmount - dikouCost;
                if (cashAmount > dikouCost) {
                    tv_carsh_tip.setText("可用余额还剩" + BBCUtil.getDoubleFormat2(cashAmount - dikouCost) + "元");
                    tv_carsh_tip.setVisibility(View.VISIBLE);
                }else {
                    tv_carsh_tip.setVisibility(View.GONE);
                }
            }else {
                tv_carsh_tip.setVisibility(View.GONE);
            }
        }else {
            ll_dikou.setVisibility(View.GONE);
            tv_carsh_tip.setVisibility(View.GONE);
        }

        // Same capping rules for the card pack. If both flags were ever true, this later
        // assignment to sumAmount would win.
        if(foodCardAmount > 0) {
            double dikouCost = 0;
            if(foodCardAmount >= realAmount){
                tv_fanka_crash_value.setText("可用卡包抵扣¥" + BBCUtil.getDoubleFormat2(realAmount));
                dikouCost = realAmount;
            }else {
                tv_fanka_crash_value.setText("可用卡包抵扣¥" + BBCUtil.getDoubleFormat2(foodCardAmount));
                dikouCost = foodCardAmount;
            }
            if(realAmount - dikouCost < model.getMinPayAmount().doubleValue()){//不小于最小支付金额
                dikouCost = Math.max(0, realAmount - model.getMinPayAmount().doubleValue());//修正处理
                tv_fanka_crash_value.setText("可用卡包抵扣¥" + BBCUtil.getDoubleFormat2(dikouCost));
            }
            ll_fanka_dikou.setVisibility(View.VISIBLE);
            if(ifUseFoodCard) {
                sumAmount = realAmount - dikouCost;
                if (foodCardAmount > dikouCost) {
                    tv_fanka_carsh_tip.setText("可用卡包余额还剩" + BBCUtil.getDoubleFormat2(foodCardAmount - dikouCost) + "元");
                    tv_fanka_carsh_tip.setVisibility(View.VISIBLE);
                }else {
                    tv_fanka_carsh_tip.setVisibility(View.GONE);
                }
            }else {
                tv_fanka_carsh_tip.setVisibility(View.GONE);
            }
        }else {
            ll_fanka_dikou.setVisibility(View.GONE);
            tv_fanka_carsh_tip.setVisibility(View.GONE);
        }
        // The total is rounded and then formatted to two decimals for display.
        tv_sum_price.setText("¥"+BBCUtil.getDoubleFormat2(BBCUtil.getDoubleRoundOf(sumAmount)));
        // Score exchange replaces the plain total with the score plus an optional "+¥" cash part,
        // which is hidden when nothing remains to pay.
        if(ifScoreChange){
            tv_sale_jifen.setText(model.getSumScore()+"");
            if(sumAmount > 0) {
                tv_sale_price.setVisibility(View.VISIBLE);
                tv_sale_price.setText("+¥" + BBCUtil.getDoubleFormat2(BBCUtil.getDoubleRoundOf(sumAmount)));
            }else {
                tv_sale_price.setVisibility(View.GONE);
            }
            ll_score_price.setVisibility(View.VISIBLE);
            tv_sum_price.setVisibility(View.GONE);
        }else {
            ll_score_price.setVisibility(View.GONE);
            tv_sum_price.setVisibility(View.VISIBLE);
        }
    }

    public void refreshAddr(AddrBean addr) {
        // The arrow is always shown here; update hides it afterwards for a fixed shared address,
        // so that call must follow this one.
        iv_address_arrow.setVisibility(View.VISIBLE);
        this.addrBean = addr;
        if (addrBean != null) {
            tv_submit.setBackgroundResource(R.color.colorRedMain);
            tv_add_address.setVisibility(View.GONE);
            ll_address_info.setVisibility(View.VISIBLE);
            tv_name.setText(addrBean.getPersonName());
            tv_phone.setText(addrBean.getServNum());
            tv_address.setText(addrBean.getProvince() + " " + addrBean.getCity() + " "
                    + addrBean.getArea() + " " + addrBean.getAddress());
        }else {
            tv_add_address.setVisibility(View.VISIBLE);
            ll_address_info.setVisibility(View.GONE);
            tv_submit.setBackgroundResource(R.color.colorGreyMain);
        }
    }
    public void refreshAuth(UserAccount userAccount) {
        // A null record shows the hint text in the hint colour; the id used on submit comes from
        // this field.
        this.userAccount = userAccount;
        if(userAccount != null) {
            tv_auth.setText(userAccount.getRealName() + " " + userAccount.getCardNo());
            tv_auth.setTextColor(getResources().getColor(R.color.colorBlackText));
        }else {
            tv_auth.setText("请输入报关实名认证信息（仅用于海关报关）");
            tv_auth.setTextColor(getResources().getColor(R.color.colorBlackHint));
        }
    }

    public void refreshCoupon(Coupon coupon) {
        // Score exchange hides the coupon row and leaves useCoupon unchanged. A null coupon keeps
        // the count text set by refreshView, and a coupon without a discount amount only turns the
        // text red.
        if(ifScoreChange) {//积分兑换不显示优惠券
            ll_select_coupon.setVisibility(View.GONE);
        }else {
            this.useCoupon = coupon;
            if (useCoupon != null) {
                tv_coupon.setTextColor(getResources().getColor(R.color.colorRedMain));
                if(useCoupon.getDiscountAmount() != null){
                    tv_coupon.setText("-¥" + useCoupon.getDiscountAmount());
                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; super runs for every result.
        if(resultCode == RESULT_OK) {
            if (requestCode == REQ_SELECTADDR) {//收货地址
                if (data != null) {
                    // The picked address is shown at once and settlement is requested again with
                    // it, keeping the current user and coupon.
                    AddrBean addrBean = (AddrBean) data.getSerializableExtra("addrBean");
                    String userId = userAccount != null ? userAccount.getId() : null;
                    refreshAddr(addrBean);
                    presenter.reqSettlementInfo(getTradeSkuVOList(goodSkuList), addrBean.getId(), userId, useCoupon != null ? useCoupon.getDataId() + "" : "");
                }
            } else if (requestCode == REQ_SELECTAUTH) {//认证
                if (data != null) {
                    // The chosen record is shown, then settlement is requested again with its id
                    // and the current address and coupon.
                    UserAccount userAccount = (UserAccount) data.getSerializableExtra("userAccount");
                    refreshAuth(userAccount);
                    String addrId = addrBean != null ? addrBean.getId() : null;
                    presenter.reqSettlementInfo(getTradeSkuVOList(goodSkuList), addrId, userAccount.getId(), useCoupon != null ? useCoupon.getDataId() + "" : "");
                }
            } else if (requestCode == REQ_PAYRESULT) {//支付结果
                // Payment finished elsewhere, so this screen closes and returns RESULT_OK to its
                // caller.
                ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
            } else if(requestCode == REQ_SELECTPHONENUM){
                if (data != null) {
                    // Stores the picked number for realGoPay's check and shows it.
                    phoneLTBean = (PhoneLTBean) data.getSerializableExtra("phoneLTBean");
                    String num = phoneLTBean.getMobile();
                    tv_choice_phone.setText("已选新手机号码："+num);
                    tv_choice_phone.setTextColor(getResources().getColor(R.color.colorBlackText));
                }
            } else if(requestCode == REQ_ADD_ADDR) {//添加收货地址
                // After adding an address, addrBean may still be null, so an empty id is sent; the
                // address shown next comes from the settlement response through refreshView.
                String userId = userAccount != null ? userAccount.getId() : null;
                presenter.reqSettlementInfo(getTradeSkuVOList(goodSkuList), addrBean != null ? addrBean.getId() : "", userId, useCoupon != null ? useCoupon.getDataId() + "" : "");
            } else if(requestCode == 880) {
                // Passes the returned tag to presenter.model.notifyData.
                if (data != null) {
                    String tag = data.getStringExtra("tag");
                    presenter.model.notifyData(tag);
                }
            }else if(requestCode == 111){//选择邻里长
                // A leader was chosen, so settlement is requested again to refresh
                // ifNeedChooseLeader.
                presenter.reqSettlementInfo(getTradeSkuVOList(goodSkuList), (addrBean != null ? addrBean.getId() : ""), (userAccount != null ? userAccount.getId() : ""), useCoupon != null ? useCoupon.getDataId() + "" : "");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Flattens warehouses into one SKU list. It writes the warehouse name, and any non-empty
     * delivery tip, onto the first SKU of each warehouse. Like parseSkuList, it recomputes
     * ifNoDeliveryAran whenever the list is non-null.
     */
    public List<GoodSku> getGoodBeanList(List<WarehouseBean> list){
        List<GoodSku> goodSkuBeanList = new ArrayList<>();
        if(list != null) {
            ifNoDeliveryAran = false;
            for (int i = 0; i < list.size(); i++) {
                WarehouseBean warehouseBean = list.get(i);
                if(warehouseBean.getIfNoDeliveryAran() == -1){
                    ifNoDeliveryAran = true;
                }
                List<GoodSku> list2 = warehouseBean.getSkuDetails();
                if(list2 != null && list2.size() > 0) {
                    list2.get(0).setSettlementTopPost(warehouseBean.getWarehouseName());
                    if(!BBCUtil.isEmpty(warehouseBean.getNoDeliveryAranTips())){
                        list2.get(0).setNoDeliveryAranTips(warehouseBean.getNoDeliveryAranTips());
                    }
                    goodSkuBeanList.addAll(list2);
                }
            }
        }
        return goodSkuBeanList;
    }

    /**
     * Builds one TradeSkuVO per SKU. cartId is set only when positive, and withinBuyId only when
     * it is positive and BBCUtil.isBigVer121 holds; for example, a SKU with cartId 0 sends no cart
     * id. A null list gives an empty list.
     */
    public List<TradeSkuVO> getTradeSkuVOList(List<GoodSku> goodSkuBeanList){
        List<TradeSkuVO> tradeSkuList = new ArrayList<>();
        if(goodSkuBeanList != null) {
            for (GoodSku goodSkuBean : goodSkuBeanList) {
                TradeSkuVO tradeSkuVO = new TradeSkuVO();
                tradeSkuVO.setSkuId(goodSkuBean.getSkuId() + "");
                tradeSkuVO.setVideoId(goodSkuBean.getVideoId());
                tradeSkuVO.setNum(goodSkuBean.getNum());
                tradeSkuVO.setIfNewUserGoodsAdd(ifNewUserGoodsAdd);
                if (goodSkuBean.getCartId() > 0) {
                    tradeSkuVO.setCartId(goodSkuBean.getCartId() + "");
                }
                if(BBCUtil.isBigVer121(this) && goodSkuBean.getWithinBuyId() > 0){
                    tradeSkuVO.setWithinBuyId(goodSkuBean.getWithinBuyId());
                }
                tradeSkuList.add(tradeSkuVO);
            }
        }
        return tradeSkuList;
    }

    //是否全部为内购商品
    public boolean isHaveOnlyWithInGood(List<GoodSku> goodSkuBeanList){
        // A null or empty list returns true. The first SKU that fails the version and withinBuyId
        // test returns false.
        if(goodSkuBeanList != null) {
            for (GoodSku goodSkuBean : goodSkuBeanList) {
                if(BBCUtil.isBigVer121(this) && goodSkuBean.getWithinBuyId() > 0){
                    continue;
                }else {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public void refreshNet() {
        // Requests settlement again with the held address and user but an empty coupon id, then
        // reloads the banner.
        super.refreshNet();
        showWaitDialog();
        String addrId = addrBean != null ? addrBean.getId() : "";
        String userId = userAccount != null ? userAccount.getId() : "";
        presenter.reqSettlementInfo(getTradeSkuVOList(goodSkuList), addrId, userId, "");
        presenter.reqParCode();
    }

    /**
     * Builds three tax rows: the first with one title and 100.00, the next two with another title
     * and 8.02.
     */
    public List<TaxDetailBean> getTaxDetailBeanList(){
        List<TaxDetailBean> list = new ArrayList<>();
        for (int i =0; i<3; i++){
            TaxDetailBean taxDetailBean = new TaxDetailBean();
            if(i==0){
                taxDetailBean.setTaxTitle("商品税费");
                taxDetailBean.setTaxAmount(100.00);
            }else{
                taxDetailBean.setTaxTitle("运费税费");
                taxDetailBean.setTaxAmount(8.02);
            }
            list.add(taxDetailBean);
        }
        return list;
    }

    /**
     * A Handler built with no arguments binds to the looper of the thread creating the activity.
     * Message code 1 carries a tax-detail list: it is stored, and the dialog opens only when the
     * list is non-null. Other codes are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                taxDetailBeanList = (List<TaxDetailBean>) msg.obj;
                if (taxDetailBeanList != null) {
                    showTaxTip();
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement;
    }
}
