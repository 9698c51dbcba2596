/*
 * Binds a PublishSCActivity's view fields to views looked up by id in the given root, and attaches
 * debounced click listeners that forward taps to the activity's handler methods; unbind reverses
 * both. Each lookup is required, so a missing id or a view of the wrong type makes the constructor
 * throw, which means it has to run after the layout is inflated. The four private View fields keep
 * the clicked views so unbind can detach their listeners, including the two views the activity
 * holds no field for.
 */
package com.ellanor.sudian.ui.sucai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class PublishSCActivity_ViewBinding<T extends PublishSCActivity> implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and that null is what marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Same view as target.iv_scgood_add, kept so unbind can still remove its listener after the
   * activity field has been nulled.
   */
  private View viewScgoodAdd;

  private View viewLlAddGood;

  private View viewBtnSend;

  /**
   * rl_loading and btn_send have no activity field, so these private references are the only
   * handles for clearing their listeners.
   */
  private View viewRlLoading;

  @UiThread
  public PublishSCActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sc_list, "field 'recyclerView'", RecyclerView.class);
    target.et_sctitle = Utils.findRequiredViewAsType(source, R.id.et_sctitle, "field 'et_sctitle'", EditText.class);
    target.tv_sctitle_tip = Utils.findRequiredViewAsType(source, R.id.tv_sctitle_tip, "field 'tv_sctitle_tip'", TextView.class);
    target.lv_xggood = Utils.findRequiredViewAsType(source, R.id.lv_xggood, "field 'lv_xggood'", ListView.class);
    View view;
    // The description names both the field and the click method, and only appears in the error
    // thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_scgood_add, "field 'iv_scgood_add' and method 'clickAddSCGood'");
    // castView type-checks the view already found instead of searching the tree again.
    target.iv_scgood_add = Utils.castView(view, R.id.iv_scgood_add, "field 'iv_scgood_add'", ImageView.class);
    viewScgoodAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddSCGood();
      }
    });
    target.tv_xggood_num = Utils.findRequiredViewAsType(source, R.id.tv_xggood_num, "field 'tv_xggood_num'", TextView.class);
    target.et_sccontent = Utils.findRequiredViewAsType(source, R.id.et_sccontent, "field 'et_sccontent'", EditText.class);
    target.ll_top_notify = Utils.findRequiredViewAsType(source, R.id.ll_top_notify, "field 'll_top_notify'", LinearLayout.class);
    target.tv_publish_top = Utils.findRequiredViewAsType(source, R.id.tv_publish_top, "field 'tv_publish_top'", TextView.class);
    target.ivAddGood = Utils.findRequiredViewAsType(source, R.id.iv_add_good, "field 'ivAddGood'", ImageView.class);
    target.tvXhSg = Utils.findRequiredViewAsType(source, R.id.tv_xh_sg, "field 'tvXhSg'", TextView.class);
    target.tv_sccontent_tip = Utils.findRequiredViewAsType(source, R.id.tv_sccontent_tip, "field 'tv_sccontent_tip'", TextView.class);
    // This layout and the add icon above both call clickAddSCGood, so a tap on either reaches the
    // same handler.
    view = Utils.findRequiredView(source, R.id.ll_add_good, "field 'll_add_good' and method 'clickAddSCGood'");
    target.ll_add_good = Utils.castView(view, R.id.ll_add_good, "field 'll_add_good'", LinearLayout.class);
    viewLlAddGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddSCGood();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, onViewClicked receives the clicked view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_loading, "method 'clickLoadView'");
    viewRlLoading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLoadView();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.et_sctitle = null;
    target.tv_sctitle_tip = null;
    target.lv_xggood = null;
    target.iv_scgood_add = null;
    target.tv_xggood_num = null;
    target.et_sccontent = null;
    target.ll_top_notify = null;
    target.tv_publish_top = null;
    target.ivAddGood = null;
    target.tvXhSg = null;
    target.tv_sccontent_tip = null;
    target.ll_add_good = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep it reachable from its view.
    viewScgoodAdd.setOnClickListener(null);
    viewScgoodAdd = null;
    viewLlAddGood.setOnClickListener(null);
    viewLlAddGood = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewRlLoading.setOnClickListener(null);
    viewRlLoading = null;

    this.target = null;
  }
}
