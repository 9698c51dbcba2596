/*
 * Connects an InbuyPreviewActivity to its layout: the constructor finds each required child of
 * source, stores it in the activity's fields, and attaches a debounced click handler that forwards
 * taps on the copy view to goCopy. unbind undoes this by nulling the same fields and detaching
 * that handler, and it may run only once per binding.
 */
package com.ellanor.sudian.ui.inbuy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class InbuyPreviewActivity_ViewBinding<T extends InbuyPreviewActivity> implements Unbinder {
    /**
     * Needed so unbind can reach the activity's fields; it is null after unbind, which is how a
     * second call is detected.
     */
    protected T target;

    /**
     * The copy view has no field on the activity, so this is the only reference unbind has for
     * removing its listener.
     */
    private View view2131298824;

    @UiThread
    public InbuyPreviewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if source has no view with that id or the view is not of the given
        // class; the quoted text names the field in that error.
        target.rv_inbuy_list = Utils.findRequiredViewAsType(source, R.id.rv_inbuy_list, "field 'rv_inbuy_list'", RecyclerView.class);
        target.iv_good_banner = Utils.findRequiredViewAsType(source, R.id.iv_good_banner, "field 'iv_good_banner'", ImageView.class);
        target.et_inbuy_title = Utils.findRequiredViewAsType(source, R.id.et_inbuy_title, "field 'et_inbuy_title'", EditText.class);
        target.tv_inbuy_time = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_time, "field 'tv_inbuy_time'", TextView.class);
        target.rl_inbuy_setting = Utils.findRequiredViewAsType(source, R.id.rl_inbuy_setting, "field 'rl_inbuy_setting'", RelativeLayout.class);
        target.ll_buyuser_list = Utils.findRequiredViewAsType(source, R.id.ll_buyuser_list, "field 'll_buyuser_list'", LinearLayout.class);
        target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
        target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", TextView.class);
        target.mine_image = Utils.findRequiredViewAsType(source, R.id.mine_image, "field 'mine_image'", CircleImageView.class);
        target.tv_minename = Utils.findRequiredViewAsType(source, R.id.tv_minename, "field 'tv_minename'", TextView.class);
        target.iv_mine_sex = Utils.findRequiredViewAsType(source, R.id.iv_mine_sex, "field 'iv_mine_sex'", ImageView.class);
        target.iv_mine_level = Utils.findRequiredViewAsType(source, R.id.iv_mine_level, "field 'iv_mine_level'", ImageView.class);
        target.tv_mine_code = Utils.findRequiredViewAsType(source, R.id.tv_mine_code, "field 'tv_mine_code'", TextView.class);
        target.rl_inbuy_time = Utils.findRequiredViewAsType(source, R.id.rl_inbuy_time, "field 'rl_inbuy_time'", LinearLayout.class);
        target.tv_inbuy_time_hour = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_time_hour, "field 'tv_inbuy_time_hour'", TextView.class);
        target.tv_inbuy_time_fen = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_time_fen, "field 'tv_inbuy_time_fen'", TextView.class);
        target.tv_inbuy_time_miao = Utils.findRequiredViewAsType(source, R.id.tv_inbuy_time_miao, "field 'tv_inbuy_time_miao'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mine_copy, "method 'goCopy'");
        view2131298824 = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // calls goCopy once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goCopy();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Copying to a local and checking it makes a repeated unbind throw rather than silently
        // writing nulls again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_inbuy_list = null;
        target.iv_good_banner = null;
        target.et_inbuy_title = null;
        target.tv_inbuy_time = null;
        target.rl_inbuy_setting = null;
        target.ll_buyuser_list = null;
        target.iv_user_head = null;
        target.tv_user_desc = null;
        target.mine_image = null;
        target.tv_minename = null;
        target.iv_mine_sex = null;
        target.iv_mine_level = null;
        target.tv_mine_code = null;
        target.rl_inbuy_time = null;
        target.tv_inbuy_time_hour = null;
        target.tv_inbuy_time_fen = null;
        target.tv_inbuy_time_miao = null;
        // Removing the listener drops the view's reference to the anonymous class, and through it
        // to the activity.
        view2131298824.setOnClickListener(null);
        view2131298824 = null;

        // Cleared last so the check above catches any later call.
        this.target = null;
    }
}
