// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a NaviDialog to its inflated layout. The constructor looks up the two map text views
 * and the cancel view, stores the text views on the target, and wires each view's clicks to a
 * target method; unbind() undoes all of it.
 */
public class NaviDialog_ViewBinding implements Unbinder {
  private NaviDialog target;

  /**
   * Kept so unbind() can remove the listener from the same view; the two fields below do the same
   * for the other two views.
   */
  private View view2131494113;

  private View view2131493987;

  private View view2131494014;

  @UiThread
  public NaviDialog_ViewBinding(final NaviDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.tv_gaode_map, "field 'tv_gaode_map' and method 'clickGaodeMap'");
    target.tv_gaode_map = Utils.castView(view, R.id.tv_gaode_map, "field 'tv_gaode_map'", TextView.class);
    view2131494113 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not call clickGaodeMap twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGaodeMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baidu_map, "field 'tv_baidu_map' and method 'clickBaiduMap'");
    target.tv_baidu_map = Utils.castView(view, R.id.tv_baidu_map, "field 'tv_baidu_map'", TextView.class);
    view2131493987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBaiduMap();
      }
    });
    // The cancel view only gets a listener; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickCancel'");
    view2131494014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NaviDialog target = this.target;
    // A second unbind() throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gaode_map = null;
    target.tv_baidu_map = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that reference the dialog.
    view2131494113.setOnClickListener(null);
    view2131494113 = null;
    view2131493987.setOnClickListener(null);
    view2131493987 = null;
    view2131494014.setOnClickListener(null);
    view2131494014 = null;
  }
}
