/*
 * Lists goods in one of two modes chosen at construction. In pick mode, each row has an add button
 * that returns the tapped good to the calling screen as an activity result, unless the presenter
 * reports it is already among the chosen ids. Otherwise rows show a delete icon that posts a
 * message to the handler. Binding the second-to-last row while the presenter has more pages starts
 * loading the next page, and index chooses which source is paged.
 */
package com.ellanor.sudian.adapter.sucai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.GoodBean;
import com.ellanor.sudian.presenter.SearchPresenter;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

public class SCGoodAdapter extends BaseLangAdapter<GoodBean> {
    private Handler handler;
    private boolean isSelectGood;
    private SearchPresenter presenter;
    /**
     * Selects how the next page is loaded: 2 goes through the handler, 1 through the collection
     * request, and any other value through the purchase list request.
     */
    private int index;
    private int type;
    /**
     * Passed as-is to SearchPresenter.isHaveGood to detect goods already chosen. It stays null
     * until setGoodIdList is called.
     */
    private ArrayList<String> goodIdList;//已选商品id

    public SCGoodAdapter(Activity context, List<GoodBean> list,boolean isSelectGood, SearchPresenter presenter,int index,Handler handler,int type) {
        super(context, R.layout.listview_scgood_item, list);
        this.isSelectGood = isSelectGood;
        this.presenter = presenter;
        this.handler = handler;
        this.index = index;
        this.type = type;
    }

    /**
     * 添加商品集合
     * @param goodIdList
     */
    public void setGoodIdList(ArrayList<String> goodIdList){
        this.goodIdList = goodIdList;
    }

    @Override
    public void convert(BaseLangViewHolder holder, int postion, final GoodBean good) {
        RelativeLayout rlContent = (RelativeLayout) holder.getView(R.id.rl_content);
        ImageView imgGood = (ImageView) holder.getView(R.id.iv_scgood_img);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_scgood_title);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_scgood_price);
        TextView tvOldPrice = (TextView) holder.getView(R.id.tv_scgood_oldprice);
        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_scgood_delete);
        View viewTopItem = holder.getView(R.id.view_top_item);
        TextView btnAdd = (TextView) holder.getView(R.id.btn_add_goods);

        // A good without an id is ignored. Otherwise the good is put in the result under the key
        // goodBean with RESULT_OK, and the screen is exited through ActivityUtil.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(BBCUtil.isEmpty(good.getGoodsId())){
                    return;
                }
                //判断商品是否已添加
                if(presenter.isHaveGood(good,goodIdList)){
                    ToastUtil.show(context, "已添加该商品");
                }else{
                    Intent intent=new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("goodBean",good);
                    intent.putExtras(bundle);
                    ActivityUtil.getInstance().exitResult(context,intent, Activity.RESULT_OK);
                }
            }
        });

        ImageLoadUtils.doLoadImageUrl(imgGood,good.getImgUrl());
        tvTitle.setText(good.getGoodsName());
        tvPrice.setText(good.getAppPrice()+"");
        tvOldPrice.setText("¥"+good.getMarketPrice());
        // setFlags replaces every paint flag with strike-through alone, which also drops
        // anti-aliasing, so the next line turns it back on.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);

        // Both branches set the add button, the delete icon and the background, so a reused row
        // matches the current mode.
        if(isSelectGood){
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(BBCUtil.isEmpty(good.getGoodsId())){
                        return;
                    }
                    //判断商品是否已添加
                    if(presenter.isHaveGood(good,goodIdList)){
                        ToastUtil.show(context, "已添加该商品");
                    }else{
                        Intent intent=new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("goodBean",good);
                        intent.putExtras(bundle);
                        ActivityUtil.getInstance().exitResult(context,intent, Activity.RESULT_OK);
                    }
                }
            });

            btnAdd.setVisibility(View.VISIBLE);
            rlContent.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            ivDelete.setVisibility(View.GONE);
        }else{
            btnAdd.setVisibility(View.GONE);
            rlContent.setBackgroundResource(R.drawable.bg_grey_corner6);
            ivDelete.setVisibility(View.VISIBLE);

            // The handler receives what 2 with the row position in arg1. The list itself is not
            // changed here.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (handler != null) {
                        Message message = new Message();
                        message.what = 2;
                        message.arg1 = postion;
                        handler.sendMessage(message);
                    }
                }
            });
        }

        // The second-to-last row is the trigger, so the next page is requested before the end is
        // reached: with 20 goods, binding position 18 fires it. With a single good, getCount()-2
        // is -1, so no page is requested. Rebinding that row while haveMore is still true fires
        // the request again.
        if(postion == (getCount()-2) && presenter!=null && presenter.haveMore){
            if (index == 2) {
                //搜索
                if (handler != null) {
                    // For search, paging is left to the handler and signalled with an empty
                    // message 0.
                    handler.sendEmptyMessage(0);
                }
            }else if(index == 1){
                //收藏
                //加载下一页
                presenter.reqCollectList(true);
            }else{
                //购买成功
                //加载下一页
                presenter.reqUserBuyList(true);
            }
        }
    }
}
