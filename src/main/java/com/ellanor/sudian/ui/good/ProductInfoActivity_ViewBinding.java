/*
 * Binds the three views ProductInfoActivity needs into its fields: the top bar, the product tab
 * layout and the top line. No click handlers are wired. Each lookup throws if the layout lacks the
 * id or the view has the wrong class, so a bad layout fails during construction. unbind clears the
 * fields and then the target, so calling it twice throws.
 */
package com.ellanor.sudian.ui.good;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ahtrun.mytablayout.ProductTabLayout;
import com.ellanor.sudian.R;

public class ProductInfoActivity_ViewBinding<T extends ProductInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProductInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_product_top = Utils.findRequiredViewAsType(source, R.id.ll_product_top, "field 'll_product_top'", LinearLayout.class);
    target.ct_product_layout = Utils.findRequiredViewAsType(source, R.id.ct_product_layout, "field 'ct_product_layout'", ProductTabLayout.class);
    target.lang_top_line = Utils.findRequiredView(source, R.id.lang_top_line, "field 'lang_top_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled on the first unbind, which makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_product_top = null;
    target.ct_product_layout = null;
    target.lang_top_line = null;

    this.target = null;
  }
}
