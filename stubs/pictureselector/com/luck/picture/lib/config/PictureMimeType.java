// Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib.config), whose modified fork the app uses
// and no registry serves: which kind of media the gallery opens for.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
