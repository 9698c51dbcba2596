/*
 * Feeds a ListView with goods rows and hands all per-row drawing to a GoCommonGoodAdapter built in
 * the constructor. This class only manages the list, view recycling through the tag and paging. As
 * rows near the end are drawn, it posts the loadMore message code to the caller's handler to ask
 * for the next page.
 */
package com.ellanor.sudian.adapter.go;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.go.holder.GoodViewHolder;
import com.ellanor.sudian.model.api.GoodBean;

import java.util.ArrayList;
import java.util.List;

public class ListViewGoCommonGoodAdapter extends BaseAdapter {

    private List<GoodBean> goodList;
    private BaseLangActivity context;
    private Handler handler;
    private int loadMore;
    private GoCommonGoodAdapter commonGoodAdapter;

    public ListViewGoCommonGoodAdapter(BaseLangActivity context, List<GoodBean> goodList, Handler handler, int loadMore,int type){
        this.context = context;
        if(goodList == null){
            this.goodList = new ArrayList<>();
        }else{
            this.goodList = goodList;
        }
        commonGoodAdapter = new GoCommonGoodAdapter(context,goodList,handler,loadMore,type);
        // The shared row binder gets its image width from the design_85dp dimension, truncated
        // from float pixels to int.
        commonGoodAdapter.setImageWidth((int) this.context.getResources().getDimension(R.dimen.design_85dp));
        this.handler = handler;
        this.loadMore = loadMore;
    }

    @Override
    public int getCount() {
        return goodList.size();
    }

    @Override
    public GoodBean getItem(int i) {
        // An out-of-range position gives null rather than throwing.
        if(i>=0 && i<goodList.size()){
            return goodList.get(i);
        }else{
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        GoodViewHolder viewHolder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_gocommon_good,viewGroup,false);
            viewHolder = new GoodViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (GoodViewHolder) convertView.getTag();
        }

        GoodBean good = getItem(position);
        commonGoodAdapter.bindItemData(viewHolder,good,position);

        // Paging trigger: with 10 items it fires when position 8 is bound, and with 0 or 1 item
        // every drawn row fires. A row that is rebound later, for example after scrolling back,
        // sends the message again.
        if(getCount() < 2 || position == getCount() -2){
            //分页监听
            if(handler != null){
                handler.sendEmptyMessage(loadMore);
            }
        }
        return convertView;
    }

    public GoCommonGoodAdapter getCommonGoodAdapter() {
        return commonGoodAdapter;
    }



}
