/*
 * Shows goods in a RecyclerView, each row with a rounded image, a name, a sale price and a
 * struck-through market price. Tapping a row opens ProductInfoActivity with the good's id. The
 * list given to the constructor or to setData is kept by reference and read on every bind, count
 * and click. Spacer views at the row ends are toggled by position, so only the first and last rows
 * show their outer spacer.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.ui.good.ProductInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class LinjuAdapter extends RecyclerView.Adapter<LinjuAdapter.ViewHolder> {

    private List<GoodBean> goodBeans;
    private Activity activity;

    /**
     * A null list becomes an empty ArrayList, so getItemCount and binding never see null.
     */
    public LinjuAdapter(Activity activity, List<GoodBean> goodBeans) {
        if(goodBeans != null){
            this.goodBeans = goodBeans;
        }else{
            this.goodBeans = new ArrayList<>();
        }
        this.activity = activity;
    }

    /**
     * A null argument is ignored and the current list is kept. Otherwise the whole list is swapped
     * and every row is redrawn through notifyDataSetChanged.
     */
    public void setData(List<GoodBean> goodBeans){
        if(goodBeans == null){
            return;
        }
        this.goodBeans = goodBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_linju, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GoodBean goodBean = goodBeans.get(position);

        ImageLoadUtils.doLoadImageRound(holder.ivLjProductImg,goodBean.getImgUrl(),
                activity.getResources().getDimension(R.dimen.padding3dp),
                R.drawable.bg_rect_grey_3dp);
        holder.tvLjProductName.setText(goodBean.getGoodsName());
        holder.tvLjSalePrice.setText("¥"+goodBean.getAppPrice());
        // setFlags replaces all paint flags with strike-through alone, which clears anti-aliasing,
        // so the next line turns it back on.
        holder.tvLjPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvLjPrice.getPaint().setAntiAlias(true);
        holder.tvLjPrice.setText("¥"+goodBean.getMarketPrice());

        // Both spacers are set in every branch because holders are recycled between positions.
        // With 3 items, position 0 shows only the left spacer, position 1 shows neither and
        // position 2 shows only the right one. A single item shows both.
        if(getItemCount() == 1){
            holder.viewLeft.setVisibility(View.VISIBLE);
            holder.viewRight.setVisibility(View.VISIBLE);
        }else if(position == 0){
            holder.viewLeft.setVisibility(View.VISIBLE);
            holder.viewRight.setVisibility(View.GONE);
        }else if(position == getItemCount()-1){
            holder.viewRight.setVisibility(View.VISIBLE);
            holder.viewLeft.setVisibility(View.GONE);
        }else{
            holder.viewLeft.setVisibility(View.GONE);
            holder.viewRight.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind, so the captured goodBean always matches the
        // row's current position.
        holder.llLjProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductInfoActivity.class);
                intent.putExtra("goodsId",goodBean.getId());
                ActivityUtil.getInstance().start(activity,intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodBeans.size();
    }

    /**
     * The fields are filled by the generated binding when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_lj_product_img)
        ImageView ivLjProductImg;
        @BindView(R.id.tv_lj_product_name)
        TextView tvLjProductName;
        @BindView(R.id.tv_lj_sale_price)
        TextView tvLjSalePrice;
        @BindView(R.id.tv_lj_price)
        TextView tvLjPrice;
        @BindView(R.id.ll_lj_product)
        LinearLayout llLjProduct;
        @BindView(R.id.view_left)
        View viewLeft;
        @BindView(R.id.view_right)
        View viewRight;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
