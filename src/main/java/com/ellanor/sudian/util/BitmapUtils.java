/*
 * Saves a bitmap as a JPEG at a given file path, creating missing parent directories first and
 * reporting success as a boolean, so callers never see an exception.
 */
package com.ellanor.sudian.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.example.test.andlang.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;

// Writes bitmaps to files.
public class BitmapUtils {
    private Context context;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    //saves the bitmap as a JPEG at path, replacing any file there
    public boolean saveBitmapInSD(String path, Bitmap bitmap) {
        if (path == null || bitmap == null) {
            return false;
        }
        File file = new File(path);
        // A bare file name has no parent, so directories are created only when the path names a
        // missing one.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the top of the JPEG range.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return true;
        } catch (Exception e) {
            LogUtil.e("0.0", "保存图片失败:" + e.getMessage());
            return false;
        } finally {
            // The stream stays null when opening the file threw.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
