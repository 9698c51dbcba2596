/*
 * Feeds a RecyclerView with live chat messages and turns each LiveVideoMessage into one styled
 * SpannableString in tvContent. Callers append batches through addData, which reports the
 * insertion and then trims the oldest entries so that at most 200 stay in the list.
 * onBindViewHolder takes one of two paths. For a positive ifLeader, an image span covers the first
 * character. Otherwise, the ll_tag view shows the cell name and leading full-width spaces keep the
 * text clear of it. Row clicks reach the Handler given through setHandler as a message with what
 * 100.
 */
package com.ellanor.videolab.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.test.andlang.util.BaseLangUtil;
import com.example.test.andlang.util.ButtonUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.videolab.R;
import com.ellanor.videolab.bean.LiveVideoMessage;
import com.ellanor.videolab.widget.CenterAlignImageSpan;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoMessageAdapter extends RecyclerView.Adapter<LiveVideoMessageAdapter.ViewHolder> {

    private Activity activity;

    private LayoutInflater inflater;

    /**
     * Reused by every bind and cleared at the start of each one, so binding must stay on one
     * thread; it collects the text before it becomes a SpannableString.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    private List<LiveVideoMessage> messageList;

    /**
     * Receives row-click messages; stays null until setHandler is called, and clicks do nothing
     * while it is null.
     */
    private Handler handler;

    public LiveVideoMessageAdapter(Activity activity, List<LiveVideoMessage> messageList) {
        this.activity = activity;
        // A null list becomes an empty ArrayList so getItemCount and addData always have a list to
        // work on; a non-null list is kept as the same object, so later changes made through it
        // show in the adapter.
        if (messageList != null) {
            this.messageList = messageList;
        } else {
            this.messageList = new ArrayList<LiveVideoMessage>();
        }
        inflater = LayoutInflater.from(activity);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setData(List<LiveVideoMessage> messageList) {
        // Replaces the backing list without any notify call; getItemCount reads the new list
        // directly from then on.
        this.messageList = messageList;
    }

    public synchronized void addData(List<LiveVideoMessage> list) {
        if (list != null && list.size() > 0) {
            // The insert position is the old size, so the new rows are announced at the end; for
            // example, 190 items plus a batch of 20 reports positions 190 to 209 before trimming.
            int positionStart = getItemCount();
            messageList.addAll(list);
            notifyItemRangeInserted(positionStart, list.size());
            // Trimming runs after the insert notification, so its removal indices refer to a list
            // that already includes the new batch.
            removeOverItems();
        }
    }

    /**
     * 删除超过长度的消息
     */
    private synchronized void removeOverItems() {
        int itemCount = getItemCount();
        // Keeps only the newest 200. With 210 items, the first 10 are cleared through the subList
        // view, which removes them from messageList itself, and positions 0 to 9 are then reported
        // removed.
        if (itemCount > 200) {
            int removeSize = itemCount - 200;
            messageList.subList(0, removeSize).clear();
            notifyItemRangeRemoved(0, removeSize);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_live_video_message, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LiveVideoMessage message = messageList.get(position);
        // Empties the shared builder of text left from the previous bind.
        stringBuilder.delete(0, stringBuilder.length());
        SpannableString ss = null;
        // Positive ifLeader: the text is built as two spaces, the nickname, a space and the
        // content, or as a space and the content when there is no nickname.
        if (message.getIfLeader() > 0) {
            if (!BaseLangUtil.isEmpty(message.getNickName())) {
                stringBuilder.append("\u0020\u0020");
                stringBuilder.append(message.getNickName());
            }
            stringBuilder.append("\u0020");
            stringBuilder.append(message.getContent());
            ss = new SpannableString(stringBuilder.toString());
            holder.ll_tag.setVisibility(View.GONE);
            // live_video_manager is the default icon and ifLeader 1 switches it to
            // live_video_anchor; width and height come from dimension resources in pixels.
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.live_video_manager);
            if (message.getIfLeader() == 1) {
                drawable = activity.getResources().getDrawable(R.mipmap.live_video_anchor);
            }
            drawable.setBounds(
                    0,
                    0,
                    (int) activity.getResources().getDimension(R.dimen.item_show_height),
                    (int) activity.getResources().getDimension(R.dimen.my_mihui_wait_dot));
            // The image span covers character 0 only, which is the first leading space, so the
            // nickname text stays visible.
            ss.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
            // The nickname occupies indices 2 to 2 plus its length because of the two leading
            // spaces; for example, "Ann" is colored over 2..5, with the color picked by ifLeader
            // 1, 2 or any other value.
            if (!BaseLangUtil.isEmpty(message.getNickName())) {
                if (message.getIfLeader() == 1) {
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FC4328")), 2,
                            message.getNickName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (message.getIfLeader() == 2) {
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#00FFED")), 2,
                            message.getNickName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3479FF")), 2,
                            message.getNickName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            int xiaoqu_length = 0;
            if (!BaseLangUtil.isEmpty(message.getCellName())) {
                holder.ll_tag.setVisibility(View.VISIBLE);
                String cellName = message.getCellName();
                // Names longer than 6 characters keep their first 5 characters plus "...", so
                // "ABCDEFGH" becomes "ABCDE...".
                if (cellName.length() > 6) {
                    cellName = cellName.substring(0, 5) + "...";
                }

                holder.tv_xiaoqu.setText(cellName);

                // 只用来占位的TextView的布局
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // 13sp converted to pixels is taken as the width of one full-width space in
                // tvContent.
                float textSize = 13;
                int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        textSize, activity.getResources().getDisplayMetrics());

                // Measuring with unspecified specs gives ll_tag's natural width before layout, so
                // the padding can be computed during binding.
                holder.ll_tag.measure(widthMeasureSpec, heightMeasureSpec);

                int measuredWidth = holder.ll_tag.getMeasuredWidth();

                // Ceiling division: a 100px tag with 39px per space gives 100/39 = 2 remainder 22,
                // so 3 full-width spaces are appended and the text starts past the tag.
                if (measuredWidth % pixels == 0) {
                    xiaoqu_length = measuredWidth / pixels;
                } else {
                    xiaoqu_length = measuredWidth / pixels + 1;
                }

                for (int i = 0; i < xiaoqu_length; i++) {
                    stringBuilder.append("　");
                }
            } else {
                holder.ll_tag.setVisibility(View.GONE);
            }
            if (!BaseLangUtil.isEmpty(message.getNickName())) {
                stringBuilder.append("\u0020");
                stringBuilder.append(message.getNickName());
            }
            stringBuilder.append("\u0020");
            stringBuilder.append(message.getContent());
            ss = new SpannableString(stringBuilder.toString());
            // Here the nickname starts after xiaoqu_length spaces and one space, so with 3 padding
            // spaces "Ann" spans 4..7; with no cell name xiaoqu_length is 0 and the span is 1..4.
            if (!BaseLangUtil.isEmpty(message.getNickName())) {
                if (message.getIfLeader() == 1) {
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FC4328")), 1 + xiaoqu_length,
                            message.getNickName().length() + xiaoqu_length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (message.getIfLeader() == 2) {
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#00FFED")), 1 + xiaoqu_length,
                            message.getNickName().length() + xiaoqu_length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3479FF")), 1 + xiaoqu_length,
                            message.getNickName().length() + xiaoqu_length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }


        holder.tvContent.setText(ss);
        // Sets the base color of the whole text: ifLeader -1 gets its own color and every other
        // value gets the colorWhite resource, while the nickname spans still override it.
        if (message.getIfLeader() == -1) {
            holder.tvContent.setTextColor(Color.parseColor("#3CFFFF"));
        } else {
            holder.tvContent.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        }
        /** 普通用户消息点击弹框*/
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped when there is no handler, for ifLeader 1, and when randomCode
                // is empty or "0"; a fast repeat click shows a toast instead of sending.
                if (handler == null) return;
                if (message.getIfLeader() == 1) return;
                if (BaseLangUtil.isEmpty(message.getRandomCode()) || "0".equals(message.getRandomCode())) return;
                if (ButtonUtil.isFastDoubleClick2()) {
                    ToastUtil.show(activity, R.string.tip_btn_fast);
                    return;
                }
                // The handler receives what 100 with ifLeader in arg1 and randomCode in obj.
                Message msg = handler.obtainMessage();
                msg.arg1 = message.getIfLeader();
                msg.what = 100;
                msg.obj = message.getRandomCode();
                handler.sendMessage(msg);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Holds the four views looked up once for each inflated row, so binding does not search the
     * layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llContent;
        TextView tvContent;
        LinearLayout ll_tag;
        TextView tv_xiaoqu;

        ViewHolder(View itemView) {
            super(itemView);
            llContent = itemView.findViewById(R.id.ll_content);
            tvContent = itemView.findViewById(R.id.tv_content);
            ll_tag = itemView.findViewById(R.id.ll_tag);
            tv_xiaoqu = itemView.findViewById(R.id.tv_xiaoqu);
        }
    }
}
