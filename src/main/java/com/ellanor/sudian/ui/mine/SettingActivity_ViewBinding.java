/*
 * Connects SettingActivity to its layout. The constructor looks up each bound TextView and View in
 * the source view and stores them in the activity's fields. It then attaches a click listener to
 * each clickable row, which calls the matching activity method. Each clickable view is also kept
 * in its own field so unbind can remove its listener later. unbind clears the activity's view
 * fields and all listeners, then drops the target, so a second call throws IllegalStateException.
 */
package com.ellanor.sudian.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Holds the view that calls goZhuxiao so unbind can clear its listener; the fields below do the
   * same for the other click targets.
   */
  private View view2131298091;

  private View view2131298081;

  private View view2131298076;

  private View view2131298070;

  private View view2131298069;

  private View view2131298093;

  private View view2131298067;

  private View view2131298086;

  private View view2131298085;

  private View view2131298071;

  private View view2131298065;

  private View view2131298084;

  private View view2131296337;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView. The quoted text names the field in that error.
    target.tv_mine_bindwxvalue = Utils.findRequiredViewAsType(source, R.id.tv_mine_bindwxvalue, "field 'tv_mine_bindwxvalue'", TextView.class);
    target.tv_mine_aboutvalue = Utils.findRequiredViewAsType(source, R.id.tv_mine_aboutvalue, "field 'tv_mine_aboutvalue'", TextView.class);
    target.tv_mine_bindpvalue = Utils.findRequiredViewAsType(source, R.id.tv_mine_bindpvalue, "field 'tv_mine_bindpvalue'", TextView.class);
    target.tvMineInfoDot = Utils.findRequiredViewAsType(source, R.id.tv_mine_info_dot, "field 'tvMineInfoDot'", TextView.class);
    target.tv_mine_updatevalue = Utils.findRequiredViewAsType(source, R.id.tv_mine_updatevalue, "field 'tv_mine_updatevalue'", TextView.class);
    target.tv_mine_pwd = Utils.findRequiredViewAsType(source, R.id.tv_mine_pwd, "field 'tv_mine_pwd'", TextView.class);
    target.tv_about_info_dot = Utils.findRequiredViewAsType(source, R.id.tv_about_info_dot, "field 'tv_about_info_dot'", TextView.class);
    // This target is a plain View, so only its presence is checked.
    target.view_mine_wxbindline = Utils.findRequiredView(source, R.id.view_mine_wxbindline, "field 'view_mine_wxbindline'");
    // The local view is reused for each click target, and its value is copied to a field before
    // the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.rl_mine_zhuxiao, "method 'goZhuxiao'");
    view2131298091 = view;
    // A debouncing listener drops a click that follows another debounced click before the main
    // thread's next pass, so a quick double tap reaches goZhuxiao once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goZhuxiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_pwd, "method 'clickPwd'");
    view2131298081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_info, "method 'goMyInfo'");
    view2131298076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_bindwx, "method 'goBindWX'");
    view2131298070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBindWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_bindp, "method 'goBindPhone'");
    view2131298069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBindPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_zxzh, "method 'clickZxzh'");
    view2131298093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickZxzh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_address, "method 'goAddress'");
    view2131298067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_wxpublic, "method 'goWxpublic'");
    view2131298086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWxpublic();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_wxguanfang, "method 'goWxgf'");
    view2131298085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWxgf();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_clear, "method 'goClearCache'");
    view2131298071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_about, "method 'goMineAbout'");
    view2131298065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMineAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_update, "method 'goUpdate'");
    view2131298084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUpdate();
      }
    });
    // The logout button is bound last, with the same lookup, store and listener pattern.
    view = Utils.findRequiredView(source, R.id.bt_logout, "method 'goLogout'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLogout();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are nulled, the activity must not touch these views.
    target.tv_mine_bindwxvalue = null;
    target.tv_mine_aboutvalue = null;
    target.tv_mine_bindpvalue = null;
    target.tvMineInfoDot = null;
    target.tv_mine_updatevalue = null;
    target.tv_mine_pwd = null;
    target.tv_about_info_dot = null;
    target.view_mine_wxbindline = null;

    // Each listener is removed before its field is cleared, so a view still held elsewhere stops
    // calling into the activity.
    view2131298091.setOnClickListener(null);
    view2131298091 = null;
    view2131298081.setOnClickListener(null);
    view2131298081 = null;
    view2131298076.setOnClickListener(null);
    view2131298076 = null;
    view2131298070.setOnClickListener(null);
    view2131298070 = null;
    view2131298069.setOnClickListener(null);
    view2131298069 = null;
    view2131298093.setOnClickListener(null);
    view2131298093 = null;
    view2131298067.setOnClickListener(null);
    view2131298067 = null;
    view2131298086.setOnClickListener(null);
    view2131298086 = null;
    view2131298085.setOnClickListener(null);
    view2131298085 = null;
    view2131298071.setOnClickListener(null);
    view2131298071 = null;
    view2131298065.setOnClickListener(null);
    view2131298065 = null;
    view2131298084.setOnClickListener(null);
    view2131298084 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;

    // Cleared last so the check at the top catches a second call.
    this.target = null;
  }
}
