/*
 * Connects LeaderActivity's annotated fields and click methods to the views in its layout. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it on
 * target. Views that have click methods also get a DebouncingOnClickListener that calls the
 * matching method, and those views are kept in private fields. unbind reverses all of this once:
 * it nulls the target's view fields, removes each stored listener and then drops target, so a
 * second call throws.
 */
package com.ellanor.sudian.go.ui.leader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class LeaderActivity_ViewBinding<T extends LeaderActivity> implements Unbinder {
  /**
   * Kept until unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these view fields holds a clicked view so that unbind can remove its listener; two of
   * them are also stored in target fields.
   */
  private View rlGongxianRankView;

  private View llMyteamPspfView;

  private View llQxhyView;

  private View llLeaderShView;

  private View llLeaderQhView;

  private View llMyteamOrderView;

  private View llMyteamHexiaoView;

  private View llMyteamRefundView;

  private View rlMyteamXsphView;

  private View llMyteamXstjView;

  @UiThread
  public LeaderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field in the description string if the
    // id is missing or the view has another type, so a layout mismatch fails here rather than as a
    // later null.
    target.mine_image = Utils.findRequiredViewAsType(source, R.id.mine_image, "field 'mine_image'", CircleImageView.class);
    target.tv_minename = Utils.findRequiredViewAsType(source, R.id.tv_minename, "field 'tv_minename'", TextView.class);
    // view_dot_myteamorder and mStatusBar are plain View fields, so no cast is needed.
    target.view_dot_myteamorder = Utils.findRequiredView(source, R.id.view_dot_myteamorder, "field 'view_dot_myteamorder'");
    target.tv_ps_hpd = Utils.findRequiredViewAsType(source, R.id.tv_ps_hpd, "field 'tv_ps_hpd'", TextView.class);
    target.iv_top_bg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'iv_top_bg'", ImageView.class);
    target.tvLeadername = Utils.findRequiredViewAsType(source, R.id.tv_leadername, "field 'tvLeadername'", TextView.class);
    target.tvSaleAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tvSaleAmount'", TextView.class);
    target.tvYongjinAmount = Utils.findRequiredViewAsType(source, R.id.tv_yongjin_amount, "field 'tvYongjinAmount'", TextView.class);
    target.tvSaleRank = Utils.findRequiredViewAsType(source, R.id.tv_sale_rank, "field 'tvSaleRank'", TextView.class);
    target.tvGongxianRank = Utils.findRequiredViewAsType(source, R.id.tv_gongxian_rank, "field 'tvGongxianRank'", TextView.class);
    target.tvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_download_count, "field 'tvDownloadCount'", TextView.class);
    target.tvFirstBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_first_buy_count, "field 'tvFirstBuyCount'", TextView.class);
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    target.tv_group_num = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tv_group_num'", TextView.class);
    target.lang_iv_right = Utils.findRequiredViewAsType(source, R.id.lang_iv_right, "field 'lang_iv_right'", ImageView.class);
    // A single local is reused for every view with a click method; each value is copied to its own
    // field before the next lookup overwrites it.
    View view;
    // rl_gongxian_rank is both a field and a click target, so it is looked up once, cast
    // separately and then given the listener; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.rl_gongxian_rank, "field 'rl_gongxian_rank' and method 'clickGongxian'");
    target.rl_gongxian_rank = Utils.castView(view, R.id.rl_gongxian_rank, "field 'rl_gongxian_rank'", LinearLayout.class);
    rlGongxianRankView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGongxian();
      }
    });
    target.ll_leader_qhsh = Utils.findRequiredViewAsType(source, R.id.ll_leader_qhsh, "field 'll_leader_qhsh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_myteam_pspf, "field 'll_myteam_pspf' and method 'clickTeamPspf'");
    target.ll_myteam_pspf = Utils.castView(view, R.id.ll_myteam_pspf, "field 'll_myteam_pspf'", RelativeLayout.class);
    llMyteamPspfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTeamPspf();
      }
    });
    // ll_qxhy and the views bound after it have no target field; only their listeners link them to
    // LeaderActivity.
    view = Utils.findRequiredView(source, R.id.ll_qxhy, "method 'clickQxhy'");
    llQxhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickQxhy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leader_sh, "method 'clickLeaderSh'");
    llLeaderShView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeaderSh();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leader_qh, "method 'clickLeaderQh'");
    llLeaderQhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeaderQh();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myteam_order, "method 'clickMyteamOrder'");
    llMyteamOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyteamOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myteam_hexiao, "method 'clickMyteamHexiao'");
    llMyteamHexiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyteamHexiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myteam_refund, "method 'clickMyteamRefund'");
    llMyteamRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyteamRefund();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myteam_xsph, "method 'clickXsph'");
    rlMyteamXsphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickXsph();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myteam_xstj, "method 'clickTeamXstj'");
    llMyteamXstjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTeamXstj();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws here, before it reaches the listener fields
    // below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these are cleared, LeaderActivity holds no view references, and any later access to
    // them in the activity hits null.
    target.mine_image = null;
    target.tv_minename = null;
    target.view_dot_myteamorder = null;
    target.tv_ps_hpd = null;
    target.iv_top_bg = null;
    target.tvLeadername = null;
    target.tvSaleAmount = null;
    target.tvYongjinAmount = null;
    target.tvSaleRank = null;
    target.tvGongxianRank = null;
    target.tvDownloadCount = null;
    target.tvFirstBuyCount = null;
    target.mStatusBar = null;
    target.tv_group_num = null;
    target.lang_iv_right = null;
    target.rl_gongxian_rank = null;
    target.ll_leader_qhsh = null;
    target.ll_myteam_pspf = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    rlGongxianRankView.setOnClickListener(null);
    rlGongxianRankView = null;
    llMyteamPspfView.setOnClickListener(null);
    llMyteamPspfView = null;
    llQxhyView.setOnClickListener(null);
    llQxhyView = null;
    llLeaderShView.setOnClickListener(null);
    llLeaderShView = null;
    llLeaderQhView.setOnClickListener(null);
    llLeaderQhView = null;
    llMyteamOrderView.setOnClickListener(null);
    llMyteamOrderView = null;
    llMyteamHexiaoView.setOnClickListener(null);
    llMyteamHexiaoView = null;
    llMyteamRefundView.setOnClickListener(null);
    llMyteamRefundView = null;
    rlMyteamXsphView.setOnClickListener(null);
    rlMyteamXsphView = null;
    llMyteamXstjView.setOnClickListener(null);
    llMyteamXstjView = null;

    // Cleared last so that the check at the top of unbind catches the next call.
    this.target = null;
  }
}
