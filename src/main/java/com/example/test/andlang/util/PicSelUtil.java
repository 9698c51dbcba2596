package com.example.test.andlang.util;

import android.Manifest;
import android.content.Context;
import android.net.Uri;

import com.example.test.andlang.andlangutil.BaseLangApplication;

import java.io.File;

/**
 * Permissions and cache files for picking and taking pictures.
 */
public class PicSelUtil {
    public static final String[] CACHE_FILE_NAME = {"lang_take_photo.jpg", "lang_crop_photo.jpg"};
    public static final String[] TAKE_PHOTO_PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] WRITE_EXTERNAL_STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * A file of that name in the image cache folder (not created).
     */
    public static File getImageFile(String name) {
        Context context = BaseLangApplication.getInstance();
        return new File(StorageUtils.getOwnCacheDirectory(context, StorageUtils.cacheName), name);
    }

    /**
     * Uri of a cache file of that name, ready to be handed to the camera or the crop screen.
     */
    public static Uri getImageCacheUri(Context context, String name) {
        File file = new File(StorageUtils.getOwnCacheDirectory(context, StorageUtils.cacheName), name);
        return FileUtil.file2Uri(context, file);
    }
}
