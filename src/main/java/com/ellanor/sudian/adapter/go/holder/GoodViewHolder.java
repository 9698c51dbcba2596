/*
 * Holds direct references to every view in one product row so an adapter can fill and toggle them
 * without looking views up on each bind. The fields are public and filled once, in the
 * constructor, by ButterKnife, which hands this holder and its item view to
 * GoodViewHolder_ViewBinding. That binding class sets each annotated field and can later clear
 * them all through its unbind method.
 */
package com.ellanor.sudian.adapter.go.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.PredicateLayout;

public class GoodViewHolder extends RecyclerView.ViewHolder {

    /**
     * 商品主体内容
     */
    @BindView(R.id.ll_content) public LinearLayout ll_content;

    /**
     * 商品按钮区域
     */
    @BindView(R.id.ll_button) public RelativeLayout ll_button;

    @BindView(R.id.iv_image) public ImageView iv_image;

    @BindView(R.id.rl_image) public RelativeLayout rl_image;

    @BindView(R.id.iv_product_status) public ImageView iv_product_status;

    @BindView(R.id.tv_product_name) public TextView tv_product_name;

    @BindView(R.id.tv_product_desc) public TextView tv_product_desc;

    /**
     * Bound as the project's own PredicateLayout type, so the view with this id in the layout must
     * be that widget or a subclass of it.
     */
    @BindView(R.id.pl_taglist) public PredicateLayout pl_taglist;

    @BindView(R.id.btn_add_publish) public TextView btn_add_publish;

    @BindView(R.id.btn_just_buy) public TextView btn_just_buy;

    @BindView(R.id.rl_cart_btn) public RelativeLayout rl_cart_btn;

    @BindView(R.id.iv_add_cart) public ImageView iv_add_cart;

    @BindView(R.id.ll_plus_minus) public LinearLayout ll_plus_minus;


    /**
     * The fields from here down are bound the same way as those above; the inline notes label the
     * visible sections of the row.
     */
    @BindView(R.id.rl_content) public RelativeLayout rl_content;
    @BindView(R.id.ll_xstj) public LinearLayout ll_xstj;                //限时推荐整体
    @BindView(R.id.tv_xstj_title) public TextView tv_xstj_title;        //限时推荐标题
    @BindView(R.id.tv_xstj_time) public TextView tv_xstj_time;          //限时推荐时间
    @BindView(R.id.tv_sale_stock) public TextView tv_sale_stock;
    @BindView(R.id.tv_sale_price) public TextView tv_sale_price;
    @BindView(R.id.tv_price) public TextView tv_price;                  //价格
    //佣金
    @BindView(R.id.ll_yongjin) public LinearLayout ll_yongjin;          //佣金整体
    @BindView(R.id.tv_yongjin) public TextView tv_yongjin;              //佣金数值
    @BindView(R.id.tv_yongjin_title) public TextView tv_yongjin_title;  //佣金标题

    @BindView(R.id.iv_minus) public ImageView iv_minus;                 //减
    @BindView(R.id.tv_sum) public TextView tv_sum;                      //数量
    @BindView(R.id.iv_plus) public ImageView iv_plus;                   //加
    @BindView(R.id.tv_price_tip) public TextView tv_price_tip;          //价格提示
    @BindView(R.id.tv_tag_top) public TextView tv_tag_top;
    @BindView(R.id.ll_local_hpd) public LinearLayout ll_local_hpd;      //好评率
    @BindView(R.id.tv_sale_hpd) public TextView tv_sale_hpd;            //好评率数值
    @BindView(R.id.tv_shop_haoping_tip) public TextView tv_shop_haoping_tip;//好评率标题


    @BindView(R.id.ll_guest_price) public LinearLayout ll_guest_price;  //过客价
    @BindView(R.id.ll_host_price) public LinearLayout ll_host_price;    //本地人价
    @BindView(R.id.tv_host_price) public TextView tv_host_price;        //本地人价
    @BindView(R.id.tv_host_price_tip) public TextView tv_host_price_tip;//本地人价提示
    @BindView(R.id.tv_host_get_price) public TextView tv_host_get_price;


    @BindView(R.id.btn_notify_me) public TextView btn_notify_me;        //到货通知我
    @BindView(R.id.ll_local_btn) public LinearLayout ll_local_btn;

    @BindView(R.id.btn_good_share) public TextView btn_good_share;      //分享

    /**
     * Kept as a plain View because no widget-specific calls are needed, so the binding does no
     * cast for it.
     */
    @BindView(R.id.view_shadow) public View view_shadow;


    /**
     * Every field is null until bind runs, so callers must not touch the views before this
     * constructor returns.
     */
    public GoodViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind builds the matching _ViewBinding for this holder, which assigns each
        // field from itemView; a missing required view throws here.
        ButterKnife.bind(this, itemView);
    }


}
