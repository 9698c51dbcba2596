/*
 * Connects ClassFragment's fields to the views of its inflated layout and sends their clicks to
 * its handler methods, then undoes all of it in unbind. The constructor looks up each required
 * view by id and casts it to the field's type; Utils fails there if a view is missing or of the
 * wrong type. The six clickable views are kept in fields so that unbind can clear their listeners.
 * The four sort tabs, including ll_price, all call onViewClicked, which tells them apart by view
 * id.
 */
package com.ellanor.sudian.ui.home.homeFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CustomGridView;
import com.ellanor.sudian.ui.widget.swipe.RefreshLayout;

/**
 * Holds the fragment as target until unbind; a null target marks bindings that were already
 * cleared.
 */
public class ClassFragment_ViewBinding<T extends ClassFragment> implements Unbinder {
    protected T target;

    /**
     * References to the six click-bound views, kept only so unbind can remove their listeners and
     * release them.
     */
    private View view2131296851;
    private View view2131298640;
    private View view2131298997;
    private View view2131299297;
    private View view2131297513;
    private View view2131296818;

    /**
     * Must run on the UI thread after inflation; source is the root view in which every id is
     * looked up.
     */
    @UiThread
    public ClassFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.sw_classfragment = Utils.findRequiredViewAsType(source, R.id.sw_classfragment, "field 'sw_classfragment'", RefreshLayout.class);
        target.appbar_class_fragment = Utils.findRequiredViewAsType(source, R.id.appbar_class_fragment, "field 'appbar_class_fragment'", AppBarLayout.class);
        // The lookup and the cast are separate steps here because the same view also gets a click
        // listener below.
        view = Utils.findRequiredView(source, R.id.iv_class_fragment, "field 'iv_class_fragment' and method 'goTheme'");
        target.iv_class_fragment = Utils.castView(view, R.id.iv_class_fragment, "field 'iv_class_fragment'", ImageView.class);
        view2131296851 = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a fast double
        // tap does not run goTheme twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goTheme();
            }
        });
        target.gv_class_fragment = Utils.findRequiredViewAsType(source, R.id.gv_class_fragment, "field 'gv_class_fragment'", CustomGridView.class);
        target.rv_classfragment = Utils.findRequiredViewAsType(source, R.id.rv_classfragment, "field 'rv_classfragment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_profit, "field 'tvProfit' and method 'onViewClicked'");
        target.tvProfit = Utils.castView(view, R.id.tv_profit, "field 'tvProfit'", TextView.class);
        view2131298997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot_sale, "field 'tvHotSale' and method 'onViewClicked'");
        target.tvHotSale = Utils.castView(view, R.id.tv_hot_sale, "field 'tvHotSale'", TextView.class);
        view2131298640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_up_new, "field 'tvUpNew' and method 'onViewClicked'");
        target.tvUpNew = Utils.castView(view, R.id.tv_up_new, "field 'tvUpNew'", TextView.class);
        view2131299297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.ivArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_arrow_up, "field 'ivArrowUp'", ImageView.class);
        target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_to_top, "field 'ivBackTop' and method 'goTop'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_to_top, "field 'ivBackTop'", ImageView.class);
        view2131296818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goTop();
            }
        });
        // ll_price has no field in the fragment; it is looked up only to attach the click, and
        // onViewClicked recognises it by its id.
        view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
        view2131297513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every bound field so the fragment holds no views after unbinding; a second call
     * throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.sw_classfragment = null;
        target.appbar_class_fragment = null;
        target.iv_class_fragment = null;
        target.gv_class_fragment = null;
        target.rv_classfragment = null;
        target.tvProfit = null;
        target.tvHotSale = null;
        target.tvUpNew = null;
        target.tvOrderPrice = null;
        target.ivArrowUp = null;
        target.ivArrowDown = null;
        target.ivBackTop = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // back into the fragment.
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
        view2131298997.setOnClickListener(null);
        view2131298997 = null;
        view2131298640.setOnClickListener(null);
        view2131298640 = null;
        view2131299297.setOnClickListener(null);
        view2131299297 = null;
        view2131296818.setOnClickListener(null);
        view2131296818 = null;
        view2131297513.setOnClickListener(null);
        view2131297513 = null;
        this.target = null;
    }
}
