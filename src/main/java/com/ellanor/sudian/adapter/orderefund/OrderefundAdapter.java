/*
 * Feeds a ListView with a flat list of refund rows, where each row object builds its own view. The
 * adapter sorts rows into three view types by class, so the ListView only hands a recycled view
 * back to a row of the same kind. When the second-to-last row is drawn, it asks the presenter for
 * the next page, passing along the status it was built with and the leader flag.
 */
package com.ellanor.sudian.adapter.orderefund;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ellanor.sudian.presenter.RefundPresenter;
import com.ellanor.sudian.ui.widget.OrderContent;

import java.util.ArrayList;
import java.util.List;

public class OrderefundAdapter extends BaseAdapter {

    private Context context;
    private String status;
    private RefundPresenter presenter;
    private List<OrderContent> orderContents;
    private LayoutInflater mIflater;
    /**
     * Must equal the number of distinct values getItemViewType can return (0, 1 and 2), because
     * ListView keeps one recycle pool per type.
     */
    private final int TYPE_COUNT = 3;
    private final int TYPE_TOP = 0;
    private final int TYPE_CONTENT = 1;
    private final int TYPE_BOTTOM = 2;
    private boolean ifFromLeader;

    public OrderefundAdapter(final Context context, List<OrderContent> orderContents, RefundPresenter presenter,String status) {
        this.context = context;
        this.presenter = presenter;
        this.status = status;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (orderContents != null) {
            this.orderContents = orderContents;
        } else {
            this.orderContents = new ArrayList<>();
        }
        mIflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Each row casts the recycled view's tag to its own ViewHolder, so header and footer rows
        // must not share a type. Every other OrderContent class falls into TYPE_CONTENT together.
        if (orderContents.get(position) instanceof OrderefundItemTop) {
            return TYPE_TOP;
        } else if (orderContents.get(position) instanceof OrderefundItemBottom) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getCount() {
        return orderContents.size();
    }

    @Override
    public Object getItem(int position) {
        return orderContents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with a row when the list changes.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows that report false are disabled and receive no list item clicks.
        return orderContents.get(position).isClickable();
    }

    public void setIfFromLeader(boolean ifFromLeader) {
        this.ifFromLeader = ifFromLeader;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // With 10 rows this fires when position 8 is drawn. With a single row the target is -1, so
        // it never fires. haveMore gates repeated requests, and the second argument is "2" for the
        // leader view and "1" otherwise.
        if (position == getCount() - 2) {
            if (presenter != null && presenter.haveMore) {
                presenter.reqRefundList(status,ifFromLeader?"2":"1", true);
            }
        }
        return orderContents.get(position).getView(context, convertView, mIflater);
    }

    /**
     * Returns the live list rather than a copy; a change made through it shows only after
     * notifyDataSetChanged.
     */
    public List<OrderContent> getOrderContents() {
        return orderContents;
    }
}
