/*
 * Shows one card per parcel of an order's logistics data in a RecyclerView. onBindViewHolder takes
 * a LogisticsDetial and lists its goods in a nested horizontal list built with
 * OrderHorizontalSkuAdapter. It labels the parcel by position and derives a status line and a
 * contact line from one of two field sets, chosen by tradeProperty. It renders the first tracking
 * entry's text with tappable phone numbers and image links, and tapping the card opens
 * LogisticsDetailActivity with that LogisticsDetial. The activity passed in is the context for
 * inflation, resources and every screen launched from a card.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.test.andlang.util.ActivityUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView2;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.LogisticsBean;
import com.ellanor.sudian.model.api.OrderGoodBean;
import com.ellanor.sudian.model.go.LogisticsDetial;
import com.ellanor.sudian.ui.order.LogisticsDetailActivity;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

public class MultipeBagLogisticsAdapter extends RecyclerView.Adapter<MultipeBagLogisticsAdapter.ViewHolder> {
    private Activity activity;
    private List<LogisticsDetial> list;
    /**
     * A null list becomes an empty one, so getItemCount and list.get never see null; a non-null
     * list is kept by reference, so later changes to it appear once the adapter is notified.
     */
    public MultipeBagLogisticsAdapter(Activity activity, List<LogisticsDetial> list) {
        this.activity = activity;
        if (list == null) {
            this.list = new ArrayList<>();
        }else {
            this.list = list;
        }
    }

    @NonNull
    @Override
    public MultipeBagLogisticsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_multipe_bag_logistics, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultipeBagLogisticsAdapter.ViewHolder holder, int position) {
        // detial is final because the card click listener and the image span below read it after
        // this method has returned.
        final LogisticsDetial         detial    = list.get(position);
        List<OrderGoodBean>           goodsList = detial.getGoodsList();
        // With no goods the nested list is hidden; otherwise it gets a fresh horizontal layout
        // manager and adapter on every bind, with the pull-to-refresh mode disabled so pulling it
        // triggers no refresh.
        if (goodsList != null && goodsList.size() > 0) {
            holder.orderitem_recyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.orderitem_recyclerview.setHasPullDownFriction(true);
            RecyclerView recyclerView = holder.orderitem_recyclerview.getRefreshableView();
            recyclerView.setLayoutManager(linearLayoutManager);
            holder.orderitem_recyclerview.setMode(PullToRefreshBase.Mode.DISABLED);


            // The order bean is passed as null, so the item click handler in
            // OrderHorizontalSkuAdapter returns at once and tapping a product inside a parcel card
            // opens nothing.
            recyclerView.setAdapter(new OrderHorizontalSkuAdapter(activity, goodsList, null, 0));

        } else {
            holder.orderitem_recyclerview.setVisibility(View.GONE);
        }
        // Parcels are numbered from one by adapter position, so position 0 shows the label
        // followed by 1.
        holder.tv_bag.setText("包裹"+(position + 1));
        // Cleared first because a recycled holder keeps its old text, and the mappings below leave
        // it untouched for any code they do not list.
        holder.tvPostStatus.setText("");
        // tradeProperty 0 reads the string code from the first tracking entry and shows logistics
        // name and post id; any other value reads the numeric deliveryState and shows courier name
        // and mobile. Both this branch and the description below expect getList() to hold at least
        // one entry.
        if (detial.getTradeProperty() == 0) {
            String statustxt = detial.getList().get(0).getStatustxt();
            if ("-1".equals(statustxt)) {
                holder.tvPostStatus.setText("已推送");
            } else if ("0".equals(statustxt)) {
                holder.tvPostStatus.setText("在途中");
            } else if ("1".equals(statustxt)) {
                holder.tvPostStatus.setText("已揽收");
            } else if ("2".equals(statustxt)) {
                holder.tvPostStatus.setText("疑难");
            } else if ("3".equals(statustxt)) {
                holder.tvPostStatus.setText("已签收");
            } else if ("4".equals(statustxt)) {
                holder.tvPostStatus.setText("退签");
            } else if ("5".equals(statustxt)) {
                holder.tvPostStatus.setText("同城派送中");
            } else if ("6".equals(statustxt)) {
                holder.tvPostStatus.setText("退回");
            } else if ("7".equals(statustxt)) {
                holder.tvPostStatus.setText("转单");
            } else if ("8".equals(statustxt)) {
                holder.tvPostStatus.setText("拣货中");
            }
            // Both parts must be non-empty to show as name:id; otherwise the line is blanked so
            // text from a recycled card does not linger.
            if (!BBCUtil.isEmpty(detial.getLogisticsName())&&!BBCUtil.isEmpty(detial.getPostId())){
                holder.tvPostId.setText(detial.getLogisticsName()+":"+detial.getPostId());
            }else {
                holder.tvPostId.setText("");
            }

        }else {
            switch (detial.getDeliveryState()){
                case 0:
                    holder.tvPostStatus.setText("已推送");
                    break;
                case 1:
                    holder.tvPostStatus.setText("配送中");
                    break;
                case 2:
                    holder.tvPostStatus.setText("待自提");
                    break;
                case 3:
                    holder.tvPostStatus.setText("已签收");
                    break;
            }
            if (!BBCUtil.isEmpty(detial.getCourierMobile())&&!BBCUtil.isEmpty(detial.getCourierName())){
                holder.tvPostId.setText(detial.getCourierName()+":"+detial.getCourierMobile());
            }else {
                holder.tvPostId.setText("");
            }
        }
       // The first tracking entry's text may wrap phone numbers in tel tags and image links in img
       // tags; only when an open and close tag of either kind are both present does it become a
       // SpannableString with clickable ranges.
       String context = detial.getList().get(0).getContext();
        if ((context.contains("<tel>") && context.contains("</tel>")) || (context.contains("<img>") && context.contains("</img>"))) {
            // tagged text is kept to locate the spans in the stripped text
            String txt = context;
            context = context.replaceAll("<tel>", "");
            context = context.replaceAll("</tel>", "");
            context = context.replaceAll("<img>", "");
            context = context.replaceAll("</img>", "");
            final SpannableString ss = new SpannableString(context);
            // Offsets for each tag kind are found in a copy with only the other kind removed, so
            // each removal below shifts later positions exactly as they sit in the fully stripped
            // text held by ss.
            String imgTxt = txt.replaceAll("<tel>", "").replaceAll("</tel>", "");
            txt = txt.replaceAll("<img>", "").replaceAll("</img>", "");
            // Each pass removes the first open tag and then the next close tag, keeping the
            // offsets where they stood. For "Call <tel>123</tel> now", start is 5, removing five
            // chars gives "Call 123</tel> now", end is 8, and the span covers 123 in the stripped
            // text.
            while (txt.contains("<tel>")) {
                final int start = txt.indexOf("<tel>");
                txt = txt.substring(0, start)+txt.substring(start + 5);
                final int end = txt.indexOf("</tel>");
                txt = txt.substring(0, end) + txt.substring(end + 6);

                // An empty tag pair gives start equal to end and gets no span.
                if (start!=end) {
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(activity.getResources().getColor(R.color.colorBlueText11));
                            ds.setUnderlineText(true);
                        }
                        @Override
                        public void onClick(View view) {
                            // The number is read back from the stripped text at the span's range
                            // and handed to the dialer, which opens with it filled in but does not
                            // place the call.
                            String tel = ss.subSequence(start, end).toString();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + tel);
                            intent.setData(data);
                            activity.startActivity(intent);
                        }
                    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            txt = imgTxt;
            // Same offset walk as for the tel tags, run over the copy that kept only the img tags.
            while (txt.contains("<img>")) {
                final int start = txt.indexOf("<img>");
                txt = txt.substring(0, start)+txt.substring(start + 5);
                final int end = txt.indexOf("</img>");
                txt = txt.substring(0, end) + txt.substring(end + 6);

                if (start!=end) {
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(activity.getResources().getColor(R.color.colorBlueText11));
                            ds.setUnderlineText(true);
                        }
                        @Override
                        public void onClick(View view) {
                            // The URLs come from the first tracking entry's imgUrl, not from the
                            // tagged text; a value such as a.jpg,b.jpg becomes two images and the
                            // preview opens at the first.
                            String imgUrl = detial.getList().get(0).getImgUrl();
                            if (!BBCUtil.isEmpty(imgUrl)){
                                List<String> imgs = new ArrayList<>();
                                String[] split = imgUrl.split(",");
                                if (split!=null&&split.length>0){
                                    for (int i=0;i<split.length;i++){
                                        imgs.add(split[i]);
                                    }
                                    BBCUtil.openImgPreview(activity, 0, imgs, false);
                                }
                            }
                        }
                    }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            holder.tvPostDesc.setText(ss);
            // Without LinkMovementMethod the TextView would not pass taps on to the
            // ClickableSpans.
            holder.tvPostDesc.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.tvPostDesc.setText(context);
        }
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, LogisticsDetailActivity.class);
                // Passes the whole LogisticsDetial as an Intent extra, so the type has to remain
                // storable in one.
                intent.putExtra("logistics",detial);
                ActivityUtil.getInstance().start(activity, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_post_status)
        TextView tvPostStatus;
        @BindView(R.id.tv_post_id)
        TextView tvPostId;
        @BindView(R.id.tv_post_desc)
        TextView tvPostDesc;
        @BindView(R.id.orderitem_recyclerview)
        PullToRefreshRecyclerView2 orderitem_recyclerview;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.tv_bag)
        TextView tv_bag;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
