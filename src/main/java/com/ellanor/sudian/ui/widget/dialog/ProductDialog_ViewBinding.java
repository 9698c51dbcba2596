/*
 * Binds the views of a product dialog's layout into fields of the dialog and routes clicks on
 * seven of them to the dialog's onViewClicked. The constructor finds each id under the given
 * source view, checks the view against the field's declared type and stores it on the target. Each
 * id that also takes clicks gets a debouncing listener, and that view is kept in a private field
 * here. unbind later clears every target field, detaches those listeners and drops the target, and
 * it may run only once per binding.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.PredicateLayout;

public class ProductDialog_ViewBinding<T extends ProductDialog> implements Unbinder {
  /**
   * The dialog being bound. It is null once unbind has run, and unbind uses that null as its
   * already-cleared check.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps a view that got a listener, so unbind can still detach the
   * listener after the matching target field has been nulled.
   */
  private View ivProductImgClickView;

  private View ivCloseClickView;

  private View tvOkClickView;

  private View tvAddToCartClickView;

  private View llBuyClickView;

  private View ivJihuoCheckClickView;

  private View tvGoDetialClickView;

  /**
   * Must run on the main thread. If an id is missing from source, or is found with a type other
   * than the field's, the lookup throws IllegalStateException quoting the description string.
   * Binding then stops at that statement, and fields assigned before it stay set.
   */
  @UiThread
  public ProductDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The untyped findRequiredView is used here because the same view is needed both for the cast
    // into the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_product_img, "field 'ivProductImg' and method 'onViewClicked'");
    target.ivProductImg = Utils.castView(view, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    ivProductImgClickView = view;
    // The debouncing listener ignores a further click that arrives before its posted re-enable has
    // run on the main thread, so a fast double tap calls onViewClicked once. The enabled flag is
    // shared by all such listeners, so nearly simultaneous taps on two different bound views also
    // yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every click source in this class reaches this single handler with the clicked view, so
        // any per-view behaviour has to be chosen from that argument.
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling use the typed lookup, which finds and casts in one call and
    // keeps no extra reference in this class.
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tv_score_tip = Utils.findRequiredViewAsType(source, R.id.tv_score_tip, "field 'tv_score_tip'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.llGuestPrice = Utils.findRequiredViewAsType(source, R.id.ll_guest_price, "field 'llGuestPrice'", LinearLayout.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
    target.tvPostPolicy = Utils.findRequiredViewAsType(source, R.id.tv_post_policy, "field 'tvPostPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSkuType = Utils.findRequiredViewAsType(source, R.id.tv_sku_type, "field 'tvSkuType'", TextView.class);
    // plSkulist is declared as PredicateLayout, so the cast check rejects any other layout type
    // placed under this id.
    target.plSkulist = Utils.findRequiredViewAsType(source, R.id.pl_skulist, "field 'plSkulist'", PredicateLayout.class);
    target.tvLimitNum = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'tvLimitNum'", TextView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.llAddsub = Utils.findRequiredViewAsType(source, R.id.ll_addsub, "field 'llAddsub'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_to_cart, "field 'tvAddToCart' and method 'onViewClicked'");
    target.tvAddToCart = Utils.castView(view, R.id.tv_add_to_cart, "field 'tvAddToCart'", TextView.class);
    tvAddToCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onViewClicked'");
    target.llBuy = Utils.castView(view, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    llBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvEconomize = Utils.findRequiredViewAsType(source, R.id.tv_economize, "field 'tvEconomize'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tv_sku_jifen = Utils.findRequiredViewAsType(source, R.id.tv_sku_jifen, "field 'tv_sku_jifen'", TextView.class);
    target.tv_sku_backfee = Utils.findRequiredViewAsType(source, R.id.tv_sku_backfee, "field 'tv_sku_backfee'", TextView.class);
    target.ll_jihuo = Utils.findRequiredViewAsType(source, R.id.ll_jihuo, "field 'll_jihuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_jihuo_check, "field 'iv_jihuo_check' and method 'onViewClicked'");
    target.iv_jihuo_check = Utils.castView(view, R.id.iv_jihuo_check, "field 'iv_jihuo_check'", ImageView.class);
    ivJihuoCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl_addsum = Utils.findRequiredViewAsType(source, R.id.rl_addsum, "field 'rl_addsum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_detial, "field 'tv_go_detial' and method 'onViewClicked'");
    target.tv_go_detial = Utils.castView(view, R.id.tv_go_detial, "field 'tv_go_detial'", TextView.class);
    tvGoDetialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_sku_yongjin = Utils.findRequiredViewAsType(source, R.id.tv_sku_yongjin, "field 'tv_sku_yongjin'", TextView.class);
    target.ll_yongjin = Utils.findRequiredViewAsType(source, R.id.ll_yongjin, "field 'll_yongjin'", LinearLayout.class);
    target.ll_jifen_yongjin = Utils.findRequiredViewAsType(source, R.id.ll_jifen_yongjin, "field 'll_jifen_yongjin'", LinearLayout.class);
    target.tv_yongjin_title = Utils.findRequiredViewAsType(source, R.id.tv_yongjin_title, "field 'tv_yongjin_title'", TextView.class);
    target.tv_sku_zhuan = Utils.findRequiredViewAsType(source, R.id.tv_sku_zhuan, "field 'tv_sku_zhuan'", TextView.class);
    target.tv_qh_price = Utils.findRequiredViewAsType(source, R.id.tv_qh_price, "field 'tv_qh_price'", TextView.class);
    target.ll_qh_info = Utils.findRequiredViewAsType(source, R.id.ll_qh_info, "field 'll_qh_info'", LinearLayout.class);
    target.tv_qh_info = Utils.findRequiredViewAsType(source, R.id.tv_qh_info, "field 'tv_qh_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // All the clearing below acts on this local copy; this.target is nulled only at the end.
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields lets the dialog outlive its view hierarchy without holding on to the
    // views. Any dialog code that reads these fields after unbind will get null.
    target.ivProductImg = null;
    target.tvProductPrice = null;
    target.tv_score_tip = null;
    target.tv_old_price = null;
    target.tvProfit = null;
    target.llGuestPrice = null;
    target.tvInventory = null;
    target.tvSelectUnit = null;
    target.tvPostPolicy = null;
    target.ivClose = null;
    target.tvSkuType = null;
    target.plSkulist = null;
    target.tvLimitNum = null;
    target.ivMinus = null;
    target.tvSum = null;
    target.ivPlus = null;
    target.llAddsub = null;
    target.tvOk = null;
    target.tvAddToCart = null;
    target.llBuy = null;
    target.tvBuy = null;
    target.tvEconomize = null;
    target.scrollView = null;
    target.tv_sku_jifen = null;
    target.tv_sku_backfee = null;
    target.ll_jihuo = null;
    target.iv_jihuo_check = null;
    target.rl_addsum = null;
    target.tv_go_detial = null;
    target.tv_sku_yongjin = null;
    target.ll_yongjin = null;
    target.ll_jifen_yongjin = null;
    target.tv_yongjin_title = null;
    target.tv_sku_zhuan = null;
    target.tv_qh_price = null;
    target.ll_qh_info = null;
    target.tv_qh_info = null;

    // Listeners are removed after the fields are cleared, which is why the click views are held
    // here rather than read back from the target. Each anonymous listener captures the target, so
    // a listener left on a view would keep the dialog reachable through that view.
    ivProductImgClickView.setOnClickListener(null);
    ivProductImgClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
    tvAddToCartClickView.setOnClickListener(null);
    tvAddToCartClickView = null;
    llBuyClickView.setOnClickListener(null);
    llBuyClickView = null;
    ivJihuoCheckClickView.setOnClickListener(null);
    ivJihuoCheckClickView = null;
    tvGoDetialClickView.setOnClickListener(null);
    tvGoDetialClickView = null;

    // Clearing target last is what makes a later call fail the check above.
    this.target = null;
  }
}
