/*
 * Binds a payout bank card from a card number, real name, ID-card number and a bank picked in a
 * BankSelectDialog, sending them through CashPresenter.bindDebitCard2. initData pre-fills fields
 * from intent extras. When isUpdate is false, it masks the ID number and locks the name and ID
 * fields. Every text change and every bank pick calls changeButtonState, which enables the submit
 * button only when all three fields are filled and a bank is chosen. update responds to the
 * presenter's "getAllBanks" tag by building the dialog. It responds to "bindDebitCardNew" by
 * opening a web page from the model's URL when asked, then exiting.
 */
package com.ellanor.sudian.ui.cash;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.ellanor.sudian.model.api.BankBean;
import com.ellanor.sudian.model.local.CashModel;
import com.ellanor.sudian.myinterface.BankI;
import com.ellanor.sudian.presenter.CashPresenter;
import com.ellanor.sudian.ui.web.WebViewActivity;
import com.ellanor.sudian.ui.widget.dialog.BankSelectDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;
import java.util.Observable;

/**
 * 绑定收款银行卡
 */
public class BankNewActivity extends BaseLangActivity<CashPresenter> {

    @BindView(R.id.et_bank_cardno)
    CleanableEditText et_bank_cardno;

    @BindView(R.id.et_real_name)
    CleanableEditText et_real_name;

    @BindView(R.id.et_idcard)
    CleanableEditText et_idcard;

    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;

    @BindView(R.id.tv_bankname_value)
    TextView tv_bankname_value;
    @BindView(R.id.btn_bank_submit)
    Button btn_bank_submit;

    @BindView(R.id.iv_bank_icon)
    ImageView iv_bank_icon;

    @BindView(R.id.tv_bankname_tip)
    TextView tv_bankname_tip;

    /**
     * Stays null until the bank list has loaded; goBankNameSel uses it to decide between
     * requesting the list and showing the dialog.
     */
    private BankSelectDialog dialog;
    /**
     * Only the dialog callback sets this. Both changeButtonState and checkInput treat null as an
     * incomplete form.
     */
    private BankBean selectBankBean;
    /**
     * Reads true when the intent lacks the extra, but stays false when there is no intent at all.
     * False means the name and ID are shown read-only and the ID is masked.
     */
    private boolean isUpdate;
    /**
     * The ID-card number from the "cardNo" extra, which is what gets submitted. In update mode
     * submitBank replaces it with the edited text if that text has no '*'.
     */
    private String cardNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_new;
    }

    @Override
    public void initView() {
        initTitleBar(true, "绑定收款银行卡");
        initLoading();
        // Formats the card number into groups of four by appending a space while the user types.
        et_bank_cardno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the length before the edit so afterTextChanged can tell typing from
                // deleting.
                oldlength = et_bank_cardno.getText().toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeButtonState();

                String withStr = s.toString();
                String withoutStr = s.toString();
                // A space is added when the digit count (spaces removed) is a multiple of four,
                // the text does not already end in a space, and the text did not shrink. Typing
                // the 4th digit of "6222" gives "6222 ". Deleting the space back to "6222" (length
                // 4 < 5) does not re-add it. setText calls this watcher again, but the new text
                // ends in a space, so the recursion stops.
                if (!BBCUtil.isEmpty(withStr) && withStr.replaceAll(" ", "").length() % 4 == 0 && !withoutStr.endsWith(" ") && withoutStr.length() >= oldlength) {
                    withStr += " ";
                    et_bank_cardno.setText(withStr);
                    try {
                        // Moves the cursor past the added space; any failure from setSelection is
                        // ignored.
                        et_bank_cardno.setSelection(withStr.length());
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        et_real_name.addTextChangedListener(new TextWatcher() {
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
        });
        et_idcard.addTextChangedListener(new TextWatcher() {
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
        });
    }

    @Override
    public void initData() {
        // Extras read: "accountNumberReal" is the card number, "isUpdate" the mode, "popCashMsg"
        // the bottom tip, "realName" the name and "cardNo" the ID number.
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        // This local cardNo is the bank card number and shadows the field; this.cardNo holds the
        // ID number.
        String cardNo = intent.getStringExtra("accountNumberReal");
        isUpdate = intent.getBooleanExtra("isUpdate", true);
        String popCashMsg = intent.getStringExtra("popCashMsg");
        String realName = intent.getStringExtra("realName");
        this.cardNo = intent.getStringExtra("cardNo");

        if (!BBCUtil.isEmpty(cardNo)) {
            //填充卡号
            String withStr = BBCUtil.getFileAddSpace(cardNo);
            et_bank_cardno.setText(withStr);
            try {
                et_bank_cardno.setSelection(withStr.length());
            } catch (Exception ignored) {

            }
        }
        if (!BBCUtil.isEmpty(realName)) {
            //填充真实姓名
            et_real_name.setText(realName);
        }
        if (!BBCUtil.isEmpty(this.cardNo)) {
            //填充身份证号
            if (!isUpdate) {
                // Masks the ID as its first three characters, ten asterisks and its last four, so
                // an 18-character number is shown as 3 + 10 + 4 = 17 characters.
                String holederCard = this.cardNo.substring(0, 3);
                holederCard += "**********";
                holederCard += this.cardNo.substring(this.cardNo.length() - 4);
                et_idcard.setText(holederCard);
            } else {
                et_idcard.setText(this.cardNo);
            }
        }
        if (!BBCUtil.isEmpty(popCashMsg)) {
            //填充底部提示
            tv_bottom_tip.setText(popCashMsg);
        }
        // In read-only mode the clear icons are hidden and both fields are disabled. The ID that
        // gets submitted is the unmasked this.cardNo, not the masked text.
        if (!isUpdate) {
            et_real_name.hiddenRightDraw();
            et_real_name.setEnabled(false);
            et_idcard.hiddenRightDraw();
            et_idcard.setEnabled(false);
        }
    }

    /**
     * Length of the card text just before the latest change, written by beforeTextChanged.
     */
    private int oldlength;

    /**
     * Called from each watcher and after a bank pick. The button gets the bg_rect_new3_25dp
     * background and is disabled unless the card number, name and ID are non-empty after trimming
     * and a bank is selected.
     */
    public void changeButtonState() {
        String bankNo = et_bank_cardno.getText().toString().trim();
        String realName = et_real_name.getText().toString().trim();
        String idCard = et_idcard.getText().toString().trim();
        if (BBCUtil.isEmpty(bankNo) || BBCUtil.isEmpty(realName) || BBCUtil.isEmpty(idCard) || null == selectBankBean) {
            btn_bank_submit.setBackgroundResource(R.drawable.bg_rect_new3_25dp);
            btn_bank_submit.setEnabled(false);
        } else {
            btn_bank_submit.setBackgroundResource(R.drawable.bg_rect_new_25dp);
            btn_bank_submit.setEnabled(true);

        }
    }

    @Override
    public void initPresenter() {
        presenter = new CashPresenter(this, CashModel.class);
    }

    @OnClick(R.id.tv_bankname_value)
    public void goBankNameSel() {
        // After the first load, later taps reopen the existing dialog. While the list is missing,
        // each tap requests it again.
        if (null == dialog) {
            showWaitDialog();
            presenter.getAllBanks();
        } else {
            dialog.showDialog();
        }
    }

    @OnClick(R.id.btn_bank_submit)
    public void submitBank() {
        // ButtonUtil, keyed by the button id, rejects a second quick tap with the tip_btn_fast
        // toast instead of submitting.
        if (ButtonUtil.isFastDoubleClick(R.id.btn_bank_submit)) {
            ToastUtil.show(BankNewActivity.this, R.string.tip_btn_fast);
            return;
        }
        if (checkInput()) {
            String bankid = selectBankBean.getId();
            String bankNo = et_bank_cardno.getText().toString().trim();
            // The spaces inserted by the formatting watcher are removed, so "6222 0000 " is sent
            // as "62220000".
            bankNo = bankNo.replaceAll(" ", "");

            // Only in update mode can the ID field's text replace cardNo. Otherwise the value from
            // the extra is sent, even though the field shows a masked form.
            if (isUpdate) {
                String realCard = et_idcard.getText().toString().trim();
                if (!realCard.contains("*")) {
                    //不含*号说明身份证号被修改过
                    cardNo = realCard;
                }
            }
            String userName = et_real_name.getText().toString().trim();
            showWaitDialog();
            //新版绑定银行卡
            presenter.bindDebitCard2(userName, bankNo, bankid, cardNo);
        }
    }

    /**
     * Validates the bank, card number, name (at least two characters after trimming) and ID in
     * that order, stopping at the first failure with a toast. Only the name is checked for length;
     * the rest are checked only for emptiness.
     */
    public boolean checkInput() {
        if (null == selectBankBean) {
            ToastUtil.show(BankNewActivity.this, "请选择银行");
            return false;
        }
        String bankNo = et_bank_cardno.getText().toString().trim();
        if (BBCUtil.isEmpty(bankNo)) {
            ToastUtil.show(BankNewActivity.this, "请输入银行卡卡号");
            return false;
        }
        String userName = et_real_name.getText().toString().trim();
        if (BBCUtil.isEmpty(userName)) {
            ToastUtil.show(BankNewActivity.this, "请输入正确中文姓名");
            return false;
        }
        if (userName.length() < 2) {
            ToastUtil.show(BankNewActivity.this, "中文姓名不能少于两个字");
            return false;
        }
        // This local cardNo shadows the field and is checked only for emptiness; submitBank
        // decides what is sent.
        String cardNo = et_idcard.getText().toString().trim();
        if (BBCUtil.isEmpty(cardNo)) {
            ToastUtil.show(BankNewActivity.this, "请输入您的身份证号码");
            return false;
        }
        return true;
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("bindDebitCardNew".equals(arg)) {
            // WebViewActivity is started with the model's URL under "url" only if the model asks
            // for a redirect and the URL is non-empty. This screen exits either way.
            if (presenter.model.isRedirect() && !BBCUtil.isEmpty(presenter.model.getUrl())) {
                Intent intent = new Intent(BankNewActivity.this, WebViewActivity.class);
                intent.putExtra("url", presenter.model.getUrl());
                ActivityUtil.getInstance().start(BankNewActivity.this, intent);
            }
            ActivityUtil.getInstance().exit(BankNewActivity.this);

        } else if ("getAllBanks".equals(arg)) {
            List<BankBean> list = presenter.model.getBankBeanList();
            if (null != list) {
                dialog = new BankSelectDialog(this, list, new BankI() {
                    @Override
                    public void selectOk(BankBean bankBean) {
                        selectBankBean = bankBean;
                        tv_bankname_value.setText(bankBean.getName());
                        // With a bank chosen, its icon is shown and loaded from the bank's icon
                        // URL, the hint is hidden, and the submit button state is rechecked.
                        iv_bank_icon.setVisibility(View.VISIBLE);
                        //==============加载银行卡图标================
                        ImageLoadUtils.doLoadImageUrl(iv_bank_icon, bankBean.getIcon());

                        tv_bankname_tip.setVisibility(View.GONE);
                        changeButtonState();
                    }
                });
            }
        }
    }
}
