/*
 * Loads each banner picture into its ImageView with Glide. The path is turned into a string first,
 * and activity_list is shown both while loading and if the load fails.
 */
package com.drarivel.reporter.ui.main;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drarivel.reporter.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the home banner's pictures (their addresses) with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(String.valueOf(path)).placeholder(R.mipmap.activity_list).error(R.mipmap.activity_list).into(imageView);
    }
}
