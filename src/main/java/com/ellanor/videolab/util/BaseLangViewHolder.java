/*
 * get takes the holder stored in a recycled row's tag, or inflates a new row. getView then looks
 * each id up once and serves later calls from the SparseArray.
 */
package com.ellanor.videolab.util;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// Row holder of BaseLangAdapter: keeps the row view and the child views already looked up.
public class BaseLangViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private BaseLangViewHolder(Context context, ViewGroup parent, int layoutId) {
        // The row is inflated against the parent without being attached, so it gets the parent's
        // layout params while the list adds the row itself.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    public static BaseLangViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A recycled view without a holder tag gets a freshly inflated row. The layout id is not
        // compared, so one adapter should use one layout.
        if (convertView != null && convertView.getTag() instanceof BaseLangViewHolder) {
            return (BaseLangViewHolder) convertView.getTag();
        }
        return new BaseLangViewHolder(context, parent, layoutId);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // where the result is assigned.
        return (V) view;
    }

    public View getConvertView() {
        return convertView;
    }
}
