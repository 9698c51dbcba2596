/*
 * Connects ScoreShopActivity to its inflated layout. The constructor looks up each view by id and
 * stores it in the matching activity field. It then attaches click listeners that forward to
 * clickScoreQd, clickTabYhq and clickTabSp, and keeps those three views in fields. unbind undoes
 * all of this and may run only once per instance, because it clears target and throws if target is
 * already null.
 */
package com.ellanor.sudian.go.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.yan.pullrefreshlayout.PullRefreshLayout;

public class ScoreShopActivity_ViewBinding<T extends ScoreShopActivity> implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each of the three view fields is read only by unbind, which uses it to remove the listener set
   * in the constructor.
   */
  private View view2131298130;

  private View view2131298147;

  private View view2131298146;

  @UiThread
  public ScoreShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each of the three click targets before it is stored in its own
    // field.
    View view;
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_tab_yhq = Utils.findRequiredViewAsType(source, R.id.tv_tab_yhq, "field 'tv_tab_yhq'", TextView.class);
    target.line_tab1 = Utils.findRequiredView(source, R.id.line_tab1, "field 'line_tab1'");
    target.tv_tab_sp = Utils.findRequiredViewAsType(source, R.id.tv_tab_sp, "field 'tv_tab_sp'", TextView.class);
    target.line_tab2 = Utils.findRequiredView(source, R.id.line_tab2, "field 'line_tab2'");
    target.iv_score_qd = Utils.findRequiredViewAsType(source, R.id.iv_score_qd, "field 'iv_score_qd'", ImageView.class);
    target.tv_score_qd = Utils.findRequiredViewAsType(source, R.id.tv_score_qd, "field 'tv_score_qd'", TextView.class);
    target.tv_myjf = Utils.findRequiredViewAsType(source, R.id.tv_myjf, "field 'tv_myjf'", TextView.class);
    target.tv_mrkl_tip = Utils.findRequiredViewAsType(source, R.id.tv_mrkl_tip, "field 'tv_mrkl_tip'", TextView.class);
    target.tv_mrkl = Utils.findRequiredViewAsType(source, R.id.tv_mrkl, "field 'tv_mrkl'", TextView.class);
    target.tv_lxqd = Utils.findRequiredViewAsType(source, R.id.tv_lxqd, "field 'tv_lxqd'", TextView.class);
    target.rv_scoreshop = Utils.findRequiredViewAsType(source, R.id.rv_scoreshop, "field 'rv_scoreshop'", RecyclerView.class);
    target.tv_score_toptip = Utils.findRequiredViewAsType(source, R.id.tv_score_toptip, "field 'tv_score_toptip'", TextView.class);
    target.pr_refreshLayout = Utils.findRequiredViewAsType(source, R.id.pr_refreshLayout, "field 'pr_refreshLayout'", PullRefreshLayout.class);
    target.iv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.iv_bottom_tip, "field 'iv_bottom_tip'", ImageView.class);
    target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_score_qd, "method 'clickScoreQd'");
    view2131298130 = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, so a quick
    // double tap is less likely to run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScoreQd();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_yhq, "method 'clickTabYhq'");
    view2131298147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabYhq();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_sp, "method 'clickTabSp'");
    view2131298146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabSp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails at once instead of writing null into an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references into the view tree.
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
    target.tv_tab_yhq = null;
    target.line_tab1 = null;
    target.tv_tab_sp = null;
    target.line_tab2 = null;
    target.iv_score_qd = null;
    target.tv_score_qd = null;
    target.tv_myjf = null;
    target.tv_mrkl_tip = null;
    target.tv_mrkl = null;
    target.tv_lxqd = null;
    target.rv_scoreshop = null;
    target.tv_score_toptip = null;
    target.pr_refreshLayout = null;
    target.iv_bottom_tip = null;
    target.tv_bottom_tip = null;

    // Each listener is an anonymous class that holds target, so removing it cuts the link from the
    // view back to the activity before the field is cleared.
    view2131298130.setOnClickListener(null);
    view2131298130 = null;
    view2131298147.setOnClickListener(null);
    view2131298147 = null;
    view2131298146.setOnClickListener(null);
    view2131298146 = null;

    this.target = null;
  }
}
