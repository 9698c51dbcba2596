/*
 * Wires the seven views of one LinjuAdapter row into the holder's fields, and clears them again on
 * unbind. This constructor runs when ButterKnife.bind is called from the holder's constructor,
 * with the row's root view as source. Each required lookup throws if the id is missing from the
 * layout, and the quoted field name goes into that error message.
 */
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class LinjuAdapter$ViewHolder_ViewBinding<T extends LinjuAdapter.ViewHolder> implements Unbinder {

  protected T target;

  @UiThread
  public LinjuAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.ivLjProductImg = Utils.findRequiredViewAsType(source, R.id.iv_lj_product_img, "field 'ivLjProductImg'", ImageView.class);
    target.tvLjProductName = Utils.findRequiredViewAsType(source, R.id.tv_lj_product_name, "field 'tvLjProductName'", TextView.class);
    target.tvLjSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_lj_sale_price, "field 'tvLjSalePrice'", TextView.class);
    target.tvLjPrice = Utils.findRequiredViewAsType(source, R.id.tv_lj_price, "field 'tvLjPrice'", TextView.class);
    target.llLjProduct = Utils.findRequiredViewAsType(source, R.id.ll_lj_product, "field 'llLjProduct'", LinearLayout.class);
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding. A second call finds target already null and throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewLeft = null;
    target.ivLjProductImg = null;
    target.tvLjProductName = null;
    target.tvLjSalePrice = null;
    target.tvLjPrice = null;
    target.llLjProduct = null;
    target.viewRight = null;
    this.target = null;
  }
}
