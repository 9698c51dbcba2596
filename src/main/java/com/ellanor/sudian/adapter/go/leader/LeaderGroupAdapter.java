/*
 * Lists the members of a leader's team, one row per member, showing avatar, name and address with
 * a call button. When the type set through setType is 1, each row also shows a button that toggles
 * that member's VIP mark through the presenter. Near the end of the list the adapter posts the
 * loadMore message code to the Handler so the owner can fetch the next page. The row state depends
 * on the type being set before the list is bound.
 */
package com.ellanor.sudian.adapter.go.leader;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.go.LeaderModel;
import com.ellanor.sudian.model.go.TeamGroupBean;
import com.ellanor.sudian.presenter.go.LeaderPresenter;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.videolab.util.BaseLangAdapter;
import com.ellanor.videolab.util.BaseLangViewHolder;

import java.util.List;

public class LeaderGroupAdapter extends BaseLangAdapter<TeamGroupBean> {

    private Handler handler;
    /**
     * Message code sent to handler when more rows should be loaded; its meaning belongs to the
     * handler's owner.
     */
    private int loadMore;
    private LeaderPresenter presenter;
    private BaseLangActivity activity;
    /**
     * Defaults to 0, which hides the VIP controls, until setType is called.
     */
    private int type;

    public LeaderGroupAdapter(BaseLangActivity activity, List<TeamGroupBean> data, Handler handler, int loadMore, LeaderPresenter presenter) {
        super(activity, R.layout.listview_leadergroup_item, data);
        this.handler = handler;
        this.loadMore = loadMore;
        this.activity = activity;
        this.presenter = presenter;
    }

    /**
     * Takes effect only for rows bound afterwards; rows already shown are not redrawn here.
     */
    public void setType(int type){
        this.type = type;
    }

    @Override
    public void convert(BaseLangViewHolder holder, final int postion, final TeamGroupBean item) {

        View view_leadergroup_top = holder.getView(R.id.view_leadergroup_top);
        CircleImageView mine_image = holder.getView(R.id.mine_image);
        TextView tv_teamm_name = holder.getView(R.id.tv_teamm_name);
        TextView tv_teamm_addr = holder.getView(R.id.tv_teamm_addr);
        ImageView btn_callphone = holder.getView(R.id.btn_callphone);
        TextView tv_vip_tag = holder.getView(R.id.tv_vip_tag);
        TextView tv_vip_btn = holder.getView(R.id.tv_vip_btn);

        // The top spacer is shown only above the first row. It is hidden explicitly on all other
        // rows so a recycled row does not keep it.
        if(postion == 0){
            view_leadergroup_top.setVisibility(View.VISIBLE);
        }else{
            view_leadergroup_top.setVisibility(View.GONE);
        }

        ImageLoadUtils.doLoadImageUrl(mine_image,item.getHeadUrl());

        // Builds the name with a dash before each non-empty part, e.g. "Ann", "Park", "3" gives
        // "Ann-Park-3"; an empty community is skipped, giving "Ann-3".
        String text = item.getNickName();
        if(!BBCUtil.isEmpty(item.getCommunityName())){
            text+="-"+item.getCommunityName();
        }
        if(!BBCUtil.isEmpty(item.getCellName())){
            text+="-"+item.getCellName();
        }
        tv_teamm_name.setText(text);
        tv_teamm_addr.setText(item.getAdr());
        btn_callphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dial action goes through the app's URL-style jump router, with the member's
                // mobile number as the tel parameter.
                SDJumpUtil.goWhere(context,"app?gotype=17&tel="+item.getMobile());
            }
        });
        if(type == 1){
            // 可以设置VIP
            tv_vip_btn.setVisibility(View.VISIBLE);
            // The tag and the button label both follow the member's current VIP flag, so the
            // button offers the opposite action.
            if(item.isIfLeaderMarkVip()){
                tv_vip_tag.setVisibility(View.VISIBLE);
                tv_vip_btn.setText("取消VIP");
                tv_vip_btn.setBackgroundResource(R.drawable.bg_rect_stroke_red_20dp);
            }else{
                tv_vip_tag.setVisibility(View.GONE);
                tv_vip_btn.setText("设为VIP");
                tv_vip_btn.setBackgroundResource(R.drawable.bg_rect_red_7_10dp_apl6);
            }
            tv_vip_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request asks for the opposite of the current flag. The row position is
                    // stored on the presenter's model before the wait dialog and the request, so
                    // it is already set when the result arrives.
                    boolean vip = !item.isIfLeaderMarkVip();
                    presenter.model.setPostion(postion);
                    activity.showWaitDialog();
                    presenter.reqMarkMemberAsVip(item.getUserId(),vip);
                }
            });
        }
        else{
            // 不可以设置VIP
            tv_vip_tag.setVisibility(View.GONE);
            tv_vip_btn.setVisibility(View.GONE);
        }


        // 滑到倒数第二项时加载更多
        if (handler != null) {
            // Fires only while binding the second-to-last row, and again each time that row is
            // rebound. A list with one item never reaches it, because the target index is -1.
            if (postion == data.size() - 2) {
                handler.sendEmptyMessage(loadMore);
            }
        }


    }




}
