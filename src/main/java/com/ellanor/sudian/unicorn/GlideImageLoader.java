/*
 * Supplies the customer-service chat SDK with images through Glide, in both a blocking form and a
 * callback form. Both paths ask Glide for a bitmap with every version cached on disk. Both replace
 * a zero or negative size with Integer.MIN_VALUE. The loader keeps the application context, so it
 * holds no reference to a calling activity.
 */
package com.ellanor.sudian.unicorn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

// Loads the customer-service chat images with Glide.
public class GlideImageLoader implements UnicornImageLoader {
    private Context context;

    public GlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    //Qiyu calls this off the main thread; null when the image cannot be had
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        // Both dimensions are replaced together: width 300 and height 0 become MIN_VALUE for both,
        // which Glide 3 reads as its original-size marker, so the image decodes at its own size.
        if (width <= 0 || height <= 0) {
            width = height = Integer.MIN_VALUE;
        }
        try {
            // get() blocks this thread until the bitmap is decoded; any failure, interruption
            // included, is turned into null instead of an exception.
            return Glide.with(context).load(uri).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(width, height).get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        if (width <= 0 || height <= 0) {
            width = height = Integer.MIN_VALUE;
        }
        // Returns at once; Glide calls the target later, and a null listener simply drops the
        // result or the failure.
        Glide.with(context).load(uri).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (listener != null) {
                            listener.onLoadComplete(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        if (listener != null) {
                            listener.onLoadFailed(e);
                        }
                    }
                });
    }
}
