/*
 * Stand-in for com.luck.picture.lib.config.PictureMimeType (PictureSelector 2.0.x), written from
 * how this app calls it.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /** The kind of media to pick: images. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
