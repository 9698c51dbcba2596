/*
 * A RecyclerView adapter that shows a feed of live-video rows, where a row of type 1 shows a
 * horizontal strip of users and every other row shows a live card with its cover, host avatar,
 * pendant, like count, state tag, title and up to three goods thumbnails. setModels replaces the
 * feed but keeps a leading type-1 row, addModels appends a page, and setUsers/addUsers write into
 * row 0, so they expect that row to exist and to be the users row. onBindViewHolder chooses the
 * row layout, and binding the second-to-last card asks the presenter for the next page while it
 * reports more data. Tapping a card opens LiveActivity with the video id, behind a
 * fast-double-click guard.
 */
package com.ellanor.sudian.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.GlideUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.model.api.UserDetail;
import com.ellanor.sudian.model.local.LiveVideoListModel;
import com.ellanor.sudian.presenter.LivePresenter;
import com.ellanor.sudian.ui.live.LiveActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.videolab.bean.GoodBean;
import com.ellanor.videolab.bean.LiveVideoBean;
import com.ellanor.videolab.util.VideoUtil;
import com.ellanor.videolab.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewLiveVideoListAdapter extends
		RecyclerView.Adapter<NewLiveVideoListAdapter.ViewHolder> {
	private LayoutInflater inflater;
	private BaseLangActivity activity;
	/**
	 * Never null after construction: a null argument is replaced by an empty list, and the list
	 * passed in is kept and changed in place rather than copied here.
	 */
	private List<LiveVideoListModel> listModels;
    /**
     * Side length in pixels of each square goods thumbnail. For example, a 1080px display with
     * width_206dp resolving to 618px gives (1080 - 618) / 3 = 154.
     */
    private int width;
    private int margin;
    private LivePresenter presenter;

	public NewLiveVideoListAdapter(BaseLangActivity activity,List<LiveVideoListModel> listModels, LivePresenter presenter) {
		inflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.presenter = presenter;
		if(listModels!=null){
            this.listModels = listModels;
        }else{
		    this.listModels = new ArrayList<>();
        }
        // The * 1.0 makes the division floating point, and the cast then truncates, so any
        // remainder pixels are dropped.
        width = (int) (((BaseLangUtil.getDisplayWidth(activity) - (int)activity.getResources().getDimension(R.dimen.width_206dp)) * 1.0 / 3));
        margin = (int) activity.getResources().getDimension(R.dimen.design_5dp);
	}

	/**
	 * Returns null only when the list is empty; any other out-of-range position still throws from
	 * List.get.
	 */
	public LiveVideoListModel getItem(int position){
        if(listModels != null && listModels.size() > 0){
            return listModels.get(position);
        }
        return null;
    }


    /**
     * A null list leaves the feed unchanged. For example, [users, A, B] with list [C] becomes
     * [users, C], while [A, B] with [C] becomes just [C].
     */
    public void setModels(List<LiveVideoListModel> list){
        if(list != null){
            // The first row, if any, is read before clear() discards it.
            LiveVideoListModel top = listModels.isEmpty() ? null : listModels.get(0);
            listModels.clear();
            // keep the followed-users row at the top
            if(top != null && top.getType() == 1){
                listModels.add(top);
            }
            listModels.addAll(list);
            notifyDataSetChanged();
        }
    }


    /**
     * Appends a page after the existing rows and redraws the whole list rather than only the
     * inserted range.
     */
    public void addModels(List<LiveVideoListModel> list){
        if(list != null){
            listModels.addAll(list);
            notifyDataSetChanged();
        }
    }


    /**
     * Always writes to row 0 whatever its type, so callers must have placed the users row first;
     * on an empty feed get(0) throws.
     */
    public void setUsers(List<UserDetail> list){
        if(list != null && listModels!=null){
            listModels.get(0).setUserList(list);
            notifyDataSetChanged();
        }
    }


    /**
     * Appends to row 0's existing user list, so a non-null list must already be there, for example
     * one set earlier through setUsers.
     */
    public void addUsers(List<UserDetail> list){
        if(list != null && listModels!=null){
            listModels.get(0).getUserList().addAll(list);
            notifyDataSetChanged();
        }
    }





	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// With no parent passed, the layout_* attributes on the item's root view are not applied.
		View itemView = inflater.inflate(R.layout.adapter_live_video_list_new, null);
		return new ViewHolder(itemView);
	}


    /**
     * Only the user strip is ever shown here, and the card content is hidden in both branches.
     * When the row has no users, both views are GONE, so the row collapses to nothing except the
     * top spacer.
     */
    private void loadUserList(final ViewHolder holder, String classId, int position){
        if(listModels.get(position).getUserList() != null && listModels.get(position).getUserList().size() > 0){
            holder.rv_user_list.setVisibility(View.VISIBLE);
            holder.llContent.setVisibility(View.GONE);
            // The nested adapter and its horizontal layout manager are created once per holder;
            // after recycling, the same adapter only gets the new list, which avoids rebuilding
            // the inner RecyclerView.
            if(holder.adatper == null){
                holder.adatper = new LiveUserTabAdatper(activity, listModels.get(position).getUserList(), presenter);
                LinearLayoutManager ms = new LinearLayoutManager(activity);
                ms.setOrientation( LinearLayoutManager.HORIZONTAL);
                holder.rv_user_list.setLayoutManager(ms);
                holder.rv_user_list.setAdapter(holder.adatper);
            }else{
                holder.adatper.setUserList(listModels.get(position).getUserList());
            }
            // The classId is passed again on every bind, because a recycled holder may have last
            // shown a different row.
            holder.adatper.setClassId(classId);
        }else{
            holder.rv_user_list.setVisibility(View.GONE);
            holder.llContent.setVisibility(View.GONE);
        }
    }

    /**
     * Every view is reset before being shown, because recycled holders keep the state of whatever
     * row they last displayed.
     */
    private void loadLiveList(final ViewHolder holder, int position){
        holder.rv_user_list.setVisibility(View.GONE);
        holder.llContent.setVisibility(View.VISIBLE);
        final LiveVideoBean liveVideoBean = listModels.get(position).getLiveVideoBean();

        // The first two thumbnails get a right margin as a gap, while the third and the count text
        // sit flush at the end of the row.
        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(width, width);
        p1.setMargins(0, 0, margin, 0);
        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(width, width);
        p2.setMargins(0, 0, 0, 0);
        holder.rlRightImg1.setLayoutParams(p1);
        holder.rlRightImg2.setLayoutParams(p1);
        holder.rlRightImg3.setLayoutParams(p2);
        holder.tvProductCount.setLayoutParams(p2);

        //先隐藏
        holder.rlRightImg1.setVisibility(View.GONE);
        holder.rlRightImg2.setVisibility(View.GONE);
        holder.rlRightImg3.setVisibility(View.GONE);
        holder.tvProductCount.setVisibility(View.GONE);


        //设置图片
        ImageLoadUtils.doLoadImageRound(holder.ivLiveVideoImg, liveVideoBean.getImgUrl(), activity.getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_left_grey_conner_4dp);
        ImageLoadUtils.doLoadCircleImageUrl(holder.civHead, liveVideoBean.getHeardUrl());

        //挂件加载
        String url = liveVideoBean.getUsedPendantUrl();
        if (!BBCUtil.isEmpty(url)) {
            holder.iv_guajian.setVisibility(View.VISIBLE);
            ImageLoadUtils.doLoadImageUrl(holder.iv_guajian, url);
        } else {
            // INVISIBLE rather than GONE, so the pendant's space stays reserved and the layout
            // around the avatar does not shift.
            holder.iv_guajian.setVisibility(View.INVISIBLE);
        }

        //设置昵称

        holder.tvNickName.setText(liveVideoBean.getNickName());

        //点赞数

        holder.ivLiveVideoTag.setVisibility(View.VISIBLE);
        // The count is formatted by VideoUtil.getWanFormat with the "万" unit, and zero or missing
        // detail hides it.
        if(liveVideoBean.getUserLiveDetail()!=null && liveVideoBean.getUserLiveDetail().getSupportCount() > 0){
            holder.tvDianzan.setVisibility(View.VISIBLE);
            holder.tvDianzan.setText(VideoUtil.getWanFormat(liveVideoBean.getUserLiveDetail().getSupportCount(),"万"));
        }else{
            holder.tvDianzan.setVisibility(View.GONE);
        }

        // The time text and its shadow are hidden by default, and only the state-2 branch turns
        // them back on.
        holder.tvLiveTime.setVisibility(View.GONE);
        holder.ivTagShadow.setVisibility(View.GONE);
        // State 4 shows an animated GIF, state 0 the replay icon, state 2 the preview icon plus
        // start time, and any other state hides the tag that was made visible above.
        if(liveVideoBean.getState()==4){
            //加载动画
            GlideUtil.getInstance().displayGif(activity,"https://image.media.example/index/theme/3451042496975499.gif",holder.ivLiveVideoTag, ImageView.ScaleType.FIT_CENTER);
        }else if(liveVideoBean.getState()==0)//回放
        {
            holder.ivLiveVideoTag.setImageResource(R.mipmap.live_video_replay);
        }
        else if(liveVideoBean.getState()==2)//预告
        {
            holder.ivLiveVideoTag.setImageResource(R.mipmap.live_video_pre);
            holder.tvLiveTime.setVisibility(View.VISIBLE);
            // startTime is in seconds; multiplying by the long 1000L gives milliseconds without
            // int overflow. The day prefix comes from comparing against SuDianApp.NOW_TIME.
            holder.tvLiveTime.setText(VideoUtil.checkTimeIsToday(SuDianApp.NOW_TIME,liveVideoBean.getStartTime()) +" "+ DateUtil.getDateTime(new Date(liveVideoBean.getStartTime()*1000L),"HH:mm"));
            holder.ivTagShadow.setVisibility(View.VISIBLE);
        }else//默认不显示
        {
            holder.ivLiveVideoTag.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(liveVideoBean.getTitle());


        // 0 goods show the "暂无\n宝贝" text in the last slot, and 1, 2 or 3 goods fill that many
        // thumbnails. More than 3 show two thumbnails plus the count, so 5 goods give two images
        // and "5件\n宝贝".
        if(liveVideoBean.getLiveGoods() == null || liveVideoBean.getLiveGoods().size() <= 0){
            holder.tvProductCount.setVisibility(View.VISIBLE);
            holder.tvProductCount.setText("暂无\n宝贝");
        }else{
            holder.rlRightImg1.setVisibility(View.VISIBLE);
            final List<GoodBean> goodBeans = liveVideoBean.getLiveGoods();
            ImageLoadUtils.doLoadImageRound(holder.ivRightImg1, goodBeans.get(0).getImgUrl(), activity.getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_rect_grey_4dp);
            // Concatenating with "" turns the price into its string form, whatever its numeric
            // type.
            holder.tvRightPrice1.setText("" +  goodBeans.get(0).getPrice());

            if(liveVideoBean.getLiveGoods().size()==2){
                holder.rlRightImg2.setVisibility(View.VISIBLE);
                ImageLoadUtils.doLoadImageRound(holder.ivRightImg2, liveVideoBean.getLiveGoods().get(1).getImgUrl(), activity.getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_rect_grey_4dp);
                holder.tvRightPrice2.setText("" + goodBeans.get(1).getPrice());
            }else if(liveVideoBean.getLiveGoods().size()==3){
                holder.rlRightImg2.setVisibility(View.VISIBLE);
                ImageLoadUtils.doLoadImageRound(holder.ivRightImg2, liveVideoBean.getLiveGoods().get(1).getImgUrl(), activity.getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_rect_grey_4dp);
                holder.tvRightPrice2.setText("" + goodBeans.get(1).getPrice());

                holder.rlRightImg3.setVisibility(View.VISIBLE);
                ImageLoadUtils.doLoadImageRound(holder.ivRightImg3, liveVideoBean.getLiveGoods().get(2).getImgUrl(), activity.getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_rect_grey_4dp);
                holder.tvRightPrice3.setText("" + goodBeans.get(2).getPrice());
            }else if(liveVideoBean.getLiveGoods().size()>3){
                holder.rlRightImg2.setVisibility(View.VISIBLE);
                ImageLoadUtils.doLoadImageRound(holder.ivRightImg2, liveVideoBean.getLiveGoods().get(1).getImgUrl(), activity.getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_rect_grey_4dp);
                holder.tvRightPrice2.setText("" + goodBeans.get(1).getPrice());

                holder.tvProductCount.setVisibility(View.VISIBLE);
                holder.tvProductCount.setText(goodBeans.size()+"件\n宝贝");
            }
        }
        // The listener is set again on each bind so that it captures the bean of the row now
        // shown, not the one a recycled holder last had.
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within the guard's window only shows a toast and does not start
                // another activity.
                if(ButtonUtil.isFastDoubleClick2()){
                    ToastUtil.show(activity, R.string.tip_btn_fast);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id", liveVideoBean.getId());
                intent.setClass(activity, LiveActivity.class);
                ActivityUtil.getInstance().start(activity, intent);
            }
        });
    }

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The top spacer appears only above the first row.
        if(position == 0){
            holder.view_top.setVisibility(View.VISIBLE);
        }else{
            holder.view_top.setVisibility(View.GONE);
        }
        final LiveVideoListModel videoListModel = listModels.get(position);
        // Type 1 selects the user strip; any other type is treated as a live card.
        if(videoListModel.getType() == 1){
            loadUserList(holder, videoListModel.getClassId(), position);
        }else{
            loadLiveList(holder, position);

            // load the next page when nearing the end of the list
            if(position == getItemCount() - 2){
                if(presenter != null){
                    if(presenter.haveMore){
                        presenter.reqLiveVideoList(videoListModel.getClassId(), "", true);
                    }
                }
            }
        }
	}

	@Override
	public int getItemCount() {
		return listModels.size();
	}

	/**
	 * ButterKnife binds all annotated views in the constructor. The holder also keeps its own
	 * nested user adapter so that it survives recycling.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.rl_image)
		RelativeLayout rlImage;
		@BindView(R.id.iv_tag_shadow)
		View ivTagShadow;
		@BindView(R.id.iv_live_video_img)
		ImageView ivLiveVideoImg;
		@BindView(R.id.iv_live_video_tag)
		ImageView ivLiveVideoTag;
		@BindView(R.id.tv_live_time)
		TextView tvLiveTime;
		@BindView(R.id.civ_head)
		CircleImageView civHead;
		@BindView(R.id.tv_nick_name)
		TextView tvNickName;
		@BindView(R.id.rl_dianzan)
		RelativeLayout rlDianzan;
        @BindView(R.id.tv_title)
        TextView tvTitle;
		@BindView(R.id.tv_dianzan)
		TextView tvDianzan;
		@BindView(R.id.rl_right_img1)
		RelativeLayout rlRightImg1;
		@BindView(R.id.iv_right_img1)
		ImageView ivRightImg1;
		@BindView(R.id.tv_right_price1)
		TextView tvRightPrice1;
		@BindView(R.id.rl_right_img2)
		RelativeLayout rlRightImg2;
		@BindView(R.id.iv_right_img2)
		ImageView ivRightImg2;
		@BindView(R.id.tv_right_price2)
		TextView tvRightPrice2;
		@BindView(R.id.rl_right_img3)
		RelativeLayout rlRightImg3;
		@BindView(R.id.iv_right_img3)
		ImageView ivRightImg3;
		@BindView(R.id.tv_right_price3)
		TextView tvRightPrice3;
		@BindView(R.id.tv_product_count)
		TextView tvProductCount;
		@BindView(R.id.ll_tag)
        LinearLayout llTag;
        @BindView(R.id.iv_guajian)
        ImageView iv_guajian;
		@BindView(R.id.ll_content)
        LinearLayout llContent;
		@BindView(R.id.rv_user_list)
        RecyclerView rv_user_list;
		@BindView(R.id.view_top)
        View view_top;

		/**
		 * Stays null until this holder first binds a users row with at least one user.
		 */
		private LiveUserTabAdatper adatper;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
