/*
 * Runs a withdrawal screen: it loads the withdrawable balance and the bound payout accounts
 * through CashPresenter, checks the typed amount and the chosen account, then asks the presenter
 * to submit the withdrawal. Each finished presenter call comes back through update(), keyed by a
 * string naming the call. That callback fills cashBean and the account-list adapter, or opens the
 * result screen. The adapter posts messages to handler: what 1 starts WeChat authorization and
 * what 2 opens the bank-card screen. Returning from those screens with RESULT_OK reloads the
 * balance, as do onResume and refreshNet, and goCommit depends on cashBean and adapter from such a
 * load.
 */
package com.ellanor.sudian.ui.cash;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.CashTypeAdapter;
import com.ellanor.sudian.model.api.CashBean;
import com.ellanor.sudian.model.api.PayTypeBean;
import com.ellanor.sudian.model.go.CashResultBean;
import com.ellanor.sudian.model.local.CashModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.CashPresenter;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.ui.widget.swipe.SwipeListView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.Constants;
import com.ellanor.sudian.util.SDJumpUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class CashActivity extends BaseLangActivity<CashPresenter> {
    /**
     * Request codes for screens started from here; onActivityResult does not look at them and
     * reloads the balance for any RESULT_OK.
     */
    public static final int REQ_BINDALI = 100;
    public static final int REQ_BINDCARD = 101;
    public static final int REQ_SUCCESS = 102;
    @BindView(R.id.lv_cashtype)
    SwipeListView lv_cashtype;//提现方式
    @BindView(R.id.tv_cash_tip)
    TextView tv_cash_tip;//"可提现金额 ¥xxxx.00元"
    @BindView(R.id.et_unionash_cash)
    CleanableEditText et_unionash_cash;
    @BindView(R.id.tv_cashtip_bottom)
    TextView tv_cashtip_bottom;//下面的提现说明
    @BindView(R.id.ll_cash_tip)
    LinearLayout ll_cash_tip;
    @BindView(R.id.tv_cash_overtip)
    TextView tv_cash_overtip;
    @BindView(R.id.tv_cash_all)
    TextView tv_cash_all;
    @BindView(R.id.ll_cash_txxy)
    LinearLayout ll_cash_txxy;
    @BindView(R.id.iv_szsm)
    ImageView iv_szsm;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    /**
     * Stays null until the first "getUserWithDrawableAmount" update, so goCommit, goAllCash and
     * the amount watcher return early before that.
     */
    private CashBean cashBean;
    /**
     * Set in goCommit and read again in update() after "withDrawByUser", to label the account type
     * and number on the result screen.
     */
    private PayTypeBean payTypeBean;
    private CashTypeAdapter adapter;
    /**
     * Starts false; clickCashTxxy flips it and enables tv_commit only while it is true.
     */
    private boolean ifAgreeXy;

    /**
     * Holds the text that was submitted, so the result screen shows the same amount even though
     * the field is cleared afterwards.
     */
    private String amount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTitleBar(true, "提现", "提现记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CashActivity.this,CashListActivity.class);
                ActivityUtil.getInstance().start(CashActivity.this, intent);
            }
        });
        et_unionash_cash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field returns at once, so clearing the input leaves the tip rows as
                // they were.
                String s = et_unionash_cash.getText().toString().trim();
                if (BBCUtil.isEmpty(s)) return;
                // A leading dot wipes the whole input rather than just the dot.
                if (editable.toString().startsWith(".")) {
                    editable.clear();
                    return;
                } else if (editable.toString().contains(".") && (editable.length() - editable.toString().indexOf(".")) > 3) {
                    // at most two decimal places
                    editable.delete(editable.length() - 1, editable.length());
                    // For "12.345" the dot is at index 2 and the length is 6, so 6 - 2 = 4 > 3 and
                    // the last digit is cut, leaving "12.34"; that edit fires this watcher again,
                    // which then checks the limit on the trimmed value.
                    return;
                } else if (cashBean == null) {
                    // Without a loaded balance there is no limit to compare against.
                    return;
                }
                // Over the balance, the normal tip row is hidden and the over-limit warning shown;
                // an amount equal to the balance counts as allowed.
                if (Double.parseDouble(s) > cashBean.getCashAmount()) {
                    ll_cash_tip.setVisibility(View.GONE);
                    tv_cash_overtip.setVisibility(View.VISIBLE);
                } else {
                    ll_cash_tip.setVisibility(View.VISIBLE);
                    tv_cash_overtip.setVisibility(View.GONE);
                }
            }
        });

        initLoading();

        tv_cash_all.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_cash_all.getPaint().setAntiAlias(true);
    }

    @Override
    public void initPresenter() {
        // The presenter owns a CashModel instance; update() later reads loaded data from
        // presenter.model.
        presenter = new CashPresenter(this, CashModel.class);
    }

    /**
     * The checkbox image and its text label toggle the same agreement state.
     */
    @OnClick({R.id.iv_szsm, R.id.tv_szsm})
    public void clickCashTxxy() {
        ifAgreeXy = !ifAgreeXy;
        if (ifAgreeXy) {
            tv_commit.setEnabled(true);
            tv_commit.setBackgroundResource(R.drawable.bg_rect_red_25dp);
            iv_szsm.setImageResource(R.mipmap.icon_small_check);
        } else {
            tv_commit.setEnabled(false);
            tv_commit.setBackgroundResource(R.drawable.bg_rect_new2_25dp);
            iv_szsm.setImageResource(R.mipmap.cart_uncheck);
        }
    }

    @OnClick(R.id.tv_cash_txxy)
    public void clickTxxy() {
        Intent intent = new Intent(this, WebViewActivity.class);
        // WebViewActivity receives the page address in the "url" extra, built from
        // Constants.H5HOST plus the agreement route.
        intent.putExtra("url", Constants.H5HOST + "/#/user/withdraw-protocol?title=21GO提现协议");
        ActivityUtil.getInstance().start(this, intent);
    }

    @OnClick(R.id.tv_commit)
    public void goCommit() {
        // Commits are ignored until the balance and account list have loaded.
        if (cashBean == null) return;
        // A negative selected position means no row is chosen.
        if (adapter == null || adapter.getSelectPosition() < 0) {
            ToastUtil.show(this, "请选择提现方式");
            return;
        }
        amount = et_unionash_cash.getText().toString().trim();
        payTypeBean = adapter.getSelectItem();
        if (payTypeBean == null) {
            ToastUtil.show(this, "请选择提现方式");
            return;
        }
        long id = payTypeBean.getId();
        // Ids of zero or below count as no usable account and get the same prompt.
        if (id <= 0) {
            ToastUtil.show(this, "请选择提现方式");
            return;
        }
        if (BBCUtil.isEmpty(amount)) {
            ToastUtil.show(this, "请输入提现金额");
            return;
        }
        double amountValue = Double.parseDouble(amount);
        // Only amounts strictly above the balance are refused, matching the watcher's warning.
        if (amountValue > cashBean.getCashAmount()) {
            ToastUtil.show(this, "金额已超过可提金额");
            return;
        }
        // card types: 0 = Alipay, 1 = WeChat, 2 = bank card
        if(payTypeBean.getCardType()==0||payTypeBean.getCardType()==1){
            // A bigAmount of zero or less means no cap; with bigAmount 5000, an amount of 6000 via
            // card type 0 or 1 shows this notice and stops, since both dialog callbacks are empty
            // and nothing is submitted.
            if(cashBean.getBigAmount()>0.0&&(amountValue>cashBean.getBigAmount())){
                new ConfirmDialog(this, "大额提现请选择银行卡", "", "确定", new ConfirmOKI() {
                    @Override
                    public void executeOk() {

                    }

                    @Override
                    public void executeCancel() {

                    }
                }).hiddenOkBtn();
                return;
            }
        }
        // Bank-card withdrawals always end at the return below; only bind status 3 can submit, and
        // only from the confirm dialog.
        if (payTypeBean.getCardType() == 2) {
            int st =payTypeBean.getBindStatus();
            if (st == 3) {
                // The bank line is added only when a bank name is known; the card number line is
                // always added.
                StringBuffer sb = new StringBuffer();
                if (!BBCUtil.isEmpty(payTypeBean.getBankName())) {
                    sb.append("该笔提现将打款至\n");
                    sb.append("银行：").append(payTypeBean.getBankName()).append("\n");
                } else {
                    sb.append("该笔提现将打款至\n");
                }
                sb.append("卡号：").append(payTypeBean.getAccountNumber());

                new ConfirmDialog(this, sb.toString(), "联系客服", "确定", new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        SDJumpUtil.goZXKF(CashActivity.this);
                    }

                    @Override
                    public void executeCancel() {
                        showWaitDialog();
                        // id is captured from goCommit, while amount is the field value, read when
                        // the button is pressed.
                        presenter.withDrawByUser(amount, id+"");
                    }
                }).showClose();
            } else {
                // For bank cards not in status 3, the server's popMsg decides the dialog; without
                // it a generic "cannot withdraw for now" notice is shown.
                if(!BBCUtil.isEmpty(cashBean.getPopMsg())){
                    if (st == 0 || st == 1) {
                        new ConfirmDialog(this, cashBean.getPopMsg(), "马上完善", "知道了", new ConfirmOKI() {
                            @Override
                            public void executeOk() {
                                // Message 2 goes to handler, which opens the bank-card screen for
                                // completing or editing the card.
                                if (handler != null) {
                                    handler.sendEmptyMessage(2);
                                }
                            }

                            @Override
                            public void executeCancel() {
                            }
                        });
                    } else if (st == 2) {
                        new ConfirmDialog(this, cashBean.getPopMsg(), "去修改", "知道了", new ConfirmOKI() {
                            @Override
                            public void executeOk() {
                                if (handler != null) {
                                    handler.sendEmptyMessage(2);
                                }
                            }

                            @Override
                            public void executeCancel() {
                            }
                        });
                    }else{
                        new ConfirmDialog(this, cashBean.getPopMsg(),"", "知道了", new ConfirmOKI() {
                            @Override
                            public void executeCancel() {

                            }
                            @Override
                            public void executeOk() {

                            }
                        }).hiddenOkBtn();
                    }
                }else{
                    new ConfirmDialog(this, "暂时无法提现，请稍后重试。","", "知道了", new ConfirmOKI() {
                        @Override
                        public void executeCancel() {

                        }
                        @Override
                        public void executeOk() {

                        }
                    }).hiddenOkBtn();
                }

            }
            // Stops bank-card commits from reaching the direct submit below; the status 3 dialog
            // submits on its own.
            return;
        }

        // Card types 0 and 1 within the cap reach this point and submit without a confirm dialog.
        showWaitDialog();
        presenter.withDrawByUser(amount, id+"");
    }

    @Override
    public void update(Observable observable, Object data) {
        // The data argument is the name of the presenter call that just finished.
        if ("getUserWithDrawableAmount".equals(data)) {
            cashBean = presenter.model.getCashBean();
            // A new adapter is built on every reload, so any selection held by the previous
            // adapter is dropped; it gets handler so rows can post messages 1 and 2.
            adapter = new CashTypeAdapter(CashActivity.this, cashBean.getBindAccRecodes(), handler);
            lv_cashtype.setAdapter(adapter);
            BaseLangUtil.setListViewHeightBasedOnChildren(lv_cashtype);
            tv_cash_tip.setText("可提现金额 ¥" + BBCUtil.getDoubleFormat2(cashBean.getCashAmount()) + "元");
            // An empty withdrawMsg keeps whatever bottom text is already shown.
            if (!BBCUtil.isEmpty(cashBean.getWithdrawMsg())) {
                tv_cashtip_bottom.setText(cashBean.getWithdrawMsg());
            }
        } else if ("bindWx".equals(data)) {//绑定微信
            // After WeChat binding, the balance and account list are reloaded so the new account
            // appears.
            showWaitDialog();
            presenter.getUserWithDrawableAmount();
        } else if ("withDrawByUser".equals(data)) {
            CashResultBean cashResultBean = presenter.model.getCashResultBean();
            if (cashResultBean == null) return;
            // A server error message shows a dialog offering customer service and skips the result
            // screen.
            if (!BBCUtil.isEmpty(cashResultBean.getErrorMessage())) {
                new ConfirmDialog(this, cashResultBean.getErrorMessage(), "联系客服", "取消", new ConfirmOKI() {
                    @Override
                    public void executeOk() {
                        SDJumpUtil.goZXKF(CashActivity.this);
                    }

                    @Override
                    public void executeCancel() {
                    }
                });
                return;
            }
            // The account label below needs the account chosen at commit time.
            if(payTypeBean==null) return;
            Intent it = new Intent(this, CashResultActivity.class);
            it.putExtra("explanMsg",cashBean.getExplanMsg());
            it.putExtra("amount", amount);
            String accountType = "";
            String account = "";
            if (payTypeBean.getCardType() == 0) {
                accountType = "支付宝";
                account = payTypeBean.getAccountNumber();
            } else if (payTypeBean.getCardType() == 1) {
                accountType = "微信";
                // WeChat entries show the account holder instead of an account number.
                account = payTypeBean.getAccounTholder();
            } else if (payTypeBean.getCardType() == 2) {
                accountType = "银行卡";
                account = payTypeBean.getAccountNumber();
            }
            it.putExtra("name", accountType);
            it.putExtra("account", account);
            // The result screen is started for a result; coming back with RESULT_OK reloads the
            // balance. Clearing the field afterwards makes the watcher return early on the empty
            // text.
            ActivityUtil.getInstance().startResult(this, it, REQ_SUCCESS);
            et_unionash_cash.setText("");
        }
    }

    @OnClick(R.id.tv_cash_all)
    public void goAllCash() {
        if (cashBean == null) return;
        // Setting the text fires the amount watcher, which shows the normal tip because the value
        // equals the balance.
        et_unionash_cash.setText(BBCUtil.getDoubleFormat2(cashBean.getCashAmount()));
    }

    /**
     * Returns the first bank-card entry that has a non-empty real account number, or "" when there
     * is no balance, no list or no such entry.
     */
    public String getBankCard() {
        String bc = "";
        if (cashBean == null) return bc;
        List<PayTypeBean> list = cashBean.getBindAccRecodes();
        if (list == null || list.size() <= 0) return bc;
        for (PayTypeBean pt : list) {
            if (pt.getCardType() == 2) {
                if (!BBCUtil.isEmpty(pt.getAccountNumberReal())) {
                    bc = pt.getAccountNumberReal();
                    break;
                }
            }
        }
        return bc;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code with RESULT_OK triggers a reload; other results only reach the
        // superclass.
        if (resultCode == RESULT_OK) {
            showWaitDialog();
            presenter.getUserWithDrawableAmount();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the messages posted by the account adapter and the bank-card dialogs: 1 for WeChat
     * binding, 2 for the bank-card screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://微信
                    if (BBCUtil.isWXAppInstalledAndSupported(CashActivity.this)) {
                        ToastUtil.show(CashActivity.this, "授权绑定中，请稍候...");
                        // An existing authorization is removed first; umAuthListener2 then
                        // requests platform info again, so bindWx always receives data from a new
                        // authorization.
                        if (UMShareAPI.get(CashActivity.this).isAuthorize(CashActivity.this, SHARE_MEDIA.WEIXIN)) {
                            UMShareAPI.get(CashActivity.this).deleteOauth(CashActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener2);
                        } else {
                            UMShareAPI.get(CashActivity.this).getPlatformInfo(CashActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                        }
                    } else {
                        ToastUtil.show(CashActivity.this, "未检测到微信客户端，请安装");
                    }
                    break;
                case 2://修改银行卡
                    Intent intent = new Intent(CashActivity.this, BankNewActivity.class);
                    intent.putExtra("accountNumberReal", getBankCard());
                    // The bank-card screen gets the real card number plus the update flag,
                    // message, name and ID number from the loaded cashBean.
                    intent.putExtra("isUpdate", cashBean.isUpdate());

                    intent.putExtra("popCashMsg", cashBean.getPopCashMsg());
                    intent.putExtra("realName", cashBean.getRealName());
                    intent.putExtra("cardNo", cashBean.getCardNo());

                    ActivityUtil.getInstance().startResult(CashActivity.this, intent, REQ_BINDCARD);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The authorization data map goes to the presenter, whose "bindWx" update then reloads
            // the account list.
            showWaitDialog();
            presenter.bindWx(data);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.show(getApplicationContext(), "授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.show(getApplicationContext(), "授权取消");
        }
    };

    @Override
    public void refreshNet() {
        super.refreshNet();
        showWaitDialog();
        presenter.getUserWithDrawableAmount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showWaitDialog();
        // Reloads on every resume, including the first show, which is why initData has nothing to
        // load.
        presenter.getUserWithDrawableAmount();
    }

    // re-authorizes WeChat after the previous authorization was removed
    private UMAuthListener umAuthListener2 = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Starts the same platform-info request as a first-time binding, handled by
            // umAuthListener; errors and cancels here are ignored without a toast.
            UMShareAPI.get(CashActivity.this).getPlatformInfo(CashActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };


    /**
     * Builds three fixed entries for card types 0, 1 and 2, all enabled; only the type 0 entry
     * gets bind status 1.
     */
    private List<PayTypeBean> getPayTypeList() {
        List<PayTypeBean> list = new ArrayList<>();
        PayTypeBean pt = new PayTypeBean();
        pt.setCardType(0);
        pt.setEnabled(true);
        pt.setBindStatus(1);
        list.add(pt);

        pt = new PayTypeBean();
        pt.setCardType(1);
        pt.setEnabled(true);
        list.add(pt);

        pt = new PayTypeBean();
        pt.setCardType(2);
        pt.setEnabled(true);
        list.add(pt);

        return list;
    }

}
