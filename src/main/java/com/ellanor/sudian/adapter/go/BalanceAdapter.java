/*
 * Shows a balance history in a RecyclerView where each BalanceDetial is either a monthly summary
 * header (isTab) or a single balance record. The constructor takes the list and a Handler, setType
 * picks the display mode, and onBindViewHolder fills whichever holder type the position needs.
 * User actions and paging go back to the owning screen as Handler messages: 1 for a header tap, 2
 * for the look-all link, and the loadMore value when the second-to-last record is bound.
 * addBalanceList appends a fetched page to the same list and notifies only the inserted range.
 */
package com.ellanor.sudian.adapter.go;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.andlangutil.BaseLangActivity;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.DateUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.BalanceDetial;
import com.ellanor.sudian.model.api.BalanceHZ;
import com.ellanor.sudian.model.go.BalanceBean;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.order.OrderDetialActivity;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

public class BalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Handler handler;
    private BaseLangActivity context;
    private List<BalanceDetial> balanceDetials;
    private LayoutInflater inflater;
    /**
     * Message code sent on the handler when the second-to-last record is bound; the caller picks
     * the value.
     */
    private int loadMore;

    /**
     * Only 0 selects the income/expense layout; any other value takes the commission branches in
     * onBindViewHolder.
     */
    private int type; //0-金额流水，1-佣金明细



    /**
     * A null list is replaced by an empty one; otherwise the caller's list is kept, not copied, so
     * addBalanceList also grows the caller's list and outside changes to it show up here.
     */
    public BalanceAdapter(BaseLangActivity context, List<BalanceDetial> balanceDetials, Handler handler, int loadMore) {
        this.context = context;
        if(balanceDetials == null)
            this.balanceDetials = new ArrayList<>();
        else
            this.balanceDetials = balanceDetials;
        this.inflater = LayoutInflater.from(context);
        this.handler = handler;
        this.loadMore = loadMore;

    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Items whose isTab is true become header rows and all others become record rows, as decided
     * in getItemViewType.
     */
    public final static int VIEW_INDEX = 0;
    public final static int VIEW_CONTENT = 1;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_INDEX) {
            View view = LayoutInflater.from(context).inflate(R.layout.include_date_statistics, parent, false);
            return new IndexViewHolder(view);
        } else {
            return new BalanceHolder(inflater.inflate(R.layout.layout_balance_item, parent, false));
        }
    }

    public BalanceDetial getItem(int position) {
        return balanceDetials.get(position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches because onCreateViewHolder built an IndexViewHolder for this same view
        // type.
        if (getItemViewType(position) == VIEW_INDEX) {
            IndexViewHolder indexViewHolder = (IndexViewHolder) holder;
            BalanceHZ balanceHZ = balanceDetials.get(position).getBalanceHZ();
            // setFlags replaces the whole flag set, so anti-aliasing is passed together with the
            // underline rather than lost.
            indexViewHolder.tv_look_all.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Visibility is set in both branches because holders are reused and would otherwise
            // keep the previous header's state.
            if (balanceDetials.get(position).isShowLookAll()) {
                indexViewHolder.tv_look_all.setVisibility(View.VISIBLE);
            } else {
                indexViewHolder.tv_look_all.setVisibility(View.GONE);
            }

            indexViewHolder.tv_look_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handler.sendEmptyMessage(2);
                }
            });

            // The month value is read with pattern yyyyMM and shown with pattern yyyy年MM月.
            indexViewHolder.tvDate.setText(DateUtil.date(DateUtil.getDateTime(balanceHZ.getCurrMonth(), "yyyyMM"), "yyyy年MM月"));
            // Mode 0 shows income and expense totals and hides the third item; other modes show
            // arrived, pending and cancelled commission totals, each passed through
            // getDoubleRoundOf and then getDoubleFormat2.
            if (type == 0) {
                indexViewHolder.tvItem3.setVisibility(View.GONE);
                indexViewHolder.tvItem1.setText("收入 ¥" + BBCUtil.getDoubleFormat2(BBCUtil.getDoubleRoundOf(Double.valueOf(balanceHZ.getIncomeAmount()))));
                indexViewHolder.tvItem2.setText("支出 ¥" + BBCUtil.getDoubleFormat2(BBCUtil.getDoubleRoundOf(Double.valueOf(balanceHZ.getPayAmount()))));
            } else {
                indexViewHolder.tvItem3.setVisibility(View.VISIBLE);
                indexViewHolder.tvItem1.setText("已到账 ¥" + BBCUtil.getDoubleFormat2(BBCUtil.getDoubleRoundOf(Double.valueOf(balanceHZ.getRealAmount()))));
                indexViewHolder.tvItem2.setText("待到账 ¥" + BBCUtil.getDoubleFormat2(BBCUtil.getDoubleRoundOf(Double.valueOf(balanceHZ.getEstimatedAmount()))));
                indexViewHolder.tvItem3.setText("已取消 ¥" + BBCUtil.getDoubleFormat2(BBCUtil.getDoubleRoundOf(Double.valueOf(balanceHZ.getCancelAmount()))));
            }

            indexViewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handler.sendEmptyMessage(1);
                }
            });
        } else {
            final BalanceHolder holder1 = (BalanceHolder) holder;
            final BalanceBean balanceBean = balanceDetials.get(position).getBalance();
            holder1.tv_balace_title.setText(balanceBean.getReasonTitle());
            // The drawable is cleared first because a recycled holder may still carry the arrow
            // from an earlier goods row; only the goods branch adds it back.
            holder1.tv_cash_orderno.setCompoundDrawables(null, null, null, null);
            // Goods name takes precedence over trade number; with neither, the line is hidden.
            if (!BBCUtil.isEmpty(balanceBean.getGoodsName())) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.arrow_right);
                // setCompoundDrawables needs bounds, otherwise the arrow is not drawn
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder1.tv_cash_orderno.setCompoundDrawables(null, null, drawable, null);
                holder1.tv_cash_orderno.setVisibility(View.VISIBLE);
                holder1.tv_cash_orderno.setText("商品：" + balanceBean.getGoodsName());
            } else if (!BBCUtil.isEmpty(balanceBean.getTradeNo())) {
                holder1.tv_cash_orderno.setVisibility(View.VISIBLE);
                holder1.tv_cash_orderno.setText("订单号：" + balanceBean.getTradeNo());
            } else {
                holder1.tv_cash_orderno.setVisibility(View.GONE);
            }

            holder1.tv_cash_time.setText(balanceBean.getCreateTimeStr());
            if (type == 0) {
                holder1.tv_cash_money_tip.setVisibility(View.GONE);
                // Negative amounts get no plus prefix and the green colour; zero and positive
                // amounts get a plus prefix and the red main colour, so 0.0 is shown with a plus.
                if (balanceBean.getAddAmount() < 0.0) {
                    holder1.tv_cash_money.setText(BBCUtil.getDoubleFormat2(balanceBean.getAddAmount()));
                    holder1.tv_cash_money.setTextColor(context.getResources().getColor(R.color.colorGreenGg));
                } else {
                    holder1.tv_cash_money.setText("+" + BBCUtil.getDoubleFormat2(balanceBean.getAddAmount()));
                    holder1.tv_cash_money.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                }

            } else {
                holder1.tv_cash_money_tip.setVisibility(View.VISIBLE);
                // This local String shadows the int field type, so inside this block type means
                // the record's label, not the display mode.
                String type = balanceBean.getTypeStr();
                if (BBCUtil.isEmpty(type)) {
                    type = "佣金";
                }
                holder1.tv_balace_title.setText(type);
                holder1.tv_cash_money.setTextColor(context.getResources().getColor(R.color.colorRedMain));
                // Status 2 shows the real amount as arrived, status 0 shows the estimated amount
                // as pending, and any other status shows the estimated amount as cancelled; every
                // amount here gets a plus prefix and the red colour whatever its sign.
                if (balanceBean.getStatus() == 2) {
                    holder1.tv_cash_money.setText("+" + BBCUtil.getDoubleFormat2(balanceBean.getRealAmount()));
                    holder1.tv_cash_money_tip.setText("已到账");
                } else {
                    holder1.tv_cash_money.setText("+" + BBCUtil.getDoubleFormat2(balanceBean.getEstimatedAmount()));
                    if(balanceBean.getStatus() == 0){
                        holder1.tv_cash_money_tip.setText("待到账");
                    } else {
                        holder1.tv_cash_money_tip.setText("已取消");
                    }
                }
            }

            // The divider is hidden only under the last item of the whole list, not under the last
            // record of each month.
            if(position == balanceDetials.size() -1){
                holder1.view_line.setVisibility(View.GONE);
            } else {
                holder1.view_line.setVisibility(View.VISIBLE);
            }
            holder1.rl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A goods id opens the product page; otherwise an order page needs both a
                    // positive source type and a positive trade id, and if neither holds the tap
                    // does nothing.
                    if (!BBCUtil.isEmpty(balanceBean.getGoodsId())) {
                        Intent intent = new Intent(context, ProductInfoActivity.class);
                        intent.putExtra("goodsId", balanceBean.getGoodsId());
                        ActivityUtil.getInstance().start(context, intent);
                    } else if(balanceBean.getTradeFromType() > 0 && balanceBean.getTradeId() > 0) {
                        Intent intent = new Intent(context, OrderDetialActivity.class);
                        intent.putExtra("type", balanceBean.getTradeFromType());
                        intent.putExtra("tradeId", balanceBean.getTradeId());
                        ActivityUtil.getInstance().start(context, intent);
                    }
                }
            });

        }
        // Paging trigger: binding the second-to-last position, e.g. position 18 of 20, sends
        // loadMore unless that item is a header. It fires again every time that position is
        // rebound, and never when the list has fewer than two items.
        if (position == getItemCount() - 2 && getItemViewType(position) != VIEW_INDEX) {
            if (handler != null) {
                handler.sendEmptyMessage(loadMore);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The isTab flag of each item alone decides the row type, so headers appear exactly where
        // the caller placed them in the list.
        if (balanceDetials.get(position).isTab())
            return VIEW_INDEX;
        else return VIEW_CONTENT;
    }

    public void addBalanceList(List<BalanceDetial> list) {
        // The start index is taken before adding, e.g. 10 existing items plus 5 new ones notify
        // positions 10 to 14; a null list throws from addAll.
        int index = getItemCount();
        balanceDetials.addAll(list);
        notifyItemRangeInserted(index, list.size());
    }

    @Override
    public int getItemCount() {
        return balanceDetials.size();
    }

    /**
     * Static, so it holds no adapter reference; ButterKnife.bind fills its fields in the
     * constructor.
     */
    static class IndexViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_item1)
        TextView tvItem1;
        @BindView(R.id.tv_item2)
        TextView tvItem2;
        @BindView(R.id.tv_item3)
        TextView tvItem3;

        @BindView(R.id.tv_look_all)
        TextView tv_look_all;

        @BindView(R.id.ll_content)
        LinearLayout llContent;

        IndexViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Non-static inner class, unlike IndexViewHolder, so each instance holds a reference to the
     * adapter.
     */
    public class BalanceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_balace_title)
        TextView tv_balace_title;

        @BindView(R.id.tv_cash_orderno)
        TextView tv_cash_orderno;

        @BindView(R.id.tv_cash_time)
        TextView tv_cash_time;

        @BindView(R.id.tv_cash_money)
        TextView tv_cash_money;

        @BindView(R.id.tv_cash_money_tip)
        TextView tv_cash_money_tip;

        @BindView(R.id.view_line)
        View view_line;

        @BindView(R.id.rl_content)
        RelativeLayout rl_content;

        public BalanceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
