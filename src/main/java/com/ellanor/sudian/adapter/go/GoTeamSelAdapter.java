/*
 * Shows a list of TeamBean rows in a RecyclerView. A row of type 0 shows a team, and a row of any
 * other type shows a tip with apply and bind buttons. Tapping a team row shows a wait dialog and
 * passes the bean to the presenter. The tip buttons open other activities, chosen by leaderState
 * and ifBindXiaoqu, which the owner sets through the setters. Binding the second-to-last row sends
 * the loadMore message to the handler so the owner can fetch more items.
 */
package com.ellanor.sudian.adapter.go;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.go.ui.leader.ApplyGroupLeaderActivity;
import com.ellanor.sudian.go.ui.leader.LeaderActivity;
import com.ellanor.sudian.go.ui.team.MapAddrActivity;
import com.ellanor.sudian.model.go.TeamBean;
import com.ellanor.sudian.presenter.go.TeamSelPresenter;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

public class GoTeamSelAdapter extends RecyclerView.Adapter<GoTeamSelAdapter.TeamHolder> {
    private BaseLangActivity activity;
    private List<TeamBean> teamBeanList;
    private TeamSelPresenter presenter;
    private LayoutInflater inflater;
    private Handler handler;
    /**
     * Message code sent to handler near the end of the list, so the owner can tell this request
     * apart from its other messages.
     */
    private int loadMore;
    //是否绑定了小区
    private boolean ifBindXiaoqu;
    /**
     * Read at click time: 1 opens LeaderActivity, 0 shows the under-review toast, and any other
     * value opens the application screen. It starts at 0 until setLeaderState is called.
     */
    private int leaderState;

    public GoTeamSelAdapter(BaseLangActivity activity, List<TeamBean> teamBeanList,
                            TeamSelPresenter presenter, Handler handler, int loadMore) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing. A
        // non-null list is kept by reference, so the caller's later changes to it show up after a
        // notify.
        if (teamBeanList == null) {
            this.teamBeanList = new ArrayList<>();
        } else {
            this.teamBeanList = teamBeanList;
        }

        this.presenter = presenter;
        this.handler = handler;
        this.loadMore = loadMore;
        inflater = LayoutInflater.from(activity);
    }

    public void setIfBindXiaoqu(boolean ifBindXiaoqu) {
        this.ifBindXiaoqu = ifBindXiaoqu;
    }

    public void setLeaderState(int leaderState) {
        this.leaderState = leaderState;
    }

    @NonNull
    @Override
    public TeamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_selteam_item, parent, false);
        return new TeamHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamHolder holder, int position) {
        final TeamBean teamBean = teamBeanList.get(position);
        // Both layouts sit in every item and only their visibility changes. Both must be set on
        // every bind because holders are reused between rows of different types.
        if (teamBean.getType() == 0) {
            holder.rl_selteam.setVisibility(View.VISIBLE);
            holder.ll_selteam_tip.setVisibility(View.GONE);

            ImageLoadUtils.doLoadCircleImageUrl(holder.iv_image, teamBean.getHeadUrl());

            String addrName = teamBean.getCellName();
            if (BBCUtil.isEmpty(addrName)) {
                addrName = "";
            }
            holder.tv_addr_name.setText(addrName);

            // Visibility is set in both branches so a reused holder does not keep the previous
            // row's leader name.
            if (!BBCUtil.isEmpty(teamBean.getLeaderName())) {
                holder.tv_team_name.setVisibility(View.VISIBLE);
                holder.tv_team_name.setText(teamBean.getLeaderName());
            } else {
                holder.tv_team_name.setVisibility(View.GONE);
            }

            holder.tv_dist.setText("距离" + teamBean.getRangeStr());
        } else {
            holder.rl_selteam.setVisibility(View.GONE);
            holder.ll_selteam_tip.setVisibility(View.VISIBLE);

            // The listeners are rebuilt on each bind and read the adapter fields when clicked, so
            // a setter call changes click behaviour without a rebind.
            holder.tv_apply_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //0是审核中,1是审核通过
                    if (GoTeamSelAdapter.this.leaderState == 1) {
                        Intent intent = new Intent(activity, LeaderActivity.class);
                        ActivityUtil.getInstance().start(activity, intent);
                    } else if (GoTeamSelAdapter.this.leaderState == 0) {
                        ToastUtil.show(activity, "申请正在审核中，请耐心等待");
                    } else {
                        Intent intent = new Intent(activity, ApplyGroupLeaderActivity.class);
                        // The result returns to the activity under request code 151. The map
                        // screen below uses 150, so the activity can tell the two results apart.
                        ActivityUtil.getInstance().startResult(activity, intent,
                                151);
                    }
                }
            });

            holder.tv_bind_xiaoqu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //已绑定则不可修改
                    if (GoTeamSelAdapter.this.ifBindXiaoqu) {
                        return;
                    }

                    Intent intent = new Intent(activity, MapAddrActivity.class);
                    ActivityUtil.getInstance().startResult(activity, intent,
                            150);
                }
            });

            // The style is chosen only at bind time, so after setIfBindXiaoqu the adapter must be
            // notified for the button's look to change.
            if (ifBindXiaoqu) {
                holder.tv_bind_xiaoqu.setBackgroundResource(R.drawable.bg_rect_bg_20dp);
                holder.tv_bind_xiaoqu.setTextColor(
                        activity.getResources().getColor(R.color.colorBlackText3));
            } else {
                holder.tv_bind_xiaoqu.
                        setBackgroundResource(R.drawable.bg_rect_stroke_red_20dp);
                holder.tv_bind_xiaoqu.setTextColor(
                        activity.getResources().getColor(R.color.colorRedMain));
            }
        }

        // The listener is set on every row but acts only for type 0, so tapping the content area
        // of a tip row does nothing. It uses the bean captured for this bind.
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teamBean.getType() == 0) {
                    activity.showWaitDialog();
                    presenter.reqUpdateUserLeader(teamBean);
                }
            }
        });

        // With 10 items this fires when position 8 is bound. With a single item, size minus 2 is
        // -1, so it never fires. It fires again each time that row is rebound, for example after
        // scrolling back.
        if (position == teamBeanList.size() - 2 && handler != null) {
            handler.sendEmptyMessage(loadMore);
        }
    }

    @Override
    public int getItemCount() {
        return teamBeanList.size();
    }

    /**
     * The fields are package-private so the generated binding class can assign and clear them.
     */
    public class TeamHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        CircleImageView iv_image;
        @BindView(R.id.tv_addr_name)
        TextView tv_addr_name;
        @BindView(R.id.tv_dist)
        TextView tv_dist;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        @BindView(R.id.rl_selteam)
        RelativeLayout rl_selteam;
        @BindView(R.id.ll_selteam_tip)
        LinearLayout ll_selteam_tip;
        @BindView(R.id.tv_apply_team)
        TextView tv_apply_team;
        @BindView(R.id.tv_bind_xiaoqu)
        TextView tv_bind_xiaoqu;
        @BindView(R.id.tv_team_name)
        TextView tv_team_name;

        public TeamHolder(View view) {
            super(view);
            // Fills the annotated fields from this item view. A missing id throws here, when the
            // holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
