/*
 * Binds views from a BaoguanEditActivity layout to the activity's fields and connects five
 * clickable views to its handler methods, then undoes both on request. The constructor finds each
 * id under the given root view and casts it to the field's widget type. It also keeps each
 * clickable view in a private field, so that unbind can later detach that view's listener. unbind
 * clears the activity's view fields, removes those listeners and drops the target; a second call
 * throws.
 */
package com.ellanor.sudian.ui.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

/**
 * The type parameter lets a subclass of BaoguanEditActivity use this binder, since it writes the
 * activity's fields and calls its methods directly.
 */
public class BaoguanEditActivity_ViewBinding<T extends BaoguanEditActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Holds a clickable view so unbind can remove its listener, including views that no activity
   * field keeps.
   */
  private View view2131296363;

  private View view2131298897;

  private View view2131297990;

  private View view2131298102;

  private View view2131297242;

  /**
   * Must run on the main thread. Every lookup is required. If an id is missing under source or
   * holds another widget type, construction throws, and the message uses the description string to
   * name the field or method. Fields assigned before the failure stay set.
   */
  @UiThread
  public BaoguanEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused holder that carries each clickable view from lookup through the cast to listener
    // registration.
    View view;
    target.iv_baoguan = Utils.findRequiredViewAsType(source, R.id.iv_baoguan, "field 'iv_baoguan'", ImageView.class);
    target.et_card_name = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'et_card_name'", EditText.class);
    target.et_card_id = Utils.findRequiredViewAsType(source, R.id.et_card_id, "field 'et_card_id'", EditText.class);
    // btn_baoguan is both a field and a click target, so it is found once as a plain View, then
    // cast into the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_baoguan, "field 'btn_baoguan' and method 'clickBaoguan'");
    target.btn_baoguan = Utils.castView(view, R.id.btn_baoguan, "field 'btn_baoguan'", Button.class);
    view2131296363 = view;
    // A tap that arrives before the debouncing listener re-enables clicks is dropped, so a quick
    // double tap calls clickBaoguan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the view keeps a reference to the activity
        // until unbind removes the listener.
        target.clickBaoguan();
      }
    });
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nodata_reload, "field 'tv_nodata_reload' and method 'goHome'");
    target.tv_nodata_reload = Utils.castView(view, R.id.tv_nodata_reload, "field 'tv_nodata_reload'", TextView.class);
    view2131298897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goHome();
      }
    });
    target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
    target.rl_baoguan_info = Utils.findRequiredViewAsType(source, R.id.rl_baoguan_info, "field 'rl_baoguan_info'", RelativeLayout.class);
    target.rl_shenfen_tip = Utils.findRequiredViewAsType(source, R.id.rl_shenfen_tip, "field 'rl_shenfen_tip'", RelativeLayout.class);
    target.rl_cardinfo = Utils.findRequiredViewAsType(source, R.id.rl_cardinfo, "field 'rl_cardinfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom_tip, "field 'rl_bottom_tip' and method 'clickTip'");
    target.rl_bottom_tip = Utils.castView(view, R.id.rl_bottom_tip, "field 'rl_bottom_tip'", RelativeLayout.class);
    view2131297990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTip();
      }
    });
    target.ll_baoguan_top = Utils.findRequiredViewAsType(source, R.id.ll_baoguan_top, "field 'll_baoguan_top'", LinearLayout.class);
    target.iv_good_image = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'iv_good_image'", ImageView.class);
    target.iv_good_image2 = Utils.findRequiredViewAsType(source, R.id.iv_good_image2, "field 'iv_good_image2'", ImageView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_orderno_tip = Utils.findRequiredViewAsType(source, R.id.tv_orderno_tip, "field 'tv_orderno_tip'", TextView.class);
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tv_error_info'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    // rl_order_info and ll_baoguan_help are only looked up for clicks: no activity field receives
    // them, so the private fields are their only references here.
    view = Utils.findRequiredView(source, R.id.rl_order_info, "method 'clickOrderInfo'");
    view2131298102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOrderInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baoguan_help, "method 'clickBaoguanHelp'");
    view2131297242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBaoguanHelp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_baoguan = null;
    target.et_card_name = null;
    target.et_card_id = null;
    target.btn_baoguan = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
    target.tv_nodata_reload = null;
    target.iv_agree = null;
    target.rl_baoguan_info = null;
    target.rl_shenfen_tip = null;
    target.rl_cardinfo = null;
    target.rl_bottom_tip = null;
    target.ll_baoguan_top = null;
    target.iv_good_image = null;
    target.iv_good_image2 = null;
    target.tv_good_name = null;
    target.tv_orderno_tip = null;
    target.tv_error_info = null;
    target.tv_look = null;

    // Detaching each listener drops its reference to target before the private view reference is
    // cleared.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131298897.setOnClickListener(null);
    view2131298897 = null;
    view2131297990.setOnClickListener(null);
    view2131297990 = null;
    view2131298102.setOnClickListener(null);
    view2131298102 = null;
    view2131297242.setOnClickListener(null);
    view2131297242 = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
