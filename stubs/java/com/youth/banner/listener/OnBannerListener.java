/*
 * Stand-in for com.youth.banner.listener.OnBannerListener (the youth Banner library), written from
 * how this app calls it.
 */
package com.youth.banner.listener;

/**
 * Told of a tap on a banner image, with the image's 0-based position in the list given to
 * Banner.setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
