/*
 * Generic BaseAdapter over a list with a single row layout. getView gets a reusable row holder
 * from BaseLangViewHolder and passes it, the position and the item to the subclass's convert,
 * which fills in the row.
 */
package com.example.test.andlang.andlangutil;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a List&lt;T&gt; with one row layout; subclasses fill a row in convert.
 */
public abstract class BaseLangAdapter<T> extends BaseAdapter {
    protected Activity context;
    public List<T> data;
    protected int layoutId;

    public BaseLangAdapter(Activity context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    /** Replaces the rows; the caller refreshes the list. */
    public void setData(List<T> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows empty instead of failing.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder reuses convertView when it carries a holder tag, so new rows are inflated
        // only when there is none to recycle.
        BaseLangViewHolder holder = BaseLangViewHolder.get(context, convertView, parent, layoutId);
        convert(holder, position, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(BaseLangViewHolder holder, int position, T item);
}
