/*
 * Stand-in for com.youth.banner.loader.ImageLoader (the youth Banner library), written from how
 * this app calls it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image: Banner makes an ImageView for each entry of setImages and hands the
 * entry to displayImage.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
