/*
 * Manages a local SQLite file named temp.db at schema version 1, creating a records table and the
 * adverdb table when the file is first created. One shared helper is handed out through a static
 * field that is filled lazily.
 */
package com.drarivel.reporter.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static RecordSQLiteOpenHelper sDbHelper = null;
    private static String name = "temp.db";
    private static Integer version = 1;
    public static final String TABLE_NAME_ADVER = "adverdb";
    /**
     * The adverdb DDL uses IF NOT EXISTS, so running it against a file that already has the table
     * does not fail.
     */
    private static final String SQL_CREATE_ADVER = "create table IF NOT EXISTS "
            + TABLE_NAME_ADVER
            + "("
            + BaseColumns._ID
            + " integer primary key autoincrement,"
            + "ad_id" + " varchar(8)," + "end"
            + " varchar(32)," + "title" + " varchar(128),"
            + "url" + " varchar(128)," + "typeid"
            + " varchar(2)," + "androidimg" + " varchar(128),"
            + "flag" + " varchar(128)" + ")";
    private static final String SQL_DROP_ADVER = "drop table if exists plistdb"
            + TABLE_NAME_ADVER;

    public RecordSQLiteOpenHelper(Context context) {
        super(context, name, null, version);
    }

    /**
     * Returns the first helper ever built; later calls ignore the Context they pass.
     */
    public static RecordSQLiteOpenHelper getInstance(Context context) {
        if (sDbHelper == null) {
            sDbHelper = new RecordSQLiteOpenHelper(context);
        }
        return sDbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        final String CREATE_TAB = "create table records(id integer primary key autoincrement,name varchar(200),type varchar(200))";
        db.execSQL(CREATE_TAB);
        db.execSQL(SQL_CREATE_ADVER);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
