/*
 * Shows a monthly contribution ranking: the current user's own rank card plus a list of other
 * entries. initData asks LeaderPresenter for the ranking. update reacts to the
 * "findLeaderStatSeqNumByTime" notification by reading the Contribution from the presenter's
 * model. When the list has entries, the user's card is drawn into a header row inside the ListView
 * and the list gets a MonthlyContributionAdapter. When the list is empty, the card is drawn into
 * the standalone ll_head block instead, with the no-data panel also shown, and a null Contribution
 * shows only the no-data panel.
 */
package com.ellanor.sudian.go.ui.leader;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.MonthlyContributionAdapter;
import com.ellanor.sudian.model.api.Contribution;
import com.ellanor.sudian.model.api.ContributionInfo;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.presenter.go.LeaderPresenter;
import com.ellanor.sudian.ui.widget.CircleImageView;

import java.util.Observable;

/**
 * 团长月贡献排行
 */
public class LeaderMonthlyContributionActivity extends BaseLangActivity<LeaderPresenter> {
    /**
     * No-data panel. Its text, image and background are set once in initView, and later only its
     * visibility changes.
     */
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.lv_list)
    ListView lvList;

    /**
     * Standalone card block, shown only when the ranking list is empty. The views below share ids
     * with the header layout but are looked up in the activity layout.
     */
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.tv_tip_info)
    TextView tv_tip_info;
    @BindView(R.id.iv_rank)
    ImageView ivRank;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_addr)
    TextView tvUserAddr;
    @BindView(R.id.tv_gongxian_count)
    TextView tvGongxianCount;
    @BindView(R.id.tv_finish_count)
    TextView tvFinishCount;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.tv_mine_tag)
    TextView tv_mine_tag;

    /**
     * Header row added to lvList. holder wraps its views, and update fills them when the list has
     * entries.
     */
    private View headView;
    private ViewHolder holder;
    private MonthlyContributionAdapter adapter;

    @Override
    public void initView() {
        initTitleBar("月贡献排行");
        initLoading();

        headView = LayoutInflater.from(this).inflate(R.layout.layout_leader_monthly_contribution_head, null);
        holder = new ViewHolder(headView);
        // The header is added here, before update sets any adapter, because on older platform
        // versions a ListView only accepts headers before setAdapter.
        lvList.addHeaderView(headView);
        //默认显示
        tv_no_data.setVisibility(View.VISIBLE);
        // Starting state until data arrives: the no-data text (ranking being generated) and image
        // are shown, the standalone card and tip are hidden, and the panel background is
        // transparent.
        tv_no_data.setText("榜单正在生成中～");
        iv_no_data.setImageResource(R.mipmap.order_no_data);
        ll_head.setVisibility(View.GONE);
        tv_tip_info.setVisibility(View.GONE);
        rl_nodata.setBackgroundResource(R.color.transparent);
    }

    @Override
    public void initPresenter() {
        presenter = new LeaderPresenter(this,LeaderModel.class);
    }

    @Override
    public void initData() {
        showWaitDialog();
        // Passes null as the only argument. The result is not returned here but arrives later
        // through update, with the method name as data.
        presenter.findLeaderStatSeqNumByTime(null);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Notifications carry the presenter method's name as a string, and any other value is
        // ignored.
        if("findLeaderStatSeqNumByTime".equals(data)){
            Contribution contribution =presenter.model.getContribution();
            // No data at all: the card is hidden and only the no-data panel remains.
            if(contribution==null){
                ll_head.setVisibility(View.GONE);
                rl_nodata.setVisibility(View.VISIBLE);
            }else{
                rl_nodata.setVisibility(View.GONE);
                ContributionInfo contributionInfo = contribution.getLeaderMonth();
                // Non-empty list: the user's card goes into the list header through holder, and
                // the no-data panel stays hidden.
                if(contribution.getLeaderMonthList() != null && contribution.getLeaderMonthList().size() > 0){//有数据
                    // Baseline card styling: white rounded background, "mine" tag shown, orange
                    // finish count, divider hidden, and rank text at size 14 in bold. The rank
                    // branches below may override the size and colour.
                    holder.llContent.setBackgroundResource(R.drawable.bg_white_corner6);
                    holder.tv_mine_tag.setVisibility(View.VISIBLE);
                    ImageLoadUtils.doLoadImageUrl(holder.civHead,contributionInfo.getHeadUrl());
                    holder.tvFinishCount.setTextColor(getResources().getColor(R.color.colorOrageText5));
                    holder.viewLine.setVisibility(View.GONE);
                    holder.tvRank.setTextSize(14);
                    holder.tvRank.getPaint().setFakeBoldText(true);

                    // Ranks 1 to 3 get a medal image. Rank 0 shows "暂无\n排名" (no ranking yet) at
                    // size 10. Any other value, including a negative one, is shown as digits, so 7
                    // gives "7". Outside 1 to 3 the image is hidden and the finish count turns
                    // black.
                    if(contributionInfo.getSeqNum()==1){
                        holder.ivRank.setImageResource(R.mipmap.top1);
                    }else if(contributionInfo.getSeqNum()==2){
                        holder.ivRank.setImageResource(R.mipmap.top2);
                    }else if(contributionInfo.getSeqNum()==3){
                        holder.ivRank.setImageResource(R.mipmap.top3);
                    }else if(contributionInfo.getSeqNum()==0){
                        holder.ivRank.setVisibility(View.GONE);
                        holder.tvRank.setVisibility(View.VISIBLE);
                        holder.tvRank.setText("暂无\n排名");
                        holder.tvRank.setTextSize(10);
                        holder.tvFinishCount.setTextColor(getResources().getColor(R.color.colorBlackText));
                    }else{
                        holder.ivRank.setVisibility(View.GONE);
                        holder.tvRank.setVisibility(View.VISIBLE);
                        holder.tvRank.setText(contributionInfo.getSeqNum()+"");
                        holder.tvFinishCount.setTextColor(getResources().getColor(R.color.colorBlackText));
                    }
                    holder.tvUserName.setText(contributionInfo.getNickName());
                    holder.tvUserAddr.setText(contributionInfo.getCellName());
                    // Counts get the 单 (orders) suffix, so a trade count of 12 shows as "12单".
                    holder.tvGongxianCount.setText(contributionInfo.getTradeCnt()+"单");
                    holder.tvFinishCount.setText(contributionInfo.getTradeFinishCnt()+"单");
                    holder.tvTipInfo.setText(contribution.getText());

                    // A new adapter is built on each notification rather than refreshing an
                    // earlier one.
                    adapter = new MonthlyContributionAdapter(this,contribution.getLeaderMonthList());
                    lvList.setAdapter(adapter);
                }else{
                    //无数据
                    initHeadInfo(contribution);
                    // Empty list: the card, drawn by initHeadInfo on the activity's own views, is
                    // shown together with the no-data panel, so the user's rank stays visible
                    // above the message.
                    ll_head.setVisibility(View.VISIBLE);
                    rl_nodata.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * This draws the same rank layout as the header branch, but on the activity's own views,
     * including the tip text.
     */
    private void initHeadInfo(Contribution contribution) {
        // The styling and rank branches repeat those in update line for line, so a change to one
        // set should be made in the other too.
        ContributionInfo contributionInfo = contribution.getLeaderMonth();
        llContent.setBackgroundResource(R.drawable.bg_white_corner6);
        tv_mine_tag.setVisibility(View.VISIBLE);
        ImageLoadUtils.doLoadImageUrl(civHead,contributionInfo.getHeadUrl());
        tvFinishCount.setTextColor(getResources().getColor(R.color.colorOrageText5));
        viewLine.setVisibility(View.GONE);
        tvRank.setTextSize(14);
        tvRank.getPaint().setFakeBoldText(true);

        if(contributionInfo.getSeqNum()==1){
            ivRank.setImageResource(R.mipmap.top1);
        }else if(contributionInfo.getSeqNum()==2){
            ivRank.setImageResource(R.mipmap.top2);
        }else if(contributionInfo.getSeqNum()==3){
            ivRank.setImageResource(R.mipmap.top3);
        }else if(contributionInfo.getSeqNum()==0){
            ivRank.setVisibility(View.GONE);
            tvRank.setVisibility(View.VISIBLE);
            tvRank.setText("暂无\n排名");
            tvRank.setTextSize(10);
            tvFinishCount.setTextColor(getResources().getColor(R.color.colorBlackText));
        }else{
            ivRank.setVisibility(View.GONE);
            tvRank.setVisibility(View.VISIBLE);
            tvRank.setText(contributionInfo.getSeqNum()+"");
            tvFinishCount.setTextColor(getResources().getColor(R.color.colorBlackText));
        }
        tvUserName.setText(contributionInfo.getNickName());
        tvUserAddr.setText(contributionInfo.getCellName());
        tvGongxianCount.setText(contributionInfo.getTradeCnt()+"单");
        tvFinishCount.setText(contributionInfo.getTradeFinishCnt()+"单");
        tv_tip_info.setText(contribution.getText());
        // Unlike the list case, this tip view was hidden in initView, so it is made visible
        // explicitly.
        tv_tip_info.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        // Activity layout holding lvList, the no-data panel and ll_head. Every @BindView id above
        // must exist in it, or binding throws.
        return R.layout.activity_leader_monthly_contribution;
    }

    /**
     * Wraps the header row's views. Its ids match the activity's card views, but they are resolved
     * inside headView only, so they are separate view instances.
     */
    static class ViewHolder {
        @BindView(R.id.tv_tip_info)
        TextView tvTipInfo;
        @BindView(R.id.iv_rank)
        ImageView ivRank;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.civ_head)
        CircleImageView civHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_addr)
        TextView tvUserAddr;
        @BindView(R.id.tv_gongxian_count)
        TextView tvGongxianCount;
        @BindView(R.id.tv_finish_count)
        TextView tvFinishCount;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.ll_content)
        RelativeLayout llContent;
        @BindView(R.id.tv_mine_tag)
        TextView tv_mine_tag;

        ViewHolder(View view) {
            // Resolves this holder's @BindView fields with view as the lookup root.
            ButterKnife.bind(this, view);
        }
    }
}
