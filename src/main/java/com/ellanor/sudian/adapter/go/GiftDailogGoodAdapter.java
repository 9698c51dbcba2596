/*
 * Binds goods for a gift dialog list into adapter_home_gift_goods rows. For each item, convert
 * sets the name, the app price behind a new-user label and the market price struck through, loads
 * a rounded image, and makes the row open the product page with a newGift extra. The optional
 * Handler gets message 30 after that page is started and the loadMore value when the
 * second-to-last row is bound.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.ui.good.ProductInfoActivity;

import java.util.List;

public class GiftDailogGoodAdapter extends BaseLangAdapter<GoodBean> {
    private Handler handler;
    private int loadMore;

    public GiftDailogGoodAdapter(Activity context, List<GoodBean> datas, Handler handler, int loadMore) {
        super(context, R.layout.adapter_home_gift_goods, datas);
        this.handler = handler;
        this.loadMore = loadMore;
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, final GoodBean goodBean) {
        ImageView iv_product_img = (ImageView) holder.getView(R.id.iv_product_img);
        TextView tv_old_price = (TextView) holder.getView(R.id.tv_old_price);
        holder.setText(R.id.tv_product_name, goodBean.getGoodsName());
        holder.setText(R.id.tv_product_price,"新人价 ¥"+goodBean.getAppPrice());
        tv_old_price.setText("¥"+ goodBean.getMarketPrice());
        // setFlags replaces all paint flags, so anti-aliasing has to be turned back on after it,
        // not before.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_old_price.getPaint().setAntiAlias(true);// 抗锯齿

        ImageLoadUtils.doLoadImageRound(iv_product_img,goodBean.getImgUrl(),context.getResources().getDimension(R.dimen.padding4dp),R.drawable.bg_rect_bg_4dp);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductInfoActivity.class);
                intent.putExtra("goodsId",goodBean.getGoodsId());
                intent.putExtra("newGift","1");
                ActivityUtil.getInstance().start(context, intent);
                // With no handler the product page still opens; only the message is skipped.
                if(handler != null)
                    handler.sendEmptyMessage(30);

            }
        });
        // Fires on each bind of position getCount() - 2, e.g. row 8 of 10, so scrolling back over
        // that row sends the message again.
        if(handler != null && position == getCount() - 2){
            handler.sendEmptyMessage(loadMore);
        }
    }
}
