/*
 * Binds the views of an ApplyRefundActivity layout into the activity's fields and routes four taps
 * to named activity methods: rl_hwzt to goHWZT, rl_tkyy to goTKYY, iv_add_image to addImage and
 * tv_commit to commit. The constructor finds each view by id in source, casts it and stores it. It
 * also keeps the clickable views locally so that unbind can detach their listeners. unbind clears
 * every bound field, removes the listeners and drops the target, after which a second call throws.
 */
package com.ellanor.sudian.ui.orderefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ApplyRefundActivity_ViewBinding<T extends ApplyRefundActivity> implements Unbinder {
  protected T target;

  private View rlHwztView;

  private View rlTkyyView;

  private View ivAddImageView;

  private View tvCommitView;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong class makes the Utils lookup
   * throw IllegalStateException with the quoted description, and fields assigned before that point
   * remain set.
   */
  @UiThread
  public ApplyRefundActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    target.ll_order_good = Utils.findRequiredViewAsType(source, R.id.ll_order_good, "field 'll_order_good'", LinearLayout.class);
    target.iv_goods_image = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'iv_goods_image'", ImageView.class);
    target.tv_orderitemitem_name = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_name, "field 'tv_orderitemitem_name'", TextView.class);
    target.tv_orderitemitem_nametip = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_nametip, "field 'tv_orderitemitem_nametip'", TextView.class);
    target.tv_goodprice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'tv_goodprice'", TextView.class);
    target.tv_orderitemitem_num = Utils.findRequiredViewAsType(source, R.id.tv_orderitemitem_num, "field 'tv_orderitemitem_num'", TextView.class);
    // These handler methods take no arguments, so the tapped view p0 is ignored. Each view maps to
    // its own method rather than to a shared dispatcher.
    view = Utils.findRequiredView(source, R.id.rl_hwzt, "field 'rl_hwzt' and method 'goHWZT'");
    target.rl_hwzt = Utils.castView(view, R.id.rl_hwzt, "field 'rl_hwzt'", RelativeLayout.class);
    rlHwztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHWZT();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tkyy, "field 'rl_tkyy' and method 'goTKYY'");
    target.rl_tkyy = Utils.castView(view, R.id.rl_tkyy, "field 'rl_tkyy'", RelativeLayout.class);
    rlTkyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTKYY();
      }
    });
    // tv_hwzt and tv_tkyy are bound as plain fields; the enclosing rows rl_hwzt and rl_tkyy carry
    // the listeners.
    target.tv_hwzt = Utils.findRequiredViewAsType(source, R.id.tv_hwzt, "field 'tv_hwzt'", TextView.class);
    target.tv_tkyy = Utils.findRequiredViewAsType(source, R.id.tv_tkyy, "field 'tv_tkyy'", TextView.class);
    // iv_add_image is both a target field and a click source, so it goes through findRequiredView
    // plus castView rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'iv_add_image' and method 'addImage'");
    target.iv_add_image = Utils.castView(view, R.id.iv_add_image, "field 'iv_add_image'", ImageView.class);
    ivAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
    // The refund fee, post company name, post id and reason edit fields are only bound here.
    // Reading their text is left to the activity, typically inside commit.
    target.et_refund_fee = Utils.findRequiredViewAsType(source, R.id.et_refund_fee, "field 'et_refund_fee'", EditText.class);
    target.ll_postinfo = Utils.findRequiredViewAsType(source, R.id.ll_postinfo, "field 'll_postinfo'", LinearLayout.class);
    target.et_postc_name = Utils.findRequiredViewAsType(source, R.id.et_postc_name, "field 'et_postc_name'", EditText.class);
    target.et_post_id = Utils.findRequiredViewAsType(source, R.id.et_post_id, "field 'et_post_id'", EditText.class);
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
    target.tv_refund_pricetip = Utils.findRequiredViewAsType(source, R.id.tv_refund_pricetip, "field 'tv_refund_pricetip'", TextView.class);
    target.tv_remark_tip = Utils.findRequiredViewAsType(source, R.id.tv_remark_tip, "field 'tv_remark_tip'", TextView.class);
    // tv_commit has no target field. It is found only to attach the commit listener, and
    // tvCommitView is the only reference unbind has for detaching it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  /**
   * Fails with IllegalStateException if called after a previous unbind, because target is cleared
   * at the end. Subclasses overriding this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_product_list = null;
    target.ll_order_good = null;
    target.iv_goods_image = null;
    target.tv_orderitemitem_name = null;
    target.tv_orderitemitem_nametip = null;
    target.tv_goodprice = null;
    target.tv_orderitemitem_num = null;
    target.rl_hwzt = null;
    target.rl_tkyy = null;
    target.tv_hwzt = null;
    target.tv_tkyy = null;
    target.iv_add_image = null;
    target.llImages = null;
    target.et_refund_fee = null;
    target.ll_postinfo = null;
    target.et_postc_name = null;
    target.et_post_id = null;
    target.et_reason = null;
    target.tv_refund_pricetip = null;
    target.tv_remark_tip = null;

    // Listeners hold the captured target, so they are removed from each view before the view
    // references are dropped.
    rlHwztView.setOnClickListener(null);
    rlHwztView = null;
    rlTkyyView.setOnClickListener(null);
    rlTkyyView = null;
    ivAddImageView.setOnClickListener(null);
    ivAddImageView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
