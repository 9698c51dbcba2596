/*
 * Fills up to four text views of a centered tip dialog and closes on its single OK button. Each
 * view whose text is empty is hidden, so the layout collapses around the parts that exist. Setup
 * and show happen in the constructor, and there is no callback.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellanor.sudian.R;
import com.ellanor.sudian.util.BBCUtil;

/**
 * Explains an in-buy commission: title, content, an optional sub text and the explanation. Empty
 * parts are hidden. Shows on construction.
 */
public class InBuyPriceTipDailog {
    private Activity context;
    private Dialog overdialog;

    public InBuyPriceTipDailog(Activity context, String title, String content, String subContent, String explain) {
        this.context = context;
        View view = View.inflate(context, R.layout.dialog_inbuy_price_tip, null);
        // Each part is looked up and filled separately; a null subContent, for example, hides only
        // the sub line.
        setText((TextView) view.findViewById(R.id.tv_tip_title), title);
        setText((TextView) view.findViewById(R.id.tv_tip_content), content);
        setText((TextView) view.findViewById(R.id.tv_tip_sub), subContent);
        setText((TextView) view.findViewById(R.id.tv_tip_explain), explain);
        view.findViewById(R.id.tv_tip_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog();
            }
        });
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        showDialog();
    }

    /**
     * Visibility is set on both branches, so a view's state depends only on the text passed now.
     * Empty or null gives GONE, which removes the view from layout instead of leaving a blank gap;
     * anything else gives VISIBLE with the text.
     */
    private void setText(TextView textView, String text) {
        if (BBCUtil.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public void showDialog() {
        if (overdialog != null && !context.isFinishing()) {
            overdialog.show();
            Window window = overdialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // 80% of the display width, for example 864 pixels on a 1080-pixel display.
            lp.width = (int) (BBCUtil.getDisplayWidth(context) * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }
}
