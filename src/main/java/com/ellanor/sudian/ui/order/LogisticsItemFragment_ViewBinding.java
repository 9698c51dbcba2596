/*
 * Connects a LogisticsItemFragment to its inflated layout. The constructor finds each bound view
 * by id, casts it to the field's type, assigns it, and routes clicks on the copy/dial text view to
 * goCopy. unbind undoes this by clearing every field and the click listener, so the fragment keeps
 * no views afterwards. It may run only once, because a second call throws. Every lookup is
 * required, so a layout that lacks any of these ids fails when the binding is built.
 */
package com.ellanor.sudian.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CustomListView;

public class LogisticsItemFragment_ViewBinding<T extends LogisticsItemFragment> implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View viewCopyLogistics;

  @UiThread
  public LogisticsItemFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.lv_logistics = Utils.findRequiredViewAsType(source, R.id.lv_logistics, "field 'lv_logistics'", CustomListView.class);
    target.tv_logistics_state = Utils.findRequiredViewAsType(source, R.id.tv_logistics_state, "field 'tv_logistics_state'", TextView.class);
    target.tv_logistics_name = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tv_logistics_name'", TextView.class);
    target.tv_logistics_no = Utils.findRequiredViewAsType(source, R.id.tv_logistics_no, "field 'tv_logistics_no'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.ll_bohao = Utils.findRequiredViewAsType(source, R.id.ll_bohao, "field 'll_bohao'", LinearLayout.class);
    target.ivLogistics = Utils.findRequiredViewAsType(source, R.id.iv_logistics, "field 'ivLogistics'", ImageView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.tvCompanyAndNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_and_name_label, "field 'tvCompanyAndNameLabel'", TextView.class);
    target.tvPostidAndPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_postid_and_phone_label, "field 'tvPostidAndPhoneLabel'", TextView.class);
    // One lookup serves both the field and the click target, and the description names both for
    // the error raised if the id is absent.
    View view = Utils.findRequiredView(source, R.id.tv_copy_logistics, "field 'tv_copy_logistics' and method 'goCopy'");
    target.tv_copy_logistics = Utils.castView(view, R.id.tv_copy_logistics, "field 'tv_copy_logistics'", TextView.class);
    viewCopyLogistics = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // quick double tap copies or dials only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCopy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the fragment holds no view references after
    // unbind.
    target.lv_logistics = null;
    target.tv_logistics_state = null;
    target.tv_logistics_name = null;
    target.tv_logistics_no = null;
    target.tv_tel = null;
    target.ll_bohao = null;
    target.ivLogistics = null;
    target.tvProductNum = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.rlNodata = null;
    target.ll_list = null;
    target.tvCompanyAndNameLabel = null;
    target.tvPostidAndPhoneLabel = null;
    target.tv_copy_logistics = null;

    // Removing the listener drops its captured reference to the fragment.
    viewCopyLogistics.setOnClickListener(null);
    viewCopyLogistics = null;
  }
}
