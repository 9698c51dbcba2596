/*
 * Binds UserDetail entries into avatar-and-nickname cells, loading each avatar as a circle. A
 * click starts UserLiveListActivity with the whole user and the current classId. setUserList swaps
 * the list and refreshes every cell. classId is read at click time, so setClassId works without
 * rebinding.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.UserDetail;
import com.ellanor.sudian.presenter.LivePresenter;
import com.ellanor.sudian.ui.live.UserLiveListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of anchors (avatar and nickname) in the live list. An anchor opens its lives,
 * with the current live class passed on as "classId".
 */
public class LiveUserTabAdatper extends RecyclerView.Adapter<LiveUserTabAdatper.UserHolder> {
    private Activity activity;
    private List<UserDetail> userList;
    private LivePresenter presenter;
    /**
     * May stay null if setClassId is never called; it is passed on as is.
     */
    private String classId;

    public LiveUserTabAdatper(Activity activity, List<UserDetail> userList, LivePresenter presenter) {
        this.activity = activity;
        // A null list becomes empty so getItemCount and binding never see null.
        this.userList = userList == null ? new ArrayList<UserDetail>() : userList;
        this.presenter = presenter;
    }

    /**
     * Replaces the list and redraws every cell, since only a full refresh is sent.
     */
    public void setUserList(List<UserDetail> userList) {
        this.userList = userList == null ? new ArrayList<UserDetail>() : userList;
        notifyDataSetChanged();
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserHolder(LayoutInflater.from(activity).inflate(R.layout.item_live_user_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        // Final so the click listener opens the user bound to this cell.
        final UserDetail user = userList.get(position);
        ImageLoadUtils.doLoadCircleImageUrl(holder.ivHead, user.getHeadUrl());
        holder.tvNick.setText(user.getNickName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, UserLiveListActivity.class);
                // putExtra accepts the bean only because UserDetail is Serializable or Parcelable;
                // the receiving screen reads it back under the "user" key.
                intent.putExtra("user", user);
                intent.putExtra("classId", classId);
                ActivityUtil.getInstance().start(activity, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvNick;

        UserHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_user_head);
            tvNick = view.findViewById(R.id.tv_user_nick);
        }
    }
}
