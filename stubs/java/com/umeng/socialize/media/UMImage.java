/*
 * Stand-in for com.umeng.socialize.media.UMImage (Umeng U-Share), written from how this app calls
 * it.
 */
package com.umeng.socialize.media;

import android.content.Context;

/** A picture to share, here an app resource. */
public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
