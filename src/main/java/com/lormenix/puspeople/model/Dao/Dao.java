/*
 * Base for table access: the constructor opens a DbHelper and then calls the subclass's
 * createTable, before any subclass constructor body runs.
 */
package com.lormenix.puspeople.model.Dao;

import android.content.Context;

import java.util.List;

public abstract class Dao {
    protected DbHelper mDbHelper;

    public static final String TABLE_NAME = "reminder";

    public Dao(Context context) {
        mDbHelper = new DbHelper(context);
        createTable();
    }

    public abstract void createTable();

    public abstract boolean insertData();

    public abstract void deleteData();

    public abstract List selectData();

}
