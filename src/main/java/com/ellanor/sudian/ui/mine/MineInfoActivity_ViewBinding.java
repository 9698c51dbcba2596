/*
 * Connects MineInfoActivity to its layout. The constructor looks up the nine views the activity
 * uses and assigns them to its fields. It also attaches a debouncing click listener to each of
 * seven rows, which calls the matching handler such as goMineNick or goSex. unbind undoes all of
 * it and can run only once.
 */
package com.ellanor.sudian.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class MineInfoActivity_ViewBinding<T extends MineInfoActivity> implements Unbinder {
  /**
   * Bound activity; it is null after unbind, and that null is what the guard in unbind tests.
   */
  protected T target;

  /**
   * Each of the seven view fields keeps a clicked row so unbind can remove its listener later.
   */
  private View view2131298087;

  private View view2131298080;

  private View view2131298075;

  private View view2131298082;

  private View view2131298066;

  private View view2131298079;

  private View view2131298078;

  /**
   * findRequiredViewAsType and findRequiredView throw if an id is missing or has the wrong type;
   * the quoted description names the field or method in that error.
   */
  @UiThread
  public MineInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_mine_nickvalue = Utils.findRequiredViewAsType(source, R.id.tv_mine_nickvalue, "field 'tv_mine_nickvalue'", TextView.class);
    target.iv_mine_iconvalue = Utils.findRequiredViewAsType(source, R.id.iv_mine_iconvalue, "field 'iv_mine_iconvalue'", CircleImageView.class);
    target.tv_mine_sexvalue = Utils.findRequiredViewAsType(source, R.id.tv_mine_sexvalue, "field 'tv_mine_sexvalue'", TextView.class);
    target.tv_mine_addrcvalue = Utils.findRequiredViewAsType(source, R.id.tv_mine_addrcvalue, "field 'tv_mine_addrcvalue'", TextView.class);
    target.tv_addrc_dot = Utils.findRequiredViewAsType(source, R.id.tv_addrc_dot, "field 'tv_addrc_dot'", TextView.class);
    target.tv_myqm_dot = Utils.findRequiredViewAsType(source, R.id.tv_myqm_dot, "field 'tv_myqm_dot'", TextView.class);
    target.tv_mybq_dot = Utils.findRequiredViewAsType(source, R.id.tv_mybq_dot, "field 'tv_mybq_dot'", TextView.class);
    target.tv_mine_xiaoquvalue = Utils.findRequiredViewAsType(source, R.id.tv_mine_xiaoquvalue, "field 'tv_mine_xiaoquvalue'", TextView.class);
    target.tv_xiaoqu_dot = Utils.findRequiredViewAsType(source, R.id.tv_xiaoqu_dot, "field 'tv_xiaoqu_dot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_xiaoqu, "method 'goMineXiaoqu'");
    view2131298087 = view;
    // DebouncingOnClickListener drops taps that come in a rapid burst, so each handler runs once
    // per burst and does not open a screen or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMineXiaoqu();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_nick, "method 'goMineNick'");
    view2131298080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMineNick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_icon, "method 'goMineHeadImg'");
    view2131298075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMineHeadImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_sex, "method 'goSex'");
    view2131298082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_addrc, "method 'goSelAddr'");
    view2131298066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSelAddr();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_myqm, "method 'goMySign'");
    view2131298079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMySign();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_mybq, "method 'goMyTag'");
    view2131298078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyTag();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_mine_nickvalue = null;
    target.iv_mine_iconvalue = null;
    target.tv_mine_sexvalue = null;
    target.tv_mine_addrcvalue = null;
    target.tv_addrc_dot = null;
    target.tv_myqm_dot = null;
    target.tv_mybq_dot = null;
    target.tv_mine_xiaoquvalue = null;
    target.tv_xiaoqu_dot = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131298087.setOnClickListener(null);
    view2131298087 = null;
    view2131298080.setOnClickListener(null);
    view2131298080 = null;
    view2131298075.setOnClickListener(null);
    view2131298075 = null;
    view2131298082.setOnClickListener(null);
    view2131298082 = null;
    view2131298066.setOnClickListener(null);
    view2131298066 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
    view2131298078.setOnClickListener(null);
    view2131298078 = null;

    // target is cleared last, after all fields are reset, which is what makes a repeat call fail
    // the guard above.
    this.target = null;
  }
}
