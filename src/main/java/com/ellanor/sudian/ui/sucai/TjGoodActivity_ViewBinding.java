/*
 * Binds TjGoodActivity's search box and top divider line to views looked up by id in the given
 * root, and clears them on unbind; a missing id or a wrong type makes the constructor throw, and a
 * second unbind throws.
 */
package com.ellanor.sudian.ui.sucai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class TjGoodActivity_ViewBinding<T extends TjGoodActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TjGoodActivity_ViewBinding(T target, View source) {
    this.target = target;
    
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", CleanableEditText.class);
    // Bound as a plain View, so no type check is made.
    target.lang_top_line = Utils.findRequiredView(source, R.id.lang_top_line, "field 'lang_top_line'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    target.et_search = null;
    target.lang_top_line = null;

    this.target = null;
  }
}
