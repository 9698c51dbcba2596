/*
 * ButterKnife binding for WebFragment: the constructor fills wv_content and mStatusBar from the
 * root view by id. unbind nulls both fields and its own target, so a second unbind throws
 * IllegalStateException.
 */
package com.ellanor.sudian.go.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;

public class WebFragment_ViewBinding<T extends WebFragment> implements Unbinder {

    protected T target;

    @UiThread
    public WebFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Both lookups throw if the id is missing from the layout, and the error message names the
        // field.
        target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);

        target.mStatusBar = Utils.findRequiredView(source, R.id.m_statusBar, "field 'mStatusBar'");

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.wv_content = null;

        target.mStatusBar = null;


        this.target = null;
    }
}
