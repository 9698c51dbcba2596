/*
 * Shows a bottom-anchored, undimmed dialog with three SeekBars (mopi, white, redden), restoring
 * them from the MMKV keys BEAUTY_MP, BEAUTY_MB and BEAUTY_HR, or from defaults of 60, 55 and 40.
 * Each slider change goes to the caller's Handler as what = 2, with arg1 naming the slider (1
 * mopi, 2 white, 3 redden) and obj holding the progress. Any dismissal sends what = 1, with obj
 * true if any slider is non-zero. The constructor builds, binds and shows the dialog in one step,
 * so showDialog is only needed to reopen it.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.test.andlang.util.MMKVUtil;
import com.ellanor.sudian.R;

/**
 * @Description: 美颜
 */

public class BeautyDialog {
    @BindView(R.id.mopi_progress)
    SeekBar mopiProgress;
    @BindView(R.id.white_progress)
    SeekBar whiteProgress;
    @BindView(R.id.redden_progress)
    SeekBar reddenProgress;

    private Activity context;
    private Dialog overdialog;
    /**
     * Receives all slider and dismiss messages; when null, every listener returns without sending
     * anything.
     */
    private Handler handler;


    public BeautyDialog(Activity context, Handler handler) {
        this.context = context;
        this.handler = handler;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_live_video_beauty, null);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        ButterKnife.bind(this, view);
        int mopi = MMKVUtil.getInt("BEAUTY_MP");
        int white = MMKVUtil.getInt("BEAUTY_MB");
        int redden = MMKVUtil.getInt("BEAUTY_HR");
        // Only BEAUTY_MP decides whether saved values exist: if it reads -1, the other two keys
        // are ignored and all three defaults are written back.
        if (mopi == -1) {
            mopiProgress.setProgress(60);
            whiteProgress.setProgress(55);
            reddenProgress.setProgress(40);
            MMKVUtil.putInt("BEAUTY_MP", 60);
            MMKVUtil.putInt("BEAUTY_MB", 55);
            MMKVUtil.putInt("BEAUTY_HR", 40);
        } else {
            mopiProgress.setProgress(mopi);
            whiteProgress.setProgress(white);
            reddenProgress.setProgress(redden);
        }
        overdialog.setCanceledOnTouchOutside(true);
        // Listeners are attached only after the initial setProgress calls, so restored or default
        // values are not echoed to the handler. Later changes are sent, including the programmatic
        // ones from btn_reset, because fromUser is never checked.
        mopiProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                if (handler == null) {
                    return;
                }
                Message msg = handler.obtainMessage();
                // obj carries the progress boxed as an Integer, so dragging this slider to 70
                // sends what 2, arg1 1, obj 70.
                msg.what = 2;
                msg.arg1 = 1;
                msg.obj = progress;
                handler.sendMessage(msg);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        whiteProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                if (handler == null) {
                    return;
                }
                Message msg = handler.obtainMessage();
                msg.what = 2;
                // Same message shape as the mopi slider, but with arg1 = 2.
                msg.arg1 = 2;
                msg.obj = progress;
                handler.sendMessage(msg);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        reddenProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                if (handler == null) {
                    return;
                }
                Message msg = handler.obtainMessage();
                msg.what = 2;
                // arg1 = 3 identifies the redden slider.
                msg.arg1 = 3;
                msg.obj = progress;
                handler.sendMessage(msg);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        // Runs on every dismissal path: btn_ok, cancelDialog, and an outside touch allowed by
        // setCanceledOnTouchOutside.
        overdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (handler == null) {
                    return;
                }
                Message msg = handler.obtainMessage();
                msg.what = 1;
                // obj starts false and becomes true if any slider is non-zero: after btn_reset all
                // three are 0, giving false, while 0, 10, 0 gives true.
                msg.obj = false;
                if(whiteProgress.getProgress() != 0){
                    msg.obj = true;
                }
                if(mopiProgress.getProgress() != 0){
                    msg.obj = true;
                }
                if(reddenProgress.getProgress() != 0){
                    msg.obj = true;
                }
                handler.sendMessage(msg);
            }
        });

        showDialog();
    }

    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            // Window attributes are applied after show() on every call, so reopening the dialog
            // reapplies full width, content height, bottom gravity and no dimming.
            Window window = overdialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            android.view.WindowManager.LayoutParams params = window
                    .getAttributes();
            params.dimAmount = 0.0f;
            window.getDecorView().setPadding(0, 0, 0, 0);
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(params);

        }
    }


    /**
     * btn_reset zeroes all three sliders; each setProgress(0) that changes a value fires that
     * slider's listener, sending what = 2 with progress 0.
     */
    @OnClick({R.id.btn_reset, R.id.btn_ok})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_reset:
                whiteProgress.setProgress(0);
                reddenProgress.setProgress(0);
                mopiProgress.setProgress(0);
                break;
            case R.id.btn_ok:
                cancelDialog();
                break;
        }
    }


    /**
     * Dismissing fires the listener set in initView, so the handler also receives the what = 1
     * summary message.
     */
    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
