/*
 * Runs the checkout screen for a local (offline) goods order. It reads the SKU list from the
 * launching intent, asks PayPresenter for settlement data, and renders price, coupon, balance and
 * food-card deductions. It also collects the contact name, phone and remark, then creates the
 * order and routes to SMS verification, the pay-result screen or the pay-type screen. Presenter
 * results come back through update() as string keys, in a fixed chain: reqSettlementInfo leads to
 * getCouponsForBuy, and createOrder leads to reqOrderToPay and then goPaying. The deduction
 * switches, the chosen coupon and ifScoreChange are fields shared by all of these steps.
 */
package com.ellanor.sudian.go.ui.settlement;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.go.ui.team.TeamSelActivity;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.api.CouponSettleBean;
import com.ellanor.sudian.model.api.CreateOrderBean;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.RefundPost;
import com.ellanor.sudian.model.api.WarehouseBean;
import com.ellanor.sudian.model.local.PayModel;
import com.ellanor.sudian.model.local.TradeSkuVO;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.myinterface.CouponSelectI;
import com.ellanor.sudian.myinterface.SalePayI;
import com.ellanor.sudian.myinterface.TimerI;
import com.ellanor.sudian.presenter.PayPresenter;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.order.OrderListActivity;
import com.ellanor.sudian.ui.settlement.PayResultActivity;
import com.ellanor.sudian.ui.settlement.PayTypeActivity;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.ui.widget.PredicateLayout;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.dialog.CouponSelectDialog;
import com.ellanor.sudian.ui.widget.dialog.SalePayDialog;
import com.ellanor.sudian.ui.widget.dialog.TimerDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.videolab.util.GsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class LocalSettlementActivity extends BaseLangActivity<PayPresenter> {
    /**
     * Request code for both PayResultActivity and PayTypeActivity; a RESULT_OK coming back under
     * it closes this screen with RESULT_OK.
     */
    private final int REQ_PAYRESULT = 200;
    @BindView(R.id.sv_settlement)
    ScrollView sv_settlement;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.pl_tags)
    PredicateLayout plTags;
    @BindView(R.id.et_name)
    CleanableEditText etName;
    @BindView(R.id.et_phone)
    CleanableEditText etPhone;
    @BindView(R.id.et_remark)
    CleanableEditText et_remark;

    @BindView(R.id.ll_select_coupon)
    LinearLayout ll_select_coupon;
    @BindView(R.id.ll_activityprice)
    LinearLayout ll_activityprice;
    @BindView(R.id.ll_dikou)
    RelativeLayout ll_dikou;
    @BindView(R.id.ll_fanka_dikou)
    RelativeLayout ll_fanka_dikou;

    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.tv_sum_price)
    TextView tv_sum_price;
    @BindView(R.id.tv_bottom_price_tip)
    TextView tvBottomPriceTip;
    @BindView(R.id.tv_activityprice)
    TextView tv_activityprice;
    @BindView(R.id.tv_crash_value)
    TextView tv_crash_value;
    @BindView(R.id.tv_fanka_crash_value)
    TextView tv_fanka_crash_value;
    @BindView(R.id.tv_carsh_tip)
    TextView tv_carsh_tip;
    @BindView(R.id.tv_fanka_carsh_tip)
    TextView tv_fanka_carsh_tip;
    @BindView(R.id.tv_sum_price_tip)
    TextView tvSumPriceTip;
    @BindView(R.id.iv_coupon_arrow)
    ImageView iv_coupon_arrow;
    @BindView(R.id.tv_bottom_caretip)
    TextView tv_bottom_caretip;
    @BindView(R.id.sw_dikou)
    Switch sw_dikou;
    @BindView(R.id.sw_fanka_dikou)
    Switch sw_fanka_dikou;
    @BindView(R.id.ll_jifen)
    LinearLayout ll_jifen;
    @BindView(R.id.tv_score)
    TextView tv_score;

    //积分商品
    @BindView(R.id.ll_score_price)
    LinearLayout ll_score_price;
    @BindView(R.id.tv_sale_jifen)
    TextView tv_sale_jifen;
    @BindView(R.id.tv_sale_price)
    TextView tv_sale_price;
    @BindView(R.id.ll_return_money)
    LinearLayout ll_return_money;
    @BindView(R.id.tv_return_money)
    TextView tv_return_money;
    @BindView(R.id.tv_price_left)
    TextView tv_price_left;
    @BindView(R.id.tv_price_right)
    TextView tv_price_right;
    private CouponSelectDialog couponSelectDialog;

    /**
     * Filled only from the getCouponsForBuy response; while both lists are null or empty, tapping
     * the coupon row does nothing.
     */
    private List<Coupon> keyongList;
    private List<Coupon> bukeyongList;
    /**
     * Current coupon: it is passed to createOrder, and its id is sent with each settlement
     * re-request so the server prices the order with it.
     */
    private Coupon useCoupon;

    /**
     * Raw SKUs from the intent extra skuList; they are converted again by getTradeSkuVOList for
     * every presenter request instead of being cached.
     */
    private List<GoodSku> goodSkuList;
    private boolean ifNewUserGoodsAdd;//是否是新人专享商品
    /**
     * Starts from the intent extra but is overwritten by model.isScoreGoods() on every settlement
     * response, so the server decides the final value; when true the coupon row is hidden and
     * prices show as score.
     */
    private boolean ifScoreChange;

    /**
     * Shared by the choose-leader prompt and the purchase-warning prompt; a later settlement
     * response that no longer needs a leader cancels whatever this holds.
     */
    private ConfirmDialog dialog;

    /**
     * Created on the first order that needs SMS checking, then only re-shown; the sendSafeCode
     * response starts its countdown.
     */
    private SalePayDialog salePayDialog;

    /**
     * The two flags are kept mutually exclusive by the switch listeners, written by refreshDikou,
     * and sent as-is to createOrder.
     */
    private boolean ifUseSystemCash;//是否使用储值金额
    private boolean ifUseFoodCard;//是否使用饭卡金额

    @Override
    public void initView() {
        initTitleBar("订单支付");
        initLoading();
        // 余额抵扣
        sw_dikou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean ifUseSystemCashP) {
                // Turning balance on unchecks the food-card switch, and setChecked fires that
                // switch's listener only if its state really changes. That listener then calls
                // refreshDikou with the old ifUseSystemCash, and this listener's own call runs
                // afterwards with (true, false), so the final state is correct.
                if (ifUseSystemCashP) {
                    ifUseFoodCard = false;
                    sw_fanka_dikou.setChecked(false);
                }
                // The model is null until the first settlement response arrives, so toggling a
                // switch before then only changes the switch.
                if (null != presenter.model) {
                    refreshDikou(presenter.model, ifUseSystemCashP, ifUseFoodCard);
                }
            }
        });

        // 饭卡抵扣
        sw_fanka_dikou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean ifUseFoodCardP) {
                // Mirror of the balance listener; the nested refresh from sw_dikou's listener is
                // likewise followed by this call with (false, true).
                if (ifUseFoodCardP) {
                    //饭卡抵扣 和余额抵扣只能选择其中一种方式，所以不可同时选择
                    ifUseSystemCash = false;
                    sw_dikou.setChecked(false);
                }
                if (null != presenter.model) {
                    refreshDikou(presenter.model, ifUseSystemCash, ifUseFoodCardP);
                }
            }
        });

        // Submit stays grey and disabled until changeButtonState sees a valid phone and a
        // non-empty name; the watchers below run it on every edit.
        tvSubmit.setEnabled(false);
        tvSubmit.setBackgroundResource(R.color.colorGreyMain);
        etName.addTextChangedListener(changeTextListener);
        etPhone.addTextChangedListener(changeTextListener);
    }

    @Override
    public void initPresenter() {
        this.presenter = new PayPresenter(this, PayModel.class);
    }

    @Override
    public void initData() {
        Intent data = getIntent();
        if (null != data) {
            // Unchecked cast of the serializable extra; if it is missing, the list stays null and
            // getTradeSkuVOList sends an empty SKU list.
            goodSkuList = (List<GoodSku>) data.getSerializableExtra("skuList");
            ifNewUserGoodsAdd = data.getBooleanExtra("ifNewUserGoodsAdd", false);
            ifScoreChange = data.getBooleanExtra("ifScoreChange", false);
        }
        // Both flags are static fields on other screens; setting both covers either entry point,
        // and whichever screen is resumed reads its own flag.
        if (ifNewUserGoodsAdd) {
            //如果是新人专享商品，那么从详情或者活动页进入支付流程后，返回到活动领取页的时候需要刷新商品状态。
            //但是不知道之前是从哪一页进入的支付，可能是从商品详情
            ProductInfoActivity.REQ_NEWGIFT_NEETREFRESH = true;
            //或者从活动页进入
            WebViewActivity.REQ_NEETREFRESH = true;
        }
        showWaitDialog();
        // The empty last argument means no coupon chosen; the reply arrives in update() under the
        // key reqSettlementInfo.
        presenter.reqSettlementInfo(getTradeSkuVOList(goodSkuList), "", "", "");
    }

    @Override
    public void update(Observable observable, Object data) {
        // The presenter notifies with a plain string naming the finished request, and each branch
        // reads its result from presenter.model.
        if ("reqSettlementInfo".equals(data)) {
            PayModel model = presenter.model;

            // Set before refreshView, because refreshView and refreshCoupon read it to choose
            // between score and cash display and to hide the coupon row.
            this.ifScoreChange = model.isScoreGoods();
            refreshView(model);
            // Coupon lists are fetched again after every settlement response, including the ones
            // triggered by a coupon change or a leader selection.
            presenter.getCouponsForBuy(getTradeSkuVOList(goodSkuList));
            iv_coupon_arrow.setVisibility(View.VISIBLE);

            if (!BBCUtil.isEmpty(model.getTradePrompt())) {
                tv_bottom_caretip.setVisibility(View.VISIBLE);
                tv_bottom_caretip.setText(model.getTradePrompt());
            } else {
                tv_bottom_caretip.setVisibility(View.GONE);
            }

            // The score row appears only for a positive score; for zero or a negative value it is
            // hidden.
            if (model.getScore() > 0) {
                ll_jifen.setVisibility(View.VISIBLE);
                tv_score.setText(model.getScore() + "");
            } else {
                ll_jifen.setVisibility(View.GONE);
            }

            // Runs refreshDikou with the current switch flags, so a user's deduction choice
            // survives a settlement refresh.
            refreshAmount(model);
            // A non-leader user whose order needs a leader must choose one. OK opens
            // TeamSelActivity with request code 111, whose RESULT_OK re-requests settlement, and
            // Cancel leaves the screen.
            if (!BBCUtil.isGroupLeader() && model.isIfNeedChooseLeader()) {
                //需要选择邻里长 而且用户身份不是邻里长  则展示弹框去选择邻里长界面
                dialog = new ConfirmDialog(this, "您还没有选择邻里长请先选择邻里长后再下单", "确定", "取消", true, new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        //去选择邻里长
                        Intent leaderIntent = new Intent(LocalSettlementActivity.this, TeamSelActivity.class);
                        ActivityUtil.getInstance().startResult(LocalSettlementActivity.this, leaderIntent, 111);
                    }

                    @Override
                    public void executeCancel() {
                        goBack();
                    }
                });
            } else {
                // This is reached when a leader is no longer needed, for example after returning
                // from TeamSelActivity, so the earlier prompt is dismissed.
                if (dialog != null) {
                    dialog.cancelDialog();
                }
            }
            // Delayed by 100 ms so the scroll runs after the views changed above have been laid
            // out; refreshView's smoothScrollTo alone can run before that.
            sv_settlement.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sv_settlement.scrollTo(0, 0);
                }
            }, 100);
        } else if ("countCouponsForBuy".equals(data)) {
            // Re-applies the coupon already held, so its discount label is redrawn after the count
            // request.
            refreshCoupon(useCoupon);
        } else if ("getCouponsForBuy".equals(data)) {
            CouponSettleBean model = presenter.model.getCouponSettleBean();
            if (model != null) {
                keyongList = model.getCanUse();
                bukeyongList = model.getCanNotUse();
            }
        } else if ("createOrder".equals(data)) {
            // Marks the web page and two home-data indexes for refresh, because a new order
            // changes what they show.
            WebViewActivity.needRefersh = true;
            //通知首页刷新数据
            SDJumpUtil.refreshHomeDataIndex(3);
            SDJumpUtil.refreshHomeDataIndex(2);
            //创建订单成功
            CreateOrderBean createOrderBean = presenter.model.getCreateOrderBean();
            if (null == createOrderBean) {
                return;
            }
            // When the server asks for a wait, payment starts only after the countdown ends. With
            // showTimer false or waitSecond of 0 or less, it starts at once.
            if (createOrderBean.isShowTimer() && createOrderBean.getWaitSecond() > 0) {
                //弹框倒计时 倒计时结束去支付
                new TimerDialog(this, createOrderBean.getWaitSecond(), new TimerI() {
                    @Override
                    public void timeOver() {
                        // The pay request is posted to the UI thread, because its response updates
                        // views through update().
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                presenter.reqOrderToPay(createOrderBean.getTradeNo());
                            }
                        });
                    }
                });
            } else {
                presenter.reqOrderToPay(createOrderBean.getTradeNo());
            }
        } else if ("sendSafeCode".equals(data)) {
            // A code was sent; the countdown in the SMS dialog starts only if that dialog exists.
            if (null != salePayDialog) {
                salePayDialog.startDownTime();
            }
        } else if ("checkSmsForCachOrder".equals(data)) {
            CreateOrderBean createOrderBean = presenter.model.getCreateOrderBean();
            if (null == createOrderBean) {
                return;
            }
            // The pay-result screen reads the trade number from this static field instead of an
            // intent extra.
            SuDianApp.PAY_RESULT_TRADE_NO = createOrderBean.getTradeNo();
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("ifScoreChange", ifScoreChange);
            ActivityUtil.getInstance().startResult(this, intent, REQ_PAYRESULT);
        } else if ("reqOrderToPay".equals(data)) {
            CreateOrderBean createOrderBean = presenter.model.getCreateOrderBean();
            if (null == createOrderBean) {
                return;
            }
            goPaying(createOrderBean);
        }
    }

    @OnClick({R.id.tv_submit, R.id.ll_select_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Rapid repeat taps on submit are rejected with a toast, so the same order is not
                // created twice.
                if (ButtonUtil.isFastDoubleClick(R.id.tv_submit)) {
                    ToastUtil.show(this, R.string.tip_btn_fast);
                    return;
                }

                // Submitting before the settlement data has loaded does nothing.
                if (presenter == null || presenter.model == null) {
                    return;
                }

                //点击支付时如果有警告提示，先让用户确认
                String warningCheck = presenter.model.getWarningCheck();
                // A non-empty server warning needs explicit confirmation. Confirming places the
                // order; cancelling leaves the whole screen, not just the dialog.
                if (!BBCUtil.isEmpty(warningCheck)) {
                    //提示弹框  用户二次确认
                    dialog = new ConfirmDialog(this, warningCheck,
                            "确定购买", "取消", true, new ConfirmOKI() {
                        @Override
                        public void executeOk() {
                            //点击确定直接下单
                            realGoPay(null);
                        }

                        @Override
                        public void executeCancel() {
                            goBack();
                        }
                    });
                    return;
                }
                realGoPay(null);
                break;
            case R.id.ll_select_coupon:
                //先弹出窗口  再返回结果
                if ((keyongList == null || keyongList.size() == 0)
                        && (bukeyongList == null || bukeyongList.size() == 0)) {
                    return;
                }
                if (couponSelectDialog == null) {
                    // The dialog is built once, with the lists current at the first tap; later
                    // taps re-show the same instance.
                    couponSelectDialog = new CouponSelectDialog(this, keyongList, bukeyongList, new CouponSelectI() {
                        @Override
                        public void selectCoupon(Coupon coupon) {
                            // refreshCoupon stores the choice first so the id sent next reflects
                            // it. A null choice clears useCoupon and sends an empty id, but score
                            // goods leave useCoupon unchanged.
                            refreshCoupon(coupon);
                            //修改优惠券  重新获取结算信息
                            String memberCouponId = useCoupon != null ? useCoupon.getId() + "" : "";
                            presenter.reqSettlementInfo(getTradeSkuVOList(goodSkuList), "", "", memberCouponId);

                        }
                    });
                } else {
                    couponSelectDialog.showDialog();
                }
                break;
        }
    }

    /**
     * Computes the amount still to pay after at most one stored-value deduction and updates both
     * deduction rows. Example: realPay 100 and balance 30 with balance on gives a deduction of 30,
     * pays 70 and hides the remainder tip. With balance 150 the deduction is capped at 100, pays 0
     * and the tip shows 50 left.
     */
    public void refreshDikou(PayModel model, boolean ifUseSystemCashP, boolean ifUseFoodCardP) {
        ifUseSystemCash = ifUseSystemCashP;
        ifUseFoodCard = ifUseFoodCardP;
        // Amount after coupons and activity reductions as priced by the server; both deductions
        // start from this value, not from each other.
        double realPayAmount = model.getRealPayAmount();//获取实付金额
        double systemAmount = 0;
        if (model.getCashAmount() != null) {
            systemAmount = model.getCashAmount();//获取储值金额
        }
        double foodCardAmount = 0;
        //饭卡余额
        if (model.getFoodCardAmount() != null) {
            foodCardAmount = model.getFoodCardAmount();
        }
        // A score-goods order already covered in full needs no balance, so the balance row is
        // hidden.
        if (ifScoreChange && realPayAmount == 0) {
            systemAmount = 0;
        }
        // Both sections below compute payAmount from realPayAmount on their own, and the food-card
        // section runs last. The result is right only while at most one switch is on, which the
        // switch listeners ensure.
        double payAmount = realPayAmount;//抵扣后需支付的金额
        if (systemAmount > 0) {//储值金额大于0
            double tempSystemAmount = systemAmount;
            if (systemAmount >= realPayAmount) {//如果储值金额大于实付金额，那么抵扣的金额就是实付金额。
                tv_crash_value.setText("可用余额抵扣¥" + BBCUtil.getDoubleFormat2(realPayAmount));
                tempSystemAmount = realPayAmount;
            } else {//小于那么抵扣储值就是全部储值
                tv_crash_value.setText("可用余额抵扣¥" + BBCUtil.getDoubleFormat2(systemAmount));
            }
            ll_dikou.setVisibility(View.VISIBLE);
            if (ifUseSystemCashP) {//如果用储值抵扣，就需要看剩余的钱是不是大于0
                // The deduction is already capped at realPayAmount above, so payAmount never goes
                // negative here.
                payAmount = realPayAmount - tempSystemAmount;
                if (systemAmount > tempSystemAmount) {//储值金额是否有剩余，有的话展示出来
                    tv_carsh_tip.setText("可用余额还剩" + BBCUtil.getDoubleFormat2(systemAmount - tempSystemAmount) + "元");
                    tv_carsh_tip.setVisibility(View.VISIBLE);
                } else {
                    tv_carsh_tip.setVisibility(View.GONE);
                }
            } else {
                tv_carsh_tip.setVisibility(View.GONE);
            }
        } else {
            ll_dikou.setVisibility(View.GONE);
            tv_carsh_tip.setVisibility(View.GONE);
        }
        //饭卡抵扣
        if (foodCardAmount > 0) {
            double tempFoodCardAmount = foodCardAmount;
            if (foodCardAmount >= realPayAmount) {//如果饭卡金额大于实付金额，那么抵扣的金额就是实付金额。
                tv_fanka_crash_value.setText("可用卡包抵扣¥" + BBCUtil.getDoubleFormat2(realPayAmount));
                tempFoodCardAmount = realPayAmount;
            } else {//小于那么抵扣的就是全部饭卡金额
                tv_fanka_crash_value.setText("可用卡包抵扣¥" + BBCUtil.getDoubleFormat2(foodCardAmount));
            }
            //饭卡抵扣问题:实付金额 - 饭卡金额 < 最低支付金额: 那么饭卡最大抵扣金额为 (实付金额 - 最低支付金额)
            if ((realPayAmount - tempFoodCardAmount) < model.getMinPayAmount()) {
                tempFoodCardAmount = Math.max(0, realPayAmount - model.getMinPayAmount());
                tv_fanka_crash_value.setText("可用卡包抵扣¥" + BBCUtil.getDoubleFormat2(tempFoodCardAmount));
            }
            ll_fanka_dikou.setVisibility(View.VISIBLE);
            if (ifUseFoodCardP) {//如果用饭卡金额抵扣，就需要看剩余的钱是不是大于0
                payAmount = realPayAmount - tempFoodCardAmount;
                if (foodCardAmount > tempFoodCardAmount) {
                    tv_fanka_carsh_tip.setText("可用卡包余额还剩" + BBCUtil.getDoubleFormat2(foodCardAmount - tempFoodCardAmount) + "元");
                    tv_fanka_carsh_tip.setVisibility(View.VISIBLE);
                } else {
                    tv_fanka_carsh_tip.setVisibility(View.GONE);
                }
            } else {
                tv_fanka_carsh_tip.setVisibility(View.GONE);
            }
        } else {
            ll_fanka_dikou.setVisibility(View.GONE);
            tv_fanka_carsh_tip.setVisibility(View.GONE);
        }

        // Rounded before formatting so the label matches the two-decimal amount shown elsewhere.
        tv_sum_price.setText("¥" + BBCUtil.getDoubleFormat(BBCUtil.getDoubleRoundOf(payAmount)));

        // Score goods show the score total, plus a "+¥" cash part only when money is still owed,
        // in place of the plain price.
        if (ifScoreChange) {
            tv_sale_jifen.setText(model.getSumScore() + "");
            if (payAmount > 0) {
                tv_sale_price.setVisibility(View.VISIBLE);
                tv_sale_price.setText("+¥" + BBCUtil.getDoubleFormat2(BBCUtil.getDoubleRoundOf(payAmount)));
            } else {
                tv_sale_price.setVisibility(View.GONE);
            }
            ll_score_price.setVisibility(View.VISIBLE);
            tv_sum_price.setVisibility(View.GONE);
        } else {
            ll_score_price.setVisibility(View.GONE);
            tv_sum_price.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the order lines for every presenter request; a null list yields an empty list, not
     * null.
     */
    public List<TradeSkuVO> getTradeSkuVOList(List<GoodSku> list) {
        List<TradeSkuVO> tradeSkuList = new ArrayList<TradeSkuVO>();
        //转换为下单商品列表
        if (null != list) {
            TradeSkuVO tradeSkuVO;
            for (GoodSku goodsku : list) {
                tradeSkuVO = new TradeSkuVO();
                tradeSkuVO.setSkuId(goodsku.getSkuId() + "");
                tradeSkuVO.setVideoId(goodsku.getVideoId());
                tradeSkuVO.setNum(goodsku.getNum());
                // Every line gets the same new-user flag, taken from the intent.
                tradeSkuVO.setIfNewUserGoodsAdd(ifNewUserGoodsAdd);
                // Cart ids and within-buy ids are sent only when positive; the within-buy id also
                // needs isBigVer121 to hold.
                if (goodsku.getCartId() > 0) {
                    tradeSkuVO.setCartId(goodsku.getCartId() + "");
                }
                if (BBCUtil.isBigVer121(this) && goodsku.getWithinBuyId() > 0) {
                    tradeSkuVO.setWithinBuyId(goodsku.getWithinBuyId());
                }
                tradeSkuList.add(tradeSkuVO);
            }
        }
        return tradeSkuList;
    }

    /**
     * Score goods hide the coupon row and return before useCoupon is touched, so no coupon is
     * recorded for them.
     */
    public void refreshCoupon(Coupon coupon) {
        if (ifScoreChange) {
            ll_select_coupon.setVisibility(View.GONE);
            return;
        }
        useCoupon = coupon;
        // A null coupon leaves the label that refreshView last wrote, such as the available count;
        // a coupon without a discount amount turns the text red but leaves the wording unchanged.
        if (useCoupon != null) {
            tv_coupon.setTextColor(getResources().getColor(R.color.colorRedMain));
            if (useCoupon.getDiscountAmount() != null)
                tv_coupon.setText("-¥" + useCoupon.getDiscountAmount());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored here, but they still reach the base class
        // below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_PAYRESULT:
                    //支付成功 ，直接退出当前界面
                    ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
                    break;
                case 880:
                    //获取Tag
                    if (data != null) {
                        String tag = data.getStringExtra("tag");
                        // Passes the returned tag to the model so that its observers can react.
                        presenter.model.notifyData(tag);
                    }
                    break;
                case 111:
                    //重新 获取邻里长 刷新订单
                    presenter.reqSettlementInfo(getTradeSkuVOList(goodSkuList), "", "",
                            useCoupon != null ? useCoupon.getDataId()+"" : "");
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void realGoPay(Map<String, Object> saleMap) {
        // The submit button is disabled without a name, so this silent return only guards the
        // warning-dialog path.
        if (BBCUtil.isEmpty(etName.getText().toString().trim())) {
            //未填写姓名
            return;
        }
        String remarkStr = et_remark.getText().toString().trim();
        showWaitDialog();
        //线下商品支付
        List<String> remarkList = new ArrayList<>();
        remarkList.add(remarkStr);
        // The first argument 2 is the offline goods order type, the same value passed to
        // PayTypeActivity as orderType. The result arrives in update() under the key createOrder.
        presenter.createOrder(2, useCoupon, ifUseSystemCash, ifUseFoodCard, getTradeSkuVOList(goodSkuList),
                "", "",
                etName.getText().toString().trim(), etPhone.getText().toString().trim(),
                GsonUtil.getInstance().toJson(remarkList), null);
    }

    /**
     * 准备去支付的时候
     *
     * @param createOrderBean
     */
    public void goPaying(final CreateOrderBean createOrderBean) {
        if (createOrderBean.getIfCheckSms() == 1) {
            //需要短信验证，弹出验证码弹框
            if (salePayDialog == null) {
                salePayDialog = new SalePayDialog(this, createOrderBean.getMobile(), new SalePayI() {
                    @Override
                    public void sendCode() {
                        // Separate double-click ids keep the send-code and commit buttons
                        // throttled independently of submit.
                        if (ButtonUtil.isFastDoubleClick(R.id.tv_certain)) {
                            ToastUtil.show(LocalSettlementActivity.this, R.string.tip_btn_fast);
                            return;
                        }
                        showWaitDialog();
                        presenter.sendSafeCode(createOrderBean.getTradeNo());
                    }

                    @Override
                    public void commit(String code) {
                        if (ButtonUtil.isFastDoubleClick(R.id.tv_certain2)) {
                            ToastUtil.show(LocalSettlementActivity.this, R.string.tip_btn_fast);
                            return;
                        }
                        showWaitDialog();
                        // A successful check arrives as checkSmsForCachOrder in update(), which
                        // opens the pay-result screen.
                        presenter.checkSmsForCachOrder(code, createOrderBean.getTradeNo());
                    }

                    @Override
                    public void clickClose() {
                        // Closing the code dialog leaves the order in place, opens the order list
                        // with flag 0 and type 2, and finishes this screen.
                        Intent intent = new Intent(LocalSettlementActivity.this, OrderListActivity.class);
                        intent.putExtra("flag", 0);
                        intent.putExtra("type", 2);
                        ActivityUtil.getInstance().start(LocalSettlementActivity.this, intent);
                        ActivityUtil.getInstance().exit(LocalSettlementActivity.this);
                    }
                });
            } else {
                salePayDialog.showDialog();
            }
        } else if (createOrderBean.getIfCheckSms() == 3) {
            //支付场景3：全额抵扣 直接去支付结果界面
            SuDianApp.PAY_RESULT_TRADE_NO = createOrderBean.getTradeNo();
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("ifScoreChange", ifScoreChange);
            ActivityUtil.getInstance().startResult(this, intent, REQ_PAYRESULT);
        } else {
            //支付金额大于0 去选择支付方式
            if (createOrderBean.getAmount() > 0d) {
                //弹出支付界面
                Intent intent = new Intent(this, PayTypeActivity.class);
                intent.putExtra("realPayAmount", BBCUtil.getDoubleFormat2(createOrderBean.getAmount()));
                intent.putExtra("tradeNo", createOrderBean.getTradeNo());
                intent.putExtra("payCountDown", createOrderBean.getPayCountDown());
                intent.putExtra("orderType", 2);//线下商品
                ActivityUtil.getInstance().startResult(this, intent, REQ_PAYRESULT);
            }
        }
    }

    /**
     * Fills the product card, contact fields and return-cash row from the first warehouse and its
     * first SKU only; any further SKUs are not shown.
     */
    public void refreshView(PayModel model) {
        int couponNum = presenter.model.getCouponNum();
        if (couponNum > 0) {
            tv_coupon.setTextColor(getResources().getColor(R.color.colorBlackText));
            tv_coupon.setText(couponNum + "张可用");
        } else {
            tv_coupon.setTextColor(getResources().getColor(R.color.colorBlackText2));
            tv_coupon.setText("暂无可用");
        }
        // Run after the count label, so a coupon the server already applied replaces "N张可用" with
        // its discount.
        refreshCoupon(model.getCouponInfo());

        if (presenter.model.getSkuList() != null && presenter.model.getSkuList().size() > 0) {
            WarehouseBean warehouseBean = presenter.model.getSkuList().get(0);

            RefundPost linkDTO = warehouseBean.getLocalMerchantLinkDTO();
            if (linkDTO != null) {
                if (!BBCUtil.isEmpty(linkDTO.getName())) {
                    // An empty stored name leaves whatever the user typed. The phone is set even
                    // when empty, and both setText calls fire the watcher, which updates the
                    // submit button.
                    etName.setText(linkDTO.getName());
                }
                etPhone.setText(linkDTO.getPhone());
                et_remark.requestFocus();
            }

            if (warehouseBean.getSkuDetails() != null && warehouseBean.getSkuDetails().size() > 0) {
                GoodSku goodSku = warehouseBean.getSkuDetails().get(0);
                ImageLoadUtils.doLoadImageRound(ivProductImg, goodSku.getImgUrl(),
                        getResources().getDimension(R.dimen.dp7), R.drawable.bg_rect_grey_7dp2);
                tv_sum.setText("x" + goodSku.getNum());
                tvProductPrice.setText(BBCUtil.getDoubleFormat(BBCUtil.getDoubleRoundOf(goodSku.getAppPrice())));
                tvProductName.setText(goodSku.getGoodsName());
                tvUnit.setText(goodSku.getSkuName());

                if (!BBCUtil.isEmpty(goodSku.getTagNames())) {
                    // Tags come as a comma-separated string, so a value with two comma-separated
                    // names adds two tags.
                    String[] tags = goodSku.getTagNames().split(",");
                    if (tags.length > 0) {
                        BBCUtil.addGoodTagFromList(this, plTags, Arrays.asList(tags));
                    }
                }
                // For score goods the price just set is replaced by the exchange score, and the
                // unit label moves from the left to the right of the number.
                if (ifScoreChange) {
                    tvProductPrice.setText(goodSku.getExchangeScore() + "");
                    tv_price_left.setVisibility(View.GONE);
                    tv_price_right.setVisibility(View.VISIBLE);
                } else {
                    tv_price_left.setVisibility(View.VISIBLE);
                    tv_price_right.setVisibility(View.GONE);
                }
            }
        }

        if (model.getReturnCashAmount() > 0) {
            ll_return_money.setVisibility(View.VISIBLE);
            tv_return_money.setText("¥" + model.getReturnCashAmount());
        } else {
            ll_return_money.setVisibility(View.GONE);
        }
        sv_settlement.smoothScrollTo(0, 0);//滚动到顶部
    }

    /**
     * Called after each settlement response; a null model is ignored.
     */
    public void refreshAmount(PayModel model) {
        if (model == null) {
            return;
        }
        if (model.getActivityReduce() > 0) {
            ll_activityprice.setVisibility(View.VISIBLE);
            tv_activityprice.setText("-¥" + model.getActivityReduce());
        } else {
            ll_activityprice.setVisibility(View.GONE);
        }
        // Passes the current field flags, not the switch widgets, so the last user choice is
        // reused.
        refreshDikou(model, ifUseSystemCash, ifUseFoodCard);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_settlement;
    }

    /**
     * Spaces are removed before the phone check, so a number typed with spaces between digit
     * groups still counts as valid.
     */
    private void changeButtonState() {
        if (BaseLangUtil.isMobile(etPhone.getText().toString().replace(" ", "").trim())
                && !BBCUtil.isEmpty(etName.getText().toString().trim())) {
            tvSubmit.setBackgroundResource(R.color.colorRedMain);
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setBackgroundResource(R.color.colorGreyMain);
            tvSubmit.setEnabled(false);
        }
    }

    /**
     * Attached only to the name and phone fields, so editing the remark never changes the submit
     * button state.
     */
    private TextWatcher changeTextListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            changeButtonState();
        }
    };
}
