/*
 * RecyclerView adapter for a points store that lists either exchangeable coupons or exchangeable
 * goods, switched by dhType (0 for coupons, any other value for goods). Both modes share one item
 * layout and one holder. onBindViewHolder shows one content block, hides the other and reads from
 * couponList or goodBeanList, while getItemCount sizes the list from the same switch, so the list
 * for the current mode must be set before the adapter is queried. Binding the second-to-last row
 * asks the presenter for the next page when it reports more data, and onViewAttachedToWindow gives
 * coupon rows the full width of a staggered grid.
 */
package com.ellanor.sudian.adapter.go.score;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.RoundedImageView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Coupon;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.presenter.go.ScorePresenter;
import com.ellanor.sudian.ui.brand.CategoryProductLsitActivity;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.good.ProductListActivity;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.videolab.myinteface.ConfirmOKI;
import com.ellanor.videolab.widget.dialog.Confirm2Dialog;

import java.util.Date;
import java.util.List;

public class ScoreShopAdapter extends RecyclerView.Adapter<ScoreShopAdapter.ScoreCouponVH> {

    /**
     * Activity used for resources, toasts, the confirmation dialog and the intents started from
     * click handlers.
     */
    private BaseLangActivity context;
    private LayoutInflater inflater;
    private ScorePresenter presenter;
    private List<Coupon> couponList;
    /**
     * Side length in pixels of the square goods image, computed once in the constructor.
     */
    private int imgWidth;
    /**
     * Display mode: 0 binds coupons, any other value binds goods.
     */
    private int dhType=0;

    public ScoreShopAdapter(BaseLangActivity context, ScorePresenter presenter){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.presenter=presenter;

        // The cast applies to the difference, and the division by 2 is integer division. For
        // example, a 1080 px display with design_10dp resolving to 30 px gives (1080 - 90) / 2 =
        // 495 px, which leaves room for three 10dp gaps around two columns.
        imgWidth=(int)(BBCUtil.getDisplayWidth(context)-(context.getResources().getDimension(R.dimen.design_10dp))*3) / 2;

    }

    /**
     * Stores the list reference only; the caller must trigger a redraw itself.
     */
    public void setCouponList(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    private List<GoodBean> goodBeanList;

    public void setGoodBeanList(List<GoodBean> goodBeanList) {
        this.goodBeanList = goodBeanList;
    }

    /**
     * Only changes which list and which content block later binds use; it does not refresh the
     * rows already shown.
     */
    public void setDhType (int type){
        this.dhType=type;
    }

    @NonNull
    @Override
    public ScoreCouponVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both modes inflate the same layout, and binding decides which block of it is visible.
        return new ScoreCouponVH(inflater.inflate(R.layout.adapter_scoreshop_item, parent, false));
    }

    /**
     * Rebinds a recycled holder, so every view whose state depends on the item is set again here
     * rather than assumed to be at its default.
     */
    @Override
    public void onBindViewHolder(@NonNull ScoreCouponVH holder, final int position) {
        Coupon item;

        if(dhType==0){
            holder.rl_coupon_content.setVisibility(View.VISIBLE);
            holder.ll_content_good.setVisibility(View.GONE);

            item  = couponList.get(position);

            // These resets undo whatever a previous coupon row left on the recycled holder before
            // the item-specific values are applied below.
            holder.ivArrow.setVisibility(View.GONE);
            holder.tv_exchange_score.setVisibility(View.GONE);

            holder.btnUse.setBackgroundResource(R.drawable.bg_btn_gradient_14dp);
            holder.tvDiscount.setTextColor(context.getResources().getColor(R.color.colorRedMain));
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.colorBlackText));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorBlackText));
            holder.tv_yuan_tag.setTextColor(context.getResources().getColor(R.color.colorRedMain));
            holder.tv_dicount_tag.setTextColor(context.getResources().getColor(R.color.colorRedMain));
            holder.tvDeadLine.setTextColor(context.getResources().getColor(R.color.colorBlackText2));
            holder.tvScope.setTextColor(context.getResources().getColor(R.color.colorBlackText));
            holder.tv_coupon_nousetip.setTextColor(context.getResources().getColor(R.color.colorBlackText));
            holder.tvTag.setTextColor(context.getResources().getColor(R.color.colorRedMain));
            holder.tvTag.setBackgroundResource(R.drawable.tag_coupon_pink_7dp);

            // The arrow appears for every use occasion except 0, matching the occasions the click
            // handler below routes to a filtered list.
            if(item.getUseOccasion() != 0){
                holder.ivArrow.setVisibility(View.VISIBLE);
            }

            // The exchange cost is the coupon's active value followed by the points unit.
            holder.tv_exchange_score.setText(item.getActiveValue()+"积分");
            holder.tv_exchange_score.setVisibility(View.VISIBLE);
            holder.ivState.setVisibility(View.GONE);
            holder.btnUse.setBackgroundResource(R.drawable.bg_btn_gradient2_14dp);
            holder.btnUse.setVisibility(View.VISIBLE);
            holder.btnUse.setText("立即兑换");
            // The confirmation text repeats the same active value, so the user sees the cost the
            // exchange request will spend.
            holder.btnUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // the dialog's cancel button is the one labelled to confirm the exchange
                    Confirm2Dialog noticeDialog = new Confirm2Dialog(context,
                            "您确定要使用"+item.getActiveValue() +"积分兑换"+"么？",
                            new ConfirmOKI() {
                                @Override
                                public void executeOk() {

                                }
                                @Override
                                public void executeCancel() {
                                    // The exchange request identifies the coupon by its id,
                                    // converted to a string.
                                    presenter.reqScoreChangeCoupon(""+item.getId());
                                }
                            });
                    noticeDialog.setDialogOkBtnText("取消");
                    noticeDialog.setDialogCancelBtnText("确认兑换");
                }
            });
            holder.cb_dialog_coupon.setVisibility(View.GONE);

            // A coupon whose ifCanUse is not 1 only shows a toast, using its own tip when one is
            // present and the fixed message otherwise, then returns. A usable coupon routes by use
            // occasion: 0 or 4 open the home screen at tab 0, 1 opens a product list filtered by
            // couponId, 2 opens a category list for the top category, and any other value does
            // nothing.
            holder.ll_coupon_usefw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        if(item.getIfCanUse()!=1){
                            if(!BBCUtil.isEmpty(item.getCanUseTip())){
                                ToastUtil.show(context, item.getCanUseTip());
                            }else{
                                ToastUtil.show(context, "优惠券暂不可以使用");
                            }
                            return;
                        }
                        if(item.getUseOccasion() == 0 || item.getUseOccasion() == 4){
                            SDJumpUtil.goHomeActivity(context,0);
                        }else if(item.getUseOccasion() == 1){
                            Intent intent = new Intent(context, ProductListActivity.class);
                            intent.putExtra("couponId", item.getCouponId());
                            intent.putExtra("title", item.getCouponName());
                            ActivityUtil.getInstance().start(context, intent);
                        }else if(item.getUseOccasion() == 2){
                            Intent brandIntent = new Intent(context, CategoryProductLsitActivity.class);
                            brandIntent.putExtra("oneId",item.getTopCategory());
                            brandIntent.putExtra("categoryName", "");
                            ActivityUtil.getInstance().start(context, brandIntent);
                        }else if(item.getUseOccasion() == 3){


                        }else if(item.getUseOccasion() == 5){

                        }
                }
            });

            // The tip and the tag together choose the card: with a tip and a tag, the scope shows
            // on coupon_bg2; with a tip but no tag, the scope is hidden on coupon_bg; with no tip,
            // the tip is hidden and the scope shows on coupon_bg.
            if(!BBCUtil.isEmpty(item.getCanUseTip())){
                holder.tv_coupon_nousetip.setVisibility(View.VISIBLE);
                holder.tv_coupon_nousetip.setText(item.getCanUseTip());
                if(!BBCUtil.isEmpty(item.getCouponTag())){
                    holder.tvScope.setVisibility(View.VISIBLE);
                    holder.rl_coupon_content.setBackgroundResource(R.mipmap.coupon_bg2);
                }else{
                    holder.tvScope.setVisibility(View.GONE);
                    holder.rl_coupon_content.setBackgroundResource(R.mipmap.coupon_bg);
                }
            }else{
                holder.tv_coupon_nousetip.setVisibility(View.GONE);
                holder.tvScope.setVisibility(View.VISIBLE);
                holder.rl_coupon_content.setBackgroundResource(R.mipmap.coupon_bg);
            }


            // The tag stays hidden for every coupon row, even though the switch below still sets
            // its text.
            holder.tvTag.setVisibility(View.GONE);
            holder.tvName.setText(item.getCouponName());
            // 领券日期 - 过期日期
            holder.tvDeadLine.setText(DateUtil.date(new Date(item.getObtainDate()*1000L), "yyyy.MM.dd") + "-"
                    + DateUtil.date(new Date(item.getExcLastDate()*1000L), "yyyy.MM.dd"));
            holder.tvAmount.setVisibility(View.VISIBLE);
            // The amount is the minimum order total, formatted through the same helper as the
            // discount.
            holder.tvAmount.setText("满" + BBCUtil.getDoubleFormat(Double.valueOf(item.getAmount())) + "元可用");
            holder.tvScope.setText(item.getCouponTag());


            //数字字体加粗
            TextPaint tp = holder.tvDiscount.getPaint();
            tp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The coupon category decides the large number and its unit tag. Category 1 shows an
            // amount, 3 shows a discount scaled by ten, 2 and 4 show fixed words, and 7 and 8 are
            // free-order coupons. Use occasion 5 swaps the tag text for the counter variant, and
            // any other category leaves the discount views as they were.
            switch (item.getCouponCategory()) {
                case 1:
                    holder.tv_yuan_tag.setVisibility(View.VISIBLE);
                    holder.tv_dicount_tag.setVisibility(View.GONE);

                    holder.tvTag.setText("满减券");
                    if(item.getUseOccasion() == 5){
                        holder.tvTag.setText("专柜满减券");
                    }
                    String dicount =  BBCUtil.getDoubleFormat(item.getDiscount());
                    holder.tvDiscount.setText(dicount);
                    // The longer the formatted amount, the smaller the text. For example, "5" gets
                    // 40, "100" (three characters) gets 34, "1000" gets 28, and anything over five
                    // characters gets 22.
                    if(dicount.length() > 5){
                        holder.tvDiscount.setTextSize(22);
                    }else if(dicount.length() > 3){
                        holder.tvDiscount.setTextSize(28);
                    }else if(dicount.length() > 2){
                        holder.tvDiscount.setTextSize(34);
                    }else{
                        holder.tvDiscount.setTextSize(40);
                    }

                    break;
                case 2:
                    holder.tv_yuan_tag.setVisibility(View.GONE);
                    holder.tv_dicount_tag.setVisibility(View.GONE);
                    holder.tvTag.setText("免税券");
                    if(item.getUseOccasion() == 5){
                        holder.tvTag.setText("专柜免税券");
                    }


                    holder.tvDiscount.setText("免税");
                    holder.tvDiscount.setTextSize(30);
                    break;
                case 3:
                    holder.tv_yuan_tag.setVisibility(View.GONE);
                    holder.tv_dicount_tag.setVisibility(View.VISIBLE);
                    holder.tvTag.setText("折扣券");
                    if(item.getUseOccasion() == 5){
                        holder.tvTag.setText("专柜折扣券");
                    }


                    // The stored discount is multiplied by ten for display; for example, 0.85
                    // becomes 8.5, and if formatted as "8.5" its three characters select size 34.
                    String plus =  BBCUtil.getDoubleFormat(item.getDiscount() * 10);
                    holder.tvDiscount.setText(plus);
                    if(plus.length() > 3){
                        holder.tvDiscount.setTextSize(28);
                    }else if(plus.length() > 2){
                        holder.tvDiscount.setTextSize(34);
                    }else{
                        holder.tvDiscount.setTextSize(40);
                    }

                    break;
                case 4:
                    holder.tv_yuan_tag.setVisibility(View.GONE);
                    holder.tv_dicount_tag.setVisibility(View.GONE);
                    holder.tvTag.setText("包邮券");

                    if(item.getUseOccasion() == 5){
                        holder.tvTag.setText("专柜包邮券");
                    }

                    holder.tvDiscount.setText("包邮");
                    holder.tvDiscount.setTextSize(30);
                    break;
                case 7:
                    holder.tv_yuan_tag.setVisibility(View.GONE);
                    holder.tv_dicount_tag.setVisibility(View.GONE);
                    holder.tvDiscount.setText("免单");
                    holder.tvDiscount.setTextSize(30);
                    holder.tvTag.setText("免单券");
                    if(item.getUseOccasion() == 5){
                        holder.tvTag.setText("专柜免单券");
                    }

                    // For this category the amount line shows the discount as an upper limit
                    // instead of a minimum total.
                    holder.tvAmount.setText("最高限" + BBCUtil.getDoubleFormat(Double.valueOf(item.getDiscount())) + "元");
                    break;
                case 8:
                    // This category hides the amount line entirely and shows no limit.
                    holder.tvAmount.setVisibility(View.GONE);
                    holder.tv_yuan_tag.setVisibility(View.GONE);
                    holder.tv_dicount_tag.setVisibility(View.GONE);
                    holder.tvDiscount.setText("免单");
                    holder.tvDiscount.setTextSize(30);
                    holder.tvTag.setText("免单券");
                    if(item.getUseOccasion() == 5){
                        holder.tvTag.setText("专柜免单券");
                    }

                    break;
                default:
                    break;
            }

            // Reaching the second-to-last row starts the next page. With 20 coupons, binding
            // position 18 calls reqScoreCouponList(true), but only while the presenter reports
            // haveMore.
            if(position == getItemCount()-2){
                if(presenter!=null && presenter.haveMore){
                    presenter.reqScoreCouponList(true);
                }
            }

        }else{
            // Goods branch: reads goodBeanList at the same position, so that list must hold at
            // least getItemCount() entries.
            holder.rl_coupon_content.setVisibility(View.GONE);
            holder.ll_content_good.setVisibility(View.VISIBLE);

                // Sets the default button background; the sold-out and status-8 checks below
                // override it.
                holder.tv_score_ljdh.setBackgroundResource(R.drawable.bg_btn_gradient2_14dp);

            // 商品图片区域设为正方形
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.rl_score_good.getLayoutParams();
            // Equal width and height make the image area square at the column width computed in
            // the constructor.
            linearParams.width = imgWidth;
            linearParams.height = imgWidth;
            holder.rl_score_good.setLayoutParams(linearParams);

            final GoodBean goodBean = goodBeanList.get(position);

            // The drawable passed here is the placeholder for the image load.
            ImageLoadUtils.doLoadImageRound(holder.iv_image_good, goodBean.getImgUrl(), R.drawable.bg_rect_grey_7dp_top2);
            // The status overlay is hidden first because the holder may be recycled. If an item is
            // both sold out and has status 8, the status-8 image wins because it is set later.
            holder.rl_image.setVisibility(View.GONE);
            if(goodBean.isSellOut()){//是售罄状态
                holder.iv_product_status.setImageResource(R.mipmap.cart_is_empty);
                holder.rl_image.setVisibility(View.VISIBLE);

                holder.tv_score_ljdh.setBackgroundResource(R.drawable.bg_btn_hittex2_14dp);
            }
            if(goodBean.getStatus() == 8){//是否是下架标识
                holder.iv_product_status.setImageResource(R.mipmap.cart_is_down);
                holder.rl_image.setVisibility(View.VISIBLE);

                holder.tv_score_ljdh.setBackgroundResource(R.drawable.bg_btn_hittex2_14dp);
            }

            if(!BBCUtil.isEmpty(goodBean.getCornerMark())){
                holder.tv_tag_top.setText(goodBean.getCornerMark());
                holder.tv_tag_top.setVisibility(View.VISIBLE);
            }else{
                holder.tv_tag_top.setVisibility(View.GONE);
            }

            holder.tv_product_name.setText(goodBean.getGoodsName());
            // Concatenating with an empty string turns the value into a String, so setText
            // receives text.
            holder.tv_sale_jifen.setText(""+goodBean.getExchangeScoreMin());

            holder.tv_price.setText("¥"+goodBean.getAppPrice());

            // setFlags replaces all paint flags with the strike-through flag, which is why
            // anti-aliasing is switched back on on the next line.
            holder.tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
            holder.tv_price.getPaint().setAntiAlias(true);//抗锯齿


                // Opens the product detail for this goods id and passes ifScoreChange as true.
                holder.ll_content_good.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            Intent intent = new Intent(context, ProductInfoActivity.class);
                            intent.putExtra("goodsId", goodBean.getGoodsId());
                            intent.putExtra("ifScoreChange", true);
                            ActivityUtil.getInstance().start(context, intent);
                    }
                });

            // Same second-to-last-row paging as the coupon branch, but it requests the next page
            // of goods.
            if(position == getItemCount()-2){
                if(presenter!=null && presenter.haveMore){
                    presenter.reqScoreGoodList(true);
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // Uses the same mode switch as binding, so the count and the data source never come from
        // different lists.
        if(dhType == 0){
            return couponList.size();
        }else{
            return goodBeanList.size();
        }
    }


    /**
     * Butter Knife fills these fields through the generated binding class; a field added here
     * needs the same ID in the item layout and a matching entry in that class.
     */
    public class ScoreCouponVH extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_coupon_scope)
        TextView tvScope;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_coupon_name)
        TextView tvName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_deadline)
        TextView tvDeadLine;
        @BindView(R.id.btn_use)
        Button btnUse;
        @BindView(R.id.ll_coupon_usefw)
        LinearLayout ll_coupon_usefw;
        @BindView(R.id.iv_coupon_state)
        ImageView ivState;
        @BindView(R.id.tv_yuan_tag)
        TextView tv_yuan_tag;
        @BindView(R.id.tv_dicount_tag)
        TextView tv_dicount_tag;
        @BindView(R.id.cb_dialog_coupon)
        CheckBox cb_dialog_coupon;
        @BindView(R.id.tv_coupon_nousetip)
        TextView tv_coupon_nousetip;
        @BindView(R.id.iv_arrow_right)
        ImageView ivArrow;
        @BindView(R.id.tv_exchange_score)
        TextView tv_exchange_score;
        @BindView(R.id.ll_coupon_content)
        LinearLayout ll_coupon_content;

        @BindView(R.id.rl_coupon_content)
        RelativeLayout rl_coupon_content;


        @BindView(R.id.ll_content_good)
        LinearLayout ll_content_good;

            @BindView(R.id.rl_score_good)
            RelativeLayout rl_score_good;
            @BindView(R.id.tv_price)
            TextView tv_price;
            @BindView(R.id.iv_image_good)
            RoundedImageView iv_image_good;
            @BindView(R.id.rl_image)
            RelativeLayout rl_image;
            @BindView(R.id.iv_product_status)
            ImageView iv_product_status;
            @BindView(R.id.tv_product_name)
            TextView tv_product_name;
            @BindView(R.id.tv_sale_jifen)
            TextView tv_sale_jifen;
            @BindView(R.id.tv_score_ljdh)
            TextView tv_score_ljdh;
            @BindView(R.id.tv_tag_top)
            TextView tv_tag_top;


        public ScoreCouponVH(View itemView) {
            super(itemView);
            // The bind call runs the generated lookups, so the holder's fields are usable as soon
            // as the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onViewAttachedToWindow(@NonNull ScoreCouponVH holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Only a staggered grid layout manager's params are changed, and the instanceof check also
        // rejects null; other layout managers are left untouched.
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams){
            getItemViewType(holder.getLayoutPosition());
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
            // 优惠券占满整行，商品两列显示
            if(dhType== 0){
                layoutParams.setFullSpan(true);
            }else{
                layoutParams.setFullSpan(false);
            }
        }
    }
}
