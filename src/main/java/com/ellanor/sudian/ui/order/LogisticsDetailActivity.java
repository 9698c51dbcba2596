/*
 * Shows logistics details passed in by the launching intent, in a single fragment placed in
 * fl_content. initData reads the serializable extra under the key "logistics", puts it into the
 * fragment's argument bundle under the same key and swaps the fragment in. refreshNet repeats that
 * step between showing and hiding a wait dialog.
 */
package com.ellanor.sudian.ui.order;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.go.LogisticsDetial;
import com.ellanor.sudian.model.local.OrderModel;
import com.ellanor.sudian.presenter.OrderPresenter;

import java.util.Observable;

public class LogisticsDetailActivity extends BaseLangActivity<OrderPresenter> {

    private LogisticsItemFragment logisticsItemFragment;
    private FragmentManager fManager;
    private LogisticsDetial logisticsDetial;

    @Override
    public void update(Observable observable, Object o) {

    }




    @Override
    public void initView() {
        initTitleBar(true, "物流详情");
        initLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_detail;
    }


    @Override
    public void initPresenter() {

        presenter = new OrderPresenter(this, OrderModel.class);
    }

    @Override
    public void initData() {

        // Without extras, the field keeps its earlier value, which is null on the first load, and
        // that value still goes to the fragment.
        if (getIntent() != null && getIntent().getExtras() != null) {
            logisticsDetial = (LogisticsDetial) getIntent().getExtras().get("logistics");
        }

        fManager = getSupportFragmentManager();
        logisticsItemFragment = new LogisticsItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("logistics", logisticsDetial);
        logisticsItemFragment.setArguments(bundle);
        // replace removes whatever fragment fl_content already holds, so repeated calls from
        // refreshNet leave only the newest instance.
        fManager.beginTransaction()
                .replace(R.id.fl_content, logisticsItemFragment, "logisticsItemFragment")
                .commitAllowingStateLoss();

    }

    public void refreshData() {

    }

    @Override
    public void refreshNet() {
        super.refreshNet();
        showWaitDialog();
        //物流信息随页面传入，重新展示后结束等待
        initData();
        dismissWaitDialog();

    }
}
