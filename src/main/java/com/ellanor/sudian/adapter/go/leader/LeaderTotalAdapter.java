/*
 * Renders one row of a leader ranking list from a LeaderTotalBean, with two layouts on the same
 * item view. When `type` is 0 the row shows goods (picture, trade name, commission range, buyer
 * and sale counts); any other value shows users (avatar, nickname, purchase count). Each bind
 * first resets the rounded-corner background and divider by position, since rows are recycled.
 * When the row second from last is bound, it posts the `loadMore` code to the handler so the owner
 * can fetch the next page.
 */
package com.ellanor.sudian.adapter.go.leader;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.go.LeaderTotalBean;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.videolab.util.BaseLangAdapter;
import com.ellanor.videolab.util.BaseLangViewHolder;

import java.util.List;

public class LeaderTotalAdapter extends BaseLangAdapter<LeaderTotalBean> {

    /**
     * Defaults to 0 (goods layout) until setType is called.
     */
    private int type;//0：商品 其他：用户
    private Handler handler;
    /**
     * Used as the `what` of the empty message sent to `handler`.
     */
    private int loadMore;

    /**
     * Passing a null handler turns off the load-more signal, since convert checks it before
     * sending.
     */
    public LeaderTotalAdapter(Activity mContext, List<LeaderTotalBean> data,Handler handler,int loadMore) {
        super(mContext, R.layout.listview_leadertotal_item, data);
        this.handler = handler;
        this.loadMore = loadMore;
    }

    /**
     * Does not refresh the list, so rows already bound keep their old layout until they are bound
     * again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, LeaderTotalBean item) {
        RelativeLayout rl_content = (RelativeLayout) holder.getView(R.id.rl_content);
        View view_line = holder.getView(R.id.view_line);
        ImageView iv_image = (ImageView) holder.getView(R.id.iv_image);
        CircleImageView mine_image = (CircleImageView) holder.getView(R.id.mine_image);
        TextView tv_product_name = (TextView) holder.getView(R.id.tv_product_name);
        TextView tv_sxe_tip = (TextView) holder.getView(R.id.tv_sxe_tip);
        RelativeLayout rl_yongjin = (RelativeLayout) holder.getView(R.id.rl_yongjin);
        TextView tv_yongjin = (TextView) holder.getView(R.id.tv_yongjin);
        TextView tv_buypeople_tip = (TextView) holder.getView(R.id.tv_buypeople_tip);
        TextView tv_sale_price = (TextView) holder.getView(R.id.tv_sale_price);

        // Resets to a plain white background and a visible divider first, so a recycled row does
        // not keep corners or a hidden divider from an earlier position.
        rl_content.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        view_line.setVisibility(View.VISIBLE);
        // A one-item list matches both the first and last checks (size 1, position 0), so this
        // case must come first: the row gets all four corners rounded and no divider.
        if(position==0&&position==data.size()-1){
            rl_content.setBackgroundResource(R.drawable.bg_rect_white_7dp);
            view_line.setVisibility(View.GONE);
        }else if(position==0){
            rl_content.setBackgroundResource(R.drawable.bg_rect_white_top_7dp);
        }else if(position==data.size()-1) {
            rl_content.setBackgroundResource(R.drawable.bg_rect_white_bottom_7dp);
            view_line.setVisibility(View.GONE);
        }

        // Goods layout: the square picture is used and the circular avatar is hidden.
        if(type==0) {
            iv_image.setVisibility(View.VISIBLE);
            ImageLoadUtils.doLoadImageUrl(iv_image,item.getGoodsImgUrl());
            mine_image.setVisibility(View.GONE);
            tv_product_name.setText(item.getTradeName());
            tv_sxe_tip.setVisibility(View.GONE);
            rl_yongjin.setVisibility(View.VISIBLE);

            // Stays empty when the minimum is null. With min 5 and max 8 it reads "佣金：¥5-8". With
            // max equal to min, null, or 0 it reads "佣金：¥5". The values are compared as doubles.
            String minProTxt="";
            if(item.getMinProfitAmount()!=null) {
                minProTxt = "佣金：¥" + item.getMinProfitAmount();
                if (item.getMaxProfitAmount() != null && item.getMaxProfitAmount().doubleValue() > 0) {
                    if (item.getMinProfitAmount().doubleValue() != item.getMaxProfitAmount().doubleValue()) {
                        minProTxt+="-"+item.getMaxProfitAmount();
                    }
                }
            }
            tv_yongjin.setText(minProTxt);
            tv_buypeople_tip.setText(item.getUserCount()+"人共买"+item.getSellCount()+"件");
        } else {
            iv_image.setVisibility(View.GONE);
            mine_image.setVisibility(View.VISIBLE);
            ImageLoadUtils.doLoadImageUrl(mine_image,item.getHeadUrl());
            tv_product_name.setText(item.getNickName());
            tv_sxe_tip.setVisibility(View.VISIBLE);
            rl_yongjin.setVisibility(View.GONE);
            tv_buypeople_tip.setText("购买"+item.getUserCount()+"次");
        }
        // Concatenating with "" passes a String, so setText shows the value as text rather than
        // treating a number as a resource id.
        tv_sale_price.setText(item.getRcvTotal()+"");

        // 滑到倒数第二项时通知加载更多
        if (handler != null) {
            // Fires when the second-to-last row is bound. With two items that is position 0, and
            // with one item it never fires (size - 2 is -1). It fires again each time that row is
            // rebound.
            if (position == data.size() - 2) {
                handler.sendEmptyMessage(loadMore);
            }
        }
    }
}
