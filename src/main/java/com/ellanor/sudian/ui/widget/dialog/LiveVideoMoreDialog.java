/*
 * Shows a bottom sheet with a grid of Info items for a live video and relays the grid's actions to
 * the caller's Handler. The constructor inflates and binds the layout, attaches a
 * LiveVideoMoreDialogAdapter that receives innnerHandler, and shows the dialog straight away.
 * Messages the adapter posts with what 0 close the dialog. Any other what is copied into a new
 * message on the caller's handler.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellanor.sudian.R;
import com.ellanor.sudian.adapter.LiveVideoMoreDialogAdapter;
import com.ellanor.sudian.model.api.Info;
import com.ellanor.sudian.ui.widget.CustomGridView;
import com.ellanor.videolab.bean.LiveVideoBean;

import java.util.List;

public class LiveVideoMoreDialog {
    private Activity context;
    private Handler handler;
    private LiveVideoMoreDialogAdapter adapter;
    private List<Info> infoList;
    private LiveVideoBean liveVideoBean;
    @BindView(R.id.gv_list)
    CustomGridView gvList;



    private Dialog overdialog;
    /**
     * Created on the thread that builds the dialog and tied to that thread's Looper, so
     * construction needs a Looper thread such as the UI thread.
     */
    private Handler innnerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 0) {
                // A fresh message is taken from the outer handler because the one being handled is
                // still in use by its Looper and is recycled after this method returns. Only what,
                // arg1, arg2 and obj are copied.
                Message msg2 = handler.obtainMessage();
                msg2.what = msg.what;
                msg2.arg2 = msg.arg2;
                msg2.arg1 = msg.arg1;
                msg2.obj = msg.obj;
                handler.sendMessage(msg2);

            }else {
                cancelDialog();
            }
        }
    };


    public LiveVideoMoreDialog(Activity context, List<Info> infoList,LiveVideoBean liveVideoBean,Handler handler) {
        this.context = context;
        this.handler = handler;
        this.liveVideoBean = liveVideoBean;
        this.infoList = infoList;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_live_video_more, null);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        ButterKnife.bind(this, view);

        // With a null list the grid gets no adapter, so it stays empty and nothing is ever
        // relayed.
        if (infoList != null) {

            adapter = new LiveVideoMoreDialogAdapter(context, infoList,liveVideoBean, innnerHandler);
            gvList.setAdapter(adapter);
        }
        showDialog();
    }


    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            //去阴影
            WindowManager.LayoutParams params = window.getAttributes();
            // dimAmount 0 keeps the screen behind the sheet undimmed; the window then spans the
            // full width, wraps its content height and sits at the bottom.
            params.dimAmount = 0;
            //去白边
            window.getDecorView().setPadding(0, 0, 0, 0);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(params);
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();

        }

    }
}
