/*
 * Looks up the views of a live-streaming activity's layout under a root view and stores them in
 * the activity's fields. Eight of those views also get click listeners that all forward to the
 * activity's single onViewClicked method. The constructor must run first, once, on the UI thread.
 * It fills fields and listeners from top to bottom, so a missing view stops binding partway
 * through. unbind then clears every field, removes every listener and drops the target. A second
 * unbind call throws instead of repeating that work.
 */
package com.ellanor.sudian.ui.live.anchor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.videolab.widget.MarqueeView;
import com.ellanor.videolab.widget.MaxHeightRecyclerView;

/**
 * T is bounded by LiveVideoStreamingActivity, so a subclass instance can be bound, but every field
 * named below must be reachable on that type.
 */
public class LiveVideoStreamingActivity_ViewBinding<T extends LiveVideoStreamingActivity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which uses null here as its marker that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each private View field holds a view that was given a click listener, kept only so unbind can
   * detach it; views without listeners are not kept here.
   */
  private View view2131296418;

  private View view2131296827;

  private View view2131296433;

  private View view2131296975;

  private View view2131298050;

  private View view2131296979;

  private View view2131297023;

  private View view2131297105;

  @UiThread
  public LiveVideoStreamingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one call; a view of another class fails with a message naming 'ivSec'
    // rather than a bare ClassCastException.
    target.ivSec = Utils.findRequiredViewAsType(source, R.id.iv_sec, "field 'ivSec'", ImageView.class);
    target.mCameraPreviewSurfaceView = Utils.findRequiredViewAsType(source, R.id.cameraPreview_surfaceView, "field 'mCameraPreviewSurfaceView'", CameraPreviewFrameView.class);
    // Untyped lookup, so the field receives a plain View with no cast.
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    target.iv_cover = Utils.findRequiredView(source, R.id.iv_cover, "field 'iv_cover'");
    target.ivReplayIcon = Utils.findRequiredView(source, R.id.iv_replay_icon, "field 'ivReplayIcon'");
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvInvateCode = Utils.findRequiredViewAsType(source, R.id.tv_invate_code, "field 'tvInvateCode'", TextView.class);
    target.mvLiveGg = Utils.findRequiredViewAsType(source, R.id.mv_live_gg, "field 'mvLiveGg'", MarqueeView.class);
    target.tvLiveGg = Utils.findRequiredViewAsType(source, R.id.tv_live_gg, "field 'tvLiveGg'", TextView.class);
    target.llGonggao = Utils.findRequiredViewAsType(source, R.id.ll_gonggao, "field 'llGonggao'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'recyclerView'", MaxHeightRecyclerView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.etMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'etMessageInput'", CleanableEditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Clickable views are found once as a plain View, cast for the field, stored for unbind, then
    // given a listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_refersh, "field 'btnRefersh' and method 'onViewClicked'");
    target.btnRefersh = Utils.castView(view, R.id.btn_refersh, "field 'btnRefersh'", TextView.class);
    view2131296418 = view;
    // The debouncing listener ignores a click that arrives while a previously accepted click is
    // still being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so onViewClicked must tell the sources apart,
        // for example by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_beauty, "field 'ivBeauty' and method 'onViewClicked'");
    target.ivBeauty = Utils.castView(view, R.id.iv_beauty, "field 'ivBeauty'", ImageView.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_living, "field 'btn_start_living' and method 'onViewClicked'");
    target.btn_start_living = Utils.castView(view, R.id.btn_start_living, "field 'btn_start_living'", TextView.class);
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_unable = Utils.findRequiredView(source, R.id.view_unable, "field 'view_unable'");
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.ivLoading2 = Utils.findRequiredViewAsType(source, R.id.iv_loading2, "field 'ivLoading2'", ImageView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // Bound only for its click: the activity has no field for this view, so the private field here
    // is its only reference.
    view = Utils.findRequiredView(source, R.id.iv_live_close, "method 'onViewClicked'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The product icon and its enclosing layout each get a listener, so a tap on either reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_live_video_product_icon, "method 'onViewClicked'");
    view2131298050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_video_product_icon, "method 'onViewClicked'");
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this version, or fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call: after the first, target is null and this throws instead of
    // dereferencing the cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's hold on the views; activity code that runs after
    // unbind sees null in each of them.
    target.ivSec = null;
    target.mCameraPreviewSurfaceView = null;
    target.mStatusBar = null;
    target.iv_cover = null;
    target.ivReplayIcon = null;
    target.tvNickName = null;
    target.tvLookCount = null;
    target.tvInvateCode = null;
    target.mvLiveGg = null;
    target.tvLiveGg = null;
    target.llGonggao = null;
    target.recyclerView = null;
    target.tvProductCount = null;
    target.etMessageInput = null;
    target.llInput = null;
    target.tvStatus = null;
    target.btnRefersh = null;
    target.llBottom = null;
    target.ivBeauty = null;
    target.tv_dianzan = null;
    target.btn_start_living = null;
    target.view_unable = null;
    target.ll_button = null;
    target.ivLoading2 = null;
    target.llLoading = null;

    // Each listener captures target, so detaching it stops the view from keeping the activity
    // reachable or calling it after unbind.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131298050.setOnClickListener(null);
    view2131298050 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;

    // Cleared last, after all fields and listeners, so the guard above fires only once cleanup has
    // fully run.
    this.target = null;
  }
}
