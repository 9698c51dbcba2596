/*
 * Binds the views of an inflated layout into the fields of an OrderListActivity and attaches three
 * click handlers, then undoes all of it in unbind. The constructor looks up each required view in
 * source and casts it to the field's type. For each clickable view it keeps a reference in a
 * private field, so that unbind can later detach that view's listener. unbind works once: it
 * clears target at the end, and a second call throws.
 */
package com.ellanor.sudian.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ahtrun.mytablayout.OrderTablayout;
import com.ellanor.sudian.R;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses it as its "still bound" flag.
     */
    protected T target;

    /**
     * Holds the view found for lang_tv_my so unbind can remove its listener; the next two fields
     * do the same for lang_tv_share and ll_search.
     */
    private View view2131297175;
    private View view2131297178;
    private View view2131297569;

    @UiThread
    public OrderListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.ct_order_layout = Utils.findRequiredViewAsType(source, R.id.ct_order_layout, "field 'ct_order_layout'", OrderTablayout.class);
        target.ll_select_order = Utils.findRequiredViewAsType(source, R.id.ll_select_order, "field 'll_select_order'", LinearLayout.class);
        // This view is looked up as a plain View first because the same view feeds both the
        // lang_tv_my field and the selectMy click handler.
        View view = Utils.findRequiredView(source, R.id.lang_tv_my, "field 'lang_tv_my' and method 'selectMy'");
        target.lang_tv_my = Utils.castView(view, R.id.lang_tv_my, "field 'lang_tv_my'", TextView.class);
        view2131297175 = view;
        // Butterknife's DebouncingOnClickListener keeps rapid repeated taps from each calling
        // selectMy.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectMy();
            }
        });
        view = Utils.findRequiredView(source, R.id.lang_tv_share, "field 'lang_tv_share' and method 'selectShare'");
        target.lang_tv_share = Utils.castView(view, R.id.lang_tv_share, "field 'lang_tv_share'", TextView.class);
        view2131297178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectShare();
            }
        });
        target.lang_tv_title = Utils.findRequiredViewAsType(source, R.id.lang_tv_title, "field 'lang_tv_title'", TextView.class);
        target.tv_search_hint = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'tv_search_hint'", TextView.class);
        // ll_search has no field on the target; only its click is bound, to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        view2131297569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run once.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ct_order_layout = null;
        target.ll_select_order = null;
        target.lang_tv_my = null;
        target.lang_tv_share = null;
        target.lang_tv_title = null;
        target.tv_search_hint = null;

        // The anonymous listeners capture target, so they are detached here to stop the views from
        // keeping the activity reachable.
        view2131297175.setOnClickListener(null);
        view2131297175 = null;
        view2131297178.setOnClickListener(null);
        view2131297178 = null;
        view2131297569.setOnClickListener(null);
        view2131297569 = null;

        this.target = null;
    }
}
