/*
 * Lists the logistics of several parcels from a list passed in through the intent. initPresenter
 * and update are empty, so there are no model updates. The screen is filled once in initData and
 * never refreshed.
 */
package com.ellanor.sudian.go.ui.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.MultipeBagLogisticsAdapter;
import com.ellanor.sudian.model.go.LogisticsDetial;

import java.util.List;
import java.util.Observable;

//多包裹物流
public class MultipeBagLogisticsActivity extends BaseLangActivity {

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rv_logistics_list)
    RecyclerView rvLogisticsList;
    private List<LogisticsDetial> list;
    private MultipeBagLogisticsAdapter adapter;

    @Override
    public void initView() {
        initTitleBar("物流详情");
    }

    @Override
    public void initData() {
        // Without extras the tip, layout manager and adapter are all left unset, so the
        // RecyclerView stays empty.
        if (getIntent().getExtras() != null) {
            list = (List<LogisticsDetial>) getIntent().getExtras().getSerializable("logisticsList");
            if (list != null && list.size() > 0) {
                // The tip counts the parcels; for example, a list of 3 reads "3个包裹已发出". A null or
                // empty list hides it.
                tvTip.setText(list.size() + "个包裹已发出");
                tvTip.setVisibility(View.VISIBLE);
            } else {
                tvTip.setVisibility(View.GONE);
            }
            //初始化recycleView
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvLogisticsList.setLayoutManager(layoutManager);
            // The adapter is built even when the list is null or empty, and receives the list as
            // read.
            adapter = new MultipeBagLogisticsAdapter(this, list);
            rvLogisticsList.setAdapter(adapter);
        }

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_multipe_bag_logistics;
    }

    @Override
    public void update(Observable o, Object arg) {

    }
}
