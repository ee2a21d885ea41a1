/*
 * Stand-in for com.luck.picture.lib.config.PictureConfig (PictureSelector 2.0.x), written from how
 * this app calls it.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code under which a picker result comes back to onActivityResult. */
    public static final int CHOOSE_REQUEST = 188;
    /** selectionMode: one picture, taken at the first tap. */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
