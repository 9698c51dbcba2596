/*
 * Binds the sex-selection screen's views to fields of a SexActivity and sends clicks on four views
 * to its goNext, goMap, clickBoy and clickGril methods. The constructor finds each view by id in
 * the source view, stores the typed views on the target, and attaches click listeners. unbind
 * clears the stored fields, detaches every listener and drops the target, so a second call throws.
 */
package com.ellanor.sudian.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.test.andlang.widget.editview.CleanableEditText;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class SexActivity_ViewBinding<T extends SexActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the four clickable views so that unbind can remove their listeners.
   */
  private View btnUsersexView;

  private View ceXiaoquView;

  private View llSexBoyView;

  private View llSexGrilView;

  @UiThread
  public SexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The button is both a field and a click target, so it is looked up once and then cast to
    // Button; a missing id or wrong type throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.btn_usersex, "field 'btn_usersex' and method 'goNext'");
    target.btn_usersex = Utils.castView(view, R.id.btn_usersex, "field 'btn_usersex'", Button.class);
    btnUsersexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.goNext();
      }
    });
    // The four CircleImageView fields and ce_bind_name only receive views; none of them gets a
    // listener.
    target.iv_boy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'iv_boy'", CircleImageView.class);
    target.iv_gril = Utils.findRequiredViewAsType(source, R.id.iv_gril, "field 'iv_gril'", CircleImageView.class);
    target.iv_boy2 = Utils.findRequiredViewAsType(source, R.id.iv_boy2, "field 'iv_boy2'", CircleImageView.class);
    target.iv_gril2 = Utils.findRequiredViewAsType(source, R.id.iv_gril2, "field 'iv_gril2'", CircleImageView.class);
    target.ce_bind_name = Utils.findRequiredViewAsType(source, R.id.ce_bind_name, "field 'ce_bind_name'", CleanableEditText.class);
    // The id ce_xiaoqu is stored in the field ceXiaoqu, and the view is cast to TextView before
    // goMap is wired to it.
    view = Utils.findRequiredView(source, R.id.ce_xiaoqu, "field 'ceXiaoqu' and method 'goMap'");
    target.ceXiaoqu = Utils.castView(view, R.id.ce_xiaoqu, "field 'ceXiaoqu'", TextView.class);
    ceXiaoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.goMap();
      }
    });
    // The two sex rows are bound only for their clicks, so the target gets no field for them and
    // only llSexBoyView and llSexGrilView keep them.
    view = Utils.findRequiredView(source, R.id.ll_sex_boy, "method 'clickBoy'");
    llSexBoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.clickBoy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex_gril, "method 'clickGril'");
    llSexGrilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.clickGril();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and running it again is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_usersex = null;
    target.iv_boy = null;
    target.iv_gril = null;
    target.iv_boy2 = null;
    target.iv_gril2 = null;
    target.ce_bind_name = null;
    target.ceXiaoqu = null;

    // Removing the listeners releases the target captured by each anonymous class, so the views no
    // longer hold on to the activity.
    btnUsersexView.setOnClickListener(null);
    btnUsersexView = null;
    ceXiaoquView.setOnClickListener(null);
    ceXiaoquView = null;
    llSexBoyView.setOnClickListener(null);
    llSexBoyView = null;
    llSexGrilView.setOnClickListener(null);
    llSexGrilView = null;

    this.target = null;
  }
}
