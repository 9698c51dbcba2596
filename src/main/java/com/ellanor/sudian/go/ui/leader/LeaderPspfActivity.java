/*
 * Shows delivery-rating stats and a paged list of rated orders. initData fires two presenter
 * requests, and update handles each one by its notification name. The stat request fills four text
 * fields, and the paged request fills the RecyclerView. The adapter is given a Handler and the
 * code 11; when that code arrives, the handler asks for the next page while haveMore is set, and
 * the resulting notification refreshes the existing adapter.
 */
package com.ellanor.sudian.go.ui.leader;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.leader.LeaderPspfAdapter;
import com.ellanor.sudian.model.go.LeaderInfoBean;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.model.go.OrderShareBean;
import com.ellanor.sudian.presenter.go.LeaderPresenter;
import com.ellanor.sudian.ui.widget.recycle.MyItemDecoration;

import java.util.List;
import java.util.Observable;

public class LeaderPspfActivity extends BaseLangActivity<LeaderPresenter> {

    @BindView(R.id.rv_todaysale)
    RecyclerView rv_todaysale;

    @BindView(R.id.tv_sxhp)
    TextView tv_sxhp;
    @BindView(R.id.tv_fwhp)
    TextView tv_fwhp;
    @BindView(R.id.tv_yhpj)
    TextView tv_yhpj;
    @BindView(R.id.tv_xtpj)
    TextView tv_xtpj;
    /**
     * Created on the first page result and reused for every later page.
     */
    private LeaderPspfAdapter leaderPspfAdapter;

    @Override
    public void initView() {
        initLoading();
        initTitleBar(true,"配送评分");
        rv_todaysale.addItemDecoration(new MyItemDecoration(this));
        rv_todaysale.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initPresenter() {
        presenter = new LeaderPresenter(this,LeaderModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        presenter.reqPostUserCommentStat();
        // false for the first page; the handler passes true when asking for more.
        presenter.findPagerByPostUser(false);
    }

    @Override
    public void update(Observable observable, Object data) {
        if("reqPostUserCommentStat".equals(data)){
            LeaderInfoBean leaderInfoBean = presenter.model.getLeaderInfoBean();
            if(leaderInfoBean!=null){
                // Percentages get a "%" suffix, so 98 shows as "98%", while counts are shown as
                // plain numbers. A null bean leaves the earlier text unchanged.
                tv_sxhp.setText(leaderInfoBean.getPostTimePercent() +"%");
                tv_fwhp.setText(leaderInfoBean.getServicePercent() +"%");
                tv_xtpj.setText(leaderInfoBean.getSysCommentCount()+"");
                tv_yhpj.setText(leaderInfoBean.getTotalCommentCount()+"");
            }
        }else if("findPagerByPostUser".equals(data)){
            List<OrderShareBean> orderShareBeanList = presenter.model.getOrderShareBeanList();
            if(orderShareBeanList!=null){
                // The first page creates and attaches the adapter. Later pages do not pass the
                // list again; they only call notifyDataSetChanged.
                if(leaderPspfAdapter == null){
                    leaderPspfAdapter = new LeaderPspfAdapter(this,orderShareBeanList,handler,11);
                    rv_todaysale.setAdapter(leaderPspfAdapter);
                }else{
                    leaderPspfAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Built with no Looper argument while the activity is created, so its messages run on that
     * thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // 11 is the same code handed to the adapter above. Without haveMore set, the message
            // is dropped and no request is made.
            if (msg.what == 11){//加载更多
                if (presenter.haveMore) {
                    presenter.findPagerByPostUser(true);
                }
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_pspf;
    }
}
