/*
 * Fills one row of a news list for each NewsDetail, using BaseLangAdapter's convert callback and
 * holder view lookup. Every row sets the shared date, classify title and unread dot. The item's
 * type then decides which of two sections appears: a notification text block or an order block
 * with a goods image. In one order sub-case, spans colour the parts of the title enclosed in
 * <font> tags. Clicking a row hands the item's click action to SDJumpUtil, and binding the
 * second-to-last row posts loadMore to the caller's Handler.
 */
package com.ellanor.sudian.adapter.go;

import android.app.Activity;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.test.andlang.util.imageload.ImageLoadUtils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.NewsDetail;
import com.ellanor.sudian.util.BBCUtil;
import com.ellanor.sudian.util.SDJumpUtil;
import com.ellanor.videolab.util.BaseLangAdapter;
import com.ellanor.videolab.util.BaseLangViewHolder;

import java.util.List;

/**
 * 控制列表中的展示样式
 */
public class GoNewsAdapter extends BaseLangAdapter<NewsDetail> {

    /**
     * The what-code posted when the second-to-last row is bound; its meaning belongs to the
     * caller.
     */
    private int loadMore;
    private Handler handler;
    /**
     * Every row uses listview_gonews_item, so all views looked up in convert must exist in that
     * layout.
     */
    public GoNewsAdapter(Activity context, List<NewsDetail> mList,Handler handler,int loadMore) {
        super(context, R.layout.listview_gonews_item, mList);
        this.handler = handler;
        this.loadMore = loadMore;
    }

    @Override
    public void convert(BaseLangViewHolder holder, int position, final NewsDetail item) {
        RelativeLayout rl_news_item = holder.getView(R.id.rl_news_item);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_title = holder.getView(R.id.tv_title);
        View read_dot = holder.getView(R.id.read_dot);

        TextView tv_look = holder.getView(R.id.tv_look);
        RelativeLayout rl_order_news = holder.getView(R.id.rl_order_news);
        TextView tv_good_tip = holder.getView(R.id.tv_good_tip);
        RelativeLayout rl_notify_news = holder.getView(R.id.rl_notify_news);
        TextView tv_notify_title2 = holder.getView(R.id.tv_notify_title2);
        TextView tv_notify_title3 = holder.getView(R.id.tv_notify_title3);
        ImageView iv_good_img = holder.getView(R.id.iv_good_img);
        TextView tv_order_state = holder.getView(R.id.tv_order_state);
        TextView tv_order_no = holder.getView(R.id.tv_order_no);
        TextView tv_order_tag = holder.getView(R.id.tv_order_tag);

        //共有个内容，时间，标题，将都全部隐藏，按照type处理逻辑
        tv_date.setText(item.getCreateTimeTemp());
        // The unread dot is shown only when isReadStatus is false.
        tv_title.setText(item.getClassifyTitle());
        if (!item.isReadStatus()) {
            read_dot.setVisibility(View.VISIBLE);
        } else {
            read_dot.setVisibility(View.GONE);
        }
        // Both sections and the goods tip are hidden before the switch, because a recycled row may
        // still show another type's section. A type not listed in the switch leaves only the
        // shared header visible.
        rl_order_news.setVisibility(View.GONE);
        rl_notify_news.setVisibility(View.GONE);
        tv_good_tip.setVisibility(View.GONE);
        switch (item.getType()) {
            // Types 1 and 4 share the notification layout; the second title line appears only when
            // the item's title is non-empty.
            case 1:
            case 4:
                rl_notify_news.setVisibility(View.VISIBLE);
                if (!BBCUtil.isEmpty(item.getTitle())) {
                    tv_notify_title2.setVisibility(View.VISIBLE);
                    tv_notify_title2.setText(item.getTitle());
                } else {
                    tv_notify_title2.setVisibility(View.GONE);

                }
                tv_notify_title3.setText(item.getContent());
                break;
            // Type 2 shows the content as the order state text and hides both the order number and
            // the tag.
            case 2:
                rl_order_news.setVisibility(View.VISIBLE);
                ImageLoadUtils.doLoadImageUrl(iv_good_img, item.getImgUrl());
                tv_order_state.setText(item.getContent());
                tv_order_no.setVisibility(View.GONE);
                tv_order_tag.setVisibility(View.GONE);

                break;
            // Type 3 shows the title as the order state and always shows the trade number.
            case 3:
                // The goods count tip appears only for more than one item; for example, 3 gives a
                // tip built around that number.
                if(item.getGoodsNum()>1){
                  tv_good_tip.setVisibility(View.VISIBLE);
                  tv_good_tip.setText("含"+item.getGoodsNum()+"件商品");
                }
                rl_order_news.setVisibility(View.VISIBLE);
                ImageLoadUtils.doLoadImageUrl(iv_good_img, item.getImgUrl());
                tv_order_state.setText(item.getTitle());
                tv_order_no.setText("订单号："+item.getTradeNo());
                tv_order_no.setVisibility(View.VISIBLE);
                // Property values 0 and 1 each pick a fixed tag text. Value 2 hides the tag and
                // may restyle the title.
                if(item.getTradeProperty()==0) {
                    tv_order_tag.setVisibility(View.VISIBLE);
                    tv_order_tag.setText("快递直达");
                }else if(item.getTradeProperty()==1){
                    tv_order_tag.setVisibility(View.VISIBLE);
                    tv_order_tag.setText("21GO配送");
                }else if(item.getTradeProperty()==2){
                    String content = item.getTitle();
                    // Both tags must be present; otherwise the plain title set above stays in
                    // place.
                    if (content.contains("<font>") && content.contains("</font>")) {
                        // temp is the title with every tag removed. Span positions are computed to
                        // match this stripped text.
                        String temp = content.replaceAll("<font>", "").replaceAll("</font>", "");
                        SpannableString spannableString = new SpannableString(temp);
                        // Each pass removes the first opening tag and the first closing tag after
                        // it, then records the span between them. For "a<font>bc</font>d", temp is
                        // "abcd", startPosition is 1, endPosition is 3, and the span covers "bc".
                        // Later pairs are measured after the earlier tags are gone, so their
                        // offsets also match temp.
                        while (content.contains("<font>")) {
                            int startPosition = content.indexOf("<font>");
                            String tmpStr = content.substring(0, startPosition) + content.substring(startPosition + "<font>".length());
                            int endPosition = tmpStr.indexOf("</font>");
                            tmpStr = tmpStr.substring(0, endPosition) + tmpStr.substring(endPosition + "</font>".length());
                            content = tmpStr;
                            // An empty pair such as "<font></font>" gives equal positions and no
                            // span.
                            if (startPosition != endPosition) {
                                spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        // Colour and no underline are the only effect of this
                                        // span; onClick does nothing.
                                        ds.setColor(context.getResources().getColor(R.color.colorRedMain));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {

                                    }
                                }, startPosition, endPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                            }
                        }

                        tv_order_state.setText(spannableString);
                    }
                    tv_order_tag.setVisibility(View.GONE);
                }
                break;
            // Type 5 uses the notification layout without the second title line.
            case 5:
                rl_notify_news.setVisibility(View.VISIBLE);
                tv_notify_title2.setVisibility(View.GONE);
                tv_notify_title3.setText(item.getContent());
                break;
        }

        // The listener captures this row's item, so a click uses that item's action even after the
        // view is recycled.
        rl_news_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = item.getClickAction();
                SDJumpUtil.goWhere(context,content);
            }
        });

        // getCount comes from the base adapter. A list of 10 triggers at position 8, and lists
        // shorter than two never trigger.
        if (position == getCount() - 2) {
            if(handler!=null)
            handler.sendEmptyMessage(loadMore);
        }
    }
}
