/*
 * Renders one order entry in an order list. For types 3 and 4 it shows a header with an avatar, a
 * name, contact fields and a profit amount. Below that it shows a horizontal strip of SKUs when
 * the order has several goods, or a detailed single-good row when it has exactly one. The caller
 * builds one instance per order and may set fromType before the list calls getView. getView
 * inflates or reuses a row, caches its views in ViewHolder through the view tag, fills them from
 * orderBean and goodSkuList, and wires a tap that opens an order screen.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.RoundedImageView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView2;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.OrderHorizontalSkuAdapter;
import com.ellanor.sudian.model.api.OrderBean;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.ui.order.AnonymousOrderActivity;
import com.ellanor.sudian.ui.order.OrderDetialActivity;
import com.ellanor.sudian.ui.widget.CenterAlignImageSpan;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.ui.widget.OrderContent;
import com.ellanor.sudian.ui.widget.PredicateLayout;
import com.ellanor.sudian.ui.widget.dialog.CommonTipDialog;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

/**商品订单界面list的适配器
 *
 */
public class OrderItemGoods2 implements OrderContent{

	/**
	 * Order shown by this row; the click listener reads it again at tap time.
	 */
	private OrderBean orderBean;
	private int hideCount;
	private boolean isLast;
	private Activity activity;
	/**
	 * More than one entry switches to the horizontal list and exactly one to the detailed row;
	 * null or empty shows neither.
	 */
	private List<OrderGoodBean> goodSkuList;
	/**
	 * Selects the header: 3 and 4 show it, 4 with fewer fields, and any other value hides it. It
	 * is also passed to the SKU adapter and to the detail screen.
	 */
	private int type;
	/**
	 * Stays 0 until setFromType is called. A value of 1 forces ll_team_yongjin and its divider
	 * hidden, whatever the order says.
	 */
	private int fromType;
	/**
	 * The Activity is used for colour lookups and for the SKU adapter; both lists are held by
	 * reference, not copied.
	 */
	public OrderItemGoods2(Activity context, OrderBean orderBean, List<OrderGoodBean> goodSkuList, int hideCount, int type) {
		this.activity = context;
		this.goodSkuList = goodSkuList;
		this.orderBean = orderBean;
		this.hideCount = hideCount;
		this.type = type;
	}
	
	/**
	 * Call before getView, because the value is read both during binding and inside the click
	 * listener.
	 */
	public void setFromType(int fromType){
		this.fromType = fromType;
	}
	public void setLast(boolean isLast) {
		this.isLast = isLast;
	}
	
	
	@Override
	public int getLayout() {
		return R.layout.listview_order_item_item2;
	}

	@Override
	public boolean isClickable() {
		return true;
	}



		
	
	/**
	 * A non-null v must carry a ViewHolder in its tag, as rows made by this method do; otherwise
	 * the cast fails or holder is null. Most visibilities are set on every call, because a
	 * recycled row still carries the previous order's state.
	 */
	@Override
	public View getView(Context context, View v, LayoutInflater layoutInflater) {
		ViewHolder holder = null;
		if(v != null){
			holder = (ViewHolder) v.getTag();
		}else{
			// With a null root, the layout_ attributes on the layout's top element are not applied
			// by a parent.
			v = layoutInflater.inflate(getLayout(), null);
			holder = new ViewHolder(v);
			v.setTag(holder);
		}
		// Type 3 fills the phone and the full address. Type 4 hides the phone and the address
		// detail, then shows the phone number in the address field in a different colour.
		if(type == 3 || type == 4){
			holder.rl_user_info.setVisibility(View.VISIBLE);
			ImageLoadUtils.doLoadImageUrl(holder.iv_user_image, orderBean.getHeadUrl());
			holder.tv_teamm_name.setText(orderBean.getSndTo());
			
			// The amount is turned into text by string concatenation, without the formatting used
			// for prices.
			holder.tv_profitamount.setText(orderBean.getProfitAmount()+"");
			if(type==3){
				holder.tv_teamm_phone.setText(orderBean.getTel());
				// Province, city and town are joined with no separator between them.
				holder.tv_teamm_addr.setText(orderBean.getProvince()+orderBean.getCity()+orderBean.getTown());
				holder.tv_teamm_addrdetail.setText(orderBean.getAdr());
			}else if(type==4){
				holder.tv_teamm_phone.setVisibility(View.GONE);
				holder.tv_teamm_addrdetail.setVisibility(View.GONE);
				holder.tv_teamm_addr.setTextColor(activity.getResources().getColor(R.color.colorBlackText2));
				holder.tv_teamm_addr.setText(orderBean.getTel());
			}
			
			
			// Statuses 0 and 2 both use red and differ only in the label. Any other value,
			// including an unexpected one, falls through to the green branch.
			if(orderBean.getEstimatedStatus() == 0){
				//预估佣金
				holder.tv_profitamount.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
				holder.tv_profitamount_tip.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
				holder.tv_profit_tip.setText("预计佣金");
			}else if(orderBean.getEstimatedStatus() == 2){
				//到账佣金
				holder.tv_profitamount.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
				holder.tv_profitamount_tip.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
				holder.tv_profit_tip.setText("到账佣金");
			}else{
				//取消已返回佣金
				holder.tv_profitamount.setTextColor(activity.getResources().getColor(R.color.colorGreenGg));
				holder.tv_profitamount_tip.setTextColor(activity.getResources().getColor(R.color.colorGreenGg));
				holder.tv_profit_tip.setText("取消佣金");
			}
			
			// Shown only when the special amount exists and is positive; the text is the currency
			// sign followed by the value's own string form, unformatted.
			if(orderBean.getSpecialProfitAmount()!= null && orderBean.getSpecialProfitAmount().doubleValue()>0){
				holder.tv_profit_special.setText("¥"+orderBean.getSpecialProfitAmount());
				holder.ll_profit_special.setVisibility(View.VISIBLE);
			}else{
				holder.ll_profit_special.setVisibility(View.GONE);
			}
			
			// Visibility follows isHavCouponMoney in both directions; a fromType of 1 later
			// overrides it to hidden.
			if(!orderBean.isHavCouponMoney()){
				holder.ll_team_yongjin.setVisibility(View.GONE);
				holder.view_line_yongjin.setVisibility(View.GONE);
			}else{
				holder.ll_team_yongjin.setVisibility(View.VISIBLE);
				holder.view_line_yongjin.setVisibility(View.VISIBLE);
			}
			
		}else{
			holder.rl_user_info.setVisibility(View.GONE);
		}
		
		// Both item layouts start hidden, so an empty or null goodSkuList (a hidden-buyer order)
		// shows neither.
		holder.orderitem_recyclerview.setVisibility(View.GONE);
		holder.ll_order_good.setVisibility(View.GONE);
		if(goodSkuList != null && goodSkuList.size() > 1){
			holder.orderitem_recyclerview.setVisibility(View.VISIBLE);
			
			// A new layout manager and adapter are created on every bind, so a recycled row never
			// keeps the previous order's goods.
			LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
			mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			holder.orderitem_recyclerview.setHasPullDownFriction(true);
			RecyclerView mRecyclerView = holder.orderitem_recyclerview.getRefreshableView();
			mRecyclerView.setLayoutManager(mLayoutManager);
			// Pull-to-refresh is disabled, so the wrapper acts as a plain horizontal list.
			holder.orderitem_recyclerview.setMode(PullToRefreshBase.Mode.DISABLED);
			OrderHorizontalSkuAdapter horizontalAdapter = new OrderHorizontalSkuAdapter(activity, goodSkuList, orderBean, type);
			horizontalAdapter.setFromType(fromType);
			mRecyclerView.setAdapter(horizontalAdapter);
		}else if(goodSkuList != null && goodSkuList.size() == 1){
			holder.ll_order_good.setVisibility(View.VISIBLE);
			// Declared final because the return-money click listeners below read it after getView
			// returns.
			final OrderGoodBean goodBean = goodSkuList.get(0);
			// The saved-amount note shows only for a VIP order whose goodsAmount is positive. It
			// is made visible first and then hidden again when the amount is zero or less.
			if(orderBean.isIfVipOrder()){//是微站的vip订单
				holder.tvWzProfit.setText("(已省"+BBCUtil.getDoubleFormat(Double.valueOf(goodBean.getGoodsAmount()))+"元)");
				holder.tvWzProfit.setVisibility(View.VISIBLE);
				if(goodBean.getGoodsAmount() <= 0){
					holder.tvWzProfit.setVisibility(View.GONE);
				}	
				
				
			}else{
				holder.tvWzProfit.setVisibility(View.GONE);
			}
			
			
			// When tax is positive, a non-empty unit gets a full-width space and then the tax
			// text; a null unit counts as empty, so the text starts straight with the tax label.
			// When tax is zero or less, the unit is shown unchanged, null included.
			String unit = goodBean.getUnit();
			if(goodBean.getGoodsTax() > 0){
				if(! BBCUtil.isEmpty(unit)){
					unit = unit + "　";
				}
				unit = (unit == null ? "" : unit) + "税率："+BBCUtil.getBFB(goodBean.getGoodsTax());
			}
			holder.tvUnit.setText(unit);
			//退款状态 0-未申请退款，1-申请退款，2-已退款，3-拒绝退款，4-退款关闭
			holder.tv_refund_tip.setVisibility(View.GONE);
			holder.btnReturn.setVisibility(View.GONE);
			if(!"0".equals(goodBean.getRefundState())){
				if("1".equals(goodBean.getRefundState())){
					holder.tv_refund_tip.setVisibility(View.VISIBLE);
					holder.tv_refund_tip.setText("已申请退款");
				}else if("2".equals(goodBean.getRefundState())){
					holder.tv_refund_tip.setVisibility(View.VISIBLE);
					holder.tv_refund_tip.setText("已退款");
				}else if("3".equals(goodBean.getRefundState())){
					holder.tv_refund_tip.setVisibility(View.VISIBLE);
					holder.tv_refund_tip.setText("退款驳回");
				}else if("4".equals(goodBean.getRefundState())){
					holder.tv_refund_tip.setVisibility(View.VISIBLE);
					holder.tv_refund_tip.setText("退款关闭");
				}
			}
			// Hidden by default. It is shown only when returnAmount is positive and tradeProperty
			// is 1 or 0, each with its own label and dialog title; any other tradeProperty keeps
			// it hidden.
			holder.llReturnMoney.setVisibility(View.GONE);
			if(goodBean.getReturnAmount() > 0){
				if(orderBean.getTradeProperty() == 1){//返券订单
					holder.tv_return_tip.setText("返券");
					holder.tvReturnCoupon.setText(goodBean.getReturnTitle());
					holder.llReturnMoney.setVisibility(View.VISIBLE);
					holder.llReturnMoney.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Casts the context to Activity, so getView must be given an Activity
							// context.
							new CommonTipDialog((Activity)context,"返券说明",goodBean.getReturnDesc(),null);
						}
					});
				}else if(orderBean.getTradeProperty() == 0){//返利订单
					holder.tv_return_tip.setText("返额");
					holder.tvReturnCoupon.setText(goodBean.getReturnTitle());
					holder.llReturnMoney.setVisibility(View.VISIBLE);
					holder.llReturnMoney.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							new CommonTipDialog((Activity)context,"返额说明",goodBean.getReturnDesc(),null);
						}
					});
				}
				
			}
			holder.tvNum.setText("x" + goodBean.getSellCount());
			
			// Tag icons are tried in this order and the first match wins: free group, refund
			// group, any group create id, then within-buy id. With none of these the plain name is
			// shown. Each tagged name gets two leading spaces, and the image span replaces the
			// first one, leaving one space between icon and name.
			if(orderBean.getGroupType()==2&& orderBean.isIfCreateGroup()){//订单免单团
				SpannableString ss = new SpannableString("  "
						+ goodBean.getTradeName());
				// Bounds come from dimension resources, so the icon size follows those values
				// rather than the drawable's own size.
				Drawable d = context.getResources().getDrawable(R.mipmap.group_free);
				d.setBounds(0, 0,
						(int) context.getResources().getDimension(
								R.dimen.height_38dp),
						(int) context.getResources().getDimension(
								R.dimen.my_mihui_wait_dot));
				CenterAlignImageSpan span = new CenterAlignImageSpan(d);
				ss.setSpan(span, 0, 1,
						1);
				holder.tvProductName.setText(ss);
			}else if(orderBean.isIfBackPrice()&& orderBean.isIfCreateGroup()){//退款团
				SpannableString ss = new SpannableString("  "
						+ goodBean.getTradeName());
				Drawable d = context.getResources().getDrawable(R.mipmap.icon_group_backfee);
				d.setBounds(0, 0,
						(int) context.getResources().getDimension(
								R.dimen.height_38dp),
						(int) context.getResources().getDimension(
								R.dimen.my_mihui_wait_dot));
				CenterAlignImageSpan span = new CenterAlignImageSpan(d);
				ss.setSpan(span, 0, 1,
						1);
				holder.tvProductName.setText(ss);
			}else if(orderBean.getTradeGroupCreateId() > 0){//普通团
				SpannableString ss = new SpannableString("  "
						+ goodBean.getTradeName());
				// Uses the width_22dp by view_13dp size, like the within-buy tag, not the size of
				// the two group icons above.
				Drawable d = context.getResources().getDrawable(R.mipmap.group_tag);
				d.setBounds(0, 0,
						(int) context.getResources().getDimension(
								R.dimen.width_22dp),
						(int) context.getResources().getDimension(
								R.dimen.view_13dp));
				CenterAlignImageSpan span = new CenterAlignImageSpan(d);
				ss.setSpan(span, 0, 1,
						1);
				holder.tvProductName.setText(ss);
			}else{
				if(goodBean.getWithinBuyId() > 0){//内购
					SpannableString ss = new SpannableString("  "
							+ goodBean.getTradeName());
					Drawable d = context.getResources().getDrawable(R.mipmap.inbuy_tag);
					d.setBounds(0, 0,
							(int) context.getResources().getDimension(
									R.dimen.width_22dp),
							(int) context.getResources().getDimension(
									R.dimen.view_13dp));
					CenterAlignImageSpan span = new CenterAlignImageSpan(d);
					ss.setSpan(span, 0, 1,
							1);
					holder.tvProductName.setText(ss);
				}else{
					holder.tvProductName.setText( goodBean.getTradeName());
				}
			}
			
			
			
			// Sets the formatted sell price first. Score goods then overwrite it with the exchange
			// score and swap the price tip for the right-side label.
			holder.tvPrice.setText(BBCUtil.getDoubleFormat(Double.valueOf(goodBean.getSellPrice())));
			
			
			if(orderBean.isScoreGoods()){
				holder.tvPrice.setText(goodBean.getExchangeScore()+"");
				holder.tv_price_tip.setVisibility(View.GONE);
				holder.tv_price_right.setVisibility(View.VISIBLE);
			}else{
				holder.tv_price_tip.setVisibility(View.VISIBLE);
				holder.tv_price_right.setVisibility(View.GONE);
			}
			
			
			
			ImageLoadUtils.doLoadImageUrl(holder.ivProductImg, goodBean.getGoodsImgUrl());
			
			//标签
			BBCUtil.addGoodTagFromList(context, holder.pl_taglist, orderBean.getTagNameList());
			// Shown only when the delivery text is non-empty and hidden otherwise, so a recycled
			// row keeps no stale text.
			if(!BBCUtil.isEmpty(goodBean.getDeliveryTimeStr())){
				holder.tvTip.setVisibility(View.VISIBLE);
				holder.tvTip.setText(goodBean.getDeliveryTimeStr());
			}else{
				holder.tvTip.setVisibility(View.GONE);
			}
		}
		
		// Runs after both goods branches, so it overrides the isHavCouponMoney setting made in the
		// header.
		if(fromType == 1){
			holder.ll_team_yongjin.setVisibility(View.GONE);
			holder.view_line_yongjin.setVisibility(View.GONE);
		}
		
		// A new listener replaces the previous one on every bind, so a tap acts on the order
		// currently shown.
		holder.ll_good_content.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Orders with a visible buyer open the detail screen for a result, passing type,
				// fromType and tradeId. Hidden-buyer orders open the anonymous screen with only
				// tradeId and expect no result.
				if(!orderBean.isIfHideBuy()){
					Intent intent = new Intent(context, OrderDetialActivity.class);
					intent.putExtra("type", type);
					intent.putExtra("fromType", fromType);
					intent.putExtra("tradeId", orderBean.getTradeId());
					ActivityUtil.getInstance().startResult((Activity)context, intent,300);
				}else{
					Intent intent = new Intent(context, AnonymousOrderActivity.class);
					intent.putExtra("tradeId", orderBean.getTradeId());
					ActivityUtil.getInstance().start((Activity)context, intent);
				}

			}
		});
		return v;
	}
	
	/**
	 * getView stores this holder in the row view's tag; ButterKnife.bind fills each annotated
	 * field from the inflated view.
	 */
	static class ViewHolder {
		@BindView(R.id.rl_user_info)
		RelativeLayout rl_user_info;
		@BindView(R.id.ll_good_content)
		LinearLayout ll_good_content;
		@BindView(R.id.orderitem_recyclerview)
		PullToRefreshRecyclerView2 orderitem_recyclerview;
		@BindView(R.id.iv_user_image)
		CircleImageView iv_user_image;
		@BindView(R.id.tv_teamm_name)
		TextView tv_teamm_name;
		@BindView(R.id.tv_teamm_phone)
		TextView tv_teamm_phone;
		@BindView(R.id.tv_teamm_addr)
		TextView tv_teamm_addr;
		@BindView(R.id.tv_teamm_addrdetail)
		TextView tv_teamm_addrdetail;
		@BindView(R.id.tv_profitamount)
		TextView tv_profitamount;
		@BindView(R.id.tv_profitamount_tip)
		TextView tv_profitamount_tip;
		@BindView(R.id.tv_profit_tip)
		TextView tv_profit_tip;
		@BindView(R.id.ll_profit_special)
		LinearLayout ll_profit_special;
		@BindView(R.id.tv_profit_special)
		TextView tv_profit_special;
		@BindView(R.id.ll_order_good)
		RelativeLayout ll_order_good;
		@BindView(R.id.iv_product_img)
		RoundedImageView ivProductImg;
		@BindView(R.id.tv_return_coupon)
		TextView tvReturnCoupon;
		@BindView(R.id.tv_return_tip)
		TextView tv_return_tip;
		@BindView(R.id.ll_return_money)
		LinearLayout llReturnMoney;
		@BindView(R.id.tv_product_name)
		TextView tvProductName;
		@BindView(R.id.tv_unit)
		TextView tvUnit;
		@BindView(R.id.tv_num)
		TextView tvNum;
		@BindView(R.id.tv_price)
		TextView tvPrice;
		@BindView(R.id.tv_wz_profit)
		TextView tvWzProfit;
		@BindView(R.id.btn_return)
		TextView btnReturn;
		@BindView(R.id.tv_refund_tip)
		TextView tv_refund_tip;
		@BindView(R.id.tv_tip)
		TextView tvTip;
		@BindView(R.id.pl_taglist)
		PredicateLayout pl_taglist;
		@BindView(R.id.ll_team_yongjin)
		LinearLayout ll_team_yongjin;
		@BindView(R.id.view_line_yongjin)
		View view_line_yongjin;
		@BindView(R.id.tv_price_tip)
		TextView tv_price_tip;
		@BindView(R.id.tv_price_right)
		TextView tv_price_right;
		/**
		 * Binding runs in the constructor, so a holder is ready as soon as it exists, and a
		 * missing view fails here.
		 */
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
