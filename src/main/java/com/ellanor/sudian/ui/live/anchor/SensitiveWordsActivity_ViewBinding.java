/*
 * Binds the views of a SensitiveWordsActivity layout to its fields and sends clicks on the add
 * view to onViewClicked. The constructor finds each view by id in source and fails with the quoted
 * description if one is missing. unbind undoes every binding, and it can run only once per binding
 * object.
 */
package com.ellanor.sudian.ui.live.anchor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.PredicateLayout;

public class SensitiveWordsActivity_ViewBinding<T extends SensitiveWordsActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the add view so unbind can detach its click listener later.
   */
  private View view2131298359;

  @UiThread
  public SensitiveWordsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", CleanableEditText.class);
    target.plWordList = Utils.findRequiredViewAsType(source, R.id.pl_word_list, "field 'plWordList'", PredicateLayout.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131298359 = view;
    // The debouncing listener drops a second click that comes in right after the first, so a quick
    // double tap calls onViewClicked only once.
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInput = null;
    target.plWordList = null;
    target.tv_label = null;

    view2131298359.setOnClickListener(null);
    view2131298359 = null;

    this.target = null;
  }
}
