/*
 * Lists the user's withdrawal records and opens the detail screen for a tapped row. initData and
 * refreshNet both show a wait dialog and call reqCashList(false) on CashPresenter. When the model
 * announces "reqCashList", update binds the model's list to the ListView and shows or hides the
 * empty-state panel. Tapping a row passes that record's id as a string extra to
 * CashDetailActivity.
 */
package com.ellanor.sudian.ui.cash;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.GlideUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.CashListAdapter;
import com.ellanor.sudian.model.api.CashHistoryBean;
import com.ellanor.sudian.model.local.CashModel;
import com.ellanor.sudian.presenter.CashPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 提现明细
 */
public class CashListActivity extends BaseLangActivity<CashPresenter> {
    @BindView(R.id.lv_crash)
    ListView lv_crash;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Created on the first list result and reused afterwards. It is null until then, which
     * goCashDetail checks.
     */
    private CashListAdapter adapter;
    private ObjectAnimator animator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_list;
    }

    @Override
    public void initView() {
        initTitleBar(true,"提现明细");
        initLoading();
        LayoutInflater infla = LayoutInflater.from(this);
        View inflate = infla.inflate(R.layout.include_loading, null);
        ImageView loadTop = (ImageView) inflate.findViewById(R.id.iv_loading_top);
        GlideUtil.getInstance().displayLocGif(this,R.mipmap.icon_21goloading,loadTop);

        //没获取到数据时显示的view
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("暂无数据");
        iv_no_data.setImageResource(R.mipmap.order_no_data);
    }

    @Override
    public void initPresenter() {
        presenter = new CashPresenter(this, CashModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.reqCashList(false);
    }

    /**
     * 进入提现详情
     * @param position
     */
    @OnItemClick(R.id.lv_crash)
    public void goCashDetail(int position) {
        // Taps made before any result has arrived are ignored.
        if(null == adapter)return;
        Intent intent = new Intent(this, CashDetailActivity.class);
        CashHistoryBean temp = adapter.getSelectItem(position);
        if(null != temp){
            // The id is converted to text, so 42 becomes "42", which matches the getStringExtra
            // read in CashDetailActivity. If no item is found, the screen still opens but without
            // an id.
            intent.putExtra("id",temp.getId()+"");
        }
        ActivityUtil.getInstance().start(this,intent);
    }

    @Override
    public void update(Observable o, Object arg) {
        if("reqCashList".equals(arg)){
            List<CashHistoryBean> list =presenter.model.getCashHistoryBeanList();

            // The adapter keeps the list it was built with. Later results therefore appear through
            // notifyDataSetChanged only if the model returns that same list object.
            if (adapter == null) {
                adapter = new CashListAdapter(this,list,presenter);
                lv_crash.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
            // The empty-state panel is shown for a zero-size list and hidden otherwise.
            if(list.size() > 0){
                rl_nodata.setVisibility(View.GONE);
            }else {
                rl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        showWaitDialog();
        presenter.reqCashList(false);
    }



    private List<CashHistoryBean> getCashList(){
        List<CashHistoryBean> list = new ArrayList<>();
        CashHistoryBean cashHistoryBean = new CashHistoryBean();
        list.add(cashHistoryBean);
        CashHistoryBean cashHistoryBean2 = new CashHistoryBean();
        list.add(cashHistoryBean2);
        CashHistoryBean cashHistoryBean3 = new CashHistoryBean();
        list.add(cashHistoryBean3);
        CashHistoryBean cashHistoryBean4 = new CashHistoryBean();
        list.add(cashHistoryBean4);
        return list;
    }

}
