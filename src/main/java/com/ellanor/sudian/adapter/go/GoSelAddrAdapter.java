/*
 * Lists map address candidates (MapSelAddrBean) in a BaseLangAdapter, with one row marked as
 * selected. Each row shows a name and a tip line made of distance and address. When the caller has
 * set the user's position, the distance is computed once and stored in the item. Tapping a row
 * makes it the selected one, posts message 0 to the handler and redraws the list. In navigation
 * mode, the selected row's icon opens a NaviDialog for that item. Binding the second-to-last row
 * posts loadMore for paging.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.go.MapSelAddrBean;
import com.ellanor.sudian.ui.widget.dialog.NaviDialog;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.LocationUtils;
import com.ellanor.videolab.util.BaseLangAdapter;
import com.ellanor.videolab.util.BaseLangViewHolder;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * 控制列表中的展示样式
 */
public class GoSelAddrAdapter extends BaseLangAdapter<MapSelAddrBean> {

    private int loadMore;
    private Handler handler;
    private boolean ifDaohang;
    private LatLng myLatLng;
    /**
     * Starts at 0, so the first row shows as selected until the user taps another row or
     * setSelPosition changes it.
     */
    private int selPosition = 0;
    public GoSelAddrAdapter(Activity context, List<MapSelAddrBean> mList, Handler handler, int loadMore, boolean ifDaohang) {
        super(context, R.layout.listview_goseladdr_item, mList);
        this.handler = handler;
        this.loadMore = loadMore;
        this.ifDaohang = ifDaohang;
    }

    /**
     * Should be set before rows are bound; rows bound while this is null keep the distance their
     * bean already has.
     */
    public void setMyLatLng(LatLng myLatLng){
        this.myLatLng = myLatLng;
    }

    @Override
    public void convert(BaseLangViewHolder holder, final int postion, final MapSelAddrBean item) {

        // getItem below returns null for positions past the data, so rows without data are left as
        // they are.
        if(item==null){
            return;
        }
        RelativeLayout rl_item = holder.getView(R.id.rl_item);
        TextView tv_content_title = holder.getView(R.id.tv_content_title);
        TextView tv_content_tip = holder.getView(R.id.tv_content_tip);
        final ImageView iv_select = holder.getView(R.id.iv_select);

        tv_content_title.setText(item.getName());

        // A negative distance means none has been computed yet. The computed value is stored back
        // into the bean, so later binds skip the calculation.
        if(item.getDistance()<0&&myLatLng!=null) {
            item.setDistance(BBCUtil.getDoubleRoundOf(LocationUtils.getDistance(myLatLng.getLatitude(),myLatLng.getLongitude(),item.getLat(),item.getLon())));
        }
        String distanceStr =item.getDistanceStr();

        // The formatted text is also stored in the bean, so it is built only once per item.
        if (BBCUtil.isEmpty(distanceStr)) {
            distanceStr=BBCUtil.getDistanceStr(item.getDistance());
            item.setDistanceStr(distanceStr);
        }

        // An address equal to the literal string "null" counts as empty. A non-empty address is
        // appended after a separator; otherwise only the distance is shown.
        tv_content_tip.setText(distanceStr+(BBCUtil.isEmpty("null".equals(item.getAddr())?"":item.getAddr())?"":"丨"+item.getAddr()));
        // In navigation mode, the icon shows navigation and opens a dialog for this item.
        // Otherwise it is a check mark and has no listener.
        if(ifDaohang){
            iv_select.setImageResource(R.mipmap.icon_daohang);
            iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new NaviDialog(context,item);
                }
            });
        }else{
            iv_select.setImageResource(R.mipmap.icon_dui);

        }
        // The icon becomes INVISIBLE rather than GONE, so every row keeps the same layout.
        if (selPosition==postion){
            iv_select.setVisibility(View.VISIBLE);

        }else{
            iv_select.setVisibility(View.INVISIBLE);
        }
        // notifyDataSetChanged rebinds every row, so the previously selected row loses its icon
        // and only the new one shows it.
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPosition=postion;
                handler.sendEmptyMessage(0);
                notifyDataSetChanged();
            }
        });


        // A list of 10 triggers at position 8. Lists shorter than two never do.
        if (postion == data.size() - 2) {
            if(handler!=null)
            handler.sendEmptyMessage(loadMore);
        }
    }

    @Override
    public MapSelAddrBean getItem(int position) {

        if (position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selectPosition) {
        this.selPosition = selectPosition;
    }
}
