// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class GoShopDetailAdapter$MoreYhHolder_ViewBinding implements Unbinder {
  private GoShopDetailAdapter.MoreYhHolder target;

  @UiThread
  public GoShopDetailAdapter$MoreYhHolder_ViewBinding(GoShopDetailAdapter.MoreYhHolder target,
      View source) {
    this.target = target;

    target.tv_more_youhui = Utils.findRequiredViewAsType(source, R.id.tv_more_youhui, "field 'tv_more_youhui'", TextView.class);
    target.ll_more_youhui = Utils.findRequiredViewAsType(source, R.id.ll_more_youhui, "field 'll_more_youhui'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoShopDetailAdapter.MoreYhHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_more_youhui = null;
    target.ll_more_youhui = null;
  }
}
