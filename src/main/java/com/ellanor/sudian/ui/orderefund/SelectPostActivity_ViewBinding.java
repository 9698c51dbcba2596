// Generated code from Butter Knife. Do not modify!
package com.ellanor.sudian.ui.orderefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.pysortlist.IndexBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that fills six view fields of SelectPostActivity, the list, its index bar,
 * the catalog text and the no-data views, and nulls them on unbind.
 */
public class SelectPostActivity_ViewBinding implements Unbinder {
  /**
   * Held only while bound; unbind sets it to null, which is how a repeated unbind is caught.
   */
  private SelectPostActivity target;

  @UiThread
  public SelectPostActivity_ViewBinding(SelectPostActivity target) {
    // Without an explicit source view, the whole window of the activity is searched from its decor
    // view down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPostActivity_ViewBinding(SelectPostActivity target, View source) {
    this.target = target;

    // Each id is looked up under source and cast to the stated class; if the view is absent,
    // Butter Knife throws, naming the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexbar, "field 'mIndexBar'", IndexBar.class);
    target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPostActivity target = this.target;
    // Calling unbind again throws here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mIndexBar = null;
    target.catalog = null;
    target.rl_nodata = null;
    target.tv_no_data = null;
    target.iv_no_data = null;
  }
}
