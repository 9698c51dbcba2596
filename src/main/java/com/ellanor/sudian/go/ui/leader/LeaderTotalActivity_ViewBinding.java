/*
 * Binds the activity's tab views and wires two click handlers. Clicking the "my" view calls
 * selectMy() and clicking the "share" view calls selectShare(). Each view is kept in a private
 * field, so unbind() can remove its listener as well as null the activity's fields.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class LeaderTotalActivity_ViewBinding<T extends LeaderTotalActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable views separately from the activity's fields. unbind() can then detach
   * their listeners after those fields are cleared.
   */
  private View view2131297175;

  private View view2131297178;

  @UiThread
  public LeaderTotalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ll_select_order = Utils.findRequiredViewAsType(source, R.id.ll_select_order, "field 'll_select_order'", LinearLayout.class);
    View view;
    // Looked up as a plain View first and cast afterwards, so the same reference serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.lang_tv_my, "field 'lang_tv_my' and method 'selectMy'");
    target.lang_tv_my = Utils.castView(view, R.id.lang_tv_my, "field 'lang_tv_my'", TextView.class);
    view2131297175 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap does not call selectMy() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMy();
      }
    });
    view = Utils.findRequiredView(source, R.id.lang_tv_share, "field 'lang_tv_share' and method 'selectShare'");
    target.lang_tv_share = Utils.castView(view, R.id.lang_tv_share, "field 'lang_tv_share'", TextView.class);
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_select_order = null;
    target.lang_tv_my = null;
    target.lang_tv_share = null;

    // Removing the listeners stops the anonymous classes from keeping the activity reachable
    // through views that outlive this binding.
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;

    this.target = null;
  }
}
