/*
 * Connects MallClassProductListActivity to its layout: the constructor finds the tab_mall_class
 * view in source and stores it in the activity's tabMall field as a CommonTablayout, failing if it
 * is absent or of another type. unbind clears that field and the stored target, and a second
 * unbind throws IllegalStateException.
 */
package com.ellanor.sudian.go.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ahtrun.mytablayout.CommonTablayout;
import com.ellanor.sudian.R;

public class MallClassProductListActivity_ViewBinding<T extends MallClassProductListActivity> implements Unbinder {
	protected T target;

	@UiThread
	public MallClassProductListActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.tabMall = Utils.findRequiredViewAsType(source, R.id.tab_mall_class, "field 'tabMall'", CommonTablayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tabMall = null;

		this.target = null;
	}
}
