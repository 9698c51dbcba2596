/*
 * Looks up the fragment's four views by id in the root view, failing if one is missing or of the
 * wrong type, and links the view_other view to hideSelect through a debouncing click listener.
 * unbind reverses this by clearing the fields and the listener, and a second call throws because
 * the target is already gone.
 */
package com.ellanor.sudian.ui.brand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.PredicateLayout;

public class ClassifyCategoryFragment_ViewBinding<T extends ClassifyCategoryFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewOther;

  @UiThread
  public ClassifyCategoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.pullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.pull_to_refersh, "field 'pullToRefreshListView'", PullToRefreshListView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RelativeLayout.class);
    target.ll_select_content = Utils.findRequiredViewAsType(source, R.id.ll_select_content, "field 'll_select_content'", LinearLayout.class);
    target.plList = Utils.findRequiredViewAsType(source, R.id.pl_list, "field 'plList'", PredicateLayout.class);
    viewOther = Utils.findRequiredView(source, R.id.view_other, "method 'hideSelect'");
    viewOther.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideSelect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails at once instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullToRefreshListView = null;
    target.ll_content = null;
    target.ll_select_content = null;
    target.plList = null;

    viewOther.setOnClickListener(null);
    viewOther = null;

    this.target = null;
  }
}
