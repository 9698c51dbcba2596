/*
 * Shows the user's balance and pages through one of two lists, type 0 for balance bills and type 1
 * for commission records. CashPresenter does the requests, and update() answers "getUserCashInfo"
 * with the amount and "reqBalanceList" with the list, wrapping the model's entries in
 * BalanceDetial rows. listType is shared by the first-page request in changeType and the next-page
 * request from handler. Clearing adapter is what tells update() to start a new list rather than
 * append.
 */
package com.ellanor.sudian.ui.settlement;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.BalanceAdapter;
import com.ellanor.sudian.go.ui.settlement.RechargeActivity;
import com.ellanor.sudian.model.api.BalanceDetial;
import com.ellanor.sudian.model.go.BalanceBean;
import com.ellanor.sudian.model.local.CashModel;
import com.ellanor.sudian.myinterface.BalanceTypeI;
import com.ellanor.sudian.presenter.CashPresenter;
import com.ellanor.sudian.ui.cash.CashActivity;
import com.ellanor.sudian.ui.mine.AuthListActivity;
import com.ellanor.sudian.ui.widget.dialog.BalanceTypePop;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 余额: the account balance with withdraw and recharge, over the balance bills or (extra
 * "pageType" "1", or picked in the title's drop-down) the commission records.
 */
public class BalanceActivity extends BaseLangActivity<CashPresenter> {

    private TextView tvBalanceAmount;
    private TextView tvRight;
    private RecyclerView rvBalance;
    private View rlNodata;
    private BalanceAdapter adapter;
    private BalanceTypePop typePop;
    /**
     * Whether withdrawing is allowed; it defaults to true when the "ifAuth" extra is absent.
     */
    private boolean ifAuth;
    private int listType;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 asks for the next page of the list type now shown, and only while the
            // presenter reports more.
            if (msg.what == 0 && presenter.haveMore) {
                presenter.reqBalanceList(listType, true);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    public void initView() {
        initTitleBar(true, "余额", "余额明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title's right text opens the type picker; a choice there comes back through
                // changeType.
                typePop.showEditPopup(v);
            }
        });
        initLoading();
        tvRight = (TextView) findViewById(R.id.lang_tv_right);
        tvBalanceAmount = (TextView) findViewById(R.id.tv_balance_amount);
        rvBalance = (RecyclerView) findViewById(R.id.rv_balance);
        rlNodata = findViewById(R.id.rl_nodata);
        rvBalance.setLayoutManager(new LinearLayoutManager(this));
        typePop = new BalanceTypePop(this, new BalanceTypeI() {
            @Override
            public void selectType(int type) {
                changeType(type);
            }
        });
        findViewById(R.id.tv_balance_cash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without real-name auth, the withdraw button sends the user to the auth list
                // instead of CashActivity.
                if (!ifAuth) {
                    ToastUtil.show(BalanceActivity.this, "提现前请先完成实名认证");
                    ActivityUtil.getInstance().start(BalanceActivity.this, new Intent(BalanceActivity.this, AuthListActivity.class));
                    return;
                }
                ActivityUtil.getInstance().start(BalanceActivity.this, new Intent(BalanceActivity.this, CashActivity.class));
            }
        });
        findViewById(R.id.tv_balance_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.getInstance().start(BalanceActivity.this, new Intent(BalanceActivity.this, RechargeActivity.class));
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new CashPresenter(this, CashModel.class);
    }

    @Override
    public void initData() {
        ifAuth = getIntent().getBooleanExtra("ifAuth", true);
        // Any "pageType" other than "1", or none, opens the balance bills.
        listType = "1".equals(getIntent().getStringExtra("pageType")) ? 1 : 0;
        changeType(listType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is fetched on every resume, so it is current again after returning from
        // withdraw or recharge.
        presenter.getUserCashInfo();
    }

    private void changeType(int type) {
        listType = type;
        tvRight.setText(type == 1 ? "佣金流水" : "余额明细");
        // Dropping the adapter makes the next list reply build a new one with this type instead of
        // appending to the old list.
        adapter = null;
        showWaitDialog();
        presenter.reqBalanceList(listType, false);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("getUserCashInfo".equals(arg)) {
            if (presenter.model.getCashBean() != null) {
                tvBalanceAmount.setText("¥" + BBCUtil.getDoubleFormat2(presenter.model.getCashBean().getCashAmount()));
            }
        } else if ("reqBalanceList".equals(arg)) {
            // Each reply wraps the model's whole list, holding every page loaded so far.
            List<BalanceDetial> details = new ArrayList<>();
            if (presenter.model.getCashInfoBeanList() != null) {
                for (BalanceBean bean : presenter.model.getCashInfoBeanList()) {
                    BalanceDetial detial = new BalanceDetial();
                    detial.setBalance(bean);
                    details.add(detial);
                }
            }
            // A new adapter gets its type before it is attached. Otherwise only entries past the
            // adapter's count are added: with 20 shown and 35 held, entries 20 to 34 are added; a
            // list shorter than the count would make subList throw.
            if (adapter == null) {
                adapter = new BalanceAdapter(this, details, handler, 0);
                adapter.setType(listType);
                rvBalance.setAdapter(adapter);
            } else {
                //下一页接在已显示的账单后
                adapter.addBalanceList(details.subList(adapter.getItemCount(), details.size()));
            }
            // The empty view follows the whole list, so it shows only when the model holds no
            // entries at all.
            rlNodata.setVisibility(details.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
