/*
 * Binds MyTagActivity's bubble view and submit button from the layout and sends debounced submit
 * clicks to summit(). unbind clears both fields and removes the click listener, and a second call
 * to unbind throws.
 */
package com.ellanor.sudian.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.KeywordsFlow;

public class MyTagActivity_ViewBinding<T extends MyTagActivity> implements Unbinder {
  @UiThread
  public MyTagActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.keywordsFlow = Utils.findRequiredViewAsType(source, R.id.key_words, "field 'keywordsFlow'", KeywordsFlow.class);
    // The submit view is kept in a field so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.btn_summit, "field 'btn_summit' and method 'summit'");
    target.btn_summit = Utils.castView(view, R.id.btn_summit, "field 'btn_summit'", Button.class);
    this.view = view;
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.summit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTagActivity target = this.target;
    // target is nulled at the end of unbind, so this check makes a repeated call fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.keywordsFlow = null;
    target.btn_summit = null;

    view.setOnClickListener(null);
    view = null;
    this.target = null;
  }

  protected T target;

  private View view;
}
