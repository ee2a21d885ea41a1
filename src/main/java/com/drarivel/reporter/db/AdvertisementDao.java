package com.drarivel.reporter.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.bean.ResponseGuidance;

import java.util.ArrayList;
import java.util.List;

/**
 * The cached loading adverts, in RecordSQLiteOpenHelper's adverdb table: androidimg holds the
 * downloaded image file, url the address it came from.
 */
public class AdvertisementDao {

    private static SQLiteDatabase db() {
        return RecordSQLiteOpenHelper.getInstance(MyApplication.getInstance()).getWritableDatabase();
    }

    /** The cached adverts, oldest first; pic is the local file, newUrl the image's address. */
    public static List<ResponseGuidance> getAdDataList() {
        List<ResponseGuidance> list = new ArrayList<>();
        Cursor cursor = db().query(RecordSQLiteOpenHelper.TABLE_NAME_ADVER, new String[]{"androidimg", "url"},
                null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                ResponseGuidance ad = new ResponseGuidance();
                ad.setPic(cursor.getString(0));
                ad.setNewUrl(cursor.getString(1));
                list.add(ad);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Caches an advert: pic is the local file, newUrl the image's address. */
    public static void insertAd(ResponseGuidance ad) {
        ContentValues values = new ContentValues();
        values.put("androidimg", ad.getPic());
        values.put("url", ad.getNewUrl());
        db().insert(RecordSQLiteOpenHelper.TABLE_NAME_ADVER, null, values);
    }

    /** Removes the cached advert whose local file is ad's pic. */
    public static void deleteAd(ResponseGuidance ad) {
        db().delete(RecordSQLiteOpenHelper.TABLE_NAME_ADVER, "androidimg = ?", new String[]{ad.getPic()});
    }
}
