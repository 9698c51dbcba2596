// Stand-in for the PictureSelector fork's grid adapter, of which the app uses only the video
// limits shared through static fields (the library fork is not served).
package com.luck.picture.lib.adapter;

public class PictureImageGridAdapter {
    /** Longest and shortest video allowed, in seconds; 0 means no limit. */
    public static int max_live_duration;
    public static int min_live_duration;
    /** Video file extension allowed, lower case. */
    public static String extension;
}
