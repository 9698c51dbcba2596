/*
 * Shows a leader's sales totals for a date range, as a header with one total and one per-tab
 * figure above a paged ListView. initData picks the tab type and a default range, then refresh
 * sets the date labels, shows the wait dialog and asks LeaderPresenter for both the list and the
 * header data. The presenter answers through update with the key "reqLeaderTotal" or
 * "reqLeaderTopData", and the results are read from presenter.model. The adapter posts message 10
 * to the handler to fetch further pages. Choosing a new range in the date dialog stores it and
 * runs refresh again with the same type.
 */
package com.ellanor.sudian.go.ui.leader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.DateUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.leader.LeaderTotalAdapter;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.model.go.LeaderTotalBean;
import com.ellanor.sudian.model.go.LeaderTotalTopBean;
import com.ellanor.sudian.myinterface.DateSelectI;
import com.ellanor.sudian.myinterface.LeaderI;
import com.ellanor.sudian.presenter.go.LeaderPresenter;
import com.ellanor.sudian.ui.widget.dialog.DateRangeSelectDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Observable;

public class LeaderTotalFragment extends BaseLangFragment<LeaderPresenter> {
    @BindView(R.id.lv_leader_total)
    ListView lv_leader_total;

    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;

    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_end)
    TextView tvStartEnd;

    private DateRangeSelectDialog selectDialog;
    private LeaderI leaderI;
    private LeaderTotalAdapter leaderTotalAdapter;
    /**
     * Tab selector: 0 is the first tab and any other value is treated as the second; every request
     * sends it as code 1 for 0 and 2 otherwise.
     */
    private int type;

    // The adapter sends message 10 when the list reaches its end to load the next page
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10) {
                // Further pages are requested only while the presenter reports more data; this
                // call passes true, whereas refresh passes false, and it keeps the current type
                // and date range.
                if (presenter.haveMore) {
                    presenter.reqLeaderTotal(true, type == 0 ? 1
                            : 2, startTime, endTime);
                }
            }
            super.handleMessage(msg);
        }
    };

    private HeaderViewHolder headerViewHolder;
    /**
     * Set when the date dialog is cancelled and never cleared, so from then on the dialog always
     * reopens on the default seven-day range instead of the stored dates.
     */
    private boolean dateDialogNeedInit;

    /**
     * Both dates are yyyy-MM-dd strings; they are shown in the labels and sent with every request,
     * so they must be set before refresh runs.
     */
    private String startTime;
    private String endTime;
    @Override
    public void initView() {
        //设置ListView头部
        View header = LayoutInflater.from(activity).inflate(R.layout.layout_leadertotal_head, null);
        // The header is added here in initView, before update ever sets the adapter.
        headerViewHolder = new HeaderViewHolder(header);
        lv_leader_total.addHeaderView(header);

        //暂无数据
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("暂无数据");
        iv_no_data.setImageResource(R.mipmap.order_no_data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leader_total;
    }


    @Override
    public void update(Observable observable, Object data) {
        if ("reqLeaderTotal".equals(data)) {
            List<LeaderTotalBean> orders = presenter.model.getLeaderTotalBeanList();
            // An empty result only shows the no-data layout; an existing adapter and its rows stay
            // underneath it.
            if (orders.size() > 0) {
                rl_nodata.setVisibility(View.GONE);
                // The adapter is created once with the model's list, the handler and message code
                // 10; later results only update the type and notify it.
                if (leaderTotalAdapter == null) {
                    leaderTotalAdapter = new LeaderTotalAdapter(activity, orders, handler,10);
                    leaderTotalAdapter.setType(type);
                    lv_leader_total.setAdapter(leaderTotalAdapter);
                } else {
                    leaderTotalAdapter.setType(type);
                    leaderTotalAdapter.notifyDataSetChanged();
                }
            } else {
                rl_nodata.setVisibility(View.VISIBLE);
            }

        } else if ("reqLeaderTopData".equals(data)) {
            LeaderTotalTopBean totalData = presenter.model.getLeaderTotalTopBean();
            if (totalData != null) {
                headerViewHolder.tv_total_price.setText("" + totalData.getRcvTotal());
                // Type 0 hides the tip and shows the sell count under 总件数 (total pieces); any
                // other type shows the tip and the per-customer price under 客单价.
                if (type == 0) {
                    //第一个tab
                    headerViewHolder.tv_single_tip.setVisibility(View.GONE);
                    headerViewHolder.tv_single_price.setText("" + totalData.getSellCount());
                    headerViewHolder.tv_single_title.setText("总件数");
                } else {
                    //第二个tab
                    headerViewHolder.tv_single_tip.setVisibility(View.VISIBLE);
                    headerViewHolder.tv_single_price.setText("" + totalData.getUserPrice());
                    headerViewHolder.tv_single_title.setText("客单价");
                }
            }
        }
    }

    public void setLeaderI(LeaderI leaderI) {
        this.leaderI = leaderI;
    }

    public void refresh(int type) {
        // Before the fragment is attached there is no activity, so the call returns without
        // touching views or requesting data.
        if (activity == null) {
            return;
        }
        this.type = type;
        tvStartTime.setText(startTime);
        tvStartEnd.setText(endTime);
        //展示加载对话框
        activity.showWaitDialog();
        // Both requests share the type code and range; the list request passes false, unlike the
        // paging call from the handler.
        presenter.reqLeaderTotal(false, type == 0 ? 1 : 2, startTime, endTime);
        presenter.reqLeaderTopData(type == 0 ? 1 : 2, startTime, endTime);
    }

    @Override
    public void initPresenter() {
        presenter = new LeaderPresenter(this, activity, LeaderModel.class);
    }

    @Override
    public void initData() {
        // The argument type is overridden by leaderI when one was set through setLeaderI before
        // initData runs.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
        // A type from leaderI wins over the "type" argument, which itself defaults to 0.
        if(leaderI!=null){
            type = leaderI.getType();
        }
        // The default start matches dateSelect's default of six days before today, so the first
        // range spans seven days counting today.
        startTime = BBCUtil.getBeforeDataStr(-6);
        endTime = DateUtil.getNowDateStr();
        refresh(type);
    }

    @OnClick(R.id.tv_range_date_select)
    public void dateSelect() {

        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        // On first open, or after a cancel, the dialog starts at today minus six days and ends
        // today; otherwise it reopens on the stored range parsed as yyyy-MM-dd.
        if (selectDialog == null || dateDialogNeedInit) {
            calendar.add(Calendar.DAY_OF_MONTH, -6);
        }else {
            calendar.setTime(DateUtil.getDateTime(startTime,"yyyy-MM-dd"));
            calendar2.setTime(DateUtil.getDateTime(endTime,"yyyy-MM-dd"));
        }

        // A new dialog is built on each click; confirming stores both strings and refreshes, while
        // cancelling only sets dateDialogNeedInit.
        selectDialog = new DateRangeSelectDialog(getActivity(), calendar.getTime(), calendar2.getTime(),
                new DateSelectI() {
                    @Override
                    public void selectDate(String start, String end) {
                        startTime = start;//这里的data是yyyy-MM-dd格式
                        endTime = end;
                        refresh(type);
                    }

                    @Override
                    public void cancel() {
                        dateDialogNeedInit = true;
                    }
                });
        selectDialog.showDialog();
    }

    private List<LeaderTotalBean> getLeaderTotalBeanList() {
        List<LeaderTotalBean> leaderTotalBeans = new ArrayList<LeaderTotalBean>();
        for (int i = 0; i < 10; i++) {
            LeaderTotalBean bean = new LeaderTotalBean();
            leaderTotalBeans.add(bean);
        }
        return leaderTotalBeans;
    }


    /**
     * Holds the header's four text views, bound through ButterKnife when the holder is created in
     * initView and filled in update.
     */
    class HeaderViewHolder {
        @BindView(R.id.tv_total_price)
        TextView tv_total_price;

        @BindView(R.id.tv_single_tip)
        TextView tv_single_tip;

        @BindView(R.id.tv_single_price)
        TextView tv_single_price;

        @BindView(R.id.tv_single_title)
        TextView tv_single_title;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
