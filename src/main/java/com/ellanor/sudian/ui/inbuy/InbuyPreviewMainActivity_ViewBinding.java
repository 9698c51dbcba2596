/*
 * Connects an InbuyPreviewMainActivity to its layout: the constructor finds each required child of
 * source, stores it in the activity's fields, and attaches debounced click handlers that forward
 * taps to the activity's click methods. A view that is both a field and a click target is looked
 * up once as a plain View, cast for the field, and kept in a private field. A view that only
 * carries a handler is kept the same way. unbind nulls every field, then detaches each of the nine
 * stored listeners, and a second call throws.
 */
package com.ellanor.sudian.ui.inbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class InbuyPreviewMainActivity_ViewBinding<T extends InbuyPreviewMainActivity> implements Unbinder {
  /**
   * Needed so unbind can reach the activity's fields; null after unbind, which is how a repeated
   * call is detected.
   */
  protected T target;

  /**
   * These nine references exist only so unbind can remove listeners, including on views such as
   * lang_ll_back that have no field on the activity.
   */
  private View view2131297376;
  private View view2131298655;
  private View view2131297389;
  private View view2131296949;
  private View view2131297172;
  private View view2131296623;
  private View view2131298166;
  private View view2131297106;
  private View view2131298824;

  @UiThread
  public InbuyPreviewMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if source lacks the id or the view is not of the given class; the
    // quoted text names the field in that error.
    target.rl_main_inbuy = Utils.findRequiredViewAsType(source, R.id.rl_main_inbuy, "field 'rl_main_inbuy'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted;
    // view_img_layout below works the same way.
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The message names both the field and the method because this single lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.ll_inbuy_search, "field 'll_inbuy_search' and method 'clickSearch'");
    // castView throws if the found view is not a LinearLayout, while the uncast view is what gets
    // stored for unbind.
    target.ll_inbuy_search = Utils.castView(view, R.id.ll_inbuy_search, "field 'll_inbuy_search'", LinearLayout.class);
    view2131297376 = view;
    // The debounce state in butterknife's DebouncingOnClickListener is shared by all such
    // listeners, so two bound views tapped in quick succession run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearch();
      }
    });
    target.rv_inbuy_list = Utils.findRequiredViewAsType(source, R.id.rv_inbuy_list, "field 'rv_inbuy_list'", RecyclerView.class);
    target.iv_good_banner = Utils.findRequiredViewAsType(source, R.id.iv_good_banner, "field 'iv_good_banner'", ImageView.class);
    target.et_inbuy_title = Utils.findRequiredViewAsType(source, R.id.et_inbuy_title, "field 'et_inbuy_title'", EditText.class);
    target.ll_inbuy_time = Utils.findRequiredViewAsType(source, R.id.ll_inbuy_time, "field 'll_inbuy_time'", LinearLayout.class);
    target.view_img_layout = Utils.findRequiredView(source, R.id.view_img_layout, "field 'view_img_layout'");
    target.tv_inbuy_time = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_time, "field 'tv_inbuy_time'", TextView.class);
    target.rl_inbuy_setting = Utils.findRequiredViewAsType(source, R.id.rl_inbuy_setting, "field 'rl_inbuy_setting'", RelativeLayout.class);
    target.ll_buyuser_list = Utils.findRequiredViewAsType(source, R.id.ll_buyuser_list, "field 'll_buyuser_list'", LinearLayout.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", TextView.class);
    target.mine_image = Utils.findRequiredViewAsType(source, R.id.mine_image, "field 'mine_image'", CircleImageView.class);
    target.tv_minename = Utils.findRequiredViewAsType(source, R.id.tv_minename, "field 'tv_minename'", TextView.class);
    target.iv_mine_sex = Utils.findRequiredViewAsType(source, R.id.iv_mine_sex, "field 'iv_mine_sex'", ImageView.class);
    target.iv_mine_level = Utils.findRequiredViewAsType(source, R.id.iv_mine_level, "field 'iv_mine_level'", ImageView.class);
    target.tv_mine_code = Utils.findRequiredViewAsType(source, R.id.tv_mine_code, "field 'tv_mine_code'", TextView.class);
    target.rl_inbuy_time = Utils.findRequiredViewAsType(source, R.id.rl_inbuy_time, "field 'rl_inbuy_time'", LinearLayout.class);
    target.tv_inbuy_timetitle = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_timetitle, "field 'tv_inbuy_timetitle'", TextView.class);
    target.tv_inbuy_time_day = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_time_day, "field 'tv_inbuy_time_day'", TextView.class);
    target.tv_inbuy_time_hour = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_time_hour, "field 'tv_inbuy_time_hour'", TextView.class);
    target.tv_inbuy_time_fen = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_time_fen, "field 'tv_inbuy_time_fen'", TextView.class);
    target.tv_inbuy_time_miao = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_time_miao, "field 'tv_inbuy_time_miao'", TextView.class);
    target.ll_right_btn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'll_right_btn'", LinearLayout.class);
    // Same field-plus-click pattern as the search row: one lookup, a cast for tv_inbuy_gz, and the
    // raw view kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_inbuy_gz, "field 'tv_inbuy_gz' and method 'clickGz'");
    target.tv_inbuy_gz = Utils.castView(view, R.id.tv_inbuy_gz, "field 'tv_inbuy_gz'", TextView.class);
    view2131298655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGz();
      }
    });
    target.tv_inbuy_yrwq = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_yrwq, "field 'tv_inbuy_yrwq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_inbuy_yrwq, "field 'll_inbuy_yrwq' and method 'clickYrwq'");
    target.ll_inbuy_yrwq = Utils.castView(view, R.id.ll_inbuy_yrwq, "field 'll_inbuy_yrwq'", LinearLayout.class);
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickYrwq();
      }
    });
    target.rl_main_inbuy_top = Utils.findRequiredViewAsType(source, R.id.rl_main_inbuy_top, "field 'rl_main_inbuy_top'", RelativeLayout.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_nodata_reload = Utils.findRequiredViewAsType(source, R.id.tv_nodata_reload, "field 'tv_nodata_reload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_inbuy_sqsqwz, "field 'iv_inbuy_sqsqwz' and method 'clickSqsqwz'");
    target.iv_inbuy_sqsqwz = Utils.castView(view, R.id.iv_inbuy_sqsqwz, "field 'iv_inbuy_sqsqwz'", ImageView.class);
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSqsqwz();
      }
    });
    target.tv_tzgg_dot = Utils.findRequiredViewAsType(source, R.id.tv_tzgg_dot, "field 'tv_tzgg_dot'", TextView.class);
    // No field is bound here, so the stored reference is the only way unbind can reach this view.
    view = Utils.findRequiredView(source, R.id.lang_ll_back, "method 'clickBack'");
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    // Both et_search and ll_inbuy_search call clickSearch with no argument, so clickSearch cannot
    // tell which one was tapped; each still needs its own stored reference.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'clickSearch'");
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tzgg_btn, "method 'clickTzgg'");
    view2131298166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTzgg();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_btn, "method 'clickShare'");
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare();
      }
    });
    // The copy handler is the same one InbuyPreviewActivity's binding sets up, so goCopy must
    // exist on this activity too.
    view = Utils.findRequiredView(source, R.id.tv_mine_copy, "method 'goCopy'");
    view2131298824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCopy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Copying to a local and checking it makes a repeated unbind throw rather than silently
    // writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields does not touch the private view references, which the listener
    // removal below still needs.
    target.rl_main_inbuy = null;
    target.mStatusBar = null;
    target.tv_title = null;
    target.ll_inbuy_search = null;
    target.rv_inbuy_list = null;
    target.iv_good_banner = null;
    target.et_inbuy_title = null;
    target.ll_inbuy_time = null;
    target.view_img_layout = null;
    target.tv_inbuy_time = null;
    target.rl_inbuy_setting = null;
    target.ll_buyuser_list = null;
    target.iv_user_head = null;
    target.tv_user_desc = null;
    target.mine_image = null;
    target.tv_minename = null;
    target.iv_mine_sex = null;
    target.iv_mine_level = null;
    target.tv_mine_code = null;
    target.rl_inbuy_time = null;
    target.tv_inbuy_timetitle = null;
    target.tv_inbuy_time_day = null;
    target.tv_inbuy_time_hour = null;
    target.tv_inbuy_time_fen = null;
    target.tv_inbuy_time_miao = null;
    target.ll_right_btn = null;
    target.tv_inbuy_gz = null;
    target.tv_inbuy_yrwq = null;
    target.ll_inbuy_yrwq = null;
    target.rl_main_inbuy_top = null;
    target.rl_nodata = null;
    target.iv_no_data = null;
    target.tv_no_data = null;
    target.tv_nodata_reload = null;
    target.iv_inbuy_sqsqwz = null;
    target.tv_tzgg_dot = null;
    // Each listener is removed before its reference is nulled; reversing the pair would call
    // setOnClickListener on null and throw a NullPointerException.
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
    view2131298655.setOnClickListener(null);
    view2131298655 = null;
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131296949.setOnClickListener(null);
    view2131296949 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131298166.setOnClickListener(null);
    view2131298166 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131298824.setOnClickListener(null);
    view2131298824 = null;

    // Cleared last so the check above catches any later call.
    this.target = null;
  }
}
