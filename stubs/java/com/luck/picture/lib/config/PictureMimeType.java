// Stand-in for PictureSelector's media kinds (the library fork is not served); in this fork a
// media's picture type is one of these ints.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int ALL = 0;
    private static final int IMAGE = 1;
    private static final int VIDEO = 2;

    private PictureMimeType() {
    }

    public static int ofAll() {
        return ALL;
    }

    public static int ofImage() {
        return IMAGE;
    }

    public static int ofVideo() {
        return VIDEO;
    }

    /** Maps a media's picture type to image or video; anything that is not a video is an image. */
    public static int pictureToVideo(int pictureType) {
        return pictureType == VIDEO ? VIDEO : IMAGE;
    }
}
