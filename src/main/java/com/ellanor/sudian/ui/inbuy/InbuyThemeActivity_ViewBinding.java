/*
 * Wires InbuyThemeActivity's annotated fields and handlers to views found under the given root. It
 * looks up and casts fourteen views by id, routes the theme ListView's item clicks to
 * clickThemeItem, and routes the hot-sale, price and cashback tabs to clickSolr through debouncing
 * listeners. The views that carry listeners are kept in fields so unbind can detach them. unbind
 * nulls every bound field and the target, and a second call throws IllegalStateException.
 */
package com.ellanor.sudian.ui.inbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class InbuyThemeActivity_ViewBinding<T extends InbuyThemeActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can clear its item listener.
   */
  private View lvInbuyThemeItemView;

  /**
   * Click sources for clickSolr, held so unbind can remove their listeners; the two tab rows have
   * no field on the activity, only here.
   */
  private View tvHotSaleClickView;

  private View llTabPriceClickView;

  private View llTabCpriceClickView;

  /**
   * Runs on the UI thread; a required view that is absent makes the lookup fail with a message
   * naming the field or method.
   */
  @UiThread
  public InbuyThemeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.rv_inbuy_list = Utils.findRequiredViewAsType(source, R.id.rv_inbuy_list, "field 'rv_inbuy_list'", RecyclerView.class);
    // Looked up untyped first so the same view can be cast into the field and also given the item
    // listener.
    view = Utils.findRequiredView(source, R.id.lv_inbuy_theme, "field 'lv_inbuy_theme' and method 'clickThemeItem'");
    target.lv_inbuy_theme = Utils.castView(view, R.id.lv_inbuy_theme, "field 'lv_inbuy_theme'", ListView.class);
    lvInbuyThemeItemView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.clickThemeItem(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_sale, "field 'tv_hot_sale' and method 'clickSolr'");
    target.tv_hot_sale = Utils.castView(view, R.id.tv_hot_sale, "field 'tv_hot_sale'", TextView.class);
    tvHotSaleClickView = view;
    // The debouncing listener filters repeated clicks arriving in quick succession, so a quick
    // double tap does not flip a sort direction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSolr(clicked);
      }
    });
    target.tv_tab_price = Utils.findRequiredViewAsType(source, R.id.tv_tab_price, "field 'tv_tab_price'", TextView.class);
    target.iv_arrow_up = Utils.findRequiredViewAsType(source, R.id.iv_arrow_up, "field 'iv_arrow_up'", ImageView.class);
    target.iv_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'iv_arrow_down'", ImageView.class);
    target.tv_tab_cprice = Utils.findRequiredViewAsType(source, R.id.tv_tab_cprice, "field 'tv_tab_cprice'", TextView.class);
    target.iv_cprice_arrow_up = Utils.findRequiredViewAsType(source, R.id.iv_cprice_arrow_up, "field 'iv_cprice_arrow_up'", ImageView.class);
    target.iv_cprice_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_cprice_arrow_down, "field 'iv_cprice_arrow_down'", ImageView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.inbuy_tab = Utils.findRequiredViewAsType(source, R.id.inbuy_tab, "field 'inbuy_tab'", LinearLayout.class);
    // Only a listener is attached here; this row is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_tab_price, "method 'clickSolr'");
    llTabPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSolr(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_cprice, "method 'clickSolr'");
    llTabCpriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSolr(clicked);
      }
    });
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first, then each stored view loses its listener so it no longer refers
    // back to the activity.
    target.app_bar = null;
    target.rv_inbuy_list = null;
    target.lv_inbuy_theme = null;
    target.tv_hot_sale = null;
    target.tv_tab_price = null;
    target.iv_arrow_up = null;
    target.iv_arrow_down = null;
    target.tv_tab_cprice = null;
    target.iv_cprice_arrow_up = null;
    target.iv_cprice_arrow_down = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
    target.inbuy_tab = null;

    ((AdapterView<?>) lvInbuyThemeItemView).setOnItemClickListener(null);
    lvInbuyThemeItemView = null;
    tvHotSaleClickView.setOnClickListener(null);
    tvHotSaleClickView = null;
    llTabPriceClickView.setOnClickListener(null);
    llTabPriceClickView = null;
    llTabCpriceClickView.setOnClickListener(null);
    llTabCpriceClickView = null;

    this.target = null;
  }
}
