/*
 * Shows a leader's sale-order ranking. The top three entries go into a list header, and the
 * remaining entries go into a paged ListView. initData reads a status from the arguments and asks
 * LeaderPresenter for the first page. The presenter reports back through update(). The first
 * non-empty result fills the header and creates the adapter. Later pages are requested when the
 * adapter posts message 10 to the handler. refresh() clears the adapter so that the next result
 * rebuilds everything from the first page.
 */
package com.ellanor.sudian.go.ui.leader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangFragment;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.leader.LeaderSaleOrderAdapter;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.model.go.LeaderSaleOrderBean;
import com.ellanor.sudian.myinterface.OrderI;
import com.ellanor.sudian.presenter.go.LeaderPresenter;
import com.ellanor.sudian.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class LeaderSaleorderFragment extends BaseLangFragment<LeaderPresenter> {

    @BindView(R.id.lv_leader_saleorder)
    ListView lv_leader_saleorder;
    /**
     * The adapter receives this handler and the code 10 when it is created. A message with what ==
     * 10 loads the next page (the true argument), but only while presenter.haveMore is set, so
     * paging stops once the presenter reports no more data.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10) {
                if (presenter.haveMore) {
                    presenter.reqLeaderOrder(true, status);
                }
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Taken from the "status" argument, or 0 if there are no arguments, and sent unchanged with
     * every request, including paging and refresh.
     */
    private int status;
    /**
     * Null until the first non-empty result arrives, and reset to null by refresh(). update() uses
     * this to choose between building the header and only notifying the adapter.
     */
    private LeaderSaleOrderAdapter leaderSaleOrderAdapter;
    private HeaderViewHolder headerViewHolder;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_leader_saleorder;
    }

    @Override
    public void initView() {
        // Inflated without a parent, then added as a list header before any adapter is set. On
        // older Android versions addHeaderView had to precede setAdapter.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_leaderorder_head_new,null);
        headerViewHolder = new HeaderViewHolder(view);
        lv_leader_saleorder.addHeaderView(view);

        //一个人也没有的时候，默认屏蔽前三
        headerViewHolder.ll_team_one.setVisibility(View.GONE);
        headerViewHolder.ll_team_two.setVisibility(View.GONE);
        headerViewHolder.ll_team_three.setVisibility(View.GONE);

        // INVISIBLE rather than GONE, so the avatars and rank badges keep their space in the
        // layout while they are hidden.
        headerViewHolder.iv_orderhead_1.setVisibility(View.INVISIBLE);
        headerViewHolder.iv_orderhead_2.setVisibility(View.INVISIBLE);
        headerViewHolder.iv_orderhead_3.setVisibility(View.INVISIBLE);
        headerViewHolder.iv_rank1.setVisibility(View.INVISIBLE);
        headerViewHolder.iv_rank2.setVisibility(View.INVISIBLE);
        headerViewHolder.iv_rank3.setVisibility(View.INVISIBLE);

        // The no-data text and image are set once here. update() only toggles rl_nodata to show or
        // hide them.
        tv_no_data.setVisibility(View.VISIBLE);
        tv_no_data.setText("暂无数据");
        iv_no_data.setImageResource(R.mipmap.order_no_data);

    }

    @Override
    public void initPresenter() {
        presenter = new LeaderPresenter(this, activity, LeaderModel.class);
    }

    @Override
    public void initData() {
        // A missing bundle leaves status at its default of 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status", 0);
        }
        activity.showWaitDialog();
        // false requests the first page rather than appending to earlier results.
        presenter.reqLeaderOrder(false, status);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The presenter notifies observers with the request name as arg. Any other notification is
        // ignored.
        if ("reqLeaderOrder".equals(arg)) {
            List<LeaderSaleOrderBean> leaderSaleOrderBeanList = presenter.model.getLeaderSaleOrderBeanList();

            // An empty result shows the no-data panel and leaves the header and adapter as they
            // were.
            if(leaderSaleOrderBeanList.size()>0) {
                rl_nodata.setVisibility(View.GONE);
                // The header and adapter are built on the first non-empty result after a load of
                // the first page. Later results just refresh the adapter, which holds this same list.
                if (leaderSaleOrderAdapter == null) {
                    // The first three entries are read before any are removed, so their indexes 0,
                    // 1 and 2 refer to the original order.
                    LeaderSaleOrderBean leaderSaleOrderBean1 = leaderSaleOrderBeanList.get(0);
                    LeaderSaleOrderBean leaderSaleOrderBean2 = null;
                    if (leaderSaleOrderBeanList.size() > 1) {
                        leaderSaleOrderBean2 = leaderSaleOrderBeanList.get(1);
                    }
                    LeaderSaleOrderBean leaderSaleOrderBean3 = null;
                    if (leaderSaleOrderBeanList.size() > 2) {
                        leaderSaleOrderBean3 = leaderSaleOrderBeanList.get(2);
                    }
                    headerViewHolder.ll_team_one.setVisibility(View.VISIBLE);
                    headerViewHolder.iv_orderhead_1.setVisibility(View.VISIBLE);
                    headerViewHolder.iv_rank1.setVisibility(View.VISIBLE);
                    // The header entries are removed from the model's own list, so they are not
                    // repeated below it. For example, with five results, ranks 1 to 3 go to the
                    // header and the adapter gets the remaining two. With two results, slot three
                    // is hidden and the adapter starts with an empty list.
                    leaderSaleOrderBeanList.remove(leaderSaleOrderBean1);
                    ImageLoadUtils.doLoadImageUrl(headerViewHolder.iv_orderhead_1, leaderSaleOrderBean1.getHeadUrl());
                    // Appending "" converts the total to text. Passing a number straight to
                    // setText would be read as a string resource id.
                    headerViewHolder.iv_orderprice_1.setText(leaderSaleOrderBean1.getRcvTotal() + "");
                    headerViewHolder.iv_ordername_1.setText(leaderSaleOrderBean1.getNickName());
                    headerViewHolder.iv_orderaddr_1.setText(leaderSaleOrderBean1.getAdr());
                    if (leaderSaleOrderBean2 != null) {
                        headerViewHolder.ll_team_two.setVisibility(View.VISIBLE);
                        headerViewHolder.iv_orderhead_2.setVisibility(View.VISIBLE);
                        headerViewHolder.iv_rank2.setVisibility(View.VISIBLE);
                        leaderSaleOrderBeanList.remove(leaderSaleOrderBean2);
                        ImageLoadUtils.doLoadImageUrl(headerViewHolder.iv_orderhead_2, leaderSaleOrderBean2.getHeadUrl());
                        headerViewHolder.iv_orderprice_2.setText(leaderSaleOrderBean2.getRcvTotal() + "");
                        headerViewHolder.iv_ordername_2.setText(leaderSaleOrderBean2.getNickName());
                        headerViewHolder.iv_orderaddr_2.setText(leaderSaleOrderBean2.getAdr());

                    } else {
                        headerViewHolder.ll_team_two.setVisibility(View.GONE);
                        headerViewHolder.iv_orderhead_2.setVisibility(View.INVISIBLE);
                        headerViewHolder.iv_rank2.setVisibility(View.INVISIBLE);
                    }
                    if (leaderSaleOrderBean3 != null) {
                        headerViewHolder.ll_team_three.setVisibility(View.VISIBLE);
                        headerViewHolder.iv_orderhead_3.setVisibility(View.VISIBLE);
                        headerViewHolder.iv_rank3.setVisibility(View.VISIBLE);
                        leaderSaleOrderBeanList.remove(leaderSaleOrderBean3);
                        ImageLoadUtils.doLoadImageUrl(headerViewHolder.iv_orderhead_3, leaderSaleOrderBean3.getHeadUrl());
                        headerViewHolder.iv_orderprice_3.setText(leaderSaleOrderBean3.getRcvTotal() + "");
                        headerViewHolder.iv_ordername_3.setText(leaderSaleOrderBean3.getNickName());
                        headerViewHolder.iv_orderaddr_3.setText(leaderSaleOrderBean3.getAdr());

                    } else {
                        headerViewHolder.ll_team_three.setVisibility(View.GONE);
                        headerViewHolder.iv_orderhead_3.setVisibility(View.INVISIBLE);
                        headerViewHolder.iv_rank3.setVisibility(View.INVISIBLE);
                    }
                    // The adapter holds the same list object that the model owns. That shared list
                    // is why notifyDataSetChanged() below is enough after later pages.
                    leaderSaleOrderAdapter = new LeaderSaleOrderAdapter(activity, leaderSaleOrderBeanList, handler, 10);
                    lv_leader_saleorder.setAdapter(leaderSaleOrderAdapter);
                } else {
                    leaderSaleOrderAdapter.notifyDataSetChanged();
                }
            }else{
                rl_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns ten default-constructed beans without asking the presenter.
     */
    private List<LeaderSaleOrderBean> getSaleOrderList() {
        List<LeaderSaleOrderBean> leaderSaleOrderBeanList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            LeaderSaleOrderBean leaderSaleOrderBean = new LeaderSaleOrderBean();
            leaderSaleOrderBeanList.add(leaderSaleOrderBean);
        }
        return leaderSaleOrderBeanList;
    }

    private OrderI orderI;

    /**
     * Only stores the callback. Nothing in this class reads it.
     */
    public void setOrderI(OrderI orderI) {
        this.orderI = orderI;
    }

    /**
     * Does nothing before initPresenter() has run. Nulling the adapter makes the next non-empty
     * result rebuild the header from its top three entries and set a new adapter.
     */
    public void refresh() {
        if (presenter != null) {
            leaderSaleOrderAdapter = null;
            activity.showWaitDialog();
            presenter.reqLeaderOrder(false, status);
        }
    }

    /**
     * Holds the views of the header layout. ButterKnife fills the fields through the generated
     * LeaderSaleorderFragment$HeaderViewHolder_ViewBinding.
     */
    class HeaderViewHolder {
        @BindView(R.id.ll_team_one)
        LinearLayout ll_team_one;
        @BindView(R.id.iv_orderhead_1)
        CircleImageView iv_orderhead_1;
        @BindView(R.id.iv_orderprice_1)
        TextView iv_orderprice_1;
        @BindView(R.id.iv_ordername_1)
        TextView iv_ordername_1;
        @BindView(R.id.iv_orderaddr_1)
        TextView iv_orderaddr_1;
        @BindView(R.id.ll_team_two)
        LinearLayout ll_team_two;
        @BindView(R.id.iv_orderhead_2)
        CircleImageView iv_orderhead_2;
        @BindView(R.id.iv_orderprice_2)
        TextView iv_orderprice_2;
        @BindView(R.id.iv_ordername_2)
        TextView iv_ordername_2;
        @BindView(R.id.iv_orderaddr_2)
        TextView iv_orderaddr_2;
        @BindView(R.id.ll_team_three)
        LinearLayout ll_team_three;
        @BindView(R.id.iv_orderhead_3)
        CircleImageView iv_orderhead_3;
        @BindView(R.id.iv_orderprice_3)
        TextView iv_orderprice_3;
        @BindView(R.id.iv_ordername_3)
        TextView iv_ordername_3;
        @BindView(R.id.iv_orderaddr_3)
        TextView iv_orderaddr_3;
        @BindView(R.id.iv_rank1)
        ImageView iv_rank1;
        @BindView(R.id.iv_rank2)
        ImageView iv_rank2;
        @BindView(R.id.iv_rank3)
        ImageView iv_rank3;

        /**
         * The view must be the inflated layout_leaderorder_head_new. Binding throws if any
         * annotated id is missing from it.
         */
        public HeaderViewHolder(View convertView){
            ButterKnife.bind(this,convertView);
        }
    }
}
