/*
 * One shared object runs a take-photo or gallery-pick request across three Android callbacks.
 * takePhoto or selectPhoto stores the activity, callback and request code, then asks for missing
 * permissions or launches the camera or gallery. The host forwards onRequestPermissionsResult to
 * doNext, which resumes the launch when every permission is granted. onActivityResult then
 * resolves a File and hands it to ReceiveFile. Because this state lives on the singleton, a new
 * request replaces the previous one's activity, callback and code. getVideoFrame is a static
 * helper that shares only the cache folder.
 */
package com.example.test.andlang.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;

import com.example.test.andlang.andlangutil.BaseLangApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

/**
 * Takes a photo or picks one from the gallery and hands the file to a PhotoCallback. The activity
 * forwards its onActivityResult and onRequestPermissionsResult here.
 */
public class PhotoUtil {
    private static final int ACTION_CAMERA = 1;
    private static final int ACTION_GALLERY = 2;

    private static PhotoUtil instance;

    /**
     * Weak so the singleton does not keep a finished activity alive; doNext and onActivityResult
     * do nothing once it is gone.
     */
    private WeakReference<Activity> activityRef;
    private PhotoCallback callback;
    /**
     * -1 until a request sets it, so no result code matches before that.
     */
    private int cameraCode = -1;
    private int galleryCode = -1;
    /**
     * 0 means no launch is waiting for a permission answer; otherwise ACTION_CAMERA or
     * ACTION_GALLERY.
     */
    private int pendingAction;
    /**
     * The camera writes to this path through EXTRA_OUTPUT, and the camera result is read from here
     * instead of from the returned Intent.
     */
    private File cameraFile;

    public interface PhotoCallback {
        void ReceiveFile(File file);
    }

    private PhotoUtil() {
    }

    public static synchronized PhotoUtil getInstance() {
        if (instance == null) {
            instance = new PhotoUtil();
        }
        return instance;
    }

    /**
     * Opens the camera; the photo comes back through onActivityResult with requestCode.
     */
    public void takePhoto(Activity activity, int requestCode, PhotoCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
        this.cameraCode = requestCode;
        // The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE.
        if (PermissionsCheckerUtil.lacksPermissions(activity, PicSelUtil.TAKE_PHOTO_PERMISSIONS)) {
            pendingAction = ACTION_CAMERA;
            // The permission request reuses the activity-result code, so doNext can match the
            // answer against cameraCode.
            ActivityCompat.requestPermissions(activity, PicSelUtil.TAKE_PHOTO_PERMISSIONS, requestCode);
            return;
        }
        openCamera(activity);
    }

    /**
     * Opens the gallery; the picture comes back through onActivityResult with requestCode.
     */
    public void selectPhoto(Activity activity, int requestCode, PhotoCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
        this.galleryCode = requestCode;
        if (PermissionsCheckerUtil.lacksPermissions(activity, PicSelUtil.WRITE_EXTERNAL_STORAGE_PERMISSIONS)) {
            pendingAction = ACTION_GALLERY;
            ActivityCompat.requestPermissions(activity, PicSelUtil.WRITE_EXTERNAL_STORAGE_PERMISSIONS, requestCode);
            return;
        }
        openGallery(activity);
    }

    /**
     * Continues the camera or gallery request that waited for the permission answer.
     */
    public void doNext(int requestCode, int[] grantResults) {
        Activity activity = activityRef == null ? null : activityRef.get();
        // With no pending action, permission answers for requests this class did not make are
        // ignored.
        if (activity == null || pendingAction == 0) {
            return;
        }
        // Both the action and the code must match. For example, with a camera request pending on
        // code 10, an answer for code 11 is ignored and the request stays pending.
        boolean forCamera = pendingAction == ACTION_CAMERA && requestCode == cameraCode;
        boolean forGallery = pendingAction == ACTION_GALLERY && requestCode == galleryCode;
        if (!forCamera && !forGallery) {
            return;
        }
        // Cleared before the results are checked, so a denial or an empty answer ends the request
        // and a new takePhoto or selectPhoto call is needed.
        pendingAction = 0;
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show(activity, "请开启相关权限");
                return;
            }
        }
        if (forCamera) {
            openCamera(activity);
        } else {
            openGallery(activity);
        }
    }

    public void onActivityResult(int requestCode, Intent data) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || callback == null) {
            return;
        }
        File file = null;
        // The camera code is checked first, so when both codes are equal every result is read as a
        // camera photo.
        if (requestCode == cameraCode) {
            file = cameraFile;
        } else if (requestCode == galleryCode) {
            Uri uri = ImageUtil.getUri(data, activity.getContentResolver());
            // Gallery pictures are copied into the cache; the camera photo is used in place.
            file = FileUtil.getFileFromUri(activity, uri);
        } else {
            return;
        }
        // The callback fires only for a file that exists, so a result with nothing behind it is
        // dropped silently.
        if (file != null && file.exists()) {
            callback.ReceiveFile(file);
        }
    }

    /**
     * Saves the video frame at the given time (microseconds) as a JPEG in the image cache; null
     * when no frame can be read.
     */
    public static File getVideoFrame(String videoPath, long timeUs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        FileOutputStream out = null;
        try {
            retriever.setDataSource(videoPath);
            // OPTION_CLOSEST_SYNC takes the nearest sync frame, so the image can come from a time
            // near timeUs rather than exactly at it.
            Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) {
                return null;
            }
            // Uses the application instance, so no activity is needed.
            File file = new File(StorageUtils.getOwnCacheDirectory(BaseLangApplication.getInstance(),
                    StorageUtils.cacheName), "frame_" + System.currentTimeMillis() + ".jpg");
            out = new FileOutputStream(file);
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file;
        } catch (Exception e) {
            LogUtil.e("0.0", "getVideoFrame: " + e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
            // Released in finally on every path, including the early null-frame return.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void openCamera(Activity activity) {
        // Each launch gets a new time-based name and replaces cameraFile.
        cameraFile = new File(StorageUtils.getOwnCacheDirectory(activity, StorageUtils.cacheName),
                "photo_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app write through the FileProvider content Uri used from API 24.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.file2Uri(activity, cameraFile));
        try {
            // A failed launch, for example with no camera app installed, shows a toast instead of
            // crashing.
            activity.startActivityForResult(intent, cameraCode);
        } catch (Exception e) {
            ToastUtil.show(activity, "无法打开相机");
        }
    }

    private void openGallery(Activity activity) {
        // ACTION_PICK on external image content, limited to image types.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            activity.startActivityForResult(intent, galleryCode);
        } catch (Exception e) {
            ToastUtil.show(activity, "无法打开相册");
        }
    }
}
