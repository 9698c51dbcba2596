/*
 * Adapts a list of OrderContent rows for a ListView and hands each row's view building to the
 * item's own getView. Items are sorted into three view types by class: SettlementTop,
 * SettlemtGoods, and everything else. That way a recycled view is only reused by an item of the
 * same kind, whose getView casts the view's tag to its own holder. Whether a row can be tapped
 * comes from the item's isClickable. The adapter keeps the caller's list by reference, so addList
 * and clearListView change that same list.
 */
package com.ellanor.sudian.adapter.go.settlement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ellanor.sudian.adapter.cart.CartItemGoods;
import com.ellanor.sudian.ui.widget.OrderContent;

import java.util.ArrayList;
import java.util.List;

public class SettlementListAdapter extends BaseAdapter {

	private Context context;
	private List<OrderContent> orderContents;
	private LayoutInflater mIflater;

	/**
	 * Must equal the number of distinct values getItemViewType returns (0, 1 and 2), because
	 * ListView requires every type to be below this count.
	 */
	private final int TYPE_COUNT = 3;
	private final int TYPE_TOP = 0;
	private final int TYPE_CONTENT = 1;
	private final int TYPE_BOTTOM = 2;

	public SettlementListAdapter(Context mContext, List<OrderContent> dataList) {
		this.context = mContext;
		// A null list is replaced with an empty one so getCount and getView work without checks.
		if (dataList != null) {
			this.orderContents = dataList;
		} else {
			this.orderContents = new ArrayList<OrderContent>();
		}
		mIflater = LayoutInflater.from(mContext);
	}

	/**
	 * A null argument is ignored: the current list stays and no refresh is triggered.
	 */
	public void setData(List<OrderContent> dataList){
		if (dataList != null) {
			this.orderContents = dataList;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public int getItemViewType(int position) {

		// Any item that is neither a top nor a goods row, such as SettlementBottom, is reported as
		// the bottom type.
		if (orderContents.get(position) instanceof SettlementTop) {
			return TYPE_TOP;
		} else if (orderContents.get(position) instanceof SettlemtGoods) {
			return TYPE_CONTENT;
		} else {
			return TYPE_BOTTOM;
		}
	}

	public List<OrderContent> getOrderContents() {
		return orderContents;
	}

	@Override
	public int getCount() {
		return orderContents.size();
	}

	@Override
	public Object getItem(int position) {
		return orderContents.get(position);
	}

	/**
	 * 是否可被点击
	 */
	@Override
	public boolean isEnabled(int position) {
		// Positions past the end report not clickable instead of throwing.
		if (orderContents != null && position < orderContents.size()) {
			return orderContents.get(position).isClickable();
		} else {
			return false;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return orderContents.get(position).getView(context, convertView, mIflater);
	}

	public void upateList(List<OrderContent> data) {
		orderContents = data;
		notifyDataSetChanged();
	}

	/**
	 * Appends into the list object currently held, which may be the one the caller passed in.
	 */
	public void addList(List<OrderContent> data) {
		orderContents.addAll(data);
		notifyDataSetChanged();
	}

	/**
	 * Returns the last item only when it is a CartItemGoods. An empty list or any other last item
	 * gives null.
	 */
	public CartItemGoods getLastContent() {
		if (orderContents.size() > 0) {
			if (orderContents.get(orderContents.size() - 1) instanceof CartItemGoods){
				return (CartItemGoods)orderContents.get(orderContents.size() - 1);
			}else
				return null;
		} else {
			return null;
		}
	}

	/**
	 * Clears without calling notifyDataSetChanged, so the ListView shows the old rows until the
	 * next refresh.
	 */
	public void clearListView() {
		orderContents.clear();
	}
}
