/*
 * Builds the header row of one warehouse group in the settlement list. It sets a delivery warning
 * based on the bean's no-delivery code, a shop title, and, for type 1 with a leader, the leader's
 * cell name. The bean is fixed at construction, and each bind rewrites every field so recycled
 * views show current data.
 */
package com.ellanor.sudian.adapter.go.settlement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.WarehouseBean;
import com.ellanor.sudian.ui.widget.OrderContent;
import com.ellanor.sudian.util.BBCUtil;

public class SettlementTop implements OrderContent {
	private WarehouseBean cartResult;

	public SettlementTop(WarehouseBean cartResult) {
		this.cartResult = cartResult;
	}

	@Override
	public View getView(Context context, View convertView, LayoutInflater flater) {
		ViewHolder hodlerView = null;
		if (convertView == null) {
			convertView = flater.inflate(getLayout(), null);
			hodlerView = new ViewHolder(convertView);
			convertView.setTag(hodlerView);
		} else {
			hodlerView = (ViewHolder) convertView.getTag();
		}

		//ifNoDeliveryAran为-1时不支持配送
		//为-2时需额外加收运费
		if (cartResult.getIfNoDeliveryAran() == -1) {
			hodlerView.tvUnablePost.setVisibility(View.VISIBLE);
			hodlerView.tvUnablePost.setText("暂不支持配送至该地址");
		} else if(cartResult.getIfNoDeliveryAran() == -2){
			hodlerView.tvUnablePost.setVisibility(View.VISIBLE);
			hodlerView.tvUnablePost.setText("因路途遥远需额外加收运费");
		}else {
			// 隐藏没有可配送商品的Tip
			hodlerView.tvUnablePost.setVisibility(View.GONE);
		}

		// Hidden by default and shown only for type 1 when getLeaderUserId is above 0.
		hodlerView.llGroupLeader.setVisibility(View.GONE);
		String shopName = cartResult.getWarehouseName();
		// The "21GO配送" fallback for an empty name applies only to type 1. Other types show the
		// warehouse name as it is.
		if (cartResult.getType() == 1) {
			if (BBCUtil.isEmpty(shopName)) {
				shopName = "21GO配送";
			}
			if (cartResult.getLeaderUserId() > 0) {
				hodlerView.llGroupLeader.setVisibility(View.VISIBLE);
				hodlerView.tvGroupCellName.setText(cartResult.getLeaderCellName());
			}
		}
		hodlerView.tvHeadtitle.setText(shopName);
		return convertView;
	}

	@Override
	public int getLayout() {
		return R.layout.adapter_settlement_top;
	}

	@Override
	public boolean isClickable() {
		return false;
	}

	static class ViewHolder {
		@BindView(R.id.tv_headtitle)
		TextView tvHeadtitle;
		@BindView(R.id.ll_group_leader)
		LinearLayout llGroupLeader;
		@BindView(R.id.tv_unable_post)
		TextView tvUnablePost;
		@BindView(R.id.tv_group_cell_name)
		TextView tvGroupCellName;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
