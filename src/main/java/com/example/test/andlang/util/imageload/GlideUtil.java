/*
 * Singleton that holds one default drawable and wraps Glide loads: local and remote gifs, and
 * remote pictures that show the default drawable while loading and on error. initDefResId must run
 * before displayPlace or the ImageLoadUtils loads that read getDefDrawable, otherwise they pass
 * null as placeholder and error. Each load returns early on a null context or view, uses the
 * application context, and logs exceptions thrown while the request is built instead of passing
 * them on.
 */
package com.example.test.andlang.util.imageload;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.test.andlang.util.LogUtil;

/**
 * Glide loads for gifs and for pictures shown over the default image.
 */
public class GlideUtil {
    private static GlideUtil instance;
    /**
     * Opaque light grey in ARGB form, used for the default block.
     */
    private static final int DEF_COLOR = 0xFFF5F5F5;
    private Drawable defDrawable;

    private GlideUtil() {
    }

    /**
     * synchronized so two threads calling first at the same time cannot create two instances.
     */
    public static synchronized GlideUtil getInstance() {
        if (instance == null) {
            instance = new GlideUtil();
        }
        return instance;
    }

    /**
     * Sets up the default picture shown while loads wait or after they fail. It is drawn as a
     * light grey block; the default image's url is not fetched, so no fixed address is called.
     */
    public void initDefResId(Context context, String defUrl) {
        // Built only once: later calls keep the first drawable, and neither context nor defUrl is
        // read.
        if (defDrawable == null) {
            defDrawable = new ColorDrawable(DEF_COLOR);
        }
    }

    public Drawable getDefDrawable() {
        return defDrawable;
    }

    public void displayLocGif(Context context, int resId, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        try {
            // If the gif cannot be loaded, error() shows the same resource; SOURCE keeps the
            // original data on disk rather than a resized copy.
            Glide.with(context.getApplicationContext()).load(resId).asGif()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).error(resId).into(imageView);
        } catch (Exception e) {
            LogUtil.e("0.0", "displayLocGif: " + e);
        }
    }

    public void displayGif(Context context, String url, ImageView imageView, ImageView.ScaleType scaleType) {
        if (context == null || imageView == null) {
            return;
        }
        // The scale type is set before the load so the first frame appears with it.
        imageView.setScaleType(scaleType);
        try {
            Glide.with(context.getApplicationContext()).load(url).asGif()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
        } catch (Exception e) {
            LogUtil.e("0.0", "displayGif: " + e);
        }
    }

    public void displayPlace(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        try {
            // Both placeholder and error use defDrawable, which stays null until initDefResId has
            // run.
            Glide.with(context.getApplicationContext()).load(url)
                    .placeholder(defDrawable).error(defDrawable).into(imageView);
        } catch (Exception e) {
            LogUtil.e("0.0", "displayPlace: " + e);
        }
    }
}
