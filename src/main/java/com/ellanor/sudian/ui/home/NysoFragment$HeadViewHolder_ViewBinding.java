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
import com.ellanor.sudian.ui.widget.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the header views of NysoFragment.HeadViewHolder from a source view and routes taps on five
 * of them to the holder's methods. The constructor looks up each view by id with Butter Knife's
 * required lookups, which throw when a view is absent or, for the typed lookups, of another class.
 * Each clickable view is also kept in its own field. unbind reverses this work: it nulls the
 * holder's view fields and detaches the five listeners, and it can run only once per binding.
 */
public class NysoFragment$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value here is what marks the binding as already cleared.
   */
  private NysoFragment.HeadViewHolder target;

  /**
   * These five fields keep the clickable views so unbind can detach their listeners, including
   * fl_news and rl_userinfo, which the holder has no field for.
   */
  private View view2131494271;

  private View view2131493290;

  private View view2131493582;

  private View view2131493090;

  private View view2131493912;

  @UiThread
  public NysoFragment$HeadViewHolder_ViewBinding(final NysoFragment.HeadViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.headImage = Utils.findRequiredViewAsType(source, R.id.mine_image, "field 'headImage'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_minename, "field 'tvUserName'", TextView.class);
    target.tvUserCompany = Utils.findRequiredViewAsType(source, R.id.tv_mine_company, "field 'tvUserCompany'", TextView.class);
    target.tv_mine_code = Utils.findRequiredViewAsType(source, R.id.tv_mine_code, "field 'tv_mine_code'", TextView.class);
    // One lookup serves both the field and the click binding; the description names both, so a
    // failed lookup reports which binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_mine_copy, "field 'tv_mine_copy' and method 'goCopy'");
    target.tv_mine_copy = Utils.castView(view, R.id.tv_mine_copy, "field 'tv_mine_copy'", TextView.class);
    view2131494271 = view;
    // The debouncing listener drops a tap that arrives before the previous tap's handling has been
    // reset on the main thread, so a quick double tap calls goCopy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCopy();
      }
    });
    target.tvNoticeDot = Utils.findRequiredViewAsType(source, R.id.tv_notice_dot, "field 'tvNoticeDot'", TextView.class);
    target.tv_setting_dot = Utils.findRequiredViewAsType(source, R.id.tv_setting_dot, "field 'tv_setting_dot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'goSetting'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view2131493290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetting();
      }
    });
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    view = Utils.findRequiredView(source, R.id.ll_scan_code, "field 'll_scan_code' and method 'clickScanCode'");
    target.ll_scan_code = Utils.castView(view, R.id.ll_scan_code, "field 'll_scan_code'", LinearLayout.class);
    view2131493582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScanCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_news, "method 'gotoNewsCentrol'");
    view2131493090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNewsCentrol();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userinfo, "method 'goMineInfo'");
    view2131493912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMineInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NysoFragment.HeadViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.tvUserName = null;
    target.tvUserCompany = null;
    target.tv_mine_code = null;
    target.tv_mine_copy = null;
    target.tvNoticeDot = null;
    target.tv_setting_dot = null;
    target.ivSetting = null;
    target.mStatusBar = null;
    target.ll_scan_code = null;

    // The listeners must be cleared because each anonymous listener captures the holder; left in
    // place, the views would keep the holder reachable.
    view2131494271.setOnClickListener(null);
    view2131494271 = null;
    view2131493290.setOnClickListener(null);
    view2131493290 = null;
    view2131493582.setOnClickListener(null);
    view2131493582 = null;
    view2131493090.setOnClickListener(null);
    view2131493090 = null;
    view2131493912.setOnClickListener(null);
    view2131493912 = null;
  }
}
