package com.example.test.andlang.util;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Picture results of the gallery and the camera.
 */
public class ImageUtil {

    /**
     * The picked picture's Uri; a camera thumbnail given only as a bitmap is saved to the media
     * store first. null when the result holds no picture.
     */
    public static Uri getUri(Intent data, ContentResolver resolver) {
        if (data == null) {
            return null;
        }
        if (data.getData() != null) {
            return data.getData();
        }
        Bundle extras = data.getExtras();
        if (extras != null && extras.get("data") instanceof Bitmap) {
            String url = MediaStore.Images.Media.insertImage(resolver, (Bitmap) extras.get("data"), null, null);
            if (url != null) {
                return Uri.parse(url);
            }
        }
        return null;
    }
}
