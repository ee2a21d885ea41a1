/*
 * Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector 2.0.x), written from how
 * this app calls it.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

/** A picked picture: the original file's path and, when it was cropped, the cropped file's path. */
public class LocalMedia implements Serializable {
    private final String path;
    private final String cutPath;

    public LocalMedia(String path, String cutPath) {
        this.path = path;
        this.cutPath = cutPath;
    }

    public String getPath() {
        return path;
    }

    public boolean isCut() {
        return cutPath != null;
    }

    public String getCutPath() {
        return cutPath;
    }
}
