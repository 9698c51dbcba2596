/*
 * Row holder for BaseLangAdapter. It inflates a row and tags the row with itself, so a recycled
 * row leads back to its holder. It also caches each child view found by id in a SparseArray, so
 * binding the row again skips findViewById.
 */
package com.example.test.andlang.andlangutil;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row holder of BaseLangAdapter: keeps the row view and caches the child views looked up by id.
 */
public class BaseLangViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private BaseLangViewHolder(Context context, ViewGroup parent, int layoutId) {
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.convertView.setTag(this);
    }

    public static BaseLangViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A missing row, or one tagged with something else, gets a newly inflated holder.
        if (convertView == null || !(convertView.getTag() instanceof BaseLangViewHolder)) {
            return new BaseLangViewHolder(context, parent, layoutId);
        }
        return (BaseLangViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // Only the first lookup of an id searches the row. An id that finds no view caches null
        // and is searched again the next time.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails where the caller assigns
        // the result.
        return (V) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public BaseLangViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
