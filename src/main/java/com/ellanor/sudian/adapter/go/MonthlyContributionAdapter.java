/*
 * Lists members ranked by monthly contribution in a ListView, with each row's look set by its
 * position. The first three ranks get rank icons and later ranks show a number. The first and last
 * rows get rounded top and bottom corners so the list reads as one card. Rows are reused through
 * the holder stored in the view's tag, so getView resets every position-dependent setting before
 * it applies the branch for the current row.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.ContributionInfo;
import com.ellanor.sudian.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MonthlyContributionAdapter extends BaseAdapter {

    private List<ContributionInfo> infoList;
    private Activity activity;

    /**
     * A null list becomes an empty one, so getCount returns 0 instead of throwing.
     */
    public MonthlyContributionAdapter(Activity activity, List<ContributionInfo> infoList) {
        this.activity = activity;
        if(infoList == null){
            this.infoList = new ArrayList<>();
        }else{
            this.infoList = infoList;
        }
    }

    @Override
    public int getCount() {
        return infoList.size();
    }

    @Override
    public ContributionInfo getItem(int i) {
        // There is no range check: a position outside the list throws from List.get.
        return infoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(convertView == null){
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_monthly_contribution,viewGroup,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ContributionInfo info = getItem(position);
        ImageLoadUtils.doLoadImageUrl(viewHolder.civHead,info.getHeadUrl());

        // These are the defaults for a middle row among the first three: icon shown, number
        // hidden, orange completed count, square white background and divider shown. The branches
        // below change only what differs, so these lines must stay before them for reused views to
        // look right.
        viewHolder.ivRank.setVisibility(View.VISIBLE);
        viewHolder.tvRank.setVisibility(View.GONE);
        viewHolder.tvFinishCount.setTextColor(activity.getResources().getColor(R.color.colorOrageText5));
        viewHolder.llContent.setBackgroundResource(R.color.colorWhite);
        viewHolder.viewLine.setVisibility(View.VISIBLE);

        // The margins are changed on the existing params object at every bind: equal left and
        // right margins from view_toview_two, and zero top and bottom.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.llContent.getLayoutParams();
        layoutParams.setMargins((int) activity.getResources().getDimension(R.dimen.view_toview_two),
                0,(int)activity.getResources().getDimension(R.dimen.view_toview_two),0);
        viewHolder.tvRank.setTextSize(14);
        viewHolder.tvRank.getPaint().setFakeBoldText(true);

        // Branch order matters. A single row takes the fully rounded background, no divider and
        // the top1 icon. Positions 0 to 2 use icons before the last-row check, and in lists of 2 or
        // 3 rows the last row gets its rounded bottom and loses the divider after the chain. Later
        // rows show position + 1, so position 4 shows "5".
        if(getCount() == 1){
            viewHolder.llContent.setBackgroundResource(R.drawable.bg_white_corner6);
            viewHolder.viewLine.setVisibility(View.GONE);
            viewHolder.ivRank.setImageResource(R.mipmap.top1);
        }else if(position == 0){
            viewHolder.llContent.setBackgroundResource(R.drawable.bg_top_white_conner_6dp);
            viewHolder.ivRank.setImageResource(R.mipmap.top1);
        }else if(position == 1){
            viewHolder.ivRank.setImageResource(R.mipmap.top2);
        }else if(position == 2){
            viewHolder.ivRank.setImageResource(R.mipmap.top3);
        }else if(position == getCount()-1){
            viewHolder.ivRank.setVisibility(View.GONE);
            viewHolder.tvRank.setVisibility(View.VISIBLE);
            viewHolder.tvRank.setText((position + 1) + "");
            viewHolder.llContent.setBackgroundResource(R.drawable.bg_bottom_white_conner_6dp);
            viewHolder.viewLine.setVisibility(View.GONE);
            viewHolder.tvFinishCount.setTextColor(activity.getResources().getColor(R.color.colorBlackText));
        }else{
            viewHolder.ivRank.setVisibility(View.GONE);
            viewHolder.tvRank.setVisibility(View.VISIBLE);
            viewHolder.tvRank.setText((position + 1) + "");
            viewHolder.tvFinishCount.setTextColor(activity.getResources().getColor(R.color.colorBlackText));
        }

        // Because this runs after the chain, it overrides only the background and the divider, and
        // the icon and text color from the earlier branch stay. For a count of 2, position 1 keeps
        // the top2 icon and the orange count but gets bottom corners and no divider.
        if(getCount() > 1 && position == getCount()-1){
            viewHolder.llContent.setBackgroundResource(R.drawable.bg_bottom_white_conner_6dp);
            viewHolder.viewLine.setVisibility(View.GONE);
        }

        viewHolder.tvUserName.setText(info.getNickName());
        viewHolder.tvUserAddr.setText(info.getCellName());
        viewHolder.tvGongxianCount.setText(info.getTradeCnt()+"单");
        viewHolder.tvFinishCount.setText(info.getTradeFinishCnt()+"单");

        return convertView;
    }

    /**
     * A plain holder object, not a RecyclerView one. It is created once per inflated row and kept
     * as that view's tag.
     */
    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
