/*
 * Collects a debit card binding form (holder name, card number, bank, branch, phone), checks it
 * field by field and passes it to CashPresenter.bindDebitCard. The bank is chosen from a
 * BankSelectDialog that is built only when needed: the first tap on the bank name requests the
 * list through presenter.getAllBanks, and update builds the dialog when the presenter signals
 * "getAllBanks". The dialog's callback stores the chosen BankBean in selectBankBean, and goCash
 * requires it before submitting. When the presenter signals "bindDebitCard", the screen shows a
 * toast and exits through ActivityUtil.exitResult with RESULT_OK.
 */
package com.ellanor.sudian.ui.cash;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.BankBean;
import com.ellanor.sudian.model.local.CashModel;
import com.ellanor.sudian.myinterface.BankI;
import com.ellanor.sudian.presenter.CashPresenter;
import com.ellanor.sudian.ui.widget.dialog.BankSelectDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;
import java.util.Observable;

/**
 * 银行卡绑定界面
 */
public class BankActivity extends BaseLangActivity<CashPresenter> {

    @BindView(R.id.et_bank_name)
    CleanableEditText et_bank_name;
    @BindView(R.id.et_bank_no)
    CleanableEditText et_bank_no;
    @BindView(R.id.et_bank_brank)
    CleanableEditText et_bank_brank;
    @BindView(R.id.et_bank_phone)
    CleanableEditText et_bank_phone;

    @BindView(R.id.tv_bankname_value)
    TextView tv_bankname_value;
    /**
     * Stays null until the bank list has arrived; goBankNameSel checks it to decide between
     * requesting the list and showing the dialog.
     */
    private BankSelectDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank;
    }

    @Override
    public void initView() {
        initTitleBar(true, "收款银行卡信息");
        initLoading();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {
        presenter = new CashPresenter(this, CashModel.class);
    }

    @OnClick(R.id.tv_bankname_value)
    public void goBankNameSel() {
        // While the dialog is null, because the list has not loaded yet or came back null, each
        // tap repeats the request. Once update has built the dialog, later taps reopen it with
        // showDialog instead.
        if (null == dialog) {
            showWaitDialog();
            presenter.getAllBanks();
        }else{
            dialog.showDialog();
        }
    }

    /**
     * Only the dialog callback sets this; null means no bank has been picked, and goCash rejects
     * that.
     */
    private BankBean selectBankBean;

    @OnClick(R.id.tv_commit)
    public void goCash() {
        // Checks run in a fixed order and stop at the first failure, each with its own toast. trim
        // only strips the ends, so spaces typed inside the card number reach the isNumericStr
        // check.
        String bank_name = et_bank_name.getText().toString().trim();
        String bank_no = et_bank_no.getText().toString().trim();
        if (BBCUtil.isEmpty(bank_name)) {
            ToastUtil.show(this, "请输入持卡人姓名");
            return;
        }
        if (BBCUtil.isEmpty(bank_no)) {
            ToastUtil.show(this, "请输入银行卡号");
            return;
        }
        if (!BaseLangUtil.isNumericStr(bank_no)) {
            ToastUtil.show(this, "您输入的卡号格式不正确");
            return;
        }
        if (null == selectBankBean) {
            ToastUtil.show(this, "请选择银行");
            return;
        }
        // Only the bank's id is sent to the presenter; its name is used just for display.
        String bankid = selectBankBean.getId();
        String bank_brank = et_bank_brank.getText().toString().trim();
        String bank_phone = et_bank_phone.getText().toString().trim();

        if (BBCUtil.isEmpty(bank_brank)) {
            ToastUtil.show(this, "请输入支行名称");
            return;
        }
        if (BBCUtil.isEmpty(bank_phone)) {
            ToastUtil.show(this, "请输入手机号码");
            return;
        }
        if (!BaseLangUtil.isMobile(bank_phone)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        // The outcome comes back through update with the "bindDebitCard" tag.
        showWaitDialog();
        presenter.bindDebitCard(bank_name, bank_no, bankid, bank_brank, bank_phone);
    }

    /**
     * Observer callback from the presenter; arg is a string tag naming the request that finished,
     * and any other tag is ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        if ("getAllBanks".equals(arg)) {
            // Reads the list the model stored for this request; if it is null, no dialog is built.
            List<BankBean> list = presenter.model.getBankBeanList();
            if (null != list) {
                dialog = new BankSelectDialog(this, list, new BankI() {
                    @Override
                    public void selectOk(BankBean bankBean) {
                        selectBankBean = bankBean;
                        tv_bankname_value.setText(bankBean.getName());
                    }
                });
            }

        } else if ("bindDebitCard".equals(arg)) {
            ToastUtil.show(this, "绑定成功");
            ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
        }
    }
}
