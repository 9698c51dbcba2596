/*
 * Connects a BindWXActivity's views to its fields. The constructor finds the bind button, the name
 * text and the round head image by id under the source view, stores them on the target and routes
 * the button's clicks to changeBindWX. unbind reverses all of this and may run only once.
 */
package com.ellanor.sudian.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class BindWXActivity_ViewBinding<T extends BindWXActivity> implements Unbinder {
  protected T target;

  private View btnBindwxView;

  @UiThread
  public BindWXActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_bindwx, "field 'btn_bindwx' and method 'changeBindWX'");
    target.btn_bindwx = Utils.castView(view, R.id.btn_bindwx, "field 'btn_bindwx'", Button.class);
    btnBindwxView = view;
    // The click is debounced, so a quick double tap reaches changeBindWX once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBindWX();
      }
    });
    target.tv_wx_name = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tv_wx_name'", TextView.class);
    target.iv_head_url = Utils.findRequiredViewAsType(source, R.id.iv_head_url, "field 'iv_head_url'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_bindwx = null;
    target.tv_wx_name = null;
    target.iv_head_url = null;

    btnBindwxView.setOnClickListener(null);
    btnBindwxView = null;

    this.target = null;
  }
}
