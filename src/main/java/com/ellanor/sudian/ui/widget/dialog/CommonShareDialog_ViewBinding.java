/*
 * Connects a CommonShareDialog to its inflated layout. The constructor finds each required child
 * in source, stores the typed ones in the dialog's fields, and attaches debounced click listeners.
 * Every listener forwards to the single target.onClick(View), so the dialog must tell the share
 * options and close controls apart by the clicked view's id. The binder keeps its own reference to
 * each clickable view so that unbind() can detach those listeners after clearing the dialog's
 * fields. unbind() works once per binding, and a second call throws.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class CommonShareDialog_ViewBinding<T extends CommonShareDialog> implements Unbinder {
  /**
   * Set in the constructor and nulled as the last step of unbind(); a null here is how unbind()
   * knows the bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these view fields is kept only so that unbind() can remove that view's click listener;
   * none is read anywhere else.
   */
  private View view2131297592;

  private View view2131297594;

  private View view2131297527;

  private View view2131297309;

  private View view2131297290;

  private View view2131297596;

  private View view2131297598;

  private View view2131297591;

  private View view2131297593;

  private View view2131296852;

  private View view2131298462;

  @UiThread
  public CommonShareDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views that also have a field are looked up untyped first, so the same View can be
    // cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_share_qzone, "field 'll_share_qzone' and method 'onClick'");
    target.ll_share_qzone = Utils.castView(view, R.id.ll_share_qzone, "field 'll_share_qzone'", LinearLayout.class);
    view2131297592 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina2, "field 'll_share_sina2' and method 'onClick'");
    target.ll_share_sina2 = Utils.castView(view, R.id.ll_share_sina2, "field 'll_share_sina2'", LinearLayout.class);
    view2131297594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only read or updated by the dialog, so they get a single typed lookup and no
    // listener.
    target.ll_share_bottom2 = Utils.findRequiredViewAsType(source, R.id.ll_share_bottom2, "field 'll_share_bottom2'", LinearLayout.class);
    target.ll_tip_list = Utils.findRequiredViewAsType(source, R.id.ll_tip_list, "field 'll_tip_list'", LinearLayout.class);
    target.lv_tip_list = Utils.findRequiredViewAsType(source, R.id.lv_tip_list, "field 'lv_tip_list'", ListView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvProfitInfo = Utils.findRequiredViewAsType(source, R.id.tv_profit_info, "field 'tvProfitInfo'", TextView.class);
    target.tv_qrname = Utils.findRequiredViewAsType(source, R.id.tv_qrname, "field 'tv_qrname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qrcode, "field 'll_qrcode' and method 'onClick'");
    target.ll_qrcode = Utils.castView(view, R.id.ll_qrcode, "field 'll_qrcode'", LinearLayout.class);
    view2131297527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_downsc, "field 'll_downsc' and method 'onClick'");
    target.ll_downsc = Utils.castView(view, R.id.ll_downsc, "field 'll_downsc'", LinearLayout.class);
    view2131297309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy_link, "field 'll_copy_link' and method 'onClick'");
    target.ll_copy_link = Utils.castView(view, R.id.ll_copy_link, "field 'll_copy_link'", LinearLayout.class);
    view2131297290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views have no field in the dialog, so the binder's reference is the only
    // one kept, and onClick can identify them only by id.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'onClick'");
    view2131297596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wxcircle, "method 'onClick'");
    view2131297598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "method 'onClick'");
    view2131297591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_sina, "method 'onClick'");
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both close controls go to the same onClick as the share options, so the dialog also decides
    // to close by checking the view id.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    view2131298462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The dialog's fields are cleared first, then each listener is detached and its reference
   * dropped, and target is nulled last so the guard rejects a repeat call. An overriding subclass
   * must call super because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_share_qzone = null;
    target.ll_share_sina2 = null;
    target.ll_share_bottom2 = null;
    target.ll_tip_list = null;
    target.lv_tip_list = null;
    target.tvProfit = null;
    target.tvProfitInfo = null;
    target.tv_qrname = null;
    target.ll_qrcode = null;
    target.ll_downsc = null;
    target.ll_copy_link = null;

    // Removing the listener drops the anonymous class's hold on target, so the view tree no longer
    // keeps the dialog reachable.
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
    view2131297309.setOnClickListener(null);
    view2131297309 = null;
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
    view2131297596.setOnClickListener(null);
    view2131297596 = null;
    view2131297598.setOnClickListener(null);
    view2131297598 = null;
    view2131297591.setOnClickListener(null);
    view2131297591 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131298462.setOnClickListener(null);
    view2131298462 = null;

    this.target = null;
  }
}
