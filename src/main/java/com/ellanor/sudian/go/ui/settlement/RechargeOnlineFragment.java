/*
 * Shows the online-recharge screen: a grid of recharge SKUs loaded from the server and a list of
 * two payment methods built locally. initData shows a wait dialog and asks the CashPresenter for
 * the goods list. When update receives "getOnlineChargeGoodsList", the grid adapter is created or
 * refreshed with the model's SKU list. Grid taps mark a SKU as selected in the adapter, and the
 * host reads the chosen SKU through getRechargeItem and the chosen payment type through
 * getPaytype.
 */
package com.ellanor.sudian.go.ui.settlement;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.PayTypeAdapter;
import com.ellanor.sudian.adapter.go.RechargeAdapter;
import com.ellanor.sudian.model.api.GoodSku;
import com.ellanor.sudian.model.api.PayTypeBean;
import com.ellanor.sudian.model.local.CashModel;
import com.ellanor.sudian.presenter.CashPresenter;
import com.ellanor.sudian.ui.widget.CustomGridView;
import com.ellanor.sudian.ui.widget.CustomListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class RechargeOnlineFragment extends BaseLangFragment<CashPresenter>{

    @BindView(R.id.gv_recharge_list)
    CustomGridView gridList;
    private RechargeAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_online;
    }

    @BindView(R.id.lv_paytype)
    CustomListView lv_paytype;
    private PayTypeAdapter payTypeAdapter;


    @Override
    public void initView() {
        initLoading();

        payTypeAdapter = new PayTypeAdapter(getActivity(),getPayTypeBean());
        lv_paytype.setAdapter(payTypeAdapter);
    }

    /**
     * List order is display order; getPaytype returns the type of whichever row is selected, and
     * the first row's type 4 is also its fallback.
     */
    public List<PayTypeBean> getPayTypeBean(){
        List<PayTypeBean> types = new ArrayList<>();

        PayTypeBean zfb = new PayTypeBean();
        zfb.setType(4);
        zfb.setTitle("我的支付宝");
        types.add(zfb);

        PayTypeBean wx = new PayTypeBean();
        wx.setType(8);
        wx.setTitle("我的微信");
        types.add(wx);

        return types;
    }

    public int getPaytype(){
        // Returns 4, the first entry's type, when initView has not yet created the adapter;
        // otherwise it reads the type of the adapter's selected row.
        return payTypeAdapter == null ? 4 : payTypeAdapter.getItem(payTypeAdapter.getSelectPosition()).getType();
    }

    @Override
    public void initPresenter() {
        presenter = new CashPresenter(this, (BaseLangActivity) getActivity(), CashModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.getOnlineChargeGoodsList();
    }

    @OnItemClick(R.id.gv_recharge_list)
    public void clickItem(int position){
        // adapter is created only once a non-empty SKU list arrives, and the grid has no items to
        // tap before that, so adapter is set whenever this runs.
        adapter.setSelectSku(adapter.getItem(position));
        adapter.notifyDataSetChanged();;
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("getOnlineChargeGoodsList".equals(arg)){
            // A null or empty list leaves the grid unchanged, so any earlier list stays on screen.
            if (presenter.model.getRecharge() != null && presenter.model.getRecharge().getSkuList() != null && presenter.model.getRecharge().getSkuList().size() > 0){
                // The first result creates the adapter and attaches it to the grid; later results
                // replace its data in place.
                if (adapter == null){
                    adapter = new RechargeAdapter(getActivity(),presenter.model.getRecharge().getSkuList());
                    gridList.setAdapter(adapter);
                }else{
                    adapter.setData(presenter.model.getRecharge().getSkuList());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public GoodSku getRechargeItem(){
        // Returns null until the first non-empty SKU list has arrived.
        if (adapter != null){
            return adapter.getSelectSku();
        }else {
            return null;
        }
    }
}
