/*
 * Binds ServiceProgressDetialActivity's lvList and llEval fields to their views and routes taps on
 * ll_eval to the activity's onViewClicked(). The tapped view is kept so that unbind can detach its
 * listener. unbind then nulls target, so a second call throws IllegalStateException.
 */
package com.ellanor.sudian.ui.kf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ServiceProgressDetialActivity_ViewBinding<T extends ServiceProgressDetialActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from ll_eval.
   */
  private View view2131297312;

  @UiThread
  public ServiceProgressDetialActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    // A single lookup provides both the llEval field and the view that receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_eval, "field 'llEval' and method 'onViewClicked'");
    target.llEval = Utils.castView(view, R.id.ll_eval, "field 'llEval'", LinearLayout.class);
    view2131297312 = view;
    // Rapid repeat taps are dropped, which limits how many evaluation dialogs a quick double tap
    // can open.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvList = null;
    target.llEval = null;

    // The listener refers to target, so it is detached before the view reference is dropped.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;

    this.target = null;
  }
}
