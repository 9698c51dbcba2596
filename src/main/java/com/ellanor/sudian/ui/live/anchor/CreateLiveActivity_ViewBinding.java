/*
 * Binds twenty views of CreateLiveActivity by id and routes clicks on three controls (cover
 * selection, batch set and open settings) to one onViewClicked(View). The constructor binds;
 * unbind nulls every field, detaches the three listeners and may run only once. Every lookup is
 * required, so a missing id or a view of an unexpected class throws during binding. lineLeft and
 * lineRight are bound as plain View with no class check, while tvLiveTitle and tvLiveContent must
 * be CleanableEditText.
 */
package com.ellanor.sudian.ui.live.anchor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;

public class CreateLiveActivity_ViewBinding<T extends CreateLiveActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null target means the bindings are already gone.
   */
  protected T target;

  /**
   * These three click sources are kept only so unbind can detach their listeners.
   */
  private View viewRlSelectCover;

  private View viewBtnBatchSet;

  private View viewBtnOpenSetting;

  @UiThread
  public CreateLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string argument names the field in the exception thrown when the id is missing or the
    // class does not match.
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // findRequiredView performs no cast, so these two lines may be any View subclass.
    target.lineLeft = Utils.findRequiredView(source, R.id.line_left, "field 'lineLeft'");
    target.lineRight = Utils.findRequiredView(source, R.id.line_right, "field 'lineRight'");
    target.tvLiveStartTime = Utils.findRequiredViewAsType(source, R.id.tv_live_start_time, "field 'tvLiveStartTime'", TextView.class);
    // Title and content must be CleanableEditText in the layout, while tvLiveDesc only needs to be
    // a TextView.
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", CleanableEditText.class);
    target.tvLiveDesc = Utils.findRequiredViewAsType(source, R.id.tv_live_desc, "field 'tvLiveDesc'", TextView.class);
    target.tvLiveContent = Utils.findRequiredViewAsType(source, R.id.tv_live_content, "field 'tvLiveContent'", CleanableEditText.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvCoverTip = Utils.findRequiredViewAsType(source, R.id.tv_cover_tip, "field 'tvCoverTip'", TextView.class);
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'llStep1'", LinearLayout.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'llStep2'", LinearLayout.class);
    target.lvProductList = Utils.findRequiredViewAsType(source, R.id.lv_product_list, "field 'lvProductList'", ListView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.llNoPermission = Utils.findRequiredViewAsType(source, R.id.ll_no_permission, "field 'llNoPermission'", LinearLayout.class);
    target.rlStep = Utils.findRequiredViewAsType(source, R.id.rl_step, "field 'rlStep'", RelativeLayout.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    // All three handlers call the same method with the clicked view, so telling the controls apart
    // is left to that view.
    view = Utils.findRequiredView(source, R.id.rl_select_cover, "method 'onViewClicked'");
    viewRlSelectCover = view;
    // The debounce flag is shared by all DebouncingOnClickListener instances, so a click here also
    // blocks the other two controls until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_batch_set, "method 'onViewClicked'");
    viewBtnBatchSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_setting, "method 'onViewClicked'");
    viewBtnOpenSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this point the activity's view fields are null, and any code that still uses them
    // would fail.
    target.ivCenter = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.lineLeft = null;
    target.lineRight = null;
    target.tvLiveStartTime = null;
    target.tvLiveTitle = null;
    target.tvLiveDesc = null;
    target.tvLiveContent = null;
    target.ivCover = null;
    target.tvCoverTip = null;
    target.llStep1 = null;
    target.llStep2 = null;
    target.lvProductList = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.rlNodata = null;
    target.llNoPermission = null;
    target.rlStep = null;
    target.ll_tip = null;

    // Each listener is removed before its reference is dropped, so the views no longer reach the
    // activity.
    viewRlSelectCover.setOnClickListener(null);
    viewRlSelectCover = null;
    viewBtnBatchSet.setOnClickListener(null);
    viewBtnBatchSet = null;
    viewBtnOpenSetting.setOnClickListener(null);
    viewBtnOpenSetting = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
