/*
 * Shows a paged list of LeaderInOutBean records from LeaderPresenter, with pull to refresh, a date
 * filter in a list header and two empty-state panels. initData reads type and status from the
 * arguments, builds the header and calls refresh, which asks the presenter for the first page
 * using type, status and searchDateStr. The presenter reports back through update with the
 * argument "reqOrderTJList", which either fills the adapter or shows an empty panel. The adapter
 * posts message 10 on the shared handler to fetch further pages. The header's date choice and its
 * look-all button change searchDateStr and then call refresh again.
 */
package com.ellanor.sudian.go.ui.leader;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.imageload.GlideUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.leader.LeaderInOutAdapter;
import com.ellanor.sudian.model.go.LeaderInOutBean;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.myinterface.DateSelectI;
import com.ellanor.sudian.myinterface.OrderI;
import com.ellanor.sudian.presenter.go.LeaderPresenter;
import com.ellanor.sudian.ui.widget.MyListView;
import com.ellanor.sudian.ui.widget.dialog.DataSelDialog;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/*
 *  团长收货情况列表
 * */
public class LeaderInOutFragment extends BaseLangFragment<LeaderPresenter> {
    @BindView(R.id.m_refersh)
    RefreshLayout mRefersh;
    @BindView(R.id.lv_order)
    MyListView lv_order;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private OrderI orderI;
    private ObjectAnimator animator;
    private LeaderInOutAdapter leaderInOutAdapter;
    private int type = 0;//0-邻里长未收货  其他-团员未取货
    /**
     * Read from the arguments and sent with every request; when it is 0, the date header is added
     * to the list.
     */
    private int status;
    private HeaderViewHolder headerViewHolder;
    /**
     * An empty value means no date filter. It is set from the start date chosen in the header
     * dialog and cleared by look-all.
     */
    private String searchDateStr = "";

    /**
     * 列表滑到底部时由适配器发送消息 10，加载下一页
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10) {
                // The haveMore check stops paging once the presenter reports no further data.
                // Passing true here, where refresh passes false, marks this as a next-page
                // request.
                if (presenter != null && presenter.haveMore) {
                    presenter.reqOrderTJList(true, type, status,searchDateStr);
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leader_in_out;
    }


    @Override
    public void initView() {
        // The loading gif view replaces the refresh layout's default pull header.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.include_loading, null);
        ImageView iv_loading_top = (ImageView) headerView.findViewById(R.id.iv_loading_top);
        GlideUtil.getInstance().displayLocGif(activity, R.mipmap.icon_21goloading, iv_loading_top);
        mRefersh.setRefreshHeader(headerView);

        if (mRefersh != null) {
            mRefersh.setRefreshListener(new RefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mRefersh.startAnim(animator);
                    if (presenter != null) {
                        refresh(type);
                    }
                }
            });
        }

        // The fragment-level empty panel starts with its text shown and the no-order image set;
        // update decides whether the panel itself is visible.
        tv_no_data.setVisibility(View.VISIBLE);
        iv_no_data.setImageResource(R.mipmap.order_no_data);
    }

    @Override
    public void initPresenter() {
        presenter = new LeaderPresenter(this, activity, LeaderModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            status = bundle.getInt("status", 0);
        }

        View headerViewLayout = LayoutInflater.from(activity).inflate(R.layout.layout_leaderinout_head, null);
        headerViewHolder = new HeaderViewHolder(headerViewLayout);
        // With status 0, the header holding the date selector is added above the list, and
        // look-all stays hidden until a date is chosen. For any other status the holder still
        // exists, but its views never appear in the list.
        if (status == 0) {
            lv_order.addHeaderView(headerViewLayout);
            headerViewHolder.tv_look_all.setVisibility(View.GONE);
            headerViewHolder.tv_look_date.setText("");
            headerViewHolder.tv_no_data.setVisibility(View.VISIBLE);
            headerViewHolder.iv_no_data.setImageResource(R.mipmap.order_no_data);
            headerViewHolder.rl_nodata.setBackgroundColor(activity.getResources().getColor(R.color.colorBackGroud));
        }

        // The same empty message goes to both panels, because update may show either one.
        if (type == 0) {
            tv_no_data.setText("暂无邻里长未收货信息~");
            headerViewHolder.tv_no_data.setText("暂无邻里长未收货信息~");
        } else {
            tv_no_data.setText("暂无团员未取货信息~");
            headerViewHolder.tv_no_data.setText("暂无团员未取货信息~");
        }

        activity.showWaitDialog();
        refresh(type);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Every update, whatever its arg, ends the pull-refresh animation one second later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mRefersh.refreshComplete();
            }
        }, 1000);

        if ("reqOrderTJList".equals(arg)) {
            List<LeaderInOutBean> leaderInOutBeans = presenter.model.getLeaderInOutBeanList();
            if (leaderInOutBeans.size() > 0) {
                rl_nodata.setVisibility(View.GONE);
                headerViewHolder.rl_nodata.setVisibility(View.GONE);

                // The adapter is built once, with the model's list object, the handler and message
                // code 10. Later results only notify it, so it keeps showing that first list
                // object.
                if (leaderInOutAdapter == null) {
                    leaderInOutAdapter = new LeaderInOutAdapter(activity, leaderInOutBeans, type, handler, 10);
                    lv_order.setAdapter(leaderInOutAdapter);
                }else{
                    leaderInOutAdapter.notifyDataSetChanged();
                }

            } else {
                if (leaderInOutAdapter != null) {
                    leaderInOutAdapter.notifyDataSetChanged();
                }
                // With a date filter active, the empty panel inside the header is shown, so the
                // date selector stays on screen and the filter can be cleared. Without a filter,
                // the fragment-level panel is used.
                if(!BBCUtil.isEmpty(searchDateStr)){
                    headerViewHolder.rl_nodata.setVisibility(View.VISIBLE);
                }else{
                    rl_nodata.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void refresh(int type) {
        // Stores type so that later page loads from the handler use the same value.
        this.type = type;
        if (presenter != null) {
            presenter.reqOrderTJList(false, type, status,searchDateStr);
        }
    }

    public void setOrderI(OrderI orderI) {
        this.orderI = orderI;
    }

    //-----------------------------test data-----------------------------------------
    private List<LeaderInOutBean> getInOutBeanList() {
        List<LeaderInOutBean> leaderInOutBeans = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            leaderInOutBeans.add(new LeaderInOutBean());
        }
        return leaderInOutBeans;
    }

    class HeaderViewHolder {
        @BindView(R.id.ll_data_sel)
        LinearLayout ll_data_sel;
        @BindView(R.id.rl_seldata_tip)
        RelativeLayout rl_seldata_tip;
        @BindView(R.id.tv_look_date)
        TextView tv_look_date;
        @BindView(R.id.tv_look_all)
        TextView tv_look_all;
        @BindView(R.id.rl_nodata)
        RelativeLayout rl_nodata;
        @BindView(R.id.iv_no_data)
        ImageView iv_no_data;
        @BindView(R.id.tv_no_data)
        TextView tv_no_data;

        private DataSelDialog dataSelDialog;

        public HeaderViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ll_data_sel)
        public void clickSelData() {
            // The dialog is created on the first click and reused afterwards.
            if (dataSelDialog == null) {
                dataSelDialog = new DataSelDialog(activity, 0, new DateSelectI() {
                    @Override
                    public void selectDate(String beginDate, String endDate) {
                        // Only the start date is kept as the filter and endDate is ignored.
                        // Choosing a date swaps the selector for the look-all button and reloads
                        // the first page with the filter.
                        searchDateStr = beginDate;
                        headerViewHolder.tv_look_date.setText(searchDateStr);
                        headerViewHolder.tv_look_all.setVisibility(View.VISIBLE);
                        headerViewHolder.ll_data_sel.setVisibility(View.GONE);
                        refresh(type);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
            dataSelDialog.showDialog();
        }

        @OnClick(R.id.tv_look_all)
        public void clickLookAll() {
            // Clearing the filter restores the selector, hides look-all and reloads the first page
            // without a date.
            searchDateStr = "";
            headerViewHolder.tv_look_date.setText(searchDateStr);
            headerViewHolder.tv_look_all.setVisibility(View.GONE);
            headerViewHolder.ll_data_sel.setVisibility(View.VISIBLE);
            refresh(type);
        }
    }
}
