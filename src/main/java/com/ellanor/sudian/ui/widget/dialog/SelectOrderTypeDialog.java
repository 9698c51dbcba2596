/*
 * Shows a full-window dialog, anchored at the top and pushed down by the tab bar height, that lets
 * the user pick one of three order filters. The constructor stores the activity, the current type
 * and a Handler, then builds the dialog and highlights the row for that type. Tapping a row
 * dismisses the dialog and reports the choice to the Handler as an empty message whose what is 1,
 * 2 or 3, matching the type codes. Tapping the view with id view only dismisses it. Construction
 * does not display anything; showDialog must be called.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;

public class SelectOrderTypeDialog {

    @BindView(R.id.tv_allorder)
    TextView tv_allorder;

    @BindView(R.id.tv_caigouorder)
    TextView tv_caigouorder;

    @BindView(R.id.tv_yundianorder)
    TextView tv_yundianorder;

    @BindView(R.id.iv_allmyorder)
    ImageView iv_allmyorder;

    @BindView(R.id.iv_caigouorder)
    ImageView iv_caigouorder;

    @BindView(R.id.iv_yundianorder)
    ImageView iv_yundianorder;

    private Activity activity;
    private Dialog dialog;
    /**
     * Currently selected filter: 1, 2 or 3 picks which row is drawn in the highlight colour with
     * its marker icon visible, and any other value leaves the layout's own defaults in place.
     */
    private int type;
    /**
     * Receives the chosen filter; it may be null, in which case tapping a row only closes the
     * dialog.
     */
    private Handler handler;

    public SelectOrderTypeDialog(Activity activity, int type, Handler handler){
        this.activity=activity;
        this.type=type;
        this.handler=handler;
        initView();
    }

    private void initView(){
        dialog = new Dialog(activity, R.style.dialog_lhp3);
        View v = View.inflate(activity, R.layout.selectordertype_dialog, null);
        // Binding must happen before any field is read below; it fills the TextView and ImageView
        // fields, hooks the click methods, and throws if the layout lacks a required id.
        ButterKnife.bind(this, v);
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        // -1 is MATCH_PARENT for both width and height, so the dialog spans the whole window.
        window.setLayout(-1, -1);
        activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attrs = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // place the dialog below the tab bar
        int top= (int) activity.getResources().getDimension(R.dimen.tabs_height);
        // With TOP gravity, y is an offset down from the top edge in pixels, so the dialog starts
        // just under the tabs; getDimension has already converted tabs_height to pixels.
        attrs.y=top;
        window.setAttributes(attrs);
        // In each case exactly one row gets colorRedMain and a visible icon, while the other two
        // are set to colorBlackText and GONE, so no stale highlight remains from the layout.
        switch (type){
            case 1:
                tv_allorder.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
                tv_caigouorder.setTextColor(activity.getResources().getColor(R.color.colorBlackText));
                tv_yundianorder.setTextColor(activity.getResources().getColor(R.color.colorBlackText));
                iv_allmyorder.setVisibility(View.VISIBLE);
                iv_caigouorder.setVisibility(View.GONE);
                iv_yundianorder.setVisibility(View.GONE);
                break;
            case 2:
                tv_allorder.setTextColor(activity.getResources().getColor(R.color.colorBlackText));
                tv_caigouorder.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
                tv_yundianorder.setTextColor(activity.getResources().getColor(R.color.colorBlackText));
                iv_allmyorder.setVisibility(View.GONE);
                iv_caigouorder.setVisibility(View.VISIBLE);
                iv_yundianorder.setVisibility(View.GONE);
                break;
            case 3:
                tv_allorder.setTextColor(activity.getResources().getColor(R.color.colorBlackText));
                tv_caigouorder.setTextColor(activity.getResources().getColor(R.color.colorBlackText));
                tv_yundianorder.setTextColor(activity.getResources().getColor(R.color.colorRedMain));
                iv_allmyorder.setVisibility(View.GONE);
                iv_caigouorder.setVisibility(View.GONE);
                iv_yundianorder.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick(R.id.rl_allorder)
    public void goAllorder(){
        // The dismiss happens first; sendEmptyMessage only queues the message, so the Handler sees
        // the choice after this method returns.
        cancelDialog();
        if (handler!=null){
            handler.sendEmptyMessage(1);
        }
    }

    @OnClick(R.id.rl_caigouorder)
    public void goCaigouorder(){
        cancelDialog();
        if (handler!=null){
            handler.sendEmptyMessage(2);
        }
    }

    @OnClick(R.id.rl_yundianorder)
    public void goYundianorder(){
        cancelDialog();
        if (handler!=null){
            handler.sendEmptyMessage(3);
        }
    }

    public void showDialog() {
        if (dialog!=null){
            dialog.show();
        }
    }

    /**
     * Bound to the view with id view, whose tap closes the dialog without sending any message;
     * each row handler also calls this directly.
     */
    @OnClick(R.id.view)
    public void cancelDialog(){
        // dialog is assigned in the constructor, so it is non-null whenever a click can reach this
        // method.
        dialog.dismiss();
    }
}
