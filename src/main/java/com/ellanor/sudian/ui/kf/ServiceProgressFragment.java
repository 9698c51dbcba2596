/*
 * Shows one tab of the user's service requests as a list. initData asks KFPresenster for the first
 * page of this tab's type, and update, run when the model reports "reqProblemList", puts the
 * model's list into the adapter and shows or hides the empty view. Scrolling to the end requests
 * the next page while presenter.haveMore is true, and tapping a row opens
 * ServiceProgressDetialActivity with that item's id. The two static helpers turn the numeric
 * service type and schedule into the labels each row shows.
 */
package com.ellanor.sudian.ui.kf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ServiceProgress;
import com.ellanor.sudian.model.local.KFModel;
import com.ellanor.sudian.presenter.KFPresenster;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;
import java.util.Observable;

/**
 * 服务进度列表: the user's service requests of one tab (argument "type": 0 all, 1 unfinished,
 * 2 finished); a row opens its progress.
 */
public class ServiceProgressFragment extends BaseLangFragment<KFPresenster> {

    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_nodata_reload)
    TextView tvNodataReload;

    /**
     * Read from the "type" argument; stays 0 when no arguments were set, and is passed unchanged
     * to every list request.
     */
    private int type;
    /**
     * Created on the first reqProblemList result and null before it.
     */
    private ProgressAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_progress;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        tvNoData.setText("暂无服务记录");
        tvNodataReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload from the empty view goes through initData, so it shows the wait dialog
                // and asks for the first page again.
                initData();
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ServiceProgress item = adapter.getItem(position);
                Intent intent = new Intent(activity, ServiceProgressDetialActivity.class);
                // Only the item's id goes into the intent, under the key "id".
                intent.putExtra("id", item.getId());
                ActivityUtil.getInstance().start(activity, intent);
            }
        });
        lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //滑到底部加载下一页
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && presenter.haveMore) {
                    presenter.reqProblemList(type, true);
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        // The host activity is cast to BaseLangActivity, so the fragment must sit in one.
        presenter = new KFPresenster(this, (BaseLangActivity) getActivity(), KFModel.class);
    }

    /**
     * Also called by the host on a refresh broadcast; a page whose view is not made yet loads
     * when it is created.
     */
    @Override
    public void initData() {
        // presenter is null until initPresenter has run, so an earlier call from the host does
        // nothing.
        if (presenter == null) {
            return;
        }
        if (activity != null) {
            activity.showWaitDialog();
        }
        // false asks for the first page instead of appending.
        presenter.reqProblemList(type, false);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The wait dialog is dismissed on every update, whatever its tag; only the reqProblemList
        // tag then touches the list.
        if (activity != null) {
            activity.dismissWaitDialog();
        }
        if ("reqProblemList".equals(arg)) {
            List<ServiceProgress> list = presenter.model.getProblemList();
            // The first result builds the adapter over the model's list; later results only notify
            // it.
            if (adapter == null) {
                adapter = new ProgressAdapter(list);
                lvList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // A null or empty list shows the no-data layout with its reload button; any rows hide
            // it.
            rlNodata.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Row label for the service type: 1, 2 and 3 have their own names, and any other value shows
     * 其他.
     */
    static String getServiceTypeName(int serviceType) {
        switch (serviceType) {
            case 1:
                return "修改订单地址";
            case 2:
                return "仅退款";
            case 3:
                return "退货退款";
            default:
                return "其他";
        }
    }

    /**
     * Row status label: 0, 1 and 4 are named, and every other value, 2 and 3 included, shows 已取消.
     * Example: schedule 4 gives 已完结.
     */
    static String getScheduleName(int schedule) {
        switch (schedule) {
            case 0:
                return "已提交";
            case 1:
                return "执行中";
            case 4:
                return "已完结";
            default:
                return "已取消";
        }
    }

    private class ProgressAdapter extends BaseLangAdapter<ServiceProgress> {

        ProgressAdapter(List<ServiceProgress> data) {
            // Rows inflate item_service_progress with the host activity as context.
            super(activity, R.layout.item_service_progress, data);
        }

        @Override
        public void convert(BaseLangViewHolder holder, int position, ServiceProgress item) {
            holder.setText(R.id.tv_service_type, getServiceTypeName(item.getServiceType()));
            holder.setText(R.id.tv_order_status, getScheduleName(item.getSchedule()));
            // Shows "" whenever BBCUtil.isEmpty reports the description as empty.
            holder.setText(R.id.tv_service_desc, BBCUtil.isEmpty(item.getDescription()) ? "" : item.getDescription());
            // createTime is appended exactly as the item holds it, with no formatting.
            holder.setText(R.id.tv_submit_time, "提交时间：" + item.getCreateTime());
        }
    }
}
