// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CustomGridView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of NysoFragment.ContentViewHolder to a root view and connects their clicks to
 * the holder's methods; the constructor sets everything, and unbind undoes it.
 */
public class NysoFragment$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are gone, and a
   * second unbind then throws.
   */
  private NysoFragment.ContentViewHolder target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener; only the first
   * is also stored on the target as rl_mine_cwsj.
   */
  private View view2131493843;

  private View view2131493485;

  private View view2131493627;

  private View view2131493405;

  private View view2131493439;

  private View view2131493384;

  private View view2131493484;

  private View view2131493677;

  private View view2131493603;

  private View view2131493527;

  private View view2131493401;

  private View view2131493400;

  private View view2131493404;

  private View view2131493682;

  private View view2131493650;

  private View view2131493839;

  private View view2131493844;

  /**
   * source is the root to search; every lookup is required, so an id missing from source fails
   * with an exception whose text names the field or method in the description string.
   */
  @UiThread
  public NysoFragment$ContentViewHolder_ViewBinding(final NysoFragment.ContentViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Lines up to iv_mine_coupon_share bind display-only views and set no listener;
    // findRequiredViewAsType also casts each view to the class given.
    target.tvOrderDfkDot = Utils.findRequiredViewAsType(source, R.id.tv_order_dfk_dot, "field 'tvOrderDfkDot'", TextView.class);
    target.tvOrderDfhDot = Utils.findRequiredViewAsType(source, R.id.tv_order_dfh_dot, "field 'tvOrderDfhDot'", TextView.class);
    target.tvOrderDshDot = Utils.findRequiredViewAsType(source, R.id.tv_order_dsh_dot, "field 'tvOrderDshDot'", TextView.class);
    target.tvOrderYwcDot = Utils.findRequiredViewAsType(source, R.id.tv_order_ywc_dot, "field 'tvOrderYwcDot'", TextView.class);
    target.tv_group_dot = Utils.findRequiredViewAsType(source, R.id.tv_group_dot, "field 'tv_group_dot'", TextView.class);
    target.tvOrderShDot = Utils.findRequiredViewAsType(source, R.id.tv_order_sh_dot, "field 'tvOrderShDot'", TextView.class);
    target.tv_cashamount = Utils.findRequiredViewAsType(source, R.id.tv_cashamount, "field 'tv_cashamount'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupon_num'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.gvMenuList = Utils.findRequiredViewAsType(source, R.id.gv_menu_list, "field 'gvMenuList'", CustomGridView.class);
    target.llMynysoContent = Utils.findRequiredViewAsType(source, R.id.ll_mynyso_content, "field 'llMynysoContent'", LinearLayout.class);
    target.iv_mine_coupon_share = Utils.findRequiredViewAsType(source, R.id.iv_mine_coupon_share, "field 'iv_mine_coupon_share'", ImageView.class);
    // rl_mine_cwsj is both a field and a click target, so the view is found once, cast to
    // LinearLayout for the field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_mine_cwsj, "field 'rl_mine_cwsj' and method 'clickCwsj'");
    target.rl_mine_cwsj = Utils.castView(view, R.id.rl_mine_cwsj, "field 'rl_mine_cwsj'", LinearLayout.class);
    view2131493843 = view;
    // A DebouncingOnClickListener drops a click that comes too close after a previous one, so a
    // quick double tap calls clickCwsj only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCwsj();
      }
    });
    // From here on, each view is bound only for its click and sets no field on the target.
    view = Utils.findRequiredView(source, R.id.ll_kquan, "method 'goCoupon'");
    view2131493485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_smrz, "method 'goAuth'");
    view2131493627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dz, "method 'clickDzgl'");
    view2131493405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDzgl();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hhwz, "method 'clickCash'");
    view2131493439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCash();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ckjf, "method 'clickJifen'");
    view2131493384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJifen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kf, "method 'goService'");
    view2131493484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goService();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yjfk, "method 'goFeedBack'");
    view2131493677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFeedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'clickShare'");
    view2131493603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
    // This is the all-orders entry; the five views after it each open one order status through
    // their own goOrder method.
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'goOrderAll'");
    view2131493527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOrderAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dfk, "method 'goOrderDFK'");
    view2131493401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOrderDFK();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dfh, "method 'goOrderDFH'");
    view2131493400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOrderDFH();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dsh, "method 'goOrderDSH'");
    view2131493404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOrderDSH();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ywc, "method 'goOrderYWC'");
    view2131493682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOrderYWC();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thsh, "method 'goOrderSH'");
    view2131493650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOrderSH();
      }
    });
    // The last two rows, like rl_mine_cwsj, call their click methods on the target without being
    // exposed as fields.
    view = Utils.findRequiredView(source, R.id.rl_mine_bdgl, "method 'clickBdsh'");
    view2131493839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBdsh();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_cwtz, "method 'clickCwtz'");
    view2131493844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCwtz();
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the holder's fields can still be cleared after this.target is set to
    // null.
    NysoFragment.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the holder's references to the views, one for each field set
    // in the constructor.
    target.tvOrderDfkDot = null;
    target.tvOrderDfhDot = null;
    target.tvOrderDshDot = null;
    target.tvOrderYwcDot = null;
    target.tv_group_dot = null;
    target.tvOrderShDot = null;
    target.tv_cashamount = null;
    target.tv_group = null;
    target.tv_shop = null;
    target.tv_coupon_num = null;
    target.tv_jifen = null;
    target.gvMenuList = null;
    target.llMynysoContent = null;
    target.iv_mine_coupon_share = null;
    target.rl_mine_cwsj = null;

    // Each stored view loses its click listener and is then dropped, so a view that stays alive no
    // longer calls into the unbound holder.
    view2131493843.setOnClickListener(null);
    view2131493843 = null;
    view2131493485.setOnClickListener(null);
    view2131493485 = null;
    view2131493627.setOnClickListener(null);
    view2131493627 = null;
    view2131493405.setOnClickListener(null);
    view2131493405 = null;
    view2131493439.setOnClickListener(null);
    view2131493439 = null;
    view2131493384.setOnClickListener(null);
    view2131493384 = null;
    view2131493484.setOnClickListener(null);
    view2131493484 = null;
    view2131493677.setOnClickListener(null);
    view2131493677 = null;
    view2131493603.setOnClickListener(null);
    view2131493603 = null;
    view2131493527.setOnClickListener(null);
    view2131493527 = null;
    view2131493401.setOnClickListener(null);
    view2131493401 = null;
    view2131493400.setOnClickListener(null);
    view2131493400 = null;
    view2131493404.setOnClickListener(null);
    view2131493404 = null;
    view2131493682.setOnClickListener(null);
    view2131493682 = null;
    view2131493650.setOnClickListener(null);
    view2131493650 = null;
    view2131493839.setOnClickListener(null);
    view2131493839 = null;
    view2131493844.setOnClickListener(null);
    view2131493844 = null;
  }
}
