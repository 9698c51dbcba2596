/*
 * Shows SortModel entries in a RecyclerView, each either an index letter or a carrier, with a
 * separate layout for each view type. getItemViewType and onCreateViewHolder must agree on the
 * type numbers. Both layouts must hold a tv_post_text view, because PostHolder looks up only that
 * id. Only carrier rows get a tap action, which hands their RefundPost back through ActivityUtil.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.local.SortModel;

import java.util.List;

/**
 * Return-logistics carriers grouped under index letters: view type 0 is a letter header, 1 a
 * carrier. Tapping a carrier closes the screen with RESULT_OK and the RefundPost under "post".
 */
public class SelectPostAdapter extends RecyclerView.Adapter<SelectPostAdapter.PostHolder> {
    private static final int TYPE_INDEX = 0;
    private static final int TYPE_POST = 1;

    private Activity activity;
    private List<SortModel> sortModels;

    public SelectPostAdapter(Activity activity, List<SortModel> sortModels) {
        this.activity = activity;
        this.sortModels = sortModels;
    }

    @Override
    public int getItemViewType(int position) {
        // Called only for positions below getItemCount, so the list is not null here whenever it
        // has entries.
        return sortModels.get(position).isIndex() ? TYPE_INDEX : TYPE_POST;
    }

    @NonNull
    @Override
    public PostHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_INDEX ? R.layout.item_select_post_index : R.layout.item_select_post;
        // Inflates against the parent without attaching, so the row gets the parent's layout
        // parameters while RecyclerView adds it to the parent itself.
        return new PostHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PostHolder holder, int position) {
        final SortModel model = sortModels.get(position);
        if (model.isIndex()) {
            holder.tvText.setText(model.getSortLetters());
            // Letter rows get no click action.
            holder.itemView.setOnClickListener(null);
        } else {
            // A carrier entry without a RefundPost shows an empty name, and tapping it still puts
            // the null post into the result.
            holder.tvText.setText(model.getPost() == null ? "" : model.getPost().getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("post", model.getPost());
                    ActivityUtil.getInstance().exitResult(activity, intent, Activity.RESULT_OK);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data is set.
        return sortModels == null ? 0 : sortModels.size();
    }

    static class PostHolder extends RecyclerView.ViewHolder {
        TextView tvText;

        PostHolder(View view) {
            super(view);
            tvText = view.findViewById(R.id.tv_post_text);
        }
    }
}
