// Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib.config), whose modified fork the app uses and
// no registry serves: selection modes, and the extra key under which a picker's answer carries its LocalMedia list.
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int MULTIPLE = 2;

    /** Extra of a picker's result intent holding an ArrayList of LocalMedia, for a picker that answers with one. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
