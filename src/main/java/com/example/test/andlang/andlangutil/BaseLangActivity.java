/*
 * Abstract base for screens that ties a presenter and its observable model to the activity
 * lifecycle. onCreate registers the screen with ActivityUtil, sets and binds the layout, gets the
 * presenter from the subclass, subscribes to the model, then runs initView and initData. onDestroy
 * undoes these steps in reverse order. The class also provides a title bar found by fixed ids, a
 * loading dialog built on first use, and one back path: the bar's back button and the system back
 * key both go through goBack.
 */
package com.example.test.andlang.andlangutil;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.test.andlang.util.ActivityUtil;
import com.ellanor.sudian.R;

import java.util.Observable;
import java.util.Observer;

import butterknife.ButterKnife;

/**
 * Base activity: binds the layout, creates the presenter, observes its model, and offers the
 * shared title bar, loading dialog and back handling.
 */
public abstract class BaseLangActivity<P extends BaseLangPresenter> extends AppCompatActivity implements Observer {
    public P presenter;
    private Dialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // initPresenter must assign presenter before the model can be observed.
        // java.util.Observable ignores an observer it already holds, so a presenter that has
        // already registered this activity does not cause double updates.
        initPresenter();
        if (presenter != null && presenter.model != null) {
            presenter.model.addObserver(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Closing the loading dialog here keeps its window from outliving the activity.
        dismissWaitDialog();
        if (presenter != null && presenter.model != null) {
            // Unsubscribing stops the model from calling update on a destroyed activity.
            presenter.model.deleteObserver(this);
        }
        ActivityUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initPresenter();

    public abstract void initData();

    @Override
    public abstract void update(Observable o, Object arg);

    /**
     * type 1 gives dark status bar text on the given colour; any other type keeps light text.
     */
    public void setStatusBar(int type, int colorRes) {
        // The status bar colour needs API 21 and the dark-text flag needs API 23. On older
        // releases this changes only the colour, or nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, colorRes));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = window.getDecorView();
                int flags = decorView.getSystemUiVisibility();
                if (type == 1) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(flags);
            }
        }
    }

    //the screens change their title bar's text through setTitle
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The title view is looked up only once the window's decor exists. A title set before
        // setContentView therefore only reaches the base class.
        View titleView = getWindow().peekDecorView() != null ? findViewById(R.id.lang_tv_title) : null;
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    public void initTitleBar(String title) {
        initTitleBar(true, title);
    }

    public void initTitleBar(boolean canBack, String title) {
        View back = findViewById(R.id.lang_ll_back);
        if (back != null) {
            if (canBack) {
                back.setVisibility(View.VISIBLE);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goBack();
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so the title does not
                // shift. The listener is cleared so tapping the hidden area does nothing.
                back.setVisibility(View.INVISIBLE);
                back.setOnClickListener(null);
            }
        }
        View titleView = findViewById(R.id.lang_tv_title);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    public void initTitleBar(boolean canBack, String title, String rightText, View.OnClickListener rightListener) {
        initTitleBar(canBack, title);
        View right = findViewById(R.id.lang_tv_right);
        if (right instanceof TextView) {
            right.setVisibility(View.VISIBLE);
            ((TextView) right).setText(rightText);
            right.setOnClickListener(rightListener);
        }
    }

    public void initTitleBar(boolean canBack, String title, int rightImgRes, View.OnClickListener rightListener) {
        initTitleBar(canBack, title);
        View right = findViewById(R.id.lang_iv_right);
        if (right instanceof ImageView) {
            right.setVisibility(View.VISIBLE);
            ((ImageView) right).setImageResource(rightImgRes);
            right.setOnClickListener(rightListener);
        }
    }

    /** Repeats the screen's requests after the network comes back; screens override it. */
    public void refreshNet() {
    }

    /**
     * Builds the loading dialog; showWaitDialog builds it on first use when this was not called.
     */
    public void initLoading() {
        // The dialog is built once, and every later call reuses it.
        if (waitDialog != null) {
            return;
        }
        waitDialog = new Dialog(this);
        waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setIndeterminate(true);
        waitDialog.setContentView(progressBar);
        waitDialog.setCanceledOnTouchOutside(false);
        Window window = waitDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }

    public void showWaitDialog() {
        // Nothing is shown while the activity is finishing. Otherwise the dialog is built if
        // needed and shown once, however often this is called.
        if (isFinishing()) {
            return;
        }
        initLoading();
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    public void dismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    protected void goBack() {
        // ActivityUtil decides how the screen closes. Overriding goBack changes both the title
        // bar's back button and the system back key.
        ActivityUtil.getInstance().exit(this);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }
}
