// Stand-in for PictureSelector (the library fork is not served): there is no gallery screen
// here, so opening the picker or a preview shows nothing; the request is kept for a run to see,
// and a result Intent is read for the media list under PictureConfig.EXTRA_RESULT_SELECTION.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static PictureSelectionModel lastRequest;
    private static List<LocalMedia> lastPreview;
    private static String lastVideoPath;

    private final Activity activity;
    private int themeStyle;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public PictureSelector themeStyle(int themeStyle) {
        this.themeStyle = themeStyle;
        return this;
    }

    public void openExternalPreview(int position, List<LocalMedia> medias, boolean showDownload) {
        lastPreview = medias == null ? null : new ArrayList<>(medias);
    }

    public void externalPictureVideo(String path) {
        lastVideoPath = path;
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Serializable extra = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (extra instanceof List) {
                return new ArrayList<>((List<LocalMedia>) extra);
            }
        }
        return new ArrayList<>();
    }

    static void keepRequest(PictureSelectionModel model) {
        lastRequest = model;
    }

    /** The last picker request made in this process, for a run to inspect. */
    public static PictureSelectionModel getLastRequest() {
        return lastRequest;
    }
}
