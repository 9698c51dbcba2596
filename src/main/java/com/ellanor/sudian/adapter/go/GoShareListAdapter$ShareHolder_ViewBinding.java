/*
 * Connects each view field of a share-list row holder to the matching view in an inflated row
 * layout, and later clears those fields again. The constructor finds every view by id in `source`
 * and stores it on the holder `target`. `unbind` sets the same fields back to null and drops the
 * reference to the holder. After that, a second `unbind` throws, so the two calls must be made in
 * the order bind, then unbind once.
 */
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.RoundedImageView;
import com.valdezo.niceratingbar.NiceRatingBar;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class GoShareListAdapter$ShareHolder_ViewBinding<T extends GoShareListAdapter.ShareHolder> implements Unbinder {
  /**
   * The holder whose fields are filled in; it is null once `unbind` has run, and `unbind` uses
   * that null to detect a repeated call.
   */
  protected T target;

  /**
   * Each lookup uses ButterKnife's required-view helper. A layout that lacks one of these ids, or
   * holds a view of another class under it, fails at once with an exception naming the field in
   * the quoted text, instead of leaving a null field to fail later.
   */
  @UiThread
  public GoShareListAdapter$ShareHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_sucai_content = Utils.findRequiredViewAsType(source, R.id.ll_sucai_content, "field 'll_sucai_content'", LinearLayout.class);
    target.iv_sucai_headimg = Utils.findRequiredViewAsType(source, R.id.iv_sucai_headimg, "field 'iv_sucai_headimg'", CircleImageView.class);
    target.tv_sucai_name = Utils.findRequiredViewAsType(source, R.id.tv_sucai_name, "field 'tv_sucai_name'", TextView.class);
    target.tv_sucai_time = Utils.findRequiredViewAsType(source, R.id.tv_sucai_time, "field 'tv_sucai_time'", TextView.class);
    target.tv_sucai_title = Utils.findRequiredViewAsType(source, R.id.tv_sucai_title, "field 'tv_sucai_title'", TextView.class);
    target.tv_sucai_content = Utils.findRequiredViewAsType(source, R.id.tv_sucai_content, "field 'tv_sucai_content'", TextView.class);
    target.ll_sucai_imgs = Utils.findRequiredViewAsType(source, R.id.ll_sucai_imgs, "field 'll_sucai_imgs'", LinearLayout.class);
    target.rating_pinglun = Utils.findRequiredViewAsType(source, R.id.rating_pinglun, "field 'rating_pinglun'", NiceRatingBar.class);
    target.rl_share_good = Utils.findRequiredViewAsType(source, R.id.rl_share_good, "field 'rl_share_good'", RelativeLayout.class);
    target.iv_image_good = Utils.findRequiredViewAsType(source, R.id.iv_image_good, "field 'iv_image_good'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_zanshare = Utils.findRequiredViewAsType(source, R.id.ll_zanshare, "field 'll_zanshare'", LinearLayout.class);
    target.ll_zan_item = Utils.findRequiredViewAsType(source, R.id.ll_zan_item, "field 'll_zan_item'", LinearLayout.class);
    target.iv_zan_item = Utils.findRequiredViewAsType(source, R.id.iv_zan_item, "field 'iv_zan_item'", ImageView.class);
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    target.ll_share_comment = Utils.findRequiredViewAsType(source, R.id.ll_share_comment, "field 'll_share_comment'", LinearLayout.class);
    target.tv_share_count = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tv_share_count'", TextView.class);
  }

  /**
   * Clears exactly the nineteen fields the constructor set, so the holder stops referencing the
   * row's views; subclasses that override this must call it.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds `target` already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_sucai_content = null;
    target.iv_sucai_headimg = null;
    target.tv_sucai_name = null;
    target.tv_sucai_time = null;
    target.tv_sucai_title = null;
    target.tv_sucai_content = null;
    target.ll_sucai_imgs = null;
    target.rating_pinglun = null;
    target.rl_share_good = null;
    target.iv_image_good = null;
    target.tv_title = null;
    target.tv_sale_price = null;
    target.tv_price = null;
    target.ll_zanshare = null;
    target.ll_zan_item = null;
    target.iv_zan_item = null;
    target.tv_zan_count = null;
    target.ll_share_comment = null;
    target.tv_share_count = null;

    // Nulling `target` last is what arms the repeated-call check above.
    this.target = null;
  }
}
