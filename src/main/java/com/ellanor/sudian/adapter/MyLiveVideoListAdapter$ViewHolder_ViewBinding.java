/*
 * Connects the fifteen view fields of MyLiveVideoListAdapter.ViewHolder to views looked up by id
 * in the item's root view, and sets them all back to null on unbind. The constructor uses Butter
 * Knife's required-view lookups, which throw when an id is not found in the layout. The quoted
 * field names are only used to build that error message. unbind may be called once, and the target
 * reference is dropped afterwards.
 */
package com.ellanor.sudian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class MyLiveVideoListAdapter$ViewHolder_ViewBinding<T extends MyLiveVideoListAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public MyLiveVideoListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivLiveImg = Utils.findRequiredViewAsType(source, R.id.iv_live_img, "field 'ivLiveImg'", ImageView.class);
    // ivTagShadow is declared as a plain View in the holder, so it is looked up without a type
    // check.
    target.ivTagShadow = Utils.findRequiredView(source, R.id.iv_tag_shadow, "field 'ivTagShadow'");
    target.ivLiveVideoTag = Utils.findRequiredViewAsType(source, R.id.iv_live_video_tag, "field 'ivLiveVideoTag'", ImageView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvGkrc = Utils.findRequiredViewAsType(source, R.id.tv_gkrc, "field 'tvGkrc'", TextView.class);
    target.llGkrc = Utils.findRequiredViewAsType(source, R.id.ll_gkrc, "field 'llGkrc'", LinearLayout.class);
    target.tvLiveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    target.tvLiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_live_info, "field 'tvLiveInfo'", TextView.class);
    target.gvList = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'gvList'", GridView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.ll_manager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'll_manager'", LinearLayout.class);
    target.ll_sale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'll_sale'", LinearLayout.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently nulling fields of a holder that is no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLiveImg = null;
    target.ivTagShadow = null;
    target.ivLiveVideoTag = null;
    target.tvLiveTime = null;
    target.llTag = null;
    target.tvGkrc = null;
    target.llGkrc = null;
    target.tvLiveName = null;
    target.tvLiveInfo = null;
    target.gvList = null;
    target.llContent = null;
    target.rlContent = null;
    target.ll_manager = null;
    target.ll_sale = null;
    target.tv_sale_money = null;

    // Dropping the target releases this binder's reference to the holder and its views.
    this.target = null;
  }
}
