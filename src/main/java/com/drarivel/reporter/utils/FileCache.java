package com.drarivel.reporter.utils;

import com.drarivel.reporter.MyApplication;

import java.io.File;

/**
 * Where the app keeps the files it makes (compressed pictures, recordings).
 */
public class FileCache {

    /**
     * Makes the app's file folder if it is not there yet and gives its path, ending in "/".
     */
    public static String setRootDirectory() {
        File base = MyApplication.getInstance().getExternalCacheDir();
        if (base == null) {
            base = MyApplication.getInstance().getCacheDir();
        }
        File root = new File(base, "reporter");
        if (!root.exists()) {
            root.mkdirs();
        }
        return root.getAbsolutePath() + "/";
    }
}
