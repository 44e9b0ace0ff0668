package com.lormenix.puspeople.model.Dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One database file for every Dao. The tables are created by each Dao's createTable, so
 * onCreate and onUpgrade have nothing to do.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "puspeople.db";
    private static final int DB_VERSION = 1;

    public DbHelper(Context context) {
        // 用 Application 的 context，Dao 单例不会拿住 Activity
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
