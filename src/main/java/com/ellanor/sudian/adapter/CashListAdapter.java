/*
 * Shows withdrawal history rows, each with a formatted time and the amount as a negative
 * two-decimal figure; binding the second-to-last row asks the presenter for the next page while it
 * reports more data.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.DateUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.CashHistoryBean;
import com.ellanor.sudian.presenter.CashPresenter;
import com.ellanor.sudian.util.BBCUtil;

import java.util.List;

public class CashListAdapter extends BaseLangAdapter<CashHistoryBean> {
    private CashPresenter presenter;

    public CashListAdapter(Activity c, List<CashHistoryBean> list, CashPresenter presenter) {
        super(c, R.layout.listview_cash_item, list);
        this.presenter = presenter;
    }

    @Override
    public void convert(BaseLangViewHolder viewHolder, final int postion, CashHistoryBean item) {
        TextView tvCashTime = viewHolder.getView(R.id.tv_cash_time);
        TextView tvCashMoney = viewHolder.getView(R.id.tv_cash_money);

        // updateTime is multiplied by 1000 to turn seconds into milliseconds and is passed as a
        // string, so 1 becomes "1000".
        tvCashTime.setText(DateUtil.timeStamp2Date(""+item.getUpdateTime()*1000L, "yyyy-MM-dd HH:mm:ss"));
        tvCashMoney.setText("-"+BBCUtil.getDoubleFormat2(item.getApplyAmt()));

        // With 20 rows, binding position 18 triggers the request; a null presenter or haveMore
        // false skips it.
        if(postion==getCount()-2){
            if(presenter!=null&&presenter.haveMore){
                presenter.reqCashList(true);                  //底部自动加载
            }
        }
    }

    /**
     * Returns null for any index outside the list, including -1.
     */
    public CashHistoryBean getSelectItem(int postion){
        if(postion>=0&&postion<data.size()){
            return data.get(postion);
        }else{
            return null;
        }
    }
}
