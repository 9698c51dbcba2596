/*
 * Attaches the eight views of a review row to a PinglunHolder: the clickable container, the
 * circular avatar, the texts, the image strip and the rating bar. The constructor resolves each
 * view by id with a type check. unbind sets every field to null and then forgets the holder, after
 * which another unbind call throws. Subclasses that override unbind must call this version, as the
 * CallSuper annotation requires.
 */
package com.ellanor.sudian.adapter.go;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdezo.niceratingbar.NiceRatingBar;
import com.ellanor.sudian.R;
import com.ellanor.sudian.ui.widget.CircleImageView;

public class GoShopDetailAdapter$PinglunHolder_ViewBinding<T extends GoShopDetailAdapter.PinglunHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public GoShopDetailAdapter$PinglunHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ll_sucai_content = Utils.findRequiredViewAsType(source, R.id.ll_sucai_content, "field 'll_sucai_content'"
                , LinearLayout.class);
        // The avatar field is the app's own circular image class, so the view under this id in the
        // layout must be of that class or the lookup fails.
        target.iv_sucai_headimg = Utils.findRequiredViewAsType(source, R.id.iv_sucai_headimg, "field 'iv_sucai_headimg'"
                , CircleImageView.class);
        target.tv_sucai_name = Utils.findRequiredViewAsType(source, R.id.tv_sucai_name, "field 'tv_sucai_name'", TextView.class);
        target.tv_sucai_time = Utils.findRequiredViewAsType(source, R.id.tv_sucai_time, "field 'tv_sucai_time'", TextView.class);
        target.tv_sucai_title = Utils.findRequiredViewAsType(source, R.id.tv_sucai_title, "field 'tv_sucai_title'", TextView.class);
        target.tv_sucai_content = Utils.findRequiredViewAsType(source, R.id.tv_sucai_content, "field 'tv_sucai_content'"
                , TextView.class);
        target.ll_sucai_imgs = Utils.findRequiredViewAsType(source, R.id.ll_sucai_imgs, "field 'll_sucai_imgs'"
                , LinearLayout.class);
        // The rating bar comes from an external widget library, so the layout's view under this id
        // must be that class or the lookup fails.
        target.rating_pinglun = Utils.findRequiredViewAsType(source, R.id.rating_pinglun, "field 'rating_pinglun'"
                , NiceRatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_sucai_content = null;
        target.iv_sucai_headimg = null;
        target.tv_sucai_name = null;
        target.tv_sucai_time = null;
        target.tv_sucai_title = null;
        target.tv_sucai_content = null;
        target.ll_sucai_imgs = null;
        target.rating_pinglun = null;

        // Clearing the target last keeps the null check above as the single marker that the
        // bindings are gone.
        this.target = null;
    }
}
