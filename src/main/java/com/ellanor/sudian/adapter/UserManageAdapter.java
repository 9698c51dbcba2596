/*
 * Lists user accounts with avatar and nickname plus one action button, whose label and message
 * depend on type. Type 1 posts what = 2; any other type posts what = 3. In both cases the tapped
 * UserAccount is in obj and goes to the caller's Handler. Taps that SDButtonUtil judges to follow
 * another within 500 ms show a toast instead. Binding the second-to-last row also sends empty
 * message 1, a signal that the end of the list is near. The caller drops an account afterwards
 * with removeItem, which refreshes all rows.
 */
package com.ellanor.sudian.adapter;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.UserAccount;
import com.ellanor.sudian.util.SDButtonUtil;
import com.ellanor.videolab.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserManageAdapter extends RecyclerView.Adapter<UserManageAdapter.ViewHolder>{
    private BaseLangActivity activity;
    private List<UserAccount> userList;
    private Handler handler;
    private int type; /* 类别（1是移除，否则取消禁言） */

    public UserManageAdapter(BaseLangActivity activity, List<UserAccount> userList,int type, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.type = type;

        // A null list becomes an empty one, so getItemCount and removeItem need no null checks; a
        // given list is shared with the caller.
        if(null == userList){
            this.userList = new ArrayList<>();
        }else{
            this.userList = userList;
        }
    }

    /**
     * Removal matches by equals. An empty list returns without a refresh, while an account that is
     * not found leaves the list unchanged but still triggers a refresh.
     */
    public void  removeItem(UserAccount account){
        if(userList.size()>0){
            userList.remove(account);
            this.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public UserManageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with no parent means the layout params of the root element in the row layout
        // are not applied.
        View v = View.inflate(activity, R.layout.adapter_user_manage, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull UserManageAdapter.ViewHolder holder, int position) {
        UserAccount userAccount = userList.get(position);
        ImageLoadUtils.doLoadCircleImageUrl(holder.civHead, userAccount.getHeadUrl());
        holder.tvNickName.setText(userAccount.getNickName());
        if(type==1){
            holder.btnRemove.setText("移除");
            holder.btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SDButtonUtil.isFastDoubleClick(500L)) {
                        ToastUtil.show(activity, R.string.tip_btn_fast);
                        return;
                    }
                    // obtainMessage takes a pooled Message already targeted at this handler, so
                    // sendMessage delivers it there.
                    Message message =handler.obtainMessage();
                    message.what = 2;
                    message.obj  =userAccount;
                    handler.sendMessage(message);
                }
            });
        }else{
            holder.btnRemove.setText("取消禁言");
            holder.btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SDButtonUtil.isFastDoubleClick(500L)) {
                        ToastUtil.show(activity, R.string.tip_btn_fast);
                        return;
                    }
                    Message message =handler.obtainMessage();
                    message.what = 3;
                    message.obj  =userAccount;
                    handler.sendMessage(message);

                }
            });
        }

        // With 5 rows, binding position 3 sends message 1, and scrolling back over that row sends
        // it again. With a single row the target index is -1, so it never fires.
        if(position == (getItemCount()-2) && handler != null){
            handler.sendEmptyMessage(1);
        }
    }
    @Override
    public int getItemCount() {
        return userList.size();
    }


    /**
     * The holder's fields are filled by ButterKnife.bind through the matching binding class, which
     * looks the views up by the ids given here.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.civ_head)
        CircleImageView civHead;
        @BindView(R.id.iv_user_type)
        ImageView ivUserType;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.tv_invate_code)
        TextView tvInvateCode;
        @BindView(R.id.btn_remove)
        TextView btnRemove;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
