/*
 * Connects a BannerClassActivity to its layout. The constructor looks up each required view under
 * the source view by id, casts it to the field's type and stores it on the target. On six of these
 * views it sets a debounced click listener that calls goTheme, goTop or onViewClicked on the
 * target. Each clicked view is also kept in its own field, so unbind can remove the listener
 * again. unbind clears every bound field and listener, and a second call throws.
 */
package com.ellanor.sudian.ui.good;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CustomGridView;

/**
 * Holds the bound activity between construction and unbind; unbind sets it to null, and that null
 * is how a repeated unbind is detected.
 */
public class BannerClassActivity_ViewBinding<T extends BannerClassActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the image view whose listener calls goTheme, so unbind can detach it.
   */
  private View view2131296851;

  private View view2131298997;

  private View view2131298640;

  private View view2131299297;

  private View view2131296818;

  private View view2131297513;

  @UiThread
  public BannerClassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.appbar_class_fragment = Utils.findRequiredViewAsType(source, R.id.appbar_class_fragment, "field 'appbar_class_fragment'", AppBarLayout.class);
    // This view serves as both a field and a click target, so it is looked up once with
    // findRequiredView and then cast separately rather than found with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_class_fragment, "field 'iv_class_fragment' and method 'goTheme'");
    target.iv_class_fragment = Utils.castView(view, R.id.iv_class_fragment, "field 'iv_class_fragment'", ImageView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTheme();
      }
    });
    target.gv_class_fragment = Utils.findRequiredViewAsType(source, R.id.gv_class_fragment, "field 'gv_class_fragment'", CustomGridView.class);
    target.rv_classfragment = Utils.findRequiredViewAsType(source, R.id.rv_classfragment, "field 'rv_classfragment'", RecyclerView.class);
    // tvProfit, tvHotSale, tvUpNew and ll_price all call the same onViewClicked, and each passes
    // the clicked view so the activity can tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_profit, "field 'tvProfit' and method 'onViewClicked'");
    target.tvProfit = Utils.castView(view, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    view2131298997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_sale, "field 'tvHotSale' and method 'onViewClicked'");
    target.tvHotSale = Utils.castView(view, R.id.tv_hot_sale, "field 'tvHotSale'", TextView.class);
    view2131298640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_new, "field 'tvUpNew' and method 'onViewClicked'");
    target.tvUpNew = Utils.castView(view, R.id.tv_up_new, "field 'tvUpNew'", TextView.class);
    view2131299297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.ivArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_arrow_up, "field 'ivArrowUp'", ImageView.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'goTop'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTop();
      }
    });
    // ll_price is bound only for its click; the activity has no field for it, so unbind has
    // nothing to null for it except the listener.
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    view2131297513 = view;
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
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appbar_class_fragment = null;
    target.iv_class_fragment = null;
    target.gv_class_fragment = null;
    target.rv_classfragment = null;
    target.tvProfit = null;
    target.tvHotSale = null;
    target.tvUpNew = null;
    target.tvOrderPrice = null;
    target.ivArrowUp = null;
    target.ivArrowDown = null;
    target.ivBackTop = null;

    // Removing each listener drops the anonymous listener that refers to the target, so the views
    // no longer reach the activity after unbinding.
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131298997.setOnClickListener(null);
    view2131298997 = null;
    view2131298640.setOnClickListener(null);
    view2131298640 = null;
    view2131299297.setOnClickListener(null);
    view2131299297 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;

    // Cleared last so that the null check above rejects any later call.
    this.target = null;
  }
}
