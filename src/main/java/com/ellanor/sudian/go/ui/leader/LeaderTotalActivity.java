/*
 * Hosts one LeaderTotalFragment below a two-label switch that chooses product statistics (type 0)
 * or customer statistics (type 1). initView sets the title and highlights the current tab.
 * initData creates the fragment, passes this activity to it as its LeaderI and puts it into
 * fl_leader_total. A tap on a label goes through select, which updates the highlight and asks the
 * fragment to refresh with the new type, and the fragment can read the type back through getType.
 * lang_tv_my and lang_tv_share must already be assigned when initView runs, because showSelect
 * uses them straight away.
 */
package com.ellanor.sudian.go.ui.leader;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.myinterface.LeaderI;
import com.ellanor.sudian.presenter.go.LeaderPresenter;

import java.util.Observable;

/**
 * 邻里长销售统计：标题栏切换商品统计(type 0)和客户统计(type 1)，列表在 LeaderTotalFragment 里
 */
public class LeaderTotalActivity extends BaseLangActivity<LeaderPresenter> implements LeaderI {
    LinearLayout ll_select_order;
    TextView lang_tv_my;
    TextView lang_tv_share;

    private LeaderTotalFragment totalFragment;
    /**
     * Starts at 0, so the first showSelect highlights the product label.
     */
    private int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_total;
    }

    @Override
    public void initView() {
        initTitleBar(true, "销售统计");
        showSelect();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
        totalFragment = new LeaderTotalFragment();
        totalFragment.setLeaderI(this);
        // commitAllowingStateLoss lets the replace go through even after the activity state was
        // saved, at the cost of that change not being restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_leader_total, totalFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void update(Observable o, Object arg) {
    }

    //商品统计
    public void selectMy() {
        select(0);
    }

    //客户统计
    public void selectShare() {
        select(1);
    }

    /**
     * Returns early when the current tab is tapped again, so the fragment is not reloaded for no
     * change.
     */
    private void select(int newType) {
        if (type == newType) {
            return;
        }
        type = newType;
        showSelect();
        // The null check covers a tap that comes before initData has created the fragment.
        if (totalFragment != null) {
            totalFragment.refresh(type);
        }
    }

    /**
     * Only type 0 or 1 lights a label, through both its selected state and its red text color; any
     * other value leaves both labels in the normal color.
     */
    private void showSelect() {
        lang_tv_my.setSelected(type == 0);
        lang_tv_share.setSelected(type == 1);
        int selColor = getResources().getColor(R.color.colorRedMain);
        int norColor = getResources().getColor(R.color.colorBlackText3);
        lang_tv_my.setTextColor(type == 0 ? selColor : norColor);
        lang_tv_share.setTextColor(type == 1 ? selColor : norColor);
    }

    /**
     * The fragment reads the current tab through this method, using the reference given to it in
     * initData.
     */
    @Override
    public int getType() {
        return type;
    }
}
