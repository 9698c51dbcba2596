// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

public class LinjuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinjuAdapter.ViewHolder target;

  @UiThread
  public LinjuAdapter$ViewHolder_ViewBinding(LinjuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivLjProductImg = Utils.findRequiredViewAsType(source, R.id.iv_lj_product_img, "field 'ivLjProductImg'", ImageView.class);
    target.tvLjProductName = Utils.findRequiredViewAsType(source, R.id.tv_lj_product_name, "field 'tvLjProductName'", TextView.class);
    target.tvLjSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_lj_sale_price, "field 'tvLjSalePrice'", TextView.class);
    target.tvLjPrice = Utils.findRequiredViewAsType(source, R.id.tv_lj_price, "field 'tvLjPrice'", TextView.class);
    target.llLjProduct = Utils.findRequiredViewAsType(source, R.id.ll_lj_product, "field 'llLjProduct'", LinearLayout.class);
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LinjuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLjProductImg = null;
    target.tvLjProductName = null;
    target.tvLjSalePrice = null;
    target.tvLjPrice = null;
    target.llLjProduct = null;
    target.viewLeft = null;
    target.viewRight = null;
  }
}
