/*
 * Attaches BaoguanDialog's layout to its fields: two LinearLayouts, the cancel and OK Buttons and
 * two TextViews. The two buttons also get debouncing listeners calling cancel and ok. Fields are
 * filled in lookup order, so a missing or mistyped view throws before later fields are set. unbind
 * clears all six fields and both listeners, then target, so it is valid only once.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class BaoguanDialog_ViewBinding<T extends BaoguanDialog> implements Unbinder {
  protected T target;

  private View view2131296542;

  private View view2131296544;

  @UiThread
  public BaoguanDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ll_cancel_btn = Utils.findRequiredViewAsType(source, R.id.ll_cancel_btn, "field 'll_cancel_btn'", LinearLayout.class);
    // One lookup serves both the dialogCancelBtn field and its listener, so the field and the
    // click source are always the same view.
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "field 'dialogCancelBtn' and method 'cancel'");
    target.dialogCancelBtn = Utils.castView(view, R.id.dialog_cancel_btn, "field 'dialogCancelBtn'", Button.class);
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // Same pattern as the cancel button: the dialogOkBtn field and the ok listener share one view.
    view = Utils.findRequiredView(source, R.id.dialog_ok_btn, "field 'dialogOkBtn' and method 'ok'");
    target.dialogOkBtn = Utils.castView(view, R.id.dialog_ok_btn, "field 'dialogOkBtn'", Button.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    target.ll_confirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
    // The tvTitle field is bound to the R.id.TextTip view, while tv_TextTitle is bound to
    // R.id.tv_TextTitle.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.TextTip, "field 'tvTitle'", TextView.class);
    target.tv_TextTitle = Utils.findRequiredViewAsType(source, R.id.tv_TextTitle, "field 'tv_TextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_cancel_btn = null;
    target.dialogCancelBtn = null;
    target.dialogOkBtn = null;
    target.ll_confirm = null;
    target.tvTitle = null;
    target.tv_TextTitle = null;

    // Only the two button views hold listeners; the other four fields need just nulling.
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;

    this.target = null;
  }
}
