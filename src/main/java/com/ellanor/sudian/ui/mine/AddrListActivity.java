/*
 * Shows the user's addresses and works in one of three modes set by intent extras. With
 * selectAddr, a tapped row is returned as "addrBean". With selectOrderAddr, a tapped row is
 * confirmed, sent to updateTradeAddress for tradeId, and returned once that request finishes.
 * Otherwise, rows do nothing on tap, and the edit and delete results handled in update trigger a
 * reload. Every change is followed by reqList, whether it comes from the presenter or from
 * AddrDetailActivity returning OK. update then rebuilds addrList from the model when the
 * "reqAddrList" tag arrives.
 */
package com.ellanor.sudian.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.AddrAdapter;
import com.ellanor.sudian.model.api.AddrBean;
import com.ellanor.sudian.model.local.SettingModel;
import com.ellanor.sudian.myinterface.ConfirmOKI;
import com.ellanor.sudian.presenter.SettingPresenter;
import com.ellanor.sudian.ui.widget.dialog.ConfirmDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 收货地址列表。selectAddr：点选地址后以"addrBean"返回；selectOrderAddr：把订单(tradeId)的地址
 * 改为点选的地址后返回；否则为地址管理(设默认、删除)。新增和编辑在AddrDetailActivity。
 */
public class AddrListActivity extends BaseLangActivity<SettingPresenter> {
    /**
     * Both codes cause a reload when the child screen returns OK.
     */
    private final int REQ_EDIT_ADDR = 100;//编辑地址(AddrAdapter使用)
    private final int REQ_ADD_ADDR = 101;//新增地址

    private ListView lv_addr;
    private View ll_addr_nodata;

    private boolean selectAddr;
    private boolean selectOrderAddr;
    private String tradeId;
    /**
     * The same list instance is given to the adapter, so update must clear and refill it rather
     * than replace it.
     */
    private List<AddrBean> addrList = new ArrayList<>();
    private AddrAdapter adapter;
    /**
     * Set only after the user confirms. If it is null when the result arrives, the screen finishes
     * without an address.
     */
    private AddrBean selAddrBean;//等待订单地址修改结果的地址

    @Override
    public int getLayoutId() {
        return R.layout.activity_addr_list;
    }

    @Override
    public void initView() {
        initLoading();
        lv_addr = findViewById(R.id.lv_addr);
        ll_addr_nodata = findViewById(R.id.ll_addr_nodata);
        findViewById(R.id.btn_add_addr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtil.isFastDoubleClick(R.id.btn_add_addr)) {
                    ToastUtil.show(AddrListActivity.this, R.string.tip_btn_fast);
                    return;
                }
                Intent intent = new Intent(AddrListActivity.this, AddrDetailActivity.class);
                ActivityUtil.getInstance().startResult(AddrListActivity.this, intent, REQ_ADD_ADDR);
            }
        });
        lv_addr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickItem(position);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new SettingPresenter(this, SettingModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            selectAddr = intent.getBooleanExtra("selectAddr", false);
            selectOrderAddr = intent.getBooleanExtra("selectOrderAddr", false);
            tradeId = intent.getStringExtra("tradeId");
            // tradeId falls back to the "addrTradeId" extra when the first extra is missing or
            // empty.
            if (BBCUtil.isEmpty(tradeId)) {
                tradeId = intent.getStringExtra("addrTradeId");
            }
        }
        initTitleBar(true, (selectAddr || selectOrderAddr) ? "选择收货地址" : "收货地址");
        // The adapter gets the presenter and both mode flags, so row actions inside it follow the
        // same mode as this screen.
        adapter = new AddrAdapter(this, addrList, presenter, selectAddr, selectOrderAddr);
        lv_addr.setAdapter(adapter);
        reqList();
    }

    private void reqList() {
        showWaitDialog();
        // The trade ID is sent only in order mode; other modes request the plain list with null.
        presenter.reqAddrList(selectOrderAddr ? tradeId : null);
    }

    private void clickItem(int position) {
        // Guards against positions outside the list, for example a tap that arrives after the list
        // was cleared for a reload.
        if (position < 0 || position >= addrList.size()) {
            return;
        }
        final AddrBean addrBean = addrList.get(position);
        if (selectAddr) {
            exitWithAddr(addrBean);
        } else if (selectOrderAddr) {
            // Nothing happens on cancel; the order address changes only after confirmation.
            new ConfirmDialog(this, "确定将订单的收货地址修改为该地址吗？", "确定", "取消", new ConfirmOKI() {
                @Override
                public void executeOk() {
                    selAddrBean = addrBean;
                    showWaitDialog();
                    presenter.updateTradeAddress(tradeId, addrBean.getId());
                }

                @Override
                public void executeCancel() {

                }
            });
        }
    }

    private void exitWithAddr(AddrBean addrBean) {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // Stored in a Bundle under "addrBean", so the caller reads it from the result extras;
        // AddrBean must be Serializable for putSerializable.
        bundle.putSerializable("addrBean", addrBean);
        data.putExtras(bundle);
        ActivityUtil.getInstance().exitResult(this, data, RESULT_OK);
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("reqAddrList".equals(arg)) {
            // Cleared first, so an empty or null result shows the no-data view instead of stale
            // rows.
            addrList.clear();
            List<AddrBean> list = presenter.model.getAddrList();
            if (list != null) {
                addrList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            ll_addr_nodata.setVisibility(addrList.isEmpty() ? View.VISIBLE : View.GONE);
        } else if ("reqEditAddress".equals(arg)) {
            // 设为默认地址后刷新
            reqList();
        } else if ("reqDelAddress".equals(arg)) {
            ToastUtil.show(this, "删除成功");
            reqList();
        } else if ("updateTradeAddress".equals(arg)) {
            ToastUtil.show(this, "修改成功");
            if (selAddrBean != null) {
                exitWithAddr(selAddrBean);
            } else {
                ActivityUtil.getInstance().exitResult(this, null, RESULT_OK);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, or a cancelled edit, leave the list unchanged.
        if (resultCode == RESULT_OK && (requestCode == REQ_EDIT_ADDR || requestCode == REQ_ADD_ADDR)) {
            reqList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
