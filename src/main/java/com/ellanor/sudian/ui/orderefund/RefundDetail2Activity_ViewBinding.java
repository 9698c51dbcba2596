/*
 * Attaches a refund detail screen's layout to the activity that shows it. The constructor looks up
 * every required view under a root view, stores each one in a field of the target activity, and
 * routes taps on ten of those views to the activity's click methods. unbind reverses all of this.
 * It nulls the target's view fields, detaches the ten listeners and drops the target, so it can
 * run only once per binding. The activity must not use its bound fields or click methods through
 * this object after unbind.
 */
package com.ellanor.sudian.ui.orderefund;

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
import com.ellanor.sudian.ui.widget.MyListView;

/**
 * The type parameter lets a subclass of RefundDetail2Activity be bound with the same code. The
 * target's fields are written directly, so they must be visible to this package.
 */
public class RefundDetail2Activity_ViewBinding<T extends RefundDetail2Activity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null. That null is the marker unbind checks
   * to reject a second call.
   */
  protected T target;

  /**
   * These fields keep each view that got a click listener, so unbind can detach the listener later
   * even for views that have no matching field on the target.
   */
  private View langTvRightView;

  private View llRefundPostedView;

  private View llJinduTipView;

  private View tvPostTimeView;

  private View llLxkfView;

  private View tvModifyView;

  private View ivRefundPriceTipView;

  private View tvCopyRefundidView;

  private View ivReturnMoneyRefundPriceTipView;

  private View btnGroupOkView;

  /**
   * The source is the root view searched for every id. Each required lookup throws if its id is
   * absent or the view has the wrong type, with the quoted description naming the field or method
   * in the message. A layout missing any of these ids therefore fails here, not at first use.
   */
  @UiThread
  public RefundDetail2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    target.lang_iv_right = Utils.findRequiredViewAsType(source, R.id.lang_iv_right, "field 'lang_iv_right'", ImageView.class);
    // Scratch variable, reused for every view that needs both a field and a listener or only a
    // listener.
    View view;
    // Lookup and cast are split so the raw view can be kept for the listener and for unbind as
    // well as assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.lang_tv_right, "field 'lang_tv_right' and method 'clickCancelAndReApply'");
    target.lang_tv_right = Utils.castView(view, R.id.lang_tv_right, "field 'lang_tv_right'", TextView.class);
    langTvRightView = view;
    // The debouncing listener ignores a second tap that arrives before its re-enable step runs on
    // the main thread. A quick double tap therefore calls clickCancelAndReApply once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelAndReApply();
      }
    });
    target.lv_refundlist = Utils.findRequiredViewAsType(source, R.id.lv_refundlist, "field 'lv_refundlist'", MyListView.class);
    target.tv_jindu_tip = Utils.findRequiredViewAsType(source, R.id.tv_jindu_tip, "field 'tv_jindu_tip'", TextView.class);
    target.iv_jindu_tip = Utils.findRequiredViewAsType(source, R.id.iv_jindu_tip, "field 'iv_jindu_tip'", ImageView.class);
    target.ll_refund_close = Utils.findRequiredViewAsType(source, R.id.ll_refund_close, "field 'll_refund_close'", LinearLayout.class);
    target.tv_refund_close = Utils.findRequiredViewAsType(source, R.id.tv_refund_close, "field 'tv_refund_close'", TextView.class);
    target.ll_refund_modify = Utils.findRequiredViewAsType(source, R.id.ll_refund_modify, "field 'll_refund_modify'", LinearLayout.class);
    target.tv_refund_modify = Utils.findRequiredViewAsType(source, R.id.tv_refund_modify, "field 'tv_refund_modify'", TextView.class);
    target.ll_refund_posting = Utils.findRequiredViewAsType(source, R.id.ll_refund_posting, "field 'll_refund_posting'", LinearLayout.class);
    // Same pattern as above: the row is stored both as the target's LinearLayout field and as
    // llRefundPostedView for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_refund_posted, "field 'll_refund_posted' and method 'clickRefundPosted'");
    target.ll_refund_posted = Utils.castView(view, R.id.ll_refund_posted, "field 'll_refund_posted'", LinearLayout.class);
    llRefundPostedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRefundPosted();
      }
    });
    target.ll_refund_price = Utils.findRequiredViewAsType(source, R.id.ll_refund_price, "field 'll_refund_price'", LinearLayout.class);
    target.ll_refund_good = Utils.findRequiredViewAsType(source, R.id.ll_refund_good, "field 'll_refund_good'", LinearLayout.class);
    target.lv_refundgood = Utils.findRequiredViewAsType(source, R.id.lv_refundgood, "field 'lv_refundgood'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.ll_jindu_tip, "field 'll_jindu_tip' and method 'clickJinduTip'");
    target.ll_jindu_tip = Utils.castView(view, R.id.ll_jindu_tip, "field 'll_jindu_tip'", LinearLayout.class);
    llJinduTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJinduTip();
      }
    });
    target.tv_refund_status = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tv_refund_status'", TextView.class);
    target.tv_posting_name = Utils.findRequiredViewAsType(source, R.id.tv_posting_name, "field 'tv_posting_name'", TextView.class);
    target.tv_posting_phone = Utils.findRequiredViewAsType(source, R.id.tv_posting_phone, "field 'tv_posting_phone'", TextView.class);
    target.tv_posting_addr = Utils.findRequiredViewAsType(source, R.id.tv_posting_addr, "field 'tv_posting_addr'", TextView.class);
    // The post time text is itself the tap target for clickPostGood, so the text field and the
    // clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.tv_post_time, "field 'tv_post_time' and method 'clickPostGood'");
    target.tv_post_time = Utils.castView(view, R.id.tv_post_time, "field 'tv_post_time'", TextView.class);
    tvPostTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPostGood();
      }
    });
    target.tv_refund_posted = Utils.findRequiredViewAsType(source, R.id.tv_refund_posted, "field 'tv_refund_posted'", TextView.class);
    target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
    target.tv_refund_id = Utils.findRequiredViewAsType(source, R.id.tv_refund_id, "field 'tv_refund_id'", TextView.class);
    target.tv_order_create = Utils.findRequiredViewAsType(source, R.id.tv_order_create, "field 'tv_order_create'", TextView.class);
    // The Java field names here differ from the resource ids, so the description strings use the
    // field name.
    target.tvReturnMoneyRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_money_refund_price, "field 'tvReturnMoneyRefundPrice'", TextView.class);
    target.llReturnMoneyRefundPrice = Utils.findRequiredViewAsType(source, R.id.ll_return_money_refund_price, "field 'llReturnMoneyRefundPrice'", LinearLayout.class);
    // Typed as the library's CleanableEditText; the lookup fails if the layout declares a plain
    // EditText there.
    target.etGroupGetBagCode = Utils.findRequiredViewAsType(source, R.id.et_group_get_bag_code, "field 'etGroupGetBagCode'", CleanableEditText.class);
    target.llGroupPost = Utils.findRequiredViewAsType(source, R.id.ll_group_post, "field 'llGroupPost'", LinearLayout.class);
    // From here on, views are bound only for clicks. They are not assigned to the target, so the
    // activity reaches them only through its click methods.
    view = Utils.findRequiredView(source, R.id.ll_lxkf, "method 'clickKF'");
    llLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickKF();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "method 'clickModify'");
    tvModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickModify();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refund_price_tip, "method 'clickRefundPriceTip'");
    ivRefundPriceTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRefundPriceTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_refundid, "method 'clickCopyRefundId'");
    tvCopyRefundidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopyRefundId();
      }
    });
    // onViewClicked is called with no argument, so the activity cannot tell which view fired it.
    // Only this icon is wired to it here.
    view = Utils.findRequiredView(source, R.id.iv_return_money_refund_price_tip, "method 'onViewClicked'");
    ivReturnMoneyRefundPriceTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Tapping this button calls submitGroupBagCode. Any read of etGroupGetBagCode happens inside
    // that method.
    view = Utils.findRequiredView(source, R.id.btn_group_ok, "method 'submitGroupBagCode'");
    btnGroupOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitGroupBagCode();
      }
    });
  }

  /**
   * Subclasses overriding this must call super so every field and listener here is cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double call. Without it, the listener fields below would already be null
    // and cause a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the view hierarchy be released while the activity object is
    // still alive. Activity code that reads these fields after unbind gets null.
    target.lang_iv_right = null;
    target.lang_tv_right = null;
    target.lv_refundlist = null;
    target.tv_jindu_tip = null;
    target.iv_jindu_tip = null;
    target.ll_refund_close = null;
    target.tv_refund_close = null;
    target.ll_refund_modify = null;
    target.tv_refund_modify = null;
    target.ll_refund_posting = null;
    target.ll_refund_posted = null;
    target.ll_refund_price = null;
    target.ll_refund_good = null;
    target.lv_refundgood = null;
    target.ll_jindu_tip = null;
    target.tv_refund_status = null;
    target.tv_posting_name = null;
    target.tv_posting_phone = null;
    target.tv_posting_addr = null;
    target.tv_post_time = null;
    target.tv_refund_posted = null;
    target.tv_refund_price = null;
    target.tv_refund_id = null;
    target.tv_order_create = null;
    target.tvReturnMoneyRefundPrice = null;
    target.llReturnMoneyRefundPrice = null;
    target.etGroupGetBagCode = null;
    target.llGroupPost = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so a view that outlives this binding would otherwise keep the activity reachable and
    // could still call its click methods.
    langTvRightView.setOnClickListener(null);
    langTvRightView = null;
    llRefundPostedView.setOnClickListener(null);
    llRefundPostedView = null;
    llJinduTipView.setOnClickListener(null);
    llJinduTipView = null;
    tvPostTimeView.setOnClickListener(null);
    tvPostTimeView = null;
    llLxkfView.setOnClickListener(null);
    llLxkfView = null;
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
    ivRefundPriceTipView.setOnClickListener(null);
    ivRefundPriceTipView = null;
    tvCopyRefundidView.setOnClickListener(null);
    tvCopyRefundidView = null;
    ivReturnMoneyRefundPriceTipView.setOnClickListener(null);
    ivReturnMoneyRefundPriceTipView = null;
    btnGroupOkView.setOnClickListener(null);
    btnGroupOkView = null;

    // Cleared last, after all other cleanup, so the check at the top rejects any later call.
    this.target = null;
  }
}
