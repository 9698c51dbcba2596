/*
 * Binds five views of the section title row to a TitleHolder by id: the container, the title text,
 * the tip text, the right-hand block and the positive-rate text. It clears them again on unbind.
 * The adapter shows or hides the tip and the right-hand block per row, so all five must exist in
 * the title layout even for rows that hide them.
 */
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class GoShopDetailAdapter$TitleHolder_ViewBinding<T extends GoShopDetailAdapter.TitleHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoShopDetailAdapter$TitleHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rl_title_shopdetail = Utils.findRequiredViewAsType(source, R.id.rl_title_shopdetail, "field 'rl_title_shopdetail'", RelativeLayout.class);
    target.tv_title_item = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tv_title_item'", TextView.class);
    target.tv_title_tip = Utils.findRequiredViewAsType(source, R.id.tv_title_tip, "field 'tv_title_tip'", TextView.class);
    target.ll_right_item = Utils.findRequiredViewAsType(source, R.id.ll_right_item, "field 'll_right_item'", LinearLayout.class);
    target.tv_shop_haoping = Utils.findRequiredViewAsType(source, R.id.tv_shop_haoping, "field 'tv_shop_haoping'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is rejected, and the holder reference is dropped only after its five fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_title_shopdetail = null;
    target.tv_title_item = null;
    target.tv_title_tip = null;
    target.ll_right_item = null;
    target.tv_shop_haoping = null;

    this.target = null;
  }
}
