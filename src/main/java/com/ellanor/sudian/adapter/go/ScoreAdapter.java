/*
 * Lists score changes, showing each value with a sign and colour, a reason, a time and, when
 * present, an order number. Binding the second-to-last row asks CouponPresenter for more records
 * while its haveMore flag is set, which gives the list paging as the user scrolls.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.go.ScoreBean;
import com.ellanor.sudian.presenter.CouponPresenter;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

public class ScoreAdapter extends BaseLangAdapter<ScoreBean> {

    private CouponPresenter presenter;
    public ScoreAdapter(Activity context, List<ScoreBean> data, CouponPresenter presenter) {
        super(context, R.layout.adapter_score, data);
        this.presenter=presenter;
    }

    @Override
    public void convert(BaseLangViewHolder helper, int pos, ScoreBean bean) {
        TextView tvScore = helper.getView(R.id.tv_score);
        TextView tvTradeNo = helper.getView(R.id.tv_trade_no);
        // Negative values already carry their minus sign and are shown in green. Zero and positive
        // values get a plus sign in red: for example, -3 shows as "-3", 5 as "+5" and 0 as "+0".
        if (bean.getActiveValue()<0) {
            tvScore.setText(""+bean.getActiveValue());
            tvScore.setTextColor(context.getResources().getColor(R.color
                    .colorGreenGg));
        }else {
            tvScore.setText("+"+bean.getActiveValue());
            tvScore.setTextColor(context.getResources().getColor
                    (R.color.colorRedMain));
        }
        helper.setText(R.id.tv_title, bean.getReason());

        // An empty order number hides the view, so a recycled row does not show the previous
        // record's number.
        if (!BBCUtil.isEmpty(bean.getTradeNo())) {
            tvTradeNo.setText("订单号："+bean.getTradeNo());
            tvTradeNo.setVisibility(View.VISIBLE);
        }else {
            tvTradeNo.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_time, bean.getCreateTimeStr());
        // With 20 rows, binding position 18 triggers the request. A null presenter, or haveMore
        // being false, turns paging off.
        if (pos==getCount()-2&&presenter!=null&&presenter.haveMore) {
            presenter.reqScoreList(true);
        }
    }

}
