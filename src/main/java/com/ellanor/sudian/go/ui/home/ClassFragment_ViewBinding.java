/*
 * Connects ClassFragment's annotated view fields to the views of an inflated layout, and later
 * disconnects them. The constructor looks up each of the seven ids in source and stores the view
 * in the matching field of the target, cast where a specific type is needed. unbind sets the same
 * fields back to null so the views can be released, and it may run once per binding.
 */
package com.ellanor.sudian.go.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ClassFragment_ViewBinding<T extends ClassFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ClassFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id makes the lookup throw with a message that names the field, and a view of the
    // wrong type fails the same way, so the layout and the fields must stay in step.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    target.langTvTitle = Utils.findRequiredViewAsType(source, R.id.lang_tv_title, "field 'langTvTitle'", TextView.class);
    target.langTopLine = Utils.findRequiredView(source, R.id.lang_top_line, "field 'langTopLine'");
    target.langLlBack = Utils.findRequiredViewAsType(source, R.id.lang_ll_back, "field 'langLlBack'", LinearLayout.class);
    target.langIvRight = Utils.findRequiredViewAsType(source, R.id.lang_iv_right, "field 'langIvRight'", ImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.mStatusBar = null;
    target.langTvTitle = null;
    target.langTopLine = null;
    target.langLlBack = null;
    target.langIvRight = null;
    target.rl_top = null;

    this.target = null;
  }
}
