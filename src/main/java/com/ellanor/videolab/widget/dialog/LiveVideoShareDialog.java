/*
 * Share sheet for a live room, built from dialog_live_video_share and shown from the constructor.
 * One listener serves every platform row and the close button. It always dismisses the sheet
 * first, then maps the row's id to a platform number and passes it to share. share posts message
 * 88 to the caller's handler, carrying that number and the ShareBean. The share-picture row is
 * hidden when the bean has no picture url.
 */
package com.ellanor.videolab.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ellanor.videolab.R;
import com.ellanor.videolab.bean.ShareBean;

/**
 * Share sheet of a live room. Each platform sends message 88 to the handler with the platform in
 * arg1 (1 WeChat, 2 moments, 3 Sina, 4 QQ, 5 the share picture) and the bean in obj. Shows on
 * construction.
 */
public class LiveVideoShareDialog {
    private Activity context;
    private Dialog overdialog;
    private ShareBean shareBean;
    private Handler handler;

    public LiveVideoShareDialog(Activity context, ShareBean shareBean, Handler handler) {
        this.context = context;
        this.shareBean = shareBean;
        this.handler = handler;
        View view = View.inflate(context, R.layout.dialog_live_video_share, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click closes the sheet. tv_close matches none of the branches below, so it
                // only dismisses.
                cancelDialog();
                int id = v.getId();
                if (id == R.id.ll_share_wx) {
                    share(1);
                } else if (id == R.id.ll_share_wxcircle) {
                    share(2);
                } else if (id == R.id.ll_share_sina) {
                    share(3);
                } else if (id == R.id.ll_share_qq) {
                    share(4);
                } else if (id == R.id.ll_share_img) {
                    share(5);
                }
            }
        };
        view.findViewById(R.id.ll_share_wx).setOnClickListener(listener);
        view.findViewById(R.id.ll_share_wxcircle).setOnClickListener(listener);
        view.findViewById(R.id.ll_share_sina).setOnClickListener(listener);
        view.findViewById(R.id.ll_share_qq).setOnClickListener(listener);
        View shareImg = view.findViewById(R.id.ll_share_img);
        shareImg.setOnClickListener(listener);
        // The picture row is hidden for a null bean, a null url or an empty url; the other four
        // rows stay visible.
        if (shareBean == null || shareBean.getShareImgUrl() == null || shareBean.getShareImgUrl().length() == 0) {
            shareImg.setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_close).setOnClickListener(listener);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        showDialog();
    }

    private void share(int type) {
        // Without a handler or a bean, a click only closes the sheet and nothing is sent.
        if (handler == null || shareBean == null) {
            return;
        }
        // obtainMessage takes a pooled message that already targets this handler. sendMessage
        // queues it, so the receiver runs later on the handler's thread, after the sheet has been
        // dismissed.
        Message message = handler.obtainMessage();
        message.what = 88;
        message.arg1 = type;
        message.obj = shareBean;
        handler.sendMessage(message);
    }

    public void showDialog() {
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width and content height, pinned to the bottom by the gravity below.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(lp);
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
