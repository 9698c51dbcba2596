/*
 * Turns picked or captured pictures into Files and Files into Uris. getFileFromUri and copyFile
 * stream content into a new timestamped file in StorageUtils' image cache folder through the
 * shared copy helper. They return null instead of throwing when reading or writing fails. file2Uri
 * gives the Uri form that the camera and crop screens receive.
 */
package com.example.test.andlang.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.example.test.andlang.andlangutil.BaseLangApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File and Uri helpers for picked and captured pictures.
 */
public class FileUtil {

    /**
     * Copies the content behind a file or content Uri into the image cache; null when it cannot
     * be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri is returned as its own path without copying, so the caller gets the original
        // file, not a cache copy.
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        // Each content Uri copy goes to a new name based on the current time.
        File target = new File(StorageUtils.getOwnCacheDirectory(context, StorageUtils.cacheName),
                "img_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                // openInputStream may return null, for example when the provider has nothing to
                // give.
                return null;
            }
            copy(in, target);
            return target;
        } catch (Exception e) {
            LogUtil.e("0.0", "getFileFromUri: " + e);
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Copies a file into the image cache under a new name; null when the copy fails.
     */
    public static File copyFile(File src) {
        Context context = BaseLangApplication.getInstance();
        // Also returns null for a missing source or when the application instance is not
        // available.
        if (src == null || !src.exists() || context == null) {
            return null;
        }
        // Keeps the source name after a time prefix, so the copy keeps the original extension.
        File target = new File(StorageUtils.getOwnCacheDirectory(context, StorageUtils.cacheName),
                System.currentTimeMillis() + "_" + src.getName());
        InputStream in = null;
        try {
            in = new FileInputStream(src);
            copy(in, target);
            return target;
        } catch (Exception e) {
            LogUtil.e("0.0", "copyFile: " + e);
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * A content Uri through the app's FileProvider from API 24, else a file Uri.
     */
    public static Uri file2Uri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // The authority is the process name plus ".fileProvider" and has to match the
                // provider declared in the manifest. If the file is outside the provider's paths,
                // the IllegalArgumentException is logged and the code falls back to a file Uri.
                return FileProvider.getUriForFile(context,
                        context.getApplicationInfo().processName + ".fileProvider", file);
            } catch (IllegalArgumentException e) {
                LogUtil.e("0.0", "file2Uri: " + e);
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * Closes only the output stream; the caller owns and closes the input.
     */
    private static void copy(InputStream in, File target) throws Exception {
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int len;
            // Reads in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            out.close();
        }
    }

    private static void close(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (Exception ignored) {
            }
        }
    }
}
