/*
 * Stand-in for com.luck.picture.lib.PictureSelectionModel (PictureSelector 2.0.x), written from
 * how this app calls it.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The picker's options, ending with forResult. The options that this stand-in's plain picker has
 * no use for are accepted and ignored (noted on each).
 */
public class PictureSelectionModel {
    private final Activity activity;
    private final Intent intent;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        intent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_CAMERA, camera);
    }

    public PictureSelectionModel theme(int themeId) {
        intent.putExtra(PictureSelectorActivity.EXTRA_THEME, themeId);
        return this;
    }

    /** Columns of the picture grid. */
    public PictureSelectionModel imageSpanCount(int count) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SPAN_COUNT, count);
        return this;
    }

    /** Whether the grid starts with a tile that takes a picture with the camera. */
    public PictureSelectionModel isCamera(boolean camera) {
        intent.putExtra(PictureSelectorActivity.EXTRA_CAMERA_TILE, camera);
        return this;
    }

    /** Whether the picture is cut to the aspect ratio (a centred cut here). */
    public PictureSelectionModel enableCrop(boolean crop) {
        intent.putExtra(PictureSelectorActivity.EXTRA_CROP, crop);
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        intent.putExtra(PictureSelectorActivity.EXTRA_ASPECT_X, x);
        intent.putExtra(PictureSelectorActivity.EXTRA_ASPECT_Y, y);
        return this;
    }

    /** Size the grid's thumbnails are loaded at. */
    public PictureSelectionModel glideOverride(int width, int height) {
        intent.putExtra(PictureSelectorActivity.EXTRA_THUMB_SIZE, width);
        return this;
    }

    /** Ignored: only single selection (PictureConfig.SINGLE) is made here. */
    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    /** Ignored: single selection. */
    public PictureSelectionModel maxSelectNum(int num) {
        return this;
    }

    /** Ignored: single selection. */
    public PictureSelectionModel minSelectNum(int num) {
        return this;
    }

    /** Ignored: single selection. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    /** Ignored: a tap picks the picture. */
    public PictureSelectionModel previewImage(boolean preview) {
        return this;
    }

    /** Ignored: pictures are returned uncompressed. */
    public PictureSelectionModel compressGrade(int grade) {
        return this;
    }

    /** Ignored: pictures are returned uncompressed. */
    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    /** Ignored: the cut is centred, with no crop screen. */
    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    /** Ignored: the cut is centred, with no crop screen. */
    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    /** Ignored: the cut is centred, with no crop screen. */
    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    /** Ignored: the cut is centred, with no crop screen. */
    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    /** Ignored: no click sound. */
    public PictureSelectionModel openClickSound(boolean sound) {
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
