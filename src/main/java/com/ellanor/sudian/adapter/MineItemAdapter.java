/*
 * Builds the rows of a menu list from MineItemBean entries, each with an icon, title, optional dot
 * marker and a tap action. A row with a link URL navigates through SDJumpUtil.goWhere. A row
 * without one may request share info through the presenter, show a toast, or both.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.MineItemBean;
import com.ellanor.sudian.presenter.MinePresenter;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;

import java.util.List;

public class MineItemAdapter extends BaseLangAdapter<MineItemBean> {

    /**
     * Used only to request share info when a share row without a link is tapped.
     */
    private MinePresenter presenter;

    public MineItemAdapter(Activity con, List<MineItemBean> data, MinePresenter presenter) {
        super(con, R.layout.listview_mine_item, data);
        this.presenter = presenter;
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, final MineItemBean item){
        LinearLayout rl_mine_item = (LinearLayout) holder.getView(R.id.rl_mine_item);
        ImageView tv_mine_item = (ImageView) holder.getView(R.id.iv_mine_item);
        TextView tv_item = (TextView) holder.getView(R.id.tv_item);
        TextView tv_item_dot = (TextView) holder.getView(R.id.tv_item_dot);
        tv_mine_item.setImageResource(item.getIcon());
        tv_mine_item.setScaleType(ImageView.ScaleType.FIT_CENTER);
        tv_item.setText(item.getTitle());

        if(item.isHasDot()){
            tv_item_dot.setVisibility(View.VISIBLE);
        }else{
            tv_item_dot.setVisibility(View.GONE);
        }
        rl_mine_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link URL takes precedence. The share request and the toast run only when it
                // is empty, and both can run on the same tap.
                if(BBCUtil.isEmpty(item.getLinkUrl())){
                    if(item.isShare()){
                        ((BaseLangActivity)context).showWaitDialog();
                        presenter.reqShareInfo("","6");
                    }

                    if(!BBCUtil.isEmpty(item.getClickToast())) ToastUtil.show(context, item.getClickToast());
                }else {
                    SDJumpUtil.goWhere(context,item.getLinkUrl());
                }
            }
        });
    }

}
