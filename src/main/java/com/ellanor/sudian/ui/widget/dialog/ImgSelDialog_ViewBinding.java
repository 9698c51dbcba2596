/*
 * Generated ButterKnife binder for ImgSelDialog. It assigns gv_selectimg from the layout and sets
 * an item-click listener that passes the tapped position to clickInbuyHisItem. It also sets a
 * debounced click listener on iv_close that calls clickClose. The item listener is a plain
 * AdapterView listener, not a debounced one. unbind nulls the field, removes both listeners and
 * clears target.
 */
package com.ellanor.sudian.ui.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ImgSelDialog_ViewBinding<T extends ImgSelDialog> implements Unbinder {
  protected T target;

  private View gvSelectimgView;

  private View ivCloseView;

  @UiThread
  public ImgSelDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The grid is both a field and the item-click source, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.gv_selectimg, "field 'gv_selectimg' and method 'clickInbuyHisItem'");
    target.gv_selectimg = Utils.castView(view, R.id.gv_selectimg, "field 'gv_selectimg'", GridView.class);
    gvSelectimgView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is forwarded, and the dialog reads the item from its adapter at
        // that position.
        target.clickInbuyHisItem(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'clickClose'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    }


  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv_selectimg = null;

    ((AdapterView<?>) gvSelectimgView).setOnItemClickListener(null);
    gvSelectimgView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
