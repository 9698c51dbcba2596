/*
 * Lists the users under the current leader, using the "type" extra to pick one of two titles and
 * empty-state texts. initData sets these up and asks LeaderPresenter for the first page; the
 * presenter answers through update with a key string. On the list key the adapter is created once
 * or notified, and the empty layout is shown when the model's list is empty. The adapter posts
 * code 10 to the handler to load more, and the mark key flips one row's VIP-mark flag in place.
 */
package com.ellanor.sudian.go.ui.leader;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.leader.LeaderGroupAdapter;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.model.go.TeamGroupBean;
import com.ellanor.sudian.presenter.go.LeaderPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class LeaderGroupActivity extends BaseLangActivity<LeaderPresenter> {

    @BindView(R.id.lv_leader_group)
    ListView lv_leader_group;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Read from the intent with default 0; 1 selects the first title branch and any other value
     * the second. It is also passed with every findVipUserList call.
     */
    private int type;
    private LeaderGroupAdapter leaderGroupAdapter;

    private android.os.Handler handler = new android.os.Handler() {
        public void handleMessage(Message msg) {
            // Asks for the next page with true only while the presenter reports haveMore.
            if ((msg.what == 10) && (LeaderGroupActivity.this.presenter.haveMore)) {
                LeaderGroupActivity.this.presenter.findVipUserList(true, type);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initView() {
        initLoading();
    }

    @Override
    public void initPresenter() {
        presenter = new LeaderPresenter(this, LeaderModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
        }
        if (type == 1) {
            initTitleBar(true, "旗下团员");
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText("旗下暂无团员哦～");
            iv_no_data.setImageResource(R.mipmap.order_no_data);
        } else {
            initTitleBar(true, "旗下邻里长");
            tv_no_data.setVisibility(View.VISIBLE);
            tv_no_data.setText("旗下暂无邻里长哦～");
            iv_no_data.setImageResource(R.mipmap.order_no_data);
        }
        // The first page is requested with false and the wait dialog showing.
        showWaitDialog();
        presenter.findVipUserList(false, type);
    }

    @Override
    public void update(Observable observable, Object arg) {
        if ("findVipUserList".equals(arg)) {
            List<TeamGroupBean> teamGroupBeanList = presenter.model.getTeamGroupBeanList();
            // Only a non-empty first result creates the adapter, which also gets the handler, code
            // 10 and type.
            if (teamGroupBeanList.size() > 0) {
                rl_nodata.setVisibility(View.GONE);
                if (leaderGroupAdapter == null) {
                    leaderGroupAdapter = new LeaderGroupAdapter(this, teamGroupBeanList, handler, 10, presenter);
                    leaderGroupAdapter.setType(type);
                    lv_leader_group.setAdapter(leaderGroupAdapter);
                } else {
                    leaderGroupAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty result still notifies an existing adapter so old rows are redrawn
                // before the empty layout appears.
                if (leaderGroupAdapter != null) {
                    leaderGroupAdapter.notifyDataSetChanged();
                }
                rl_nodata.setVisibility(View.VISIBLE);
            }
        } else if ("reqMarkMemberAsVip".equals(arg)) {
            int postion = presenter.model.getPostion();
            // The model's position is checked against the adapter count before use; with five
            // rows, position 2 is toggled and position 5 is ignored. The flag is flipped locally
            // rather than reloading the list.
            if (leaderGroupAdapter != null && postion <leaderGroupAdapter.getCount()) {
                TeamGroupBean item = leaderGroupAdapter.getItem(postion);
                item.setIfLeaderMarkVip(!item.isIfLeaderMarkVip());
                leaderGroupAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void refreshNet() {
        super.refreshNet();
        if(presenter!=null){
            // Restarts from the first page with the wait dialog after the base class handles the
            // retry.
            showWaitDialog();
            presenter.findVipUserList(false,type);
        }
    }
    /**
     * Builds ten default-constructed TeamGroupBean objects.
     */
    private List<TeamGroupBean> getTeamGroupBeanList() {
        List<TeamGroupBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new TeamGroupBean());
        }
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_group;
    }
}
