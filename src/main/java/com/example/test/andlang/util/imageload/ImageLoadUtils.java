/*
 * Static Glide entry points that load a URL into an ImageView with GlideUtil's shared default
 * drawable or a caller's placeholder, optionally passing the bitmap through one of two private
 * transformations. Both transformations get a target bitmap through shaded, which also arms a
 * paint with a clamped shader of the source, and then draw a circle or a rounded rectangle with
 * that paint so only that shape receives pixels. Each loader returns at once on a null view and
 * logs any exception Glide throws while the request is built.
 */
package com.example.test.andlang.util.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.test.andlang.util.LogUtil;

/**
 * Loads network pictures into ImageViews: plain, circular or with rounded corners.
 */
public class ImageLoadUtils {
    /**
     * In density-independent pixels; multiplied by the screen density before use.
     */
    private static final float DEFAULT_RADIUS_DP = 7;

    public static void doLoadImageUrl(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        try {
            // The default drawable is read at call time, so both are null if GlideUtil's
            // initDefResId has not run yet.
            Glide.with(imageView.getContext().getApplicationContext()).load(url)
                    .placeholder(GlideUtil.getInstance().getDefDrawable())
                    .error(GlideUtil.getInstance().getDefDrawable())
                    .into(imageView);
        } catch (Exception e) {
            LogUtil.e("0.0", "doLoadImageUrl: " + e);
        }
    }

    public static void doLoadCircleImageUrl(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        // The application context is used for the request and the transformation, so the load is
        // not bound to the activity's lifecycle.
        Context context = imageView.getContext().getApplicationContext();
        try {
            Glide.with(context).load(url)
                    .placeholder(GlideUtil.getInstance().getDefDrawable())
                    .error(GlideUtil.getInstance().getDefDrawable())
                    .transform(new CircleTransform(context))
                    .into(imageView);
        } catch (Exception e) {
            LogUtil.e("0.0", "doLoadCircleImageUrl: " + e);
        }
    }

    /**
     * Rounded corners of 7dp over the given placeholder.
     */
    public static void doLoadImageRound(ImageView imageView, String url, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        // Example: at density 3.0 the radius is 7 × 3 = 21 pixels; at 1.5 it is 10.5.
        float radius = DEFAULT_RADIUS_DP * imageView.getResources().getDisplayMetrics().density;
        doLoadImageRound(imageView, url, radius, placeholderRes);
    }

    /**
     * @param radius corner radius in pixels
     */
    public static void doLoadImageRound(ImageView imageView, String url, float radius, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext().getApplicationContext();
        try {
            // CenterCrop runs first, so RoundTransform rounds the corners of the cropped picture
            // that fills the view, not of the source.
            Glide.with(context).load(url)
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .transform(new CenterCrop(context), new RoundTransform(context, radius))
                    .into(imageView);
        } catch (Exception e) {
            LogUtil.e("0.0", "doLoadImageRound: " + e);
        }
    }

    /**
     * Returns a blank bitmap of the given size; it becomes the picture only when the caller draws
     * a shape on it with the paint prepared here.
     */
    private static Bitmap shaded(BitmapPool pool, Bitmap source, int width, int height, Paint paint) {
        // A pooled bitmap of this size and config is reused when the pool has one; otherwise a new
        // one is allocated.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // CLAMP stretches edge pixels beyond the source, which never shows here because each drawn
        // shape stays inside the source's bounds.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        return result;
    }

    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Example: a 300 × 200 source gives size 200, x = 50, y = 0, so the middle 200 × 200
            // square is kept.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap square = Bitmap.createBitmap(toTransform, x, y, size, size);
            Paint paint = new Paint();
            Bitmap result = shaded(pool, square, size, size, paint);
            // Half the side as radius, centred in the square, so the circle touches all four
            // edges.
            float r = size / 2f;
            new Canvas(result).drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache keys; one fixed value is enough because every circle
            // is drawn the same way.
            return "lang.CircleTransform";
        }
    }

    private static class RoundTransform extends BitmapTransformation {
        private final float radius;

        RoundTransform(Context context, float radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            Paint paint = new Paint();
            Bitmap result = shaded(pool, toTransform, width, height, paint);
            // outWidth and outHeight are not used: the result keeps the incoming size, which
            // CenterCrop has already fitted to the view.
            new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The radius is part of the id so a picture cached with one radius is not reused for
            // another, e.g. "lang.RoundTransform21.0".
            return "lang.RoundTransform" + radius;
        }
    }
}
