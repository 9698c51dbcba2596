/*
 * Binds a ShortVideoActivity's view fields to views looked up by id in the given root, and routes
 * clicks on the comment area and on the close icon to the activity's closeComment; unbind clears
 * the fields and the listeners. Every lookup is required, so a missing id or a wrong view type
 * makes the constructor throw. The two private View fields exist so unbind can detach the click
 * listeners, and iv_close has no activity field of its own.
 */
package com.ellanor.sudian.ui.sucai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.lmx.library.media.VideoPlayRecyclerView;
import com.ellanor.sudian.R;

public class ShortVideoActivity_ViewBinding<T extends ShortVideoActivity> implements Unbinder {
  protected T target;

  private View viewRlCommentArea;

  /**
   * iv_close is bound for its click only, so this is its sole reference.
   */
  private View viewIvClose;

  @UiThread
  public ShortVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;
    
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", ListView.class);
    target.etMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'etMessageInput'", CleanableEditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    View view;
    // Tapping the comment area itself also calls closeComment, the same handler as iv_close below.
    view = Utils.findRequiredView(source, R.id.rl_comment_area, "field 'rl_comment_area' and method 'closeComment'");
    target.rl_comment_area = Utils.castView(view, R.id.rl_comment_area, "field 'rl_comment_area'", LinearLayout.class);
    viewRlCommentArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeComment();
      }
    });
    // No type is given, so mStatusBar is kept as a plain View with no cast check.
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    // The cast fails if the layout declares a class other than VideoPlayRecyclerView for rvVideo.
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", VideoPlayRecyclerView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tvFloat = Utils.findRequiredViewAsType(source, R.id.tv_float, "field 'tvFloat'", TextView.class);
    target.rlFloatWindow = Utils.findRequiredViewAsType(source, R.id.rl_float_window, "field 'rlFloatWindow'", RelativeLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeComment'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeComment();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    target.tvCommentCount = null;
    target.lvComment = null;
    target.etMessageInput = null;
    target.llInput = null;
    target.rl_comment_area = null;
    target.mStatusBar = null;
    target.rvVideo = null;
    target.pbProgress = null;
    target.tvFloat = null;
    target.rlFloatWindow = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.rlNodata = null;

    // Removing the listeners drops the views' references to the captured target, so the activity
    // can be collected.
    viewRlCommentArea.setOnClickListener(null);
    viewRlCommentArea = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;

    this.target = null;
  }
}
