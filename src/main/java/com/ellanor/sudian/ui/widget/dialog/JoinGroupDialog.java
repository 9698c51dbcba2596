/*
 * Hosts a caller-supplied RecyclerView adapter inside a centered dialog and gives it a vertical
 * linear layout. Row content and row clicks are handled entirely by the adapter. The close icon
 * only dismisses.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;

/**
 * Groups the user can join, shown through the given list adapter. Shows on construction.
 */
public class JoinGroupDialog {
    @BindView(R.id.lv_groups)
    RecyclerView lvGroups;
    private Activity context;
    private Dialog overdialog;

    public JoinGroupDialog(Activity context, RecyclerView.Adapter adapter) {
        this.context = context;
        View view = View.inflate(context, R.layout.dialog_join_group, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // A RecyclerView lays out nothing without a layout manager. LinearLayoutManager stacks the
        // adapter's rows top to bottom.
        lvGroups.setLayoutManager(new LinearLayoutManager(context));
        lvGroups.setAdapter(adapter);
        showDialog();
    }

    public void showDialog() {
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // 85% of the screen width, for example 918 pixels on a 1080-pixel display.
            lp.width = (int) (BBCUtil.getDisplayWidth(context) * 0.85);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    /**
     * This is the only view wired here, and closing reports nothing back to the caller.
     */
    @OnClick(R.id.iv_close)
    public void cancel() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
