/*
 * Looks up the views of a live-room activity's layout, including a video view and its media
 * controller, and assigns them to the activity's fields. Five views (close, product icon and its
 * layout, more, share) also get click listeners that all call onViewClicked. The construction path
 * keeps a private reference to each of those five so unbind can detach them. unbind then nulls all
 * fields and marks the binding cleared, so a second call throws.
 */
package com.ellanor.sudian.ui.live.anchor;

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

import com.app.android.hearthikesview.HeartLikeView;
import com.example.test.andlang.widget.editview.CleanableEditText;
import com.lhp.videocore.VideoView;
import com.ellanor.sudian.R;
import com.ellanor.videolab.util.MediaController;
import com.ellanor.videolab.widget.MarqueeView;
import com.ellanor.videolab.widget.MaxHeightRecyclerView;

/**
 * T is bounded by ManagerLiveRoomActivity; any subclass can be bound as long as it exposes each
 * field assigned below.
 */
public class ManagerLiveRoomActivity_ViewBinding<T extends ManagerLiveRoomActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind's guard relies on it being null afterwards.
   */
  protected T target;

  /**
   * Private View fields exist only for the five clickable views, so unbind can remove their
   * listeners; every other view is held solely by the activity.
   */
  private View view2131296975;

  private View view2131296979;

  private View view2131298050;

  private View view2131297023;

  private View view2131297105;

  @UiThread
  public ManagerLiveRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming 'mVideoView' if the view under this id is
    // not a VideoView.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.VideoView, "field 'mVideoView'", VideoView.class);
    target.mMediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mMediaController'", MediaController.class);
    target.iv_bg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'iv_bg2'", ImageView.class);
    // Untyped lookup: the field is a plain View.
    target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
    // For each clickable view, the same found View is cast into the field, stored privately and
    // given a listener, so both references point at one object.
    view = Utils.findRequiredView(source, R.id.iv_live_close, "field 'ivLiveClose' and method 'onViewClicked'");
    target.ivLiveClose = Utils.castView(view, R.id.iv_live_close, "field 'ivLiveClose'", ImageView.class);
    view2131296975 = view;
    // Debounced: a click arriving while a previous accepted click is still being handled is
    // dropped, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method, so onViewClicked has to branch on which view
        // p0 is.
        target.onViewClicked(p0);
      }
    });
    target.ivReplayIcon = Utils.findRequiredView(source, R.id.iv_replay_icon, "field 'ivReplayIcon'");
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvInvateCode = Utils.findRequiredViewAsType(source, R.id.tv_invate_code, "field 'tvInvateCode'", TextView.class);
    target.tvLiveGg = Utils.findRequiredViewAsType(source, R.id.tv_live_gg, "field 'tvLiveGg'", TextView.class);
    target.mvLiveGg = Utils.findRequiredViewAsType(source, R.id.mv_live_gg, "field 'mvLiveGg'", MarqueeView.class);
    target.llGonggao = Utils.findRequiredViewAsType(source, R.id.ll_gonggao, "field 'llGonggao'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'recyclerView'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_video_product_icon, "field 'ivLiveVideoProductIcon' and method 'onViewClicked'");
    target.ivLiveVideoProductIcon = Utils.castView(view, R.id.iv_live_video_product_icon, "field 'ivLiveVideoProductIcon'", ImageView.class);
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    // Both the product icon and its surrounding layout are clickable, so a tap on either one
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_live_video_product_icon, "field 'rlLiveVideoProductIcon' and method 'onViewClicked'");
    target.rlLiveVideoProductIcon = Utils.castView(view, R.id.rl_live_video_product_icon, "field 'rlLiveVideoProductIcon'", RelativeLayout.class);
    view2131298050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_input = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tv_input'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.etMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'etMessageInput'", CleanableEditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // btnRefersh is only looked up and cast here, with no listener; clicks on it are not routed to
    // onViewClicked by this binding.
    target.btnRefersh = Utils.findRequiredViewAsType(source, R.id.btn_refersh, "field 'btnRefersh'", TextView.class);
    target.ivLoading2 = Utils.findRequiredViewAsType(source, R.id.iv_loading2, "field 'ivLoading2'", ImageView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // Untyped lookup, so ll_input_outside is a plain View.
    target.ll_input_outside = Utils.findRequiredView(source, R.id.ll_input_outside, "field 'll_input_outside'");
    target.rl_likeview = Utils.findRequiredViewAsType(source, R.id.rl_likeview, "field 'rl_likeview'", RelativeLayout.class);
    // Last lookup; if this view is missing, every field above is already set but the constructor
    // still throws.
    target.likeview = Utils.findRequiredViewAsType(source, R.id.likeview, "field 'likeview'", HeartLikeView.class);
  }

  /**
   * Subclasses overriding unbind must call this version so the fields and listeners set above are
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call fails here, since the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor set, so activity code running after unbind sees null in
    // each one.
    target.mVideoView = null;
    target.mMediaController = null;
    target.iv_bg2 = null;
    target.mStatusBar = null;
    target.ivLiveClose = null;
    target.ivReplayIcon = null;
    target.tvNickName = null;
    target.tvLookCount = null;
    target.tvInvateCode = null;
    target.tvLiveGg = null;
    target.mvLiveGg = null;
    target.llGonggao = null;
    target.recyclerView = null;
    target.ivLiveVideoProductIcon = null;
    target.tvProductCount = null;
    target.rlLiveVideoProductIcon = null;
    target.tv_input = null;
    target.ivMore = null;
    target.ivShare = null;
    target.tv_dianzan = null;
    target.ll_button = null;
    target.etMessageInput = null;
    target.llInput = null;
    target.iv_bg = null;
    target.tvStatus = null;
    target.btnRefersh = null;
    target.ivLoading2 = null;
    target.llLoading = null;
    target.ll_input_outside = null;
    target.rl_likeview = null;
    target.likeview = null;

    // Each listener captures target, so removing it stops a view from invoking or retaining the
    // activity after unbind.
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131298050.setOnClickListener(null);
    view2131298050 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;

    // Nulled last, so the guard above only trips once the full cleanup has completed.
    this.target = null;
  }
}
