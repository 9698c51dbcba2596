/*
 * Binds the icon and label of each Info entry in a live video action menu and maps a tap on the
 * row to an action chosen by its type. Types 1 and 3 send handler messages 3 and 5 only when the
 * LiveVideoBean state is 4, type 2 builds a dialog, and types 4 to 7 start the sensitive-word,
 * user-manage or create-live screens.
 */
package com.ellanor.sudian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.example.test.andlang.andlangutil.BaseLangAdapter;
import com.example.test.andlang.andlangutil.BaseLangViewHolder;
import com.example.test.andlang.util.ActivityUtil;
import com.example.test.andlang.util.ToastUtil;
import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.Info;
import com.ellanor.sudian.ui.live.anchor.CreateLiveActivity;
import com.ellanor.sudian.ui.live.anchor.SensitiveWordsActivity;
import com.ellanor.sudian.ui.live.anchor.UserManageActivity;
import com.ellanor.sudian.ui.widget.dialog.LiveVideoCreateGGDialog;
import com.ellanor.videolab.bean.LiveVideoBean;

import java.util.List;

public class LiveVideoMoreDialogAdapter extends BaseLangAdapter<Info> {

    /**
     * Supplies the state checked by types 1 and 3 and the id passed to the screens opened by types
     * 4, 5 and 7.
     */
    private LiveVideoBean liveVideoBean;

    private Handler handler;

    public LiveVideoMoreDialogAdapter(Activity mContext, List<Info> mDatas, LiveVideoBean liveVideoBean, Handler handler) {
        super(mContext, R.layout.adapter_live_video_more_dialog, mDatas);
        this.handler = handler;
        this.liveVideoBean = liveVideoBean;
    }

    @Override
    public void convert(BaseLangViewHolder helper, final int position, final Info adapterItem) {

        ImageView iv_icon = (ImageView) helper.getView(R.id.iv_icon);

        iv_icon.setImageResource(adapterItem.getIcon());

        helper.setText(R.id.tv_label, adapterItem.getTitle());

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Types 1 and 3 return after a toast when the state is not 4, which also skips
                // message 0 at the end.
                if (adapterItem.getType() == 1) {
                    if (liveVideoBean.getState() != 4) {
                        ToastUtil.show(context, "直播未开始，暂不可用");
                        return;
                    }
                    handler.sendEmptyMessage(3);
                } else if (adapterItem.getType() == 2) {
                    // Type 2 only constructs LiveVideoCreateGGDialog with the context and handler.
                    new LiveVideoCreateGGDialog(context, handler);
                } else if (adapterItem.getType() == 3) {
                    if (liveVideoBean.getState() != 4) {
                        ToastUtil.show(context, "直播未开始，暂不可用");
                        return;
                    }
                    handler.sendEmptyMessage(5);
                } else if (adapterItem.getType() == 4) {
                    // 敏感词
                    Intent intent = new Intent(context, SensitiveWordsActivity.class);
                    // Started for result with request code 1001.
                    intent.putExtra("id", liveVideoBean.getId());
                    ActivityUtil.getInstance().startResult(context, intent, 1001);
                } else if (adapterItem.getType() == 5) {
                    Intent intent = new Intent(context, UserManageActivity.class);
                    // Types 5 and 6 open the same screen with type 0 and 1; only type 5 also
                    // passes the live id as liveId.
                    intent.putExtra("type", 0);
                    intent.putExtra("liveId", liveVideoBean.getId());
                    ActivityUtil.getInstance().start(context, intent);
                } else if (adapterItem.getType() == 6) {
                    Intent intent = new Intent(context, UserManageActivity.class);
                    intent.putExtra("type", 1);
                    ActivityUtil.getInstance().start(context, intent);
                } else if (adapterItem.getType() == 7) {
                    // 修改直播
                    Intent intent = new Intent(context, CreateLiveActivity.class);
                    // Opens the create screen with isSet true and the live id, for result with
                    // request code 1002.
                    intent.putExtra("isSet", true);
                    intent.putExtra("id", liveVideoBean.getId());
                    ActivityUtil.getInstance().startResult(context, intent, 1002);
                }
                // Every path that does not return early, including types outside 1 to 7, ends by
                // sending empty message 0.
                handler.sendEmptyMessage(0);
            }
        });

    }

}
