/*
 * Renders each entry of a logistics tracking list as one row of a vertical timeline, with node
 * text, time, a dot and connector lines. The first row gets a red dot and red text and hides its
 * upper connector, and the last row hides its lower connector, so the dots read as one joined
 * track. When the text carries tel or img markers, the markers are dropped from the shown text and
 * the enclosed parts become clickable. Phone parts open the dialer, and image parts open a preview
 * of the item's comma-separated image URLs. Span offsets are worked out against the marker-free
 * text.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.BaseLangUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.LogisticsBean;
import com.ellanor.sudian.util.BBCUtil;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends BaseLangAdapter<LogisticsBean> {

    /**
     * Each row is inflated from listview_logistics_item, and the base adapter calls convert for
     * each shown position.
     */
    public LogisticsAdapter(Activity con, List<LogisticsBean> data) {
        super(con, R.layout.listview_logistics_item, data);
    }

    @Override
    public void convert(final BaseLangViewHolder holder, int position, final LogisticsBean item){
        final View pointView = holder.getView(R.id.view_logistics_point);
        final View lineView = holder.getView(R.id.view_logistics_line);
        final View topLineView = holder.getView(R.id.view_logistics_topline);
        TextView tv_logistics_node = (TextView) holder.getView(R.id.tv_logistics_node);
        TextView tv_logistics_time = (TextView) holder.getView(R.id.tv_logistics_time);
        String context = item.getContext();
        tv_logistics_node.setText(context);
        // Only the first row is highlighted; every other row has its colours and upper line reset,
        // so a row view never keeps the highlight from an earlier bind.
        if(position==0){
            pointView.setBackgroundResource(R.drawable.bg_circle_red2);
            tv_logistics_node.setTextColor(LogisticsAdapter.this.context.getResources().getColor(R.color.colorRedMain));
            topLineView.setVisibility(View.INVISIBLE);
        }else{
            pointView.setBackgroundResource(R.drawable.bg_circle_grey);
            tv_logistics_node.setTextColor(LogisticsAdapter.this.context.getResources().getColor(R.color.colorBlackText));
            topLineView.setVisibility(View.VISIBLE);
        }

        // <tel> and <img> tags are stripped from the text and turned into clickable spans
        if((context.contains("<tel>") && context.contains("</tel>")) || (context.contains("<img>") && context.contains("</img>"))){
            // ss is built from the text with all four markers removed, so every span offset below
            // must index into this stripped string, not into context.
            String replaceTel = context.replaceAll("<tel>","");
            replaceTel = replaceTel.replaceAll("</tel>","");
            replaceTel = replaceTel.replaceAll("<img>","");
            replaceTel = replaceTel.replaceAll("</img>","");
           final SpannableString ss =new SpannableString(replaceTel);

            // Each pass deletes the first <tel> and its </tel> from context, so the loop ends once
            // none is left. For "Call <tel>123</tel> now" the pass finds start 5, then end 8 after
            // the <tel> is removed, giving span [5,8) over "123" in "Call 123 now".
            while (context.contains("<tel>")){
                int indexTel = context.indexOf("<tel>");
                // Earlier <tel> markers are already gone from context, but <img> markers are not
                // removed until the next loop, so their characters are subtracted here to get a
                // stripped-text offset.
                final int start = context.substring(0,indexTel).replaceAll("<img>","").replaceAll("</img>","").length();
                String startHeadString = context.substring(0,indexTel);
                context = startHeadString+context.substring(indexTel+5);
                // Each <tel> must have a later </tel>; otherwise indexOf returns -1 and substring
                // throws StringIndexOutOfBoundsException.
                indexTel = context.indexOf("</tel>");
                startHeadString = context.substring(0,indexTel);
                context = startHeadString+context.substring(indexTel+6);

                final int end = startHeadString.replaceAll("<img>","").replaceAll("</img>","").length();
                // An empty pair such as <tel></tel> gives start equal to end and gets no span.
                if(start!=end){
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(LogisticsAdapter.this.context.getResources().getColor(R.color.colorBlueText11));
                            ds.setUnderlineText(true);
                        }

                        @Override
                        public void onClick(View widget) {
                            // The number is read back from ss when tapped, so the dialer gets
                            // exactly the visible text of the span. ACTION_DIAL only fills in the
                            // dialer and does not place the call.
                            String sequence = ss.subSequence(start,end).toString();

                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:"+sequence));

                            LogisticsAdapter.this.context.startActivity(intent);
                        }
                    },start,end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

            }

            // No tel markers are left at this point, and earlier img pairs were removed in earlier
            // passes, so the raw index already equals the stripped-text offset. For "See
            // <img>photo</img>" the span is [4,9) over "photo".
            while (context.contains("<img>")){
                int indexImg = context.indexOf("<img>");
                final int start = indexImg;
                String startHeadString = context.substring(0,indexImg);
                context = startHeadString+context.substring(indexImg+5);
                indexImg = context.indexOf("</img>");
                startHeadString = context.substring(0,indexImg);
                context = startHeadString+context.substring(indexImg+6);

                final int end = indexImg;
                if(start!=end) {
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(LogisticsAdapter.this.context.getResources().getColor(R.color.colorBlueText11));
                            ds.setUnderlineText(true);
                        }

                        @Override
                        public void onClick(View widget) {

                            String[] imgs;
                            List<String> list = new ArrayList<>();
                            // The span's own text is not used. Every img span in a row opens the
                            // same image list, split from the item's image URL on commas, and
                            // nothing happens when that string is empty.
                            String imgBean = item.getImgUrl();
                            if(!BBCUtil.isEmpty(imgBean)){

                                imgs = imgBean.split(",");
                                if(imgs!=null && imgs.length>0){

                                    for(int i=0;i<imgs.length;i++){
                                        list.add(imgs[i]);
                                    }
                                    BBCUtil.openImgPreview(LogisticsAdapter.this.context, 0, list, false);
                                }
                            }
                        }
                    }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            tv_logistics_node.setText(ss);
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            tv_logistics_node.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The time is set to empty rather than left alone, so the view never keeps text set
        // earlier.
        if(!BaseLangUtil.isEmpty(item.getFtimeString()))tv_logistics_time.setText(item.getFtimeString());
        else tv_logistics_time.setText("");

        // getCount()-1 is the last position, whose lower connector is hidden so the track ends at
        // the final dot.
        final int num = getCount()-1;
        if(position==num){
            lineView.setVisibility(View.GONE);
        }else{
            lineView.setVisibility(View.VISIBLE);
        }
    }
}
