/*
 * Shows sub-sessions with one radio button each and keeps a single chosen index, checkPosition.
 * findCheckId derives that index from checkId, both in the constructor and in setData. A click
 * updates checkPosition and checkId together and refreshes every row so only one radio stays
 * checked. Because setData searches by checkId again, a choice survives a reload even if the
 * session moves to another index.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.InBuySession;
import com.ellanor.sudian.model.local.SubSessionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * In-buy sub-sessions (分会场) as a single choice. The session whose id is checkId starts checked;
 * getCheckSession() is the checked one, or null. In fromType 1 (the manage dialog) the rows only
 * choose; otherwise a choice is also sent to the handler as message 5 with the session in obj.
 */
public class InBuySubSessionAdapter extends RecyclerView.Adapter<InBuySubSessionAdapter.SessionHolder> {
    private List<SubSessionModel> modelList;
    private Activity context;
    private String checkId;
    private Handler handler;
    private int fromType;
    /**
     * -1 means no session is chosen; getCheckSession then returns null.
     */
    private int checkPosition = -1;

    /**
     * fromType stays 0 here, so clicks are posted to the handler unless setFromType(1) is called.
     */
    public InBuySubSessionAdapter(List<SubSessionModel> modelList, Activity context, String checkId, Handler handler) {
        this.modelList = modelList == null ? new ArrayList<SubSessionModel>() : modelList;
        this.context = context;
        this.checkId = checkId;
        this.handler = handler;
        findCheckId();
    }

    private void findCheckId() {
        // Reset first, so a list that no longer holds checkId, or an empty id, leaves nothing
        // checked.
        checkPosition = -1;
        if (checkId == null || checkId.length() == 0) {
            return;
        }
        for (int i = 0; i < modelList.size(); i++) {
            InBuySession session = modelList.get(i).getSession();
            // Rows with a null session are skipped, and the first matching id wins if ids repeat.
            if (session != null && checkId.equals(session.getId())) {
                checkPosition = i;
                return;
            }
        }
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setData(List<SubSessionModel> modelList) {
        this.modelList = modelList == null ? new ArrayList<SubSessionModel>() : modelList;
        // Re-searches by id; for example if the checked id was at index 2 and now comes first,
        // checkPosition becomes 0.
        findCheckId();
        notifyDataSetChanged();
    }

    public InBuySession getCheckSession() {
        // Bounds check, since checkPosition may be -1 or beyond a shorter list.
        if (checkPosition >= 0 && checkPosition < modelList.size()) {
            return modelList.get(checkPosition).getSession();
        }
        return null;
    }

    @NonNull
    @Override
    public SessionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SessionHolder(LayoutInflater.from(context).inflate(R.layout.item_inbuy_sub_session, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SessionHolder holder, int position) {
        InBuySession session = modelList.get(position).getSession();
        holder.tvTitle.setText(session == null ? "" : session.getTitle());
        holder.rbCheck.setChecked(position == checkPosition);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition can be -1 if the row is gone; getCheckSession then gives null
                // and checkId is cleared.
                checkPosition = holder.getAdapterPosition();
                InBuySession checked = getCheckSession();
                checkId = checked == null ? null : checked.getId();
                // A full refresh is needed so the previously checked row is rebound and unchecked.
                notifyDataSetChanged();
                // The message uses what 5 and carries the InBuySession as obj.
                if (fromType != 1 && handler != null && checked != null) {
                    handler.sendMessage(handler.obtainMessage(5, checked));
                }
            }
        };
        // The radio and the whole row share one listener, so either choice path behaves the same.
        holder.rbCheck.setOnClickListener(listener);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    static class SessionHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RadioButton rbCheck;

        SessionHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_session_title);
            rbCheck = view.findViewById(R.id.rb_session_check);
        }
    }
}
