/*
 * Connects a brand detail screen to its layout through ButterKnife. The constructor looks up each
 * view by id in the source view, stores it in the matching field of the target activity, and gives
 * the tappable ones debounced click listeners that call gotoBack, onViewClicked, backTop or share
 * on the target. It keeps its own reference to every view that has a listener, so that unbind can
 * remove the listeners and then clear both those references and the target's fields. The target
 * must declare all of these fields and methods, and the binding can be unbound only once.
 */
package com.ellanor.sudian.ui.brand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

/**
 * Typed on T so that a subclass of the activity can reuse this binding.
 */
public class BrandDetialActivity_ViewBinding<T extends BrandDetialActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds null and throws.
   */
  protected T target;

  /**
   * The ...ViewRef fields exist only so unbind can remove each click listener; some of these views
   * (ll_extend, ll_back, iv_right) have no field on the target at all.
   */
  private View langIvBackViewRef;

  private View tvHotSaleViewRef;

  private View tvProfitViewRef;

  private View tvUpNewViewRef;

  private View llPriceViewRef;

  private View ivBackToTopViewRef;

  private View llExtendViewRef;

  private View llBackViewRef;

  private View ivRightViewRef;

  /**
   * Each findRequired call fails straight away if its id is missing from source, and the quoted
   * text names the field or method in that error.
   */
  @UiThread
  public BrandDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.lang_tv_title = Utils.findRequiredViewAsType(source, R.id.lang_tv_title, "field 'lang_tv_title'", TextView.class);
    View view;
    // The back arrow is both a field and a click target, so it is looked up as a plain View, cast
    // separately, and kept as a reference for unbind.
    view = Utils.findRequiredView(source, R.id.lang_iv_back, "field 'lang_iv_back' and method 'gotoBack'");
    target.lang_iv_back = Utils.castView(view, R.id.lang_iv_back, "field 'lang_iv_back'", ImageView.class);
    langIvBackViewRef = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one tap runs gotoBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBack(  );
      }
    });
    // lang_iv_right is only stored; the share action is wired to the separate iv_right id further
    // down.
    target.lang_iv_right = Utils.findRequiredViewAsType(source, R.id.lang_iv_right, "field 'lang_iv_right'", ImageView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // The three sort tabs and the price row all go to target.onViewClicked(View), which tells them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_hot_sale, "field 'tvHotSale' and method 'onViewClicked'");
    target.tvHotSale = Utils.castView(view, R.id.tv_hot_sale, "field 'tvHotSale'", TextView.class);
    tvHotSaleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked( p0 );
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profit, "field 'tvProfit' and method 'onViewClicked'");
    target.tvProfit = Utils.castView(view, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    tvProfitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked( p0 );
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_new, "field 'tvUpNew' and method 'onViewClicked'");
    target.tvUpNew = Utils.castView(view, R.id.tv_up_new, "field 'tvUpNew'", TextView.class);
    tvUpNewViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked( p0 );
      }
    });
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.ivArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_arrow_up, "field 'ivArrowUp'", ImageView.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked( p0 );
      }
    });
    // The field name differs from the layout id: rvHomeOrder is bound to R.id.rv_list.
    target.rvHomeOrder = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvHomeOrder'", RecyclerView.class);
    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvBrandStory = Utils.findRequiredViewAsType(source, R.id.tv_brand_story, "field 'tvBrandStory'", TextView.class);
    target.tvExtend = Utils.findRequiredViewAsType(source, R.id.tv_extend, "field 'tvExtend'", TextView.class);
    target.ivExtend = Utils.findRequiredViewAsType(source, R.id.iv_extend, "field 'ivExtend'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
    // Bound as a plain View with no cast, to the m_statusBar2 id.
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar2, "field 'mStatusBar'");
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'iv_back_to_top' and method 'backTop'");
    target.iv_back_to_top = Utils.castView(view, R.id.iv_back_to_top, "field 'iv_back_to_top'", ImageView.class);
    ivBackToTopViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backTop(  );
      }
    });
    // This row calls the no-argument onViewClicked overload, not the one that takes a View, and
    // has no target field.
    view = Utils.findRequiredView(source, R.id.ll_extend, "method 'onViewClicked'");
    llExtendViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(  );
      }
    });
    // Both ll_back and lang_iv_back call gotoBack, so either area works as the back button.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'gotoBack'");
    llBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBack(  );
      }
    });
    // share is triggered by iv_right, which is a different view from lang_iv_right.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'share'");
    ivRightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(  );
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise clear an already cleared target.
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field stops the activity from holding views after teardown; any of
    // these fields is null from here on.
    target.ll_head = null;
    target.ll_top = null;
    target.rl_top = null;
    target.lang_tv_title = null;
    target.lang_iv_back = null;
    target.lang_iv_right = null;
    target.app_bar = null;
    target.tvHotSale = null;
    target.tvProfit = null;
    target.tvUpNew = null;
    target.tvOrderPrice = null;
    target.ivArrowUp = null;
    target.ivArrowDown = null;
    target.llPrice = null;
    target.rvHomeOrder = null;
    target.ivBrandLogo = null;
    target.tvBrandName = null;
    target.tvSaleNum = null;
    target.tvBrandStory = null;
    target.tvExtend = null;
    target.ivExtend = null;
    target.tab = null;
    target.mStatusBar = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
    target.iv_back_to_top = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // target.
    langIvBackViewRef.setOnClickListener(null);
    langIvBackViewRef = null;
    tvHotSaleViewRef.setOnClickListener(null);
    tvHotSaleViewRef = null;
    tvProfitViewRef.setOnClickListener(null);
    tvProfitViewRef = null;
    tvUpNewViewRef.setOnClickListener(null);
    tvUpNewViewRef = null;
    llPriceViewRef.setOnClickListener(null);
    llPriceViewRef = null;
    ivBackToTopViewRef.setOnClickListener(null);
    ivBackToTopViewRef = null;
    llExtendViewRef.setOnClickListener(null);
    llExtendViewRef = null;
    llBackViewRef.setOnClickListener(null);
    llBackViewRef = null;
    ivRightViewRef.setOnClickListener(null);
    ivRightViewRef = null;

    // Done last so the guard above rejects any later unbind call.
    this.target = null;
  }
}
