/*
 * Wires MallHomeFragment to its view tree: the constructor finds each required view by id, casts
 * it into the matching field and puts a debouncing click listener on lang_ll_back that calls
 * clickBack. unbind nulls every field, detaches that listener and forgets the target, and throws
 * IllegalStateException if called a second time.
 */
package com.ellanor.sudian.go.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ahtrun.mytablayout.CommonTablayout;
import com.ellanor.sudian.R;

public class MallHomeFragment_ViewBinding<T extends MallHomeFragment> implements Unbinder {
	protected T target;

	private View langLlBackView;

	@UiThread
	public MallHomeFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.langTvTitle = Utils.findRequiredViewAsType(source, R.id.lang_tv_title, "field 'langTvTitle'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.lang_ll_back, "field 'langLlBack' and method 'clickBack'");
		target.langLlBack = Utils.castView(view, R.id.lang_ll_back, "field 'langLlBack'", LinearLayout.class);
		// The back view is also kept here so unbind can still remove its listener after the
		// target's field has been cleared.
		langLlBackView = view;
		// The debouncing listener ignores clicks that arrive before the previous one has settled,
		// so a quick double tap calls clickBack only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clickBack();
			}
		});
		target.langIvRight = Utils.findRequiredViewAsType(source, R.id.lang_iv_right, "field 'langIvRight'", ImageView.class);
		target.tabMall = Utils.findRequiredViewAsType(source, R.id.tab_mall_class, "field 'tabMall'", CommonTablayout.class);
		target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.langTvTitle = null;
		target.langLlBack = null;
		target.langIvRight = null;
		target.tabMall = null;
		target.mStatusBar = null;

		langLlBackView.setOnClickListener(null);
		langLlBackView = null;

		this.target = null;
	}
}
