/*
 * Attaches nine views of the score layout to fields of a MyScoreActivity and sends taps on the
 * back button and on the score-detail link to its onViewClicked. Clickable views are kept in two
 * private fields so that unbind can remove their listeners before it clears the activity's fields
 * and its own reference. A binding is built once and unbound once.
 */
package com.ellanor.sudian.go.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class MyScoreActivity_ViewBinding<T extends MyScoreActivity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind; null means the bindings were already released.
   */
  protected T target;

  /**
   * Holds the back button and the score-detail view respectively, so that unbind can detach their
   * listeners.
   */
  private View view2131297172;

  private View view2131299108;

  @UiThread
  public MyScoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lv_coupons = Utils.findRequiredViewAsType(source, R.id.lv_coupons, "field 'lv_coupons'", ListView.class);
    // The back button is both a field and a click target, so one lookup feeds the cast field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.lang_ll_back, "field 'langLlBack' and method 'onViewClicked'");
    target.langLlBack = Utils.castView(view, R.id.lang_ll_back, "field 'langLlBack'", LinearLayout.class);
    view2131297172 = view;
    // The tapped view p0 is passed through, because onViewClicked chooses its action by that
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNodataReload = Utils.findRequiredViewAsType(source, R.id.tv_nodata_reload, "field 'tvNodataReload'", TextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    // The score-detail view only needs a listener, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_score_detail, "method 'onViewClicked'");
    view2131299108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_coupons = null;
    target.langLlBack = null;
    target.tvNodataReload = null;
    target.ivLoading = null;
    target.rlLoading = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
    target.tv_score = null;

    // Listeners hold target, so they are removed before the view references are dropped.
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131299108.setOnClickListener(null);
    view2131299108 = null;

    this.target = null;
  }
}
