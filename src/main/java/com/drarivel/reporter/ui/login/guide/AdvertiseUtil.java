package com.drarivel.reporter.ui.login.guide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.drarivel.reporter.bean.ResponseGuidance;
import com.drarivel.reporter.db.AdvertisementDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * The loading adverts' image cache: files in the app's files/adver folder, listed by
 * AdvertisementDao.
 */
public class AdvertiseUtil {

    /**
     * Decodes a cached advert image, sampled down by a power of two to about the screen's size.
     */
    public static Bitmap scaleImgSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * Downloads each advert's image on a background thread and caches it (file and
     * AdvertisementDao row), for the next start to show.
     */
    public static void getLoadingAd(Context context, final List<ResponseGuidance> ads) {
        final File dir = new File(context.getFilesDir(), "adver");
        new Thread(new Runnable() {
            @Override
            public void run() {
                dir.mkdirs();
                for (ResponseGuidance ad : ads) {
                    File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(ad.getPic().hashCode()));
                    try {
                        download(ad.getPic(), file);
                    } catch (IOException e) {
                        Log.e("AdvertiseUtil", "advert not cached: " + ad.getPic(), e);
                        file.delete();
                        continue;
                    }
                    ResponseGuidance cached = new ResponseGuidance();
                    cached.setPic(file.getPath());
                    cached.setNewUrl(ad.getPic());
                    AdvertisementDao.insertAd(cached);
                }
            }
        }).start();
    }

    private static void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Deletes the cached image file of an advert read from AdvertisementDao. */
    public static void deleteCachedAdverImg(Context context, ResponseGuidance ad) {
        new File(ad.getPic()).delete();
    }
}
