/*
 * Shows a guide dialog whose title and body come from a TimeDuration, as soon as it is
 * constructed. It is sized at 70% of the display width with wrapped height. The close icon
 * dismisses it, and the back key can too, since cancelability is left at its default.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellanor.sudian.R;
import com.ellanor.sudian.model.api.TimeDuration;

/**
 * 素材赚的指引 弹框
 */
public class SucaiZhuanGuideDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private Activity context;
    private Dialog overdialog;
    /**
     * Must be non-null, since initView reads its title and content.
     */
    private TimeDuration timeDuration;

    public SucaiZhuanGuideDialog(Activity context, TimeDuration timeDuration) {
        this.context = context;
        this.timeDuration = timeDuration;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.dialog_sucai_zhuan_guide, null);
        ButterKnife.bind(this, view);
        overdialog = new Dialog(context, R.style.dialog_lhp);
        overdialog.setContentView(view);
        // The texts are set after binding and before showing, so the dialog first appears with
        // them.
        tvTitle.setText(timeDuration.getTitle());
        tvContent.setText(timeDuration.getContent());
        showDialog();
    }

    public void showDialog() {
        if (overdialog != null) {
            overdialog.show();
            Window window = overdialog.getWindow();
            Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
            window.getDecorView().setPadding(0, 0, 0, 0);   //消除边距
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // For example, a 1080-pixel-wide display gives 756.
            lp.width = (int) (d.getWidth() * 0.70); // 宽度
            window.setAttributes(lp);
        } else {
            overdialog.show();
        }
    }

    /**
     * Does nothing when overdialog is null.
     */
    public void cancelDialog() {
        if (overdialog != null) {
            overdialog.dismiss();
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        cancelDialog();
    }
}
