package com.ellanor.videolab.util;

import android.content.Context;
import android.widget.ImageView;

import com.example.test.andlang.util.imageload.ImageLoadUtils;

// Image loading for the live module.
public class ImageUtils {
    private static ImageUtils instance;

    public static synchronized ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    //the image with rounded corners of the given radius (px), placeholder while it loads
    public void loadImageRound(Context context, ImageView imageView, String url, float radius, int placeholderRes) {
        ImageLoadUtils.doLoadImageRound(imageView, url, radius, placeholderRes);
    }
}
