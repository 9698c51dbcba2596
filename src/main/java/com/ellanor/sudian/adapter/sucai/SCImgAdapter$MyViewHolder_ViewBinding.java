/*
 * Binds the seven views of one SCImgAdapter media tile to the holder's fields by id, and clears
 * them again on unbind.
 */
package com.ellanor.sudian.adapter.sucai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

/**
 * Keeps the target so unbind can clear its fields later.
 */
public class SCImgAdapter$MyViewHolder_ViewBinding<T extends SCImgAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so the tile
   * layout must contain all seven ids.
   */
  @UiThread
  public SCImgAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_scimg_item = Utils.findRequiredViewAsType(source, R.id.ll_scimg_item, "field 'll_scimg_item'", LinearLayout.class);
    target.rl_img_item = Utils.findRequiredViewAsType(source, R.id.rl_img_item, "field 'rl_img_item'", RelativeLayout.class);
    target.rl_addimg_item = Utils.findRequiredViewAsType(source, R.id.rl_addimg_item, "field 'rl_addimg_item'", RelativeLayout.class);
    target.iv_img_item = Utils.findRequiredViewAsType(source, R.id.iv_img_item, "field 'iv_img_item'", ImageView.class);
    target.tv_addimg_tip = Utils.findRequiredViewAsType(source, R.id.tv_addimg_tip, "field 'tv_addimg_tip'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.ll_play_icon = Utils.findRequiredViewAsType(source, R.id.ll_play_icon, "field 'll_play_icon'", LinearLayout.class);
  }

  /**
   * Nulls every bound field and the target, so a second call throws IllegalStateException.
   * Subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_scimg_item = null;
    target.rl_img_item = null;
    target.rl_addimg_item = null;
    target.iv_img_item = null;
    target.tv_addimg_tip = null;
    target.iv_delete = null;
    target.ll_play_icon = null;

    this.target = null;
  }
}
