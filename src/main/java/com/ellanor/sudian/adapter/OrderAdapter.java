/*
 * Feeds a ListView from a list of OrderContent rows, letting each row build or reuse its own view
 * while the adapter only reports counts, types and clickability. getItemViewType sorts rows by
 * their class, so the list recycles a view only into a row of the same kind, and getView then
 * hands that view to the row. getOrderContents returns the same list object the adapter reads, so
 * callers that add rows to it must call notifyDataSetChanged afterwards.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ellanor.sudian.presenter.OrderPresenter;
import com.ellanor.sudian.ui.widget.OrderContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Order list made of OrderContent rows (top, goods and bottom of each order), each drawing itself.
 * With setHandler, showing the last row sends the given message so the screen can load the next
 * page.
 */
public class OrderAdapter extends BaseAdapter {
    private static final int TYPE_TOP = 0;
    private static final int TYPE_GOODS = 1;
    private static final int TYPE_BOTTOM = 2;
    private static final int TYPE_OTHER = 3;

    private Activity context;
    private List<OrderContent> orderContents;
    private String status;
    private int orderType;
    private int fromType;
    private OrderPresenter presenter;
    private Handler handler;
    private int loadMoreWhat;
    private LayoutInflater inflater;

    public OrderAdapter(Activity context, List<OrderContent> orderContents, String status, int orderType, OrderPresenter presenter) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 and getOrderContents never
        // returns null.
        this.orderContents = orderContents == null ? new ArrayList<OrderContent>() : orderContents;
        this.status = status;
        this.orderType = orderType;
        this.presenter = presenter;
        this.inflater = LayoutInflater.from(context);
    }

    public void setHandler(Handler handler, int loadMoreWhat) {
        this.handler = handler;
        this.loadMoreWhat = loadMoreWhat;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<OrderContent> getOrderContents() {
        return orderContents;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay above the largest value getItemViewType returns (TYPE_OTHER is 3), because the
        // list keeps one recycle pool per type.
        return 4;
    }

    /**
     * Each row kind gets its own type, because each casts the recycled view's tag to its own
     * holder.
     */
    @Override
    public int getItemViewType(int position) {
        OrderContent content = orderContents.get(position);
        if (content instanceof OrderItemTop) {
            return TYPE_TOP;
        } else if (content instanceof OrderItemGoods2) {
            return TYPE_GOODS;
        } else if (content instanceof OrderItemBottom) {
            return TYPE_BOTTOM;
        }
        // Any other OrderContent, for example CartItemGoods, shares this one pool; such rows check
        // the recycled view's tag and inflate a new view when it does not match.
        return TYPE_OTHER;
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
        // The position serves as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows that answer false, such as OrderItemTop and CartItemGoods, cannot be selected or
        // clicked in the list.
        return orderContents.get(position).isClickable();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = orderContents.get(position).getView(context, convertView, inflater);
        // Runs on every draw of the last row, including redraws while scrolling, so the handler
        // may get the message more than once per page; with no handler set, nothing is sent.
        if (position == getCount() - 1 && handler != null) {
            handler.sendEmptyMessage(loadMoreWhat);
        }
        return view;
    }
}
