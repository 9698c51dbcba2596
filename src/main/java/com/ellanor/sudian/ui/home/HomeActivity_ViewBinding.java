/*
 * Binds a HomeActivity's root layout into its fields: the content container, the index and go-top
 * buttons, the bottom rows, badge text views, the ad overlay and the guide image. Most clickable
 * views feed one onClick(View) that receives the tapped view, so the activity has to tell them
 * apart itself. The ad image and the skip area call goAD and skipAD instead. Each click target is
 * kept in a private field so unbind can remove its listener. unbind clears fields and listeners,
 * and throws if it is called twice.
 */
package com.ellanor.sudian.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.NavRadioButton;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field below keeps one view that was given a click listener, so unbind can
   * detach it later; views bound only as fields have no entry here.
   */
  private View view2131820832;

  private View view2131820833;

  private View view2131820834;

  private View view2131820835;

  private View view2131820836;

  private View view2131820838;

  private View view2131820840;

  private View view2131820841;

  private View view2131820845;

  private View view2131820849;

  private View view2131820850;

  private View view2131820853;

  private View view2131298109;

  /**
   * Runs on the UI thread. target is final so the anonymous listeners can call it. Every lookup
   * throws if its id is absent from source, so the layout must contain all of them.
   */
  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.mContainer, "field 'mContainer'", FrameLayout.class);
    // A view that is both a field and a click target is found once as a plain View and then cast.
    // The cast throws if the view's class doesn't match, and the message names the field from the
    // description string.
    view = Utils.findRequiredView(source, R.id.rb_home_gotop, "field 'rb_home_gotop' and method 'onClick'");
    target.rb_home_gotop = Utils.castView(view, R.id.rb_home_gotop, "field 'rb_home_gotop'", NavRadioButton.class);
    view2131820832 = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set and
    // re-enables it on the next main-thread post, so a burst of taps on any of these views yields
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_home_index1, "field 'rbIndex1' and method 'onClick'");
    target.rbIndex1 = Utils.castView(view, R.id.rb_home_index1, "field 'rbIndex1'", NavRadioButton.class);
    view2131820833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_home_index2, "field 'rbIndex2' and method 'onClick'");
    target.rbIndex2 = Utils.castView(view, R.id.rb_home_index2, "field 'rbIndex2'", NavRadioButton.class);
    view2131820834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_home_index3, "field 'rbIndex3' and method 'onClick'");
    // Unlike the other index buttons, this one is bound as an ImageView, so the view at
    // rb_home_index3 must be an ImageView or a subclass of it.
    target.rbIndex3 = Utils.castView(view, R.id.rb_home_index3, "field 'rbIndex3'", ImageView.class);
    view2131820835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field only: it gets no listener, so there is no saved view for unbind.
    target.tv_bottom_player = Utils.findRequiredViewAsType(source, R.id.tv_bottom_player, "field 'tv_bottom_player'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_home_index4, "field 'rbIndex4' and method 'onClick'");
    target.rbIndex4 = Utils.castView(view, R.id.rb_home_index4, "field 'rbIndex4'", NavRadioButton.class);
    view2131820836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_home_index5, "field 'rbIndex5' and method 'onClick'");
    target.rbIndex5 = Utils.castView(view, R.id.rb_home_index5, "field 'rbIndex5'", NavRadioButton.class);
    view2131820838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    target.tvCartDot = Utils.findRequiredViewAsType(source, R.id.menu_dot, "field 'tvCartDot'", TextView.class);
    target.mine_dot = Utils.findRequiredViewAsType(source, R.id.mine_dot, "field 'mine_dot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'onClick'");
    target.rlHome = Utils.castView(view, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
    view2131820840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_brand, "field 'rlBrand' and method 'onClick'");
    target.rlBrand = Utils.castView(view, R.id.rl_brand, "field 'rlBrand'", RelativeLayout.class);
    view2131820841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_wz gets a field but no click handling, unlike the rows around it.
    target.rlWZ = Utils.findRequiredViewAsType(source, R.id.rl_wz, "field 'rlWZ'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rlCart' and method 'onClick'");
    target.rlCart = Utils.castView(view, R.id.rl_cart, "field 'rlCart'", RelativeLayout.class);
    view2131820845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me, "field 'rlMe' and method 'onClick'");
    target.rlMe = Utils.castView(view, R.id.rl_me, "field 'rlMe'", RelativeLayout.class);
    view2131820849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_main_ad = Utils.findRequiredViewAsType(source, R.id.rl_main_ad, "field 'rl_main_ad'", RelativeLayout.class);
    // The ad image calls goAD rather than onClick, so its taps never reach the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_main_ad, "field 'iv_main_ad' and method 'goAD'");
    target.iv_main_ad = Utils.castView(view, R.id.iv_main_ad, "field 'iv_main_ad'", ImageView.class);
    view2131820850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAD();
      }
    });
    // The skip area likewise has its own handler, skipAD.
    view = Utils.findRequiredView(source, R.id.ll_skip_ad, "field 'll_skip_ad' and method 'skipAD'");
    target.ll_skip_ad = Utils.castView(view, R.id.ll_skip_ad, "field 'll_skip_ad'", LinearLayout.class);
    view2131820853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipAD();
      }
    });
    target.tv_time_ad = Utils.findRequiredViewAsType(source, R.id.tv_time_ad, "field 'tv_time_ad'", TextView.class);
    target.iv_guide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    target.ll_bottom_logo = Utils.findRequiredViewAsType(source, R.id.ll_bottom_logo, "field 'll_bottom_logo'", LinearLayout.class);
    // rl_play is only a click target. It has no activity field, but it still gets a saved view so
    // its listener can be removed.
    view = Utils.findRequiredView(source, R.id.rl_play, "method 'onClick'");
    view2131298109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in order: the target's fields first, then each saved view's listener, and last the
   * target itself, which marks the binding as used.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call ends up here, since the first call's last line nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;
    target.rb_home_gotop = null;
    target.rbIndex1 = null;
    target.rbIndex2 = null;
    target.rbIndex3 = null;
    target.tv_bottom_player = null;
    target.rbIndex4 = null;
    target.rbIndex5 = null;
    target.mStatusBar = null;
    target.tvCartDot = null;
    target.mine_dot = null;
    target.rlHome = null;
    target.rlBrand = null;
    target.rlWZ = null;
    target.rlCart = null;
    target.rlMe = null;
    target.rl_main_ad = null;
    target.iv_main_ad = null;
    target.ll_skip_ad = null;
    target.tv_time_ad = null;
    target.iv_guide = null;
    target.ll_bottom_logo = null;

    // Setting each listener to null drops the anonymous listener, which captures target, so these
    // views no longer hold the activity.
    view2131820832.setOnClickListener(null);
    view2131820832 = null;
    view2131820833.setOnClickListener(null);
    view2131820833 = null;
    view2131820834.setOnClickListener(null);
    view2131820834 = null;
    view2131820835.setOnClickListener(null);
    view2131820835 = null;
    view2131820836.setOnClickListener(null);
    view2131820836 = null;
    view2131820838.setOnClickListener(null);
    view2131820838 = null;
    view2131820840.setOnClickListener(null);
    view2131820840 = null;
    view2131820841.setOnClickListener(null);
    view2131820841 = null;
    view2131820845.setOnClickListener(null);
    view2131820845 = null;
    view2131820849.setOnClickListener(null);
    view2131820849 = null;
    view2131820850.setOnClickListener(null);
    view2131820850 = null;
    view2131820853.setOnClickListener(null);
    view2131820853 = null;
    // The play view is detached too, even though no activity field points to it.
    view2131298109.setOnClickListener(null);
    view2131298109 = null;

    this.target = null;
  }
}
