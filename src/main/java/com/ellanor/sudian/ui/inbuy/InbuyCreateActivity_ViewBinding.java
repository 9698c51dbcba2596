/*
 * Attaches InbuyCreateActivity to its inflated layout. Each required view is looked up in source
 * and stored in one of the activity's fields, and clickable views get a listener that calls the
 * matching activity method. Clickable views are also kept in this class's own fields, because
 * unbind needs them to detach the listeners even when the activity has no field for them. unbind
 * reverses both steps and marks itself used by clearing target, so the constructor must run once
 * before unbind, and unbind may run only once.
 */
package com.ellanor.sudian.ui.inbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.ellanor.sudian.R;

/**
 * T lets the same binder serve subclasses of InbuyCreateActivity, since every field and method is
 * reached through the bound type.
 */
public class InbuyCreateActivity_ViewBinding<T extends InbuyCreateActivity> implements Unbinder {
  protected T target;

  /**
   * Each View field below holds a clickable view from the constructor until unbind removes its
   * listener and nulls it.
   */
  private View langTvRightView;

  private View langTvRightRightView;

  private View llInbuySelltipView;

  private View llGfngAllView;

  private View tvTabTitle1View;

  private View tvTabTitle2View;

  private View rlInbuyHelpView;

  private View ivTopCloseView;

  private View ivTzggBtnView;

  private View llInbuyWqngView;

  private View llInbuyWdngspkView;

  private View llInbuyLjsqView;

  private View llInbuyAddView;

  private View llInbuyThemeView;

  private View llInbuyWbuyView;

  private View llInbuyShareView;

  private View ivInbuyHelpCloseView;

  @UiThread
  public InbuyCreateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to the field's declared
    // type, stored and then given a listener, so the field and the clickable view are the same
    // object.
    view = Utils.findRequiredView(source, R.id.lang_tv_right, "field 'lang_tv_right' and method 'clickPublish'");
    target.lang_tv_right = Utils.castView(view, R.id.lang_tv_right, "field 'lang_tv_right'", TextView.class);
    langTvRightView = view;
    // DebouncingOnClickListener passes a click on to doClick and ignores later clicks until it
    // re-enables itself on a later main-thread pass, so a fast double tap runs clickPublish once.
    // The flag is shared by all such listeners, so a tap on another bound view in that window is
    // dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPublish();
      }
    });
    // Same field-plus-method pattern, this time for the second right-hand title text and
    // clickPreView.
    view = Utils.findRequiredView(source, R.id.lang_tv_right_right, "field 'lang_tv_right_right' and method 'clickPreView'");
    target.lang_tv_right_right = Utils.castView(view, R.id.lang_tv_right_right, "field 'lang_tv_right_right'", TextView.class);
    langTvRightRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreView();
      }
    });
    // These views are display-only. findRequiredViewAsType finds and casts in one step, and no
    // listener or extra field is kept, so unbind only has to null the activity's field.
    target.rl_tip_top = Utils.findRequiredViewAsType(source, R.id.rl_tip_top, "field 'rl_tip_top'", RelativeLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.ll_inbuy_bottom = Utils.findRequiredViewAsType(source, R.id.ll_inbuy_bottom, "field 'll_inbuy_bottom'", LinearLayout.class);
    target.rl_search_inbuy = Utils.findRequiredViewAsType(source, R.id.rl_search_inbuy, "field 'rl_search_inbuy'", RelativeLayout.class);
    // The list is bound as a plain RecyclerView; no adapter or layout manager is set here.
    target.rv_inbuy_list = Utils.findRequiredViewAsType(source, R.id.rv_inbuy_list, "field 'rv_inbuy_list'", RecyclerView.class);
    target.ll_inbuy_option = Utils.findRequiredViewAsType(source, R.id.ll_inbuy_option, "field 'll_inbuy_option'", LinearLayout.class);
    // ll_inbuy_selltip is typed as LinearLayout, so if the layout declares another type under this
    // id, castView throws and the click handler is never attached.
    view = Utils.findRequiredView(source, R.id.ll_inbuy_selltip, "field 'll_inbuy_selltip' and method 'clickSellTip'");
    target.ll_inbuy_selltip = Utils.castView(view, R.id.ll_inbuy_selltip, "field 'll_inbuy_selltip'", LinearLayout.class);
    llInbuySelltipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSellTip();
      }
    });
    target.ll_inbuy_search = Utils.findRequiredViewAsType(source, R.id.ll_inbuy_search, "field 'll_inbuy_search'", LinearLayout.class);
    target.rl_inbuy_nonum = Utils.findRequiredViewAsType(source, R.id.rl_inbuy_nonum, "field 'rl_inbuy_nonum'", RelativeLayout.class);
    target.tv_inbuy_yjng = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_yjng, "field 'tv_inbuy_yjng'", TextView.class);
    target.ll_inbuy_data = Utils.findRequiredViewAsType(source, R.id.ll_inbuy_data, "field 'll_inbuy_data'", LinearLayout.class);
    target.tv_gantan_tip = Utils.findRequiredViewAsType(source, R.id.tv_gantan_tip, "field 'tv_gantan_tip'", TextView.class);
    target.tv_inbuy_xsmb = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_xsmb, "field 'tv_inbuy_xsmb'", TextView.class);
    // The three amount texts are only located here; nothing is written to them in this class.
    target.tv_xse_amount = Utils.findRequiredViewAsType(source, R.id.tv_xse_amount, "field 'tv_xse_amount'", TextView.class);
    target.tv_ngtc_amount = Utils.findRequiredViewAsType(source, R.id.tv_ngtc_amount, "field 'tv_ngtc_amount'", TextView.class);
    target.tv_cstk_amount = Utils.findRequiredViewAsType(source, R.id.tv_cstk_amount, "field 'tv_cstk_amount'", TextView.class);
    // CleanableEditText comes from the andlang widget package, and the cast requires the layout to
    // use that class or a subclass of it.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", CleanableEditText.class);
    target.iv_guide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    target.tb_gfng = Utils.findRequiredViewAsType(source, R.id.tb_gfng, "field 'tb_gfng'", TabLayout.class);
    target.rl_gftheme = Utils.findRequiredViewAsType(source, R.id.rl_gftheme, "field 'rl_gftheme'", RelativeLayout.class);
    // view_top_gfnt has no type argument, so it is found as a plain View with no cast.
    target.view_top_gfnt = Utils.findRequiredView(source, R.id.view_top_gfnt, "field 'view_top_gfnt'");
    view = Utils.findRequiredView(source, R.id.ll_gfng_all, "field 'll_gfng_all' and method 'clickGfngAll'");
    target.ll_gfng_all = Utils.castView(view, R.id.ll_gfng_all, "field 'll_gfng_all'", LinearLayout.class);
    llGfngAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGfngAll();
      }
    });
    target.iv_doupon_arrow = Utils.findRequiredViewAsType(source, R.id.iv_doupon_arrow, "field 'iv_doupon_arrow'", ImageView.class);
    // tv_inbuy_time_day through tv_inbuy_time_miao are separate required texts; removing any one
    // of them from the layout makes construction throw.
    target.rl_inbuy_time = Utils.findRequiredViewAsType(source, R.id.rl_inbuy_time, "field 'rl_inbuy_time'", RelativeLayout.class);
    target.tv_inbuy_time_day = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_time_day, "field 'tv_inbuy_time_day'", TextView.class);
    target.tv_inbuy_time_hour = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_time_hour, "field 'tv_inbuy_time_hour'", TextView.class);
    target.tv_inbuy_time_fen = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_time_fen, "field 'tv_inbuy_time_fen'", TextView.class);
    target.tv_inbuy_time_miao = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_time_miao, "field 'tv_inbuy_time_miao'", TextView.class);
    target.ll_inbuy_create_tab = Utils.findRequiredViewAsType(source, R.id.ll_inbuy_create_tab, "field 'll_inbuy_create_tab'", LinearLayout.class);
    // The two tab titles each get their own listener and method, clickTab1 and clickTab2, rather
    // than sharing one handler.
    view = Utils.findRequiredView(source, R.id.tv_tab_title1, "field 'tv_tab_title1' and method 'clickTab1'");
    target.tv_tab_title1 = Utils.castView(view, R.id.tv_tab_title1, "field 'tv_tab_title1'", TextView.class);
    tvTabTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_title2, "field 'tv_tab_title2' and method 'clickTab2'");
    target.tv_tab_title2 = Utils.castView(view, R.id.tv_tab_title2, "field 'tv_tab_title2'", TextView.class);
    tvTabTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTab2();
      }
    });
    // tv_tzgg_dot is display-only, while iv_tzgg_btn further down is click-only; the two are bound
    // independently.
    target.tv_tzgg_dot = Utils.findRequiredViewAsType(source, R.id.tv_tzgg_dot, "field 'tv_tzgg_dot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_inbuy_help, "field 'rl_inbuy_help' and method 'goJumpHelp'");
    target.rl_inbuy_help = Utils.castView(view, R.id.rl_inbuy_help, "field 'rl_inbuy_help'", RelativeLayout.class);
    rlInbuyHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goJumpHelp();
      }
    });
    // tv_tip_top is typed as MarqueeView from the marqueeviewlib package, not as TextView.
    target.tv_tip_top = Utils.findRequiredViewAsType(source, R.id.tv_tip_top, "field 'tv_tip_top'", MarqueeView.class);
    // From here on the bindings are click-only. The activity gets no field for these views, so the
    // reference lives only in this binder, which is why ivTopCloseView and the fields after it
    // must be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_top_close, "method 'clickTopClose'");
    ivTopCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTopClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tzgg_btn, "method 'clickTzgg'");
    ivTzggBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTzgg();
      }
    });
    // Each remaining binding repeats the lookup, store and listener steps for one id and one
    // no-argument method. Adding a new binding needs a matching field here and matching lines in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_inbuy_wqng, "method 'clickInbuyWqng'");
    llInbuyWqngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInbuyWqng();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inbuy_wdngspk, "method 'clickInbuyWdngspk'");
    llInbuyWdngspkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInbuyWdngspk();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inbuy_ljsq, "method 'clickLjsq'");
    llInbuyLjsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLjsq();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inbuy_add, "method 'clickInbuyAdd'");
    llInbuyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInbuyAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inbuy_theme, "method 'clickInbuyTheme'");
    llInbuyThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInbuyTheme();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inbuy_wbuy, "method 'clickInbuyWbuy'");
    llInbuyWbuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInbuyWbuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inbuy_share, "method 'clickInbuyShare'");
    llInbuyShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInbuyShare();
      }
    });
    // This is the last click binding, and the view it stores is also the last one cleared in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_inbuy_help_close, "method 'clickCloseHelp'");
    ivInbuyHelpCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseHelp();
      }
    });
  }

  /**
   * May be called only once. The CallSuper mark requires any overriding subclass to call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the null check and the field clears below act on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields first drops its references to the views, so activity code
    // that reads them after unbind gets null.
    target.lang_tv_right = null;
    target.lang_tv_right_right = null;
    target.rl_tip_top = null;
    target.app_bar = null;
    target.ll_inbuy_bottom = null;
    target.rl_search_inbuy = null;
    target.rv_inbuy_list = null;
    target.ll_inbuy_option = null;
    target.ll_inbuy_selltip = null;
    target.ll_inbuy_search = null;
    target.rl_inbuy_nonum = null;
    target.tv_inbuy_yjng = null;
    target.ll_inbuy_data = null;
    target.tv_gantan_tip = null;
    target.tv_inbuy_xsmb = null;
    target.tv_xse_amount = null;
    target.tv_ngtc_amount = null;
    target.tv_cstk_amount = null;
    target.et_search = null;
    target.iv_guide = null;
    target.tb_gfng = null;
    target.rl_gftheme = null;
    target.view_top_gfnt = null;
    target.ll_gfng_all = null;
    target.iv_doupon_arrow = null;
    target.rl_inbuy_time = null;
    target.tv_inbuy_time_day = null;
    target.tv_inbuy_time_hour = null;
    target.tv_inbuy_time_fen = null;
    target.tv_inbuy_time_miao = null;
    target.ll_inbuy_create_tab = null;
    target.tv_tab_title1 = null;
    target.tv_tab_title2 = null;
    target.tv_tzgg_dot = null;
    target.rl_inbuy_help = null;
    target.tv_tip_top = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into target. This also covers the click-only views.
    langTvRightView.setOnClickListener(null);
    langTvRightView = null;
    langTvRightRightView.setOnClickListener(null);
    langTvRightRightView = null;
    llInbuySelltipView.setOnClickListener(null);
    llInbuySelltipView = null;
    llGfngAllView.setOnClickListener(null);
    llGfngAllView = null;
    tvTabTitle1View.setOnClickListener(null);
    tvTabTitle1View = null;
    tvTabTitle2View.setOnClickListener(null);
    tvTabTitle2View = null;
    rlInbuyHelpView.setOnClickListener(null);
    rlInbuyHelpView = null;
    ivTopCloseView.setOnClickListener(null);
    ivTopCloseView = null;
    ivTzggBtnView.setOnClickListener(null);
    ivTzggBtnView = null;
    llInbuyWqngView.setOnClickListener(null);
    llInbuyWqngView = null;
    llInbuyWdngspkView.setOnClickListener(null);
    llInbuyWdngspkView = null;
    llInbuyLjsqView.setOnClickListener(null);
    llInbuyLjsqView = null;
    llInbuyAddView.setOnClickListener(null);
    llInbuyAddView = null;
    llInbuyThemeView.setOnClickListener(null);
    llInbuyThemeView = null;
    llInbuyWbuyView.setOnClickListener(null);
    llInbuyWbuyView = null;
    llInbuyShareView.setOnClickListener(null);
    llInbuyShareView = null;
    ivInbuyHelpCloseView.setOnClickListener(null);
    ivInbuyHelpCloseView = null;

    // A null target is what the check at the top uses to detect a second unbind.
    this.target = null;
  }
}
