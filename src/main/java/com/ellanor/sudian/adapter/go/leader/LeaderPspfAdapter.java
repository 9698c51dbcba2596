/*
 * RecyclerView adapter that shows one rated order per OrderShareBean. Each row shows the creation
 * time, one product taken from the trade goods, two star ratings with word labels, and the service
 * comment when there is one. Binding the second-to-last row sends the loadMore code to the
 * optional handler, so the caller can append the next page to the same list.
 */
package com.ellanor.sudian.adapter.go.leader;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.DateUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.example.test.andlang.widget.RoundedImageView;
import com.valdezo.niceratingbar.NiceRatingBar;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.go.OrderShareBean;
import com.ellanor.sudian.util.BBCUtil;

import java.util.Date;
import java.util.List;

public class LeaderPspfAdapter extends RecyclerView.Adapter<LeaderPspfAdapter.PspfHolder> {

    /**
     * Kept by reference rather than copied, so items the caller adds to this list appear once the
     * adapter is notified.
     */
    private List<OrderShareBean> orderShareBeanList;
    private BaseLangActivity context;
    private LayoutInflater inflater;
    private Handler handler;
    private int loadMore;

    public LeaderPspfAdapter(BaseLangActivity context, List<OrderShareBean> orderShareBeanList, Handler handler, int loadMore) {
        this.context = context;
        this.orderShareBeanList = orderShareBeanList;
        this.handler = handler;
        this.loadMore = loadMore;
        // The inflater is made once from the activity, and every row uses it.
        this.inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public PspfHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView attaches the row itself.
        return new PspfHolder(inflater.inflate(R.layout.layout_leaderpspf_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PspfHolder holder, int i) {
        OrderShareBean orderShareBean = orderShareBeanList.get(i);
        holder.tv_orderitem_orderno.setText
                (DateUtil.getDateTime(new Date(orderShareBean.getCreateTime()*1000L),"yyyy-MM-dd HH:mm:ss"));

        OrderGoodBean bean = orderShareBean.getTradeGoods();
        // Product views are filled from the trade goods, or cleared when there are none.
        if (bean!=null )
        {
            ImageLoadUtils.doLoadImageUrl(holder.iv_product_img, bean.getGoodsImgUrl());
            holder.tv_product_name.setText(bean.getTradeName());
            holder.tv_unit.setText(bean.getUnit());
            // The sell price is turned into a Double and formatted by BBCUtil.getDoubleFormat.
            holder.tv_price.setText(BBCUtil.getDoubleFormat(Double.valueOf(bean.getSellPrice())));
            // A count of 3 shows as "x3".
            holder.tv_num.setText("x"+ bean.getSellCount());
        }
        else
        {
            // Holders are reused, so a row without trade goods must clear the image and texts or
            // it would show the previous row's product.
            holder.iv_product_img.setImageDrawable(null);
            holder.tv_product_name.setText("");
            holder.tv_unit.setText("");
            holder.tv_price.setText("");
            holder.tv_num.setText("");
        }

        // Both ratings use the same int level for the stars and, through getRatingStr, for the
        // word label.
        holder.rating_pssx. setRating(orderShareBean.getPostTimelyLevel());
        holder.tv_pssx.setText(getRatingStr(orderShareBean.getPostTimelyLevel()));
        //服务态度
        holder.rating_fwtd. setRating(orderShareBean.getServiceAttrLevel());
        holder.tv_fwtd.setText(getRatingStr(orderShareBean.getServiceAttrLevel()));
        // The comment view is hidden first, so a reused holder never keeps the last row's comment;
        // it shows again only when the comment is not empty.
        holder.tv_pspf_tip.setVisibility(View.GONE);
        if(!BBCUtil.isEmpty(orderShareBean.getServiceComment())){
            holder.tv_pspf_tip.setVisibility(View.VISIBLE);
            holder.tv_pspf_tip.setText(orderShareBean.getServiceComment());
        }
        // For 10 items the message is sent when index 8 is bound, and again whenever that row is
        // rebound.
        if(handler != null && i == getItemCount() -2){
            handler.sendEmptyMessage(loadMore);
        }
    }

    @Override
    public int getItemCount() {

        return orderShareBeanList.size();
    }

    /**
     * Inner holder whose package-visible fields are filled by ButterKnife.bind in its constructor.
     */
    class PspfHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_orderitem_orderno)
        TextView tv_orderitem_orderno;
        @BindView(R.id.iv_product_img)
        RoundedImageView iv_product_img;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_unit)
        TextView tv_unit;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.rating_pssx)
        NiceRatingBar rating_pssx;
        @BindView(R.id.tv_pssx)
        TextView tv_pssx;
        @BindView(R.id.rating_fwtd)
        NiceRatingBar rating_fwtd;
        @BindView(R.id.tv_fwtd)
        TextView tv_fwtd;
        @BindView(R.id.tv_pspf_tip)
        TextView tv_pspf_tip;

        public PspfHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Maps levels 1 to 5 onto labels from very poor (非常差) to very good (非常好). A level of 0, or any
     * value outside 1 to 5, gives an empty string.
     */
    private String getRatingStr(int lv) {
        String str="";
        if(lv==0){
            str="";
        }else if(lv==1){
            str="非常差";
        }else if(lv==2){
            str="差";
        }else if(lv==3){
            str="一般";
        }else if(lv==4){
            str="好";
        }else if(lv==5){
            str="非常好";
        }
        return str;
    }

}
