/*
 * RecyclerView adapter for Group rows: product image with a sold-out or status-8 overlay, price or
 * price range, missing member count, remaining time and a buy or invite button. Rows bound with
 * time left are recorded in timeViews under a key built from goodsId, groupId and id. settime,
 * called by the owner on each tick, walks mDatas, counts each group down by one and writes the new
 * time into its recorded holder. When a shown countdown reaches zero, or when the second-to-last
 * row is bound while more pages exist, the adapter asks GroupPresenter to load the list. Button
 * clicks go to the owner's Handler as messages 100 and 101.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.TimeCalculate;
import com.example.test.andlang.util.ToastUtil;
import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Group;
import com.ellanor.sudian.presenter.GroupPresenter;
import com.ellanor.sudian.ui.good.ProductInfoActivity;
import com.ellanor.sudian.ui.widget.CircleImageView;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.ButtonUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IngGroupAdapter extends RecyclerView.Adapter<IngGroupAdapter.ViewHolder> {

    /**
     * 上下文
     */
    private Activity activity;

    /**
     * 内容
     */
    private List<Group> mDatas;

    /**
     * Loads the list: reqGroupIngList(true) for the next page and reqGroupIngList(false) when a
     * countdown expires; null disables both.
     */
    private GroupPresenter presenter;

    private Handler handler;
    /**
     * Key from goodsId, groupId and id to the holder currently showing that group; only rows bound
     * with time left have an entry.
     */
    private Map<String, ViewHolder> timeViews;

    /**
     * Clears timeViews because the old keys and holders no longer match the new list; rows bound
     * afterwards register again.
     */
    public void setData(List<Group> data) {
        this.mDatas = data;
        timeViews.clear();
        this.notifyDataSetChanged();
    }

    public IngGroupAdapter(Activity activity, List<Group> mDatas, GroupPresenter presenter, Handler handler) {
        this.activity = activity;
        this.presenter = presenter;
        this.handler = handler;
        timeViews = new HashMap<>();
        // A null list becomes an empty one so getItemCount and the bind loop can always call size.
        if (mDatas == null) {
            this.mDatas = new ArrayList<>();
        } else {
            this.mDatas = mDatas;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_inggroup_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Group group = mDatas.get(position);
        ImageLoadUtils.doLoadImageRound(holder.ivProductImg, group.getGoodsImgUrl(),
                activity.getResources().getDimension(R.dimen.padding4dp), R.drawable.bg_rect_grey_4dp);
        // Reset first because holders are reused; sold-out shows its icon, and status 8 then
        // overrides that icon, both making the overlay visible.
        holder.rlImage.setVisibility(View.GONE);
        if (group.isSellOut()) {
            holder.ivProductStatus.setImageResource(R.mipmap.cart_is_empty);
            holder.rlImage.setVisibility(View.VISIBLE);
        }
        if (group.getStatus() == 8) {
            holder.ivProductStatus.setImageResource(R.mipmap.cart_is_down);
            holder.rlImage.setVisibility(View.VISIBLE);
        }
        holder.tvProductName.setText(group.getGoodsName());
        // Equal prices show one value, otherwise a min~max range.
        if (group.getMinPrice() != group.getMaxPrice()) {
            holder.tvGroupPrice.setText("¥" + BBCUtil.getDoubleFormat(group.getMinPrice()) + "~" + BBCUtil.getDoubleFormat(group.getMaxPrice()));
        } else {
            holder.tvGroupPrice.setText("¥" + BBCUtil.getDoubleFormat(group.getMinPrice()));
        }
        ImageLoadUtils.doLoadCircleImageUrl(holder.civ_group_head, group.getHeardUrl());
        SpannableString spanstring = new SpannableString("还差" + group.getLessGroupUserCount() + "人拼成");
        // Colours from index 2 up to two before the end; for a count of 3 the text has 6
        // characters, so indices 2 and 3 are coloured.
        spanstring.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1341")), 2, spanstring.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tv_group_need_num.setText(spanstring);
        // Only groups with time left get a countdown and a holder entry.
        timeViews.values().remove(holder);
        if (group.getLessGroupEndTime() > 0) {
            holder.tv_item_group_deadline.setText("剩余" + TimeCalculate.getTime3(0, group.getLessGroupEndTime()));
            timeViews.put(group.getGoodsId() + group.getGroupId() + group.getId(), holder);
        } else {
            holder.tv_item_group_deadline.setText("");
        }
        // Own groups send message 100 with the group id in obj; others send 101 with the position
        // in arg1, after a repeat-click check keyed by button id plus position.
        if (group.isIfOwnGroup()) {
            holder.btn_buy.setText("邀请好友");
            holder.btn_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (handler != null) {
                        Message message = new Message();
                        message.obj = group.getId();
                        message.what = 100;
                        handler.sendMessage(message);
                    }
                }
            });
        } else {
            holder.btn_buy.setText("立即参团");
            holder.btn_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ButtonUtil2.isFastDoubleClick(R.id.btn_buy + position, 1000)) {
                        ToastUtil.show(activity, R.string.tip_btn_fast);
                        return;
                    }
                    if (handler != null) {
                        Message message = new Message();
                        message.arg1 = position;
                        message.what = 101;
                        handler.sendMessage(message);
                    }
                }
            });
        }
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ProductInfoActivity.class);
                intent.putExtra("withinbuyId", group.getWithinBuyId());
                intent.putExtra("goodsId", group.getGoodsId());
                ActivityUtil.getInstance().start(activity, intent);
            }
        });
        // Binding the second-to-last row starts the next page load when the presenter has more; a
        // one-item list never triggers it, since its count minus 2 is -1.
        if (position == getItemCount() - 2 && presenter != null && presenter.haveMore) {
            presenter.reqGroupIngList(true);
        }
    }

    public Group getGroupItem(int position) {
        if (this.mDatas == null) {
            return null;
        }
        if (position < this.mDatas.size()) {
            return this.mDatas.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Decrements the group's time whenever it is above zero, even with no holder, so off-screen
     * groups keep counting. Returns true only when a shown countdown has reached zero and a
     * refresh was requested; a repeat inside ButtonUtil's double-click window returns false with
     * no request. For example, a group at 1 with a holder drops to 0 and triggers
     * reqGroupIngList(false).
     */
    public boolean setGroupTime(final Group group, ViewHolder holder) {
        if (group == null) {
            return false;
        }
        if (group.getLessGroupEndTime() > 0) {
            group.setLessGroupEndTime(group.getLessGroupEndTime() - 1);
        }
        if (holder == null) {
            return false;
        }
        if (group.getLessGroupEndTime() > 0) {
            holder.tv_item_group_deadline.setText("剩余" + TimeCalculate.getTime3(0, group.getLessGroupEndTime()));
        } else {
            if (presenter != null) {
                if (ButtonUtil.isFastDoubleClick2()) {
                    return false;
                }
                presenter.reqGroupIngList(false);
                return true;
            }
        }
        return false;
    }

    public void settime() {
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                Group group = mDatas.get(i);
                ViewHolder holder = timeViews.get(group.getGoodsId() + group.getGroupId() + group.getId());
                // Stops at the first refresh so one tick requests at most one reload; groups after
                // it are not decremented in that tick.
                if (setGroupTime(group, holder)) {
                    break;
                }
            }
        }
    }

    /**
     * ButterKnife fills the annotated fields from the item layout when the holder is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_image)
        RelativeLayout rlImage;
        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;
        @BindView(R.id.iv_product_status)
        ImageView ivProductStatus;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_group_price)
        TextView tvGroupPrice;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.btn_buy)
        TextView btn_buy;
        @BindView(R.id.tv_group_need_num)
        TextView tv_group_need_num;
        @BindView(R.id.tv_item_group_deadline)
        TextView tv_item_group_deadline;
        @BindView(R.id.civ_group_head)
        CircleImageView civ_group_head;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
