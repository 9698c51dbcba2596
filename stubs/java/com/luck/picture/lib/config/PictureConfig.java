// Stand-in for PictureSelector's constants (the library fork is not served).
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 2;
    /** Intent extra that carries the picked media list back to the caller. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
