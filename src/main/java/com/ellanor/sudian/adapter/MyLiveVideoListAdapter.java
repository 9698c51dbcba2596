/*
 * Lists the user's live broadcasts in a RecyclerView, with a cover, title, state tag, info line,
 * stats grid and sales amount on each card. The broadcast state code controls which parts are
 * shown, what the info line says, and which screen a tap opens. onBindViewHolder records the
 * holders of live and preview broadcasts in holderMap, keyed by id. setTime walks that map on each
 * call, updating elapsed airtime or a start countdown from SuDianApp.NOW_TIME. Binding the
 * second-to-last row asks the presenter for the next page when it reports more.
 */
package com.ellanor.sudian.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.TimeCalculate;
import com.example.test.andlang.util.imageload.GlideUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.SuDianApp;
import com.ellanor.sudian.presenter.LivePresenter;
import com.ellanor.sudian.ui.live.anchor.CreateLiveActivity;
import com.ellanor.sudian.ui.live.anchor.LiveVideoStreamingActivity;
import com.ellanor.sudian.ui.live.anchor.ManagerLiveRoomActivity;
import com.ellanor.sudian.ui.live.anchor.ReplayActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.videolab.bean.LiveVideoBean;
import com.ellanor.videolab.util.VideoUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyLiveVideoListAdapter extends RecyclerView.Adapter<MyLiveVideoListAdapter.ViewHolder>{
    private BaseLangActivity activity;
    private List<LiveVideoBean> liveVideoList;
    /**
     * Month-day and hour:minute pattern used wherever a start time is shown as a date.
     */
    private String dateFormat = "MM月dd日 HH:mm";
    /**
     * Broadcast id to the holder last bound for it, for state 4 and 2 rows only; cleared by
     * notifyChange.
     */
    private Map<String, ViewHolder> holderMap;
    private LivePresenter presenter;
    public MyLiveVideoListAdapter(BaseLangActivity activity, List<LiveVideoBean> list, LivePresenter presenter){
        this.activity = activity;
        this.presenter = presenter;
        // A null list becomes an empty one so getItemCount never fails. A given list is kept by
        // reference, so the caller's later changes show on the next notify.
        if(list==null) liveVideoList = new ArrayList<>();
        else liveVideoList = list;
        holderMap = new HashMap<>();
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = View.inflate(activity, R.layout.adapter_my_livevideo_list,null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LiveVideoBean liveVideoBean = liveVideoList.get(position);
        // The cover is drawn with corners rounded by the padding4dp dimension, using the grey
        // rectangle as its placeholder.
        ImageLoadUtils.doLoadImageRound(holder.ivLiveImg, liveVideoBean.getImgUrl(), activity.getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_rect_grey_4dp);
        holder.tvLiveName.setText(liveVideoBean.getTitle());
        // Cleared first so that states without a viewer count never show a stale count from an
        // earlier bind.
        holder.tvGkrc.setText("");
        if(liveVideoBean.getState()==4){ //直播中
            holder.tvLiveTime.setVisibility(View.GONE);
            GlideUtil.getInstance().displayGif(activity, "https://image.example/index/theme/3451042496975499.gif", holder.ivLiveVideoTag, ImageView.ScaleType.FIT_CENTER);
            holder.ivTagShadow.setVisibility(View.VISIBLE);
            holder.llGkrc.setVisibility(View.VISIBLE);
            // Both the live and the finished branches assume getUserLiveDetail is non-null.
            holder.tvGkrc.setText(liveVideoBean.getUserLiveDetail().getViewCount()+"人");
        }else if(liveVideoBean.getState()==0){  //已完成
            holder.tvLiveTime.setVisibility(View.GONE);
            // The duration is end minus start. Both times are in seconds, as the date branches
            // multiply start time by 1000 to build a Date.
            Map<String, String> map = TimeCalculate.getTimeMap(0L, liveVideoBean.getEndTime()-liveVideoBean.getStartTime());
            if(map!=null) holder.tvLiveInfo.setText("直播时长："+map.get("hour")+":"+map.get("min")+":"+ map.get("sec"));
            holder.llGkrc.setVisibility(View.VISIBLE);
            holder.tvGkrc.setText(liveVideoBean.getUserLiveDetail().getViewCount()+"人");
            holder.ivLiveVideoTag.setImageResource(R.mipmap.live_video_replay);
            holder.ivTagShadow.setVisibility(View.VISIBLE);
        }else if(liveVideoBean.getState()==2){  //预告
            // tvLiveTime visibility is not set here. setTime shows it once it has a countdown to
            // display.
            holder.tvLiveInfo.setText("开播时间："+ DateUtil.getDateTime(new Date(liveVideoBean.getStartTime()*1000L),dateFormat));
            holder.llGkrc.setVisibility(View.GONE);
            holder.ivLiveVideoTag.setImageResource(R.mipmap.live_video_pre);
            holder.ivTagShadow.setVisibility(View.VISIBLE);
        }else{
            holder.tvLiveInfo.setText("开播时间："+DateUtil.getDateTime(new Date(liveVideoBean.getStartTime()*1000L),dateFormat));
            holder.tvLiveTime.setVisibility(View.GONE);
            holder.llGkrc.setVisibility(View.GONE);
            holder.ivTagShadow.setVisibility(View.GONE);
            holder.ivLiveVideoTag.setImageResource(R.mipmap.live_video_dqr);
        }
        if(liveVideoBean.isIfManager()){
            holder.ll_manager.setVisibility(View.VISIBLE);
        }else{
            holder.ll_manager.setVisibility(View.GONE);
        }

        // The tags record which broadcast a holder currently shows. setTime compares them with the
        // id so that a holder rebound to another item is not written with stale data.
        holder.tvLiveInfo.setTag(liveVideoBean.getId());
        holder.tvLiveTime.setTag(liveVideoBean.getId());
        // live and preview items are kept for the periodic timer refresh in setTime()
        if(liveVideoBean.getState()==4|| liveVideoBean.getState()==2){
            // Holders are reused by the RecyclerView, so an entry can outlive its row. The tag
            // check in setTime is what keeps such entries harmless.
            holderMap.put(liveVideoBean.getId(), holder);
        }else{
            holderMap.remove(liveVideoBean.getId());
        }
        // A new grid adapter is built on each bind from the broadcast's info entries.
        MyLiveVideoListItemAdapter adapter = new MyLiveVideoListItemAdapter(activity, liveVideoBean.getInfos());
        holder.gvList.setAdapter(adapter);
        holder.gvList.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Grid taps and card taps both go through setListener, so the whole card opens the same
        // screen.
        holder.gvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setListener(liveVideoBean);
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setListener(liveVideoBean);
            }
        };
        holder.llContent.setOnClickListener(onClickListener);

        // Sales are hidden for states 1 and 2. Every other state shows the trade amount, formatted
        // by getDoubleFormat and num2thousand00 with a ¥ prefix, and needs getUserLiveDetail to be
        // non-null.
        if(liveVideoBean.getState()==1
                || liveVideoBean.getState()==2){
            holder.ll_sale.setVisibility(View.GONE);
        }else{
            holder.ll_sale.setVisibility(View.VISIBLE);
            holder.tv_sale_money.setText("¥"+ BBCUtil.num2thousand00(VideoUtil.getDoubleFormat(liveVideoBean.getUserLiveDetail().getTradeAmount().doubleValue())));
        }
        // Paging starts one row before the end. With 20 items, binding position 18 calls
        // reqMyLiveVideoList(true) if haveMore is set. With a single item the target is -1, so
        // this never fires.
        if(position==getItemCount()-2){
            if(presenter!=null && presenter.haveMore){
                presenter.reqMyLiveVideoList(true);
            }
        }

    }

    /**
     * Empties the map before a full rebind, so only holders bound after this call are tracked.
     */
    public void notifyChange(){
        holderMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Linear search by id. It returns null when the list no longer holds that id, and setTime then
     * skips the entry.
     */
    private LiveVideoBean getLive(String id){
        for(LiveVideoBean liveVideoBean:liveVideoList){
            if(liveVideoBean.getId().equals(id)){
                return liveVideoBean;
            }
        }
        return null;
    }

    /**
     * Reused on every setTime call to build the countdown text without new allocations.
     */
    private StringBuilder sb = new StringBuilder();
    public void setTime(){
        if(holderMap.size()>0){
            Iterator<String> it = holderMap.keySet().iterator();
            while(it.hasNext()){
                String id = it.next();
                ViewHolder holder = holderMap.get(id);
                LiveVideoBean liveVideoBean = getLive(id);
                if(holder!=null && liveVideoBean!=null){

                    if(liveVideoBean.getState()==4){
                        if(liveVideoBean.getId().equals(holder.tvLiveInfo.getTag())){
                            // Elapsed airtime is NOW_TIME minus start. A negative value means the
                            // stream has not reached its start time, so the start date is shown
                            // instead.
                            if (SuDianApp.NOW_TIME - liveVideoBean.getStartTime() >= 0) {
                                Map<String, String> map = TimeCalculate.getTimeMap(0L, SuDianApp.NOW_TIME - liveVideoBean.getStartTime());
                                if (map != null)
                                    holder.tvLiveInfo.setText("直播时长：" + map.get("hour") + ":" + map.get("min") + ":" + map.get("sec"));
                            } else {
                                holder.tvLiveInfo.setText("开播时间：" + DateUtil.getDateTime(new Date(liveVideoBean.getStartTime() * 1000L), dateFormat));
                            }
                        }
                    }else if(liveVideoBean.getState()==2){
                        if(liveVideoBean.getId().equals(holder.tvLiveTime.getTag())){
                            holder.tvLiveTime.setVisibility(View.VISIBLE);
                            sb.delete(0, sb.length());
                            // Counts down from NOW_TIME to the start time. When getTimeMap gives
                            // no values, the countdown is treated as over: the list is reloaded
                            // with reqMyLiveVideoList(false) and the label is hidden.
                            Map<String, String > map = TimeCalculate.getTimeMap(SuDianApp.NOW_TIME, liveVideoBean.getStartTime());
                            if(map!=null && map.size()>0){
                                String h = map.get("hour");
                                String m = map.get("min");
                                String s = map.get("sec");
                                holder.tvLiveTime.setVisibility(View.VISIBLE);
                                // The hour and minute parts are left out when they are "00", while
                                // seconds are always shown. For example, h "00", m "05" and s "09"
                                // give "05分09秒".
                                if(!"00".equals(h)){
                                    sb.append(h);
                                    sb.append("小时");
                                }
                                if(!"00".equals(m)){
                                    sb.append(m);
                                    sb.append("分");
                                }
                                sb.append(s);
                                sb.append("秒");
                                holder.tvLiveTime.setText(sb.toString());
                            }else{
                                if(presenter!=null) presenter.reqMyLiveVideoList(false);
                                holder.tvLiveTime.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Chooses the screen to open from the state. State 0 opens the replay player with isPlayer
     * set. State 1 opens the create screen with request code 1001. Every other state opens either
     * the manager room or the streaming screen, depending on the manager flag, both with request
     * code 1002.
     */
    private void setListener(LiveVideoBean liveVideoBean){
        if(liveVideoBean.getState()==0){
            Intent intent = new Intent();
            intent.putExtra("id", liveVideoBean.getId());
            intent.putExtra("isPlayer", true);
            intent.setClass(activity, ReplayActivity.class);//重播页面
            ActivityUtil.getInstance().start(activity,intent);
        }else if (liveVideoBean.getState()==1){
            //创建直播
            Intent intent = new Intent();
            intent.putExtra("id", liveVideoBean.getId());
            intent.setClass(activity, CreateLiveActivity.class);
            intent.putExtra("isManager",liveVideoBean.isIfManager());
            ActivityUtil.getInstance().startResult(activity, intent, 1001);
        }else{
            if(liveVideoBean.isIfManager()) {//管理直播间页面
                Intent intent = new Intent();
                intent.putExtra("id", liveVideoBean.getId());
                intent.setClass(activity, ManagerLiveRoomActivity.class);
                ActivityUtil.getInstance().startResult(activity, intent, 1002);
            }else{
                Intent intent = new Intent();
                intent.putExtra("id", liveVideoBean.getId());
                intent.setClass(activity, LiveVideoStreamingActivity.class);
                ActivityUtil.getInstance().startResult(activity, intent, 1002);
            }
        }
    }

    @Override
    public int getItemCount() {
        return liveVideoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_live_img)
        ImageView ivLiveImg;
        @BindView(R.id.iv_tag_shadow)
        View ivTagShadow;
        @BindView(R.id.iv_live_video_tag)
        ImageView ivLiveVideoTag;
        @BindView(R.id.tv_live_time)
        TextView tvLiveTime;
        @BindView(R.id.ll_tag)
        LinearLayout llTag;
        @BindView(R.id.tv_gkrc)
        TextView tvGkrc;
        @BindView(R.id.ll_gkrc)
        LinearLayout llGkrc;
        @BindView(R.id.tv_live_name)
        TextView tvLiveName;
        @BindView(R.id.tv_live_info)
        TextView tvLiveInfo;
        @BindView(R.id.gv_list)
        GridView gvList;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.ll_manager)
        LinearLayout ll_manager;
        @BindView(R.id.ll_sale)
        LinearLayout ll_sale;
        @BindView(R.id.tv_sale_money)
        TextView tv_sale_money;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
