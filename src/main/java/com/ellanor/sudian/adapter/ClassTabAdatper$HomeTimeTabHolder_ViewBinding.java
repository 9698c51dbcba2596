/*
 * Binds a ClassTabAdatper.HomeTimeTabHolder's tvTab and llClassTab fields to the views with ids
 * tv_tab and ll_class_tab under a given root view, and clears them again on unbind. The
 * constructor does both lookups as required views. unbind nulls both fields and drops the target.
 */
package com.ellanor.sudian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class ClassTabAdatper$HomeTimeTabHolder_ViewBinding<T extends ClassTabAdatper.HomeTimeTabHolder> implements Unbinder {
   protected T target;

   @UiThread
   public ClassTabAdatper$HomeTimeTabHolder_ViewBinding(T target, View source) {
      this.target = target;
      target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
      target.llClassTab = Utils.findRequiredViewAsType(source, R.id.ll_class_tab, "field 'llClassTab'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of silently
      // doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.tvTab = null;
         target.llClassTab = null;
         this.target = null;
      }
   }
}
