/*
 * Runs checkout for one gift goods. initData asks PayPresenter for the top notice and the gift
 * settlement. Each "getForGift" reply in update() sets which rows are needed (customs ID, SIM
 * number, agreement), rebuilds the goods list and shows the amounts. Picking an address or ID in
 * screens opened for a result asks for the settlement again with the new ids, while picking a
 * number only updates its label. goPay checks the needed choices and places the order; its reply
 * opens the pay screen, or the gift result screen when nothing is left to pay, and a RESULT_OK
 * from either closes this screen.
 */
package com.ellanor.sudian.ui.settlement;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.ellanor.sudian.model.api.AddrBean;
import com.ellanor.sudian.model.api.CreateOrderBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.PhoneLTBean;
import com.ellanor.sudian.model.api.TopNotifyBean;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.model.api.WarehouseBean;
import com.ellanor.sudian.model.local.PayModel;
import com.ellanor.sudian.presenter.PayPresenter;
import com.ellanor.sudian.ui.mine.AddrListActivity;
import com.ellanor.sudian.ui.mine.AuthListActivity;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.ui.widget.OrderContent;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.dialog.TaxListDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 礼包结算: checkout of one gift goods (extras "goodsId", "skuId"): address, customs ID when the
 * goods needs it, a new number for SIM goods, balance deduction and a remark, then the gift order
 * is placed and paid.
 */
public class GiftSettlementActivity extends BaseLangActivity<PayPresenter> {

    @BindView(R.id.lv_list)
    ListView lv_list;
    @BindView(R.id.sv_settlement)
    ScrollView sv_settlement;
    @BindView(R.id.iv_topnotify)
    ImageView iv_topnotify;
    @BindView(R.id.tv_add_address)
    TextView tv_add_address;
    @BindView(R.id.ll_address_info)
    LinearLayout ll_address_info;
    @BindView(R.id.tv_name_phone)
    TextView tv_name_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_auth)
    LinearLayout ll_auth;
    @BindView(R.id.tv_auth)
    TextView tv_auth;
    @BindView(R.id.tv_goodprice)
    TextView tv_goodprice;
    @BindView(R.id.tv_taxprice)
    TextView tv_taxprice;
    @BindView(R.id.tv_showprice)
    TextView tv_showprice;
    @BindView(R.id.tv_crash_value)
    TextView tv_crash_value;
    @BindView(R.id.ll_dikou)
    RelativeLayout ll_dikou;
    @BindView(R.id.tv_carsh_tip)
    TextView tv_carsh_tip;
    @BindView(R.id.tv_sum_price)
    TextView tv_sum_price;
    @BindView(R.id.sw_dikou)
    Switch sw_dikou;
    @BindView(R.id.et_remark)
    CleanableEditText et_remark;
    @BindView(R.id.tv_bottom_caretip)
    TextView tv_bottom_caretip;
    @BindView(R.id.ll_choice_phone)
    LinearLayout ll_choice_phone;
    @BindView(R.id.tv_choice_phone)
    TextView tv_choice_phone;
    @BindView(R.id.tv_postprice)
    TextView tv_postprice;
    @BindView(R.id.iv_tax_help)
    ImageView iv_tax_help;
    @BindView(R.id.ll_buy_tip)
    LinearLayout ll_buy_tip;
    @BindView(R.id.ll_jifen)
    LinearLayout ll_jifen;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.view_top_line)
    View view_top_line;
    @BindView(R.id.view_line_split)
    View view_line_split;

    /**
     * Request codes that onActivityResult uses to tell the returning screens apart; both pay
     * routes share REQ_PAYRESULT.
     */
    private final int REQ_SELECTADDR = 100;
    private final int REQ_SELECTAUTH = 101;
    private final int REQ_PAYRESULT = 200;
    private final int REQ_SELECTPHONENUM = 300;

    private String goodsId;
    private String skuId;
    private AddrBean addrBean;
    private UserAccount userAccount;
    private PhoneLTBean phoneLTBean;
    private TopNotifyBean topNotifyBean;
    /**
     * Set from each getForGift reply; goPay demands an ID or a new number only while these are
     * true.
     */
    private boolean ifNeedCardId;
    private boolean ifLiantongCard;
    /**
     * Follows the deduction switch and is sent with the order.
     */
    private boolean ifUseSystemCash;
    private SettlementListAdapter adapter;
    private TaxListDialog taxTipDialog;
    private ConfirmDialog postTipDialog;
    /**
     * Only handed on to the bottom rows of the goods list.
     */
    private Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_settlement;
    }

    @Override
    public void initView() {
        initTitleBar(true, "确认订单");
        initLoading();
        // The top notice stays hidden until reqParCode returns one marked to show with a picture.
        iv_topnotify.setVisibility(View.GONE);
        sw_dikou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling only changes the label; the amount shown still comes from the last
                // settlement reply.
                ifUseSystemCash = isChecked;
                refreshSum();
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new PayPresenter(this, PayModel.class);
    }

    @Override
    public void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        skuId = getIntent().getStringExtra("skuId");
        // Both requests are sent together under one wait dialog.
        showWaitDialog();
        presenter.reqParCode();
        reqGiftInfo();
    }

    private void reqGiftInfo() {
        // Sends the held address and ID ids, or null for each not chosen yet, as on the first
        // call.
        presenter.getForGift(goodsId, skuId, addrBean != null ? addrBean.getId() : null,
                userAccount != null ? userAccount.getId() : null);
    }

    @Override
    public void update(Observable o, Object arg) {
        PayModel model = presenter.model;
        if ("reqParCode".equals(arg)) {
            topNotifyBean = model.getTopNotifyBean();
            if (topNotifyBean != null && topNotifyBean.isIfShow() && !BBCUtil.isEmpty(topNotifyBean.getPicUrl())) {
                ImageLoadUtils.doLoadImageUrl(iv_topnotify, topNotifyBean.getPicUrl());
                iv_topnotify.setVisibility(View.VISIBLE);
            }
        } else if ("getForGift".equals(arg)) {
            // The reply's address replaces the held one, so the address shown and later sent is
            // the one the server returned.
            refreshAddr(model.getUserAddr());
            ifNeedCardId = model.isIfNeedCardId();
            ll_auth.setVisibility(ifNeedCardId ? View.VISIBLE : View.GONE);
            // Likewise the reply's ID record replaces the held account.
            refreshAuth(model.getUserIdcard());
            ifLiantongCard = model.isIfLiantongCard();
            ll_choice_phone.setVisibility(ifLiantongCard ? View.VISIBLE : View.GONE);
            ll_buy_tip.setVisibility(model.isIfNeedShowServiceAgreement() ? View.VISIBLE : View.GONE);
            // The adapter is built on the first reply and later given the new rows.
            if (adapter == null) {
                adapter = new SettlementListAdapter(this, parseSkuList(model.getSkuList()));
                lv_list.setAdapter(adapter);
            } else {
                adapter.setData(parseSkuList(model.getSkuList()));
            }
            BBCUtil.setListViewHeightBasedOnChildren(lv_list);
            // amount() shows a missing value as 0; each amount gets a ¥ prefix, and the coupon is
            // shown as a minus.
            tv_goodprice.setText("¥" + BBCUtil.getDoubleFormat2(amount(model.getSumAmount())));
            tv_taxprice.setText("¥" + BBCUtil.getDoubleFormat2(amount(model.getSumTax())));
            tv_postprice.setText("¥" + BBCUtil.getDoubleFormat2(amount(model.getSumPostage())));
            tv_showprice.setText("-¥" + BBCUtil.getDoubleFormat2(amount(model.getCouponAmount())));
            if (model.isCanUseCash()) {
                ll_dikou.setVisibility(View.VISIBLE);
                tv_carsh_tip.setText(model.getBalancePayMsg());
            } else {
                ll_dikou.setVisibility(View.GONE);
                // Unchecking fires the switch listener when it was on, so ifUseSystemCash is
                // cleared and the order will not ask to use the balance.
                sw_dikou.setChecked(false);
            }
            // The points row shows only for a positive score, so it hides for null or 0.
            if (amount(model.getScore()) > 0) {
                ll_jifen.setVisibility(View.VISIBLE);
                tv_jifen.setText(model.getScore() + "");
            } else {
                ll_jifen.setVisibility(View.GONE);
            }
            tv_bottom_caretip.setText(model.getTradePrompt());
            // The prompt hides when it is empty.
            tv_bottom_caretip.setVisibility(BBCUtil.isEmpty(model.getTradePrompt()) ? View.GONE : View.VISIBLE);
            refreshSum();
        } else if ("createGiftOrder".equals(arg)) {
            CreateOrderBean bean = model.getCreateOrderBean();
            if (bean == null) return;
            // A positive amount still has to be paid, so the pay screen gets the formatted amount,
            // the trade number, the countdown, the gift flag and order type 1.
            if (bean.getAmount() > 0) {
                Intent intent = new Intent(this, PayTypeActivity.class);
                intent.putExtra("realPayAmount", BBCUtil.getDoubleFormat2(bean.getAmount()));
                intent.putExtra("tradeNo", bean.getTradeNo());
                intent.putExtra("payCountDown", bean.getPayCountDown());
                intent.putExtra("isPayGift", true);
                intent.putExtra("orderType", 1);
                // Both routes return under REQ_PAYRESULT, where a RESULT_OK closes this screen.
                ActivityUtil.getInstance().startResult(this, intent, REQ_PAYRESULT);
            } else {
                // fully paid by the balance
                SuDianApp.PAY_RESULT_TRADE_NO = bean.getTradeNo();
                // The result screen gets no extras; it has the shared trade number set just
                // before.
                Intent intent = new Intent(this, PayResultGiftActivity.class);
                ActivityUtil.getInstance().startResult(this, intent, REQ_PAYRESULT);
            }
        }
    }

    /**
     * Unboxes a possibly null amount, giving 0 for null.
     */
    private static double amount(Double value) {
        return value == null ? 0 : value;
    }

    //实付：礼包结算的回答不带可抵扣的余额金额，用余额时还需支付多少由下单的回答决定
    private void refreshSum() {
        // The label reads "已选用" while deduction is on and is blank otherwise.
        tv_crash_value.setText(ifUseSystemCash ? "已选用" : "");
        tv_sum_price.setText("¥" + BBCUtil.getDoubleFormat2(amount(presenter.model.getRealPayAmount())));
    }

    /**
     * Flattens warehouses into list rows: a top row, one row per sku and a bottom row that holds
     * the remark. A warehouse with three skus gives five rows, with the third sku flagged as last;
     * one with no sku list gives just the top and bottom rows.
     */
    private List<OrderContent> parseSkuList(List<WarehouseBean> list) {
        List<OrderContent> contents = new ArrayList<>();
        if (list != null) {
            for (WarehouseBean bean : list) {
                contents.add(new SettlementTop(bean));
                if (bean.getSkuDetails() != null) {
                    for (int i = 0; i < bean.getSkuDetails().size(); i++) {
                        GoodSku sku = bean.getSkuDetails().get(i);
                        // The flag is set on the sku object itself, so it stays on the model's sku
                        // as well.
                        sku.setLast(i == bean.getSkuDetails().size() - 1);
                        contents.add(new SettlemtGoods(sku, bean));
                    }
                }
                contents.add(new SettlementBottom(bean, bean.getPostMessageDetail(), handler));
            }
        }
        return contents;
    }

    private void refreshAddr(AddrBean addr) {
        addrBean = addr;
        // With no address the add prompt shows instead of the details, and goPay refuses to
        // continue.
        if (addrBean != null) {
            tv_add_address.setVisibility(View.GONE);
            ll_address_info.setVisibility(View.VISIBLE);
            tv_name_phone.setText(addrBean.getPersonName() + "  " + addrBean.getServNum());
            tv_address.setText(addrBean.getProvince() + " " + addrBean.getCity() + " "
                    + addrBean.getArea() + " " + addrBean.getAddress());
        } else {
            tv_add_address.setVisibility(View.VISIBLE);
            ll_address_info.setVisibility(View.GONE);
        }
    }

    private void refreshAuth(UserAccount account) {
        userAccount = account;
        // With no account, the hint text in the hint colour takes its place.
        if (userAccount != null) {
            tv_auth.setText(userAccount.getRealName() + " " + userAccount.getCardNo());
            tv_auth.setTextColor(getResources().getColor(R.color.colorBlackText));
        } else {
            tv_auth.setText("请输入报关实名认证信息（仅用于海关报关）");
            tv_auth.setTextColor(getResources().getColor(R.color.colorBlackHint));
        }
    }

    @OnClick(R.id.iv_topnotify)
    public void goTopNotify() {
        // Tapping does nothing unless the notice carries a link.
        if (topNotifyBean == null || BBCUtil.isEmpty(topNotifyBean.getLinkUrl())) {
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", topNotifyBean.getLinkUrl());
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick({R.id.tv_add_address, R.id.ll_address_info})
    public void clickAddAddr() {
        Intent intent = new Intent(this, AddrListActivity.class);
        // Opens the address list in pick mode; the choice returns as the "addrBean" extra.
        intent.putExtra("selectAddr", true);
        ActivityUtil.getInstance().startResult(this, intent, REQ_SELECTADDR);
    }

    @OnClick(R.id.ll_auth)
    public void clickAuth() {
        Intent intent = new Intent(this, AuthListActivity.class);
        intent.putExtra("selectAuth", true);
        ActivityUtil.getInstance().startResult(this, intent, REQ_SELECTAUTH);
    }

    @OnClick(R.id.ll_choice_phone)
    public void goChoicePhone() {
        Intent intent = new Intent(this, RwzlActivity.class);
        intent.putExtra("isSelectPhone", true);
        // The id of the number already picked is passed along when one is held.
        if (phoneLTBean != null) {
            intent.putExtra("id", phoneLTBean.getId());
        }
        ActivityUtil.getInstance().startResult(this, intent, REQ_SELECTPHONENUM);
    }

    @OnClick(R.id.iv_tax_help)
    public void showTaxTip() {
        // Built on the first tap; later taps reuse it, loading the latest tax details before
        // showing it.
        if (taxTipDialog == null) {
            taxTipDialog = new TaxListDialog(this, "税费明细", presenter.model.getTaxDetails(),
                    "根据国家政策规定，跨境商品订单总税费以实际交易价格（包括商品售价、运费）为基础进行计算。", null);
        } else {
            taxTipDialog.updateData(presenter.model.getTaxDetails());
            taxTipDialog.showDialog();
        }
    }

    @OnClick(R.id.iv_post_help)
    public void showPostTip() {
        // Built on the first tap and only shown again on later taps.
        if (postTipDialog == null) {
            postTipDialog = new ConfirmDialog(this,
                    "新疆、西藏、内蒙古等偏远地区配送包邮商品需要加收运费，具体加收金额以提交订单页给出的金额为准",
                    "", "知道了", null);
            postTipDialog.hiddenOkBtn();
            postTipDialog.textLeft();
        } else {
            postTipDialog.showDialog();
        }
    }

    @OnClick(R.id.tv_buytip)
    public void goXYAndXF() {
        SDJumpUtil.goWhere(this, Constants.H5HOST + Constants.PAY_SERVICE_AGREEMENT);
    }

    @OnClick(R.id.tv_submit)
    public void goPay() {
        // Checks run in order: address, ID if needed, new number if needed, then a fast-repeat
        // guard. The first that fails shows a toast, and nothing is sent.
        if (addrBean == null) {
            ToastUtil.show(this, "请添加收货地址");
            return;
        }
        if (ifNeedCardId && userAccount == null) {
            ToastUtil.show(this, "请填写报关实名认证信息");
            return;
        }
        if (ifLiantongCard && phoneLTBean == null) {
            ToastUtil.show(this, "请选择新手机号码");
            return;
        }
        if (ButtonUtil.isFastDoubleClick(R.id.tv_submit)) {
            ToastUtil.show(this, R.string.tip_btn_fast);
            return;
        }
        showWaitDialog();
        // Sends the balance choice, the trimmed remark, goods and sku, the address id, and the ID
        // and number ids, or null for those not held.
        presenter.createGiftOrder(ifUseSystemCash, getRemark(), goodsId, skuId,
                addrBean.getId(), userAccount != null ? userAccount.getId() : null,
                phoneLTBean != null ? phoneLTBean.getId() : null);
    }

    //the remark is typed in the goods list's bottom row
    private String getRemark() {
        if (adapter != null) {
            // The first bottom row's remark is used; with no adapter or no bottom row, the remark
            // is empty.
            for (OrderContent content : adapter.getOrderContents()) {
                if (content instanceof SettlementBottom) {
                    return ((SettlementBottom) content).getRemark().trim();
                }
            }
        }
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK replies are handled, so a cancelled pick keeps the earlier choice.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_SELECTADDR && data != null) {
                refreshAddr((AddrBean) data.getSerializableExtra("addrBean"));
                showWaitDialog();
                // A new address or ID means a new settlement request, whose reply resets the
                // amounts and choices shown.
                reqGiftInfo();
            } else if (requestCode == REQ_SELECTAUTH && data != null) {
                refreshAuth((UserAccount) data.getSerializableExtra("userAccount"));
                showWaitDialog();
                reqGiftInfo();
            } else if (requestCode == REQ_SELECTPHONENUM && data != null) {
                phoneLTBean = (PhoneLTBean) data.getSerializableExtra("phoneLTBean");
                // A null number keeps the old label, and no new settlement is asked for.
                if (phoneLTBean != null) {
                    tv_choice_phone.setText("已选新手机号码：" + phoneLTBean.getMobile());
                    tv_choice_phone.setTextColor(getResources().getColor(R.color.colorBlackText));
                }
            } else if (requestCode == REQ_PAYRESULT) {
                // After a payment result this screen closes and passes RESULT_OK on.
                ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
