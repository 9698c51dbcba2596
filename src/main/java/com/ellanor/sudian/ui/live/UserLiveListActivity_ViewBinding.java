/*
 * Binds views found by id in a source view tree to fields of UserLiveListActivity and wires the
 * back control to onViewClicked. The constructor does all the binding; unbind clears every field
 * and the listener, and it may be called only once. Each lookup throws if the id is absent or the
 * view has another type, so the layout must contain all eight views and the back control.
 */
package com.ellanor.sudian.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;
import com.ellanor.videolab.widget.CircleImageView;

public class UserLiveListActivity_ViewBinding<T extends UserLiveListActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewLangLlBack;

  @UiThread
  public UserLiveListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted field description is what the thrown exception names when the view is missing or
    // has the wrong class.
    target.mRefersh = Utils.findRequiredViewAsType(source, R.id.m_refersh, "field 'mRefersh'", RefreshLayout.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.iv_guajian = Utils.findRequiredViewAsType(source, R.id.iv_guajian, "field 'iv_guajian'", ImageView.class);
    target.langTvTitle = Utils.findRequiredViewAsType(source, R.id.lang_tv_title, "field 'langTvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lang_ll_back, "method 'onViewClicked'");
    viewLangLlBack = view;
    // The debounced listener drops repeat clicks that arrive before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of clearing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRefersh = null;
    target.civHead = null;
    target.iv_guajian = null;
    target.langTvTitle = null;
    target.rvList = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.rlNodata = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    viewLangLlBack.setOnClickListener(null);
    viewLangLlBack = null;

    this.target = null;
  }
}
