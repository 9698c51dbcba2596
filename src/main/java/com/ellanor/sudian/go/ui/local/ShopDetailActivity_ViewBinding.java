/*
 * Attaches the views of a shop-detail layout to fields of a ShopDetailActivity and routes taps on
 * five views to its click methods. The constructor resolves each view from the source root through
 * ButterKnife's Utils and keeps every clickable view in a private field. unbind later uses those
 * fields to detach the listeners and then clears both the activity's fields and its own. A binding
 * is built once and unbound once, because a second unbind throws.
 */
package com.ellanor.sudian.go.ui.local;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ShopDetailActivity_ViewBinding<T extends ShopDetailActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are being filled, from construction until unbind; null
   * afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these five view fields keeps one clickable view that got a listener in the
   * constructor, so unbind can remove that listener; only the view stored here is also written
   * into a target field.
   */
  private View view2131297626;

  private View view2131297600;

  private View view2131298478;

  private View view2131297631;

  private View view2131297627;

  /**
   * Must run on the UI thread. source is the root view searched for every id, and any lookup
   * failure aborts the whole binding.
   */
  @UiThread
  public ShopDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another class, and the quoted description names the field in that message.
    target.rv_todaysale = Utils.findRequiredViewAsType(source, R.id.rv_todaysale, "field 'rv_todaysale'", RecyclerView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.iv_shop_image = Utils.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'iv_shop_image'", ImageView.class);
    target.ll_shop_haoping = Utils.findRequiredViewAsType(source, R.id.ll_shop_haoping, "field 'll_shop_haoping'", LinearLayout.class);
    target.tv_shop_haoping = Utils.findRequiredViewAsType(source, R.id.tv_shop_haoping, "field 'tv_shop_haoping'", TextView.class);
    target.tv_haoping_line = Utils.findRequiredViewAsType(source, R.id.tv_haoping_line, "field 'tv_haoping_line'", TextView.class);
    target.tv_sale_shop = Utils.findRequiredViewAsType(source, R.id.tv_sale_shop, "field 'tv_sale_shop'", TextView.class);
    target.tv_shop_yytime = Utils.findRequiredViewAsType(source, R.id.tv_shop_yytime, "field 'tv_shop_yytime'", TextView.class);
    target.tv_shop_addr = Utils.findRequiredViewAsType(source, R.id.tv_shop_addr, "field 'tv_shop_addr'", TextView.class);
    target.tv_shop_addr_dis = Utils.findRequiredViewAsType(source, R.id.tv_shop_addr_dis, "field 'tv_shop_addr_dis'", TextView.class);
    target.tv_tab_youhui = Utils.findRequiredViewAsType(source, R.id.tv_tab_youhui, "field 'tv_tab_youhui'", TextView.class);
    // The three tab underline views are bound as plain View, so no cast is applied to them.
    target.view_youhui_line = Utils.findRequiredView(source, R.id.view_youhui_line, "field 'view_youhui_line'");
    target.tv_tab_pingjia = Utils.findRequiredViewAsType(source, R.id.tv_tab_pingjia, "field 'tv_tab_pingjia'", TextView.class);
    target.view_pingjia_line = Utils.findRequiredView(source, R.id.view_pingjia_line, "field 'view_pingjia_line'");
    target.tv_tab_fjtj = Utils.findRequiredViewAsType(source, R.id.tv_tab_fjtj, "field 'tv_tab_fjtj'", TextView.class);
    target.view_fjtj_line = Utils.findRequiredView(source, R.id.view_fjtj_line, "field 'view_fjtj_line'");
    target.tv_shop_haoping_tip = Utils.findRequiredViewAsType(source, R.id.tv_shop_haoping_tip, "field 'tv_shop_haoping_tip'", TextView.class);
    // ll_tab_fjtj is both a field and a click target, so it is looked up once, cast into the
    // field, and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_tab_fjtj, "field 'll_tab_fjtj' and method 'clickFjtj'");
    target.ll_tab_fjtj = Utils.castView(view, R.id.ll_tab_fjtj, "field 'll_tab_fjtj'", LinearLayout.class);
    view2131297626 = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners, so a second tap
    // is dropped until the first click's re-enable post has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFjtj();
      }
    });
    // This view and the three that follow are bound only for clicks; the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.ll_shop_addr, "method 'clickShopAddr'");
    view2131297600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShopAddr();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_shop, "method 'clickContactShop'");
    view2131298478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContactShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_youhui, "method 'clickYouhui'");
    view2131297631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickYouhui();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_pingjia, "method 'clickPingjia'");
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPingjia();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the layout's views.
    target.rv_todaysale = null;
    target.tv_shop_name = null;
    target.iv_shop_image = null;
    target.ll_shop_haoping = null;
    target.tv_shop_haoping = null;
    target.tv_haoping_line = null;
    target.tv_sale_shop = null;
    target.tv_shop_yytime = null;
    target.tv_shop_addr = null;
    target.tv_shop_addr_dis = null;
    target.tv_tab_youhui = null;
    target.view_youhui_line = null;
    target.tv_tab_pingjia = null;
    target.view_pingjia_line = null;
    target.tv_tab_fjtj = null;
    target.view_fjtj_line = null;
    target.tv_shop_haoping_tip = null;
    target.ll_tab_fjtj = null;

    // The anonymous listeners capture target, so they are cleared before the view references are
    // dropped; otherwise the views would keep the activity reachable.
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297600.setOnClickListener(null);
    view2131297600 = null;
    view2131298478.setOnClickListener(null);
    view2131298478 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;

    // Clearing target last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
