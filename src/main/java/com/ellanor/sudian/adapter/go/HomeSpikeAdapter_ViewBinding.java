/*
 * Connects HomeSpikeAdapter to its layout. The constructor looks up every bound view under the
 * given root, stores it in the adapter's fields, and routes clicks on the four tabs and the
 * look-more label to the adapter's handlers. ButterKnife.bind in the adapter's constructor finds
 * this class by its name and creates it. unbind reverses that work and may run only once; the
 * saved click views exist so their listeners can be removed then.
 */
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.ellanor.sudian.R;

public class HomeSpikeAdapter_ViewBinding<T extends HomeSpikeAdapter> implements Unbinder {
  /**
   * Adapter that receives the views; unbind clears it and uses null here to detect a second call.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View clickTab1View;

  private View clickTab2View;

  private View clickTab3View;

  private View clickTab4View;

  private View lookMoreView;

  /**
   * Runs on the UI thread. A lookup fails with an exception that quotes its description string
   * when the id is missing under source or the view has the wrong type, so every bound id must
   * exist in the section layout.
   */
  @UiThread
  public HomeSpikeAdapter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_limit_tab1, "field 'll_limit_tab1' and method 'clickLimitTab1'");
    target.ll_limit_tab1 = Utils.castView(view, R.id.ll_limit_tab1, "field 'll_limit_tab1'", LinearLayout.class);
    clickTab1View = view;
    // Ignores repeated clicks that arrive in quick succession, so one tap leads to a single
    // request in clickLimitTab1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLimitTab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_limit_tab2, "field 'll_limit_tab2' and method 'clickLimitTab2'");
    target.ll_limit_tab2 = Utils.castView(view, R.id.ll_limit_tab2, "field 'll_limit_tab2'", LinearLayout.class);
    clickTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLimitTab2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_limit_tab3, "field 'll_limit_tab3' and method 'clickLimitTab3'");
    target.ll_limit_tab3 = Utils.castView(view, R.id.ll_limit_tab3, "field 'll_limit_tab3'", LinearLayout.class);
    clickTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLimitTab3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_limit_tab4, "field 'll_limit_tab4' and method 'clickLimitTab4'");
    target.ll_limit_tab4 = Utils.castView(view, R.id.ll_limit_tab4, "field 'll_limit_tab4'", LinearLayout.class);
    clickTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLimitTab4();
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.rv_spikegood_list = Utils.findRequiredViewAsType(source, R.id.rv_spikegood_list, "field 'rv_spikegood_list'", PullToRefreshRecyclerView.class);
    target.tv_limite_time1 = Utils.findRequiredViewAsType(source, R.id.tv_limite_time1, "field 'tv_limite_time1'", TextView.class);
    target.tv_limite_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_limite_tip1, "field 'tv_limite_tip1'", TextView.class);
    target.tv_limite_time2 = Utils.findRequiredViewAsType(source, R.id.tv_limite_time2, "field 'tv_limite_time2'", TextView.class);
    target.tv_limite_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_limite_tip2, "field 'tv_limite_tip2'", TextView.class);
    target.tv_limite_time3 = Utils.findRequiredViewAsType(source, R.id.tv_limite_time3, "field 'tv_limite_time3'", TextView.class);
    target.tv_limite_tip3 = Utils.findRequiredViewAsType(source, R.id.tv_limite_tip3, "field 'tv_limite_tip3'", TextView.class);
    target.tv_limite_time4 = Utils.findRequiredViewAsType(source, R.id.tv_limite_time4, "field 'tv_limite_time4'", TextView.class);
    target.tv_limite_tip4 = Utils.findRequiredViewAsType(source, R.id.tv_limite_tip4, "field 'tv_limite_tip4'", TextView.class);
    // tv_look_more has only a click handler, so no adapter field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_look_more, "method 'clickLookMore'");
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLookMore();
      }
    });
  }

  /**
   * Overrides must call this method. It nulls the adapter's view fields so the adapter no longer
   * holds the layout, then removes every click listener so the views no longer call into the
   * adapter. A second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_limit_tab1 = null;
    target.ll_limit_tab2 = null;
    target.ll_limit_tab3 = null;
    target.ll_limit_tab4 = null;
    target.rv_spikegood_list = null;
    target.tv_limite_time1 = null;
    target.tv_limite_tip1 = null;
    target.tv_limite_time2 = null;
    target.tv_limite_tip2 = null;
    target.tv_limite_time3 = null;
    target.tv_limite_tip3 = null;
    target.tv_limite_time4 = null;
    target.tv_limite_tip4 = null;

    clickTab1View.setOnClickListener(null);
    clickTab1View = null;
    clickTab2View.setOnClickListener(null);
    clickTab2View = null;
    clickTab3View.setOnClickListener(null);
    clickTab3View = null;
    clickTab4View.setOnClickListener(null);
    clickTab4View = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;

    // Clearing target last makes any later unbind call fail at the null check above.
    this.target = null;
  }
}
