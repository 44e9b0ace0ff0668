/*
 * Stores address entries, each an id, code, name and parent code, in the dictionaryAddr table and
 * looks them up by code, name or parent code. Only getInstance can build it, and building it
 * creates the table through the Dao constructor. Rows are written one at a time by insertData, in
 * bulk by insertDataList, or replaced by id through updateDict. Reads turn rows into
 * DictionaryAddrTmp objects or plain strings, and each method takes its own database handle from
 * mDbHelper.
 */
package com.lormenix.puspeople.model.Dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DictionaryAddrDao extends Dao {
    /**
     * Hides Dao.TABLE_NAME, so every statement here uses dictionaryAddr. Because they are final
     * with constant values, this field and the column names are already set when the Dao
     * constructor calls createTable.
     */
    public final String TABLE_NAME = "dictionaryAddr";
    public final String COLUMN_ID = "_id";
    public final String COLUMN_CODE = "_code";
    public final String COLUMN_NAME = "_name";
    public final String COLUMN_PARENT_CODE = "_parent_code";
    private static DictionaryAddrDao dictionaryDao;


    private DictionaryAddrDao(Context context) {
        super(context);
    }

    @Override
    public void createTable() {
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid, so ids are unique. Code
        // and name must be non-null, while the parent code may be null. The padded type fragment
        // yields text such as "_code TEXT NOT NULL,".
        String createTableSQL = "create table if not exists " + TABLE_NAME + "(" +
                COLUMN_ID + " INTEGER PRIMARY KEY," +
                COLUMN_CODE + DataType.DATA_TYPE_STRING + "NOT NULL," +
                COLUMN_NAME + DataType.DATA_TYPE_STRING + "NOT NULL," +
                COLUMN_PARENT_CODE + DataType.DATA_TYPE_STRING + ")";

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.execSQL(createTableSQL);
        db.close();
    }

    @Override
    public boolean insertData() {
        return false;
    }

    /**
     * Returns true for any non-null bean. insert signals a rejected row, such as a duplicate _id
     * or a null code or name, by returning -1, and that value is not read, so true only means the
     * bean was non-null.
     */
    public boolean insertData(DictionaryAddrTmp dictionaryBean) {
        boolean isSuccess = false;

        if (dictionaryBean != null) {

            ContentValues values = new ContentValues();
            values.put(COLUMN_ID, dictionaryBean.getAddressId());
            values.put(COLUMN_CODE, dictionaryBean.getAddressCode());
            values.put(COLUMN_NAME, dictionaryBean.getStreetLanesName());
            values.put(COLUMN_PARENT_CODE, dictionaryBean.getAddressParentCode());

            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.insert(TABLE_NAME, null, values);

            db.close();
            isSuccess = true;
        }
        return isSuccess;
    }

    public int updateDict(List<DictionaryAddrTmp> dictionaryTmps) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // REPLACE INTO removes any row with the same _id and then inserts, so existing ids are
        // overwritten and new ones added. The id is bound as text, and the INTEGER PRIMARY KEY
        // column stores it back as an integer, e.g. "12" becomes 12.
        String sql = "REPLACE INTO " + TABLE_NAME + " (" + COLUMN_ID + "," + COLUMN_CODE + "," + COLUMN_NAME + "," + COLUMN_PARENT_CODE + ") VALUES (?,?,?,?)";
        for (int i = 0; i < dictionaryTmps.size(); i++)
            db.execSQL(sql, new String[]{dictionaryTmps.get(i).getAddressId() + "", dictionaryTmps.get(i).getAddressCode(), dictionaryTmps.get(i).getStreetLanesName(), dictionaryTmps.get(i).getAddressParentCode()});
        // Returns 1 whatever the list held, an empty list included; a null list throws before this
        // point.
        return 1;
    }


    /**
     * A null list gives false. Otherwise the result is true even if some elements were null or
     * their inserts failed, and each element opens and closes the database through insertData.
     */
    public boolean insertDataList(List<DictionaryAddrTmp> dictList) {
        boolean isSuccess = false;

        if (dictList != null) {
            int size = dictList.size();
            for (int i = 0; i < size; i++) {
                insertData(dictList.get(i));
            }

            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * Reads every row, in no set order, into a raw list of DictionaryAddrTmp. An empty table gives
     * an empty list, and null comes back only if the query yields no cursor.
     */
    @Override
    public List selectData() {

        String selection = null;
        String[] selectionArgs = null;

        String groupBy = null;
        String having = null;
        String orderBy = null;
        String limit = null;

        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String[] result_column = {COLUMN_ID, COLUMN_CODE, COLUMN_NAME, COLUMN_PARENT_CODE};

        Cursor cursor = db.query(TABLE_NAME,
                result_column, selection, selectionArgs, groupBy, having, orderBy, limit);

        List beanArrayList = null;
        if (cursor != null) {

            beanArrayList = new ArrayList();
            DictionaryAddrTmp dictionaryBean = null;
            while (cursor.moveToNext()) {
                int idIndex = cursor.getColumnIndex(COLUMN_ID);
                int codeIndex = cursor.getColumnIndex(COLUMN_CODE);
                int nameIndex = cursor.getColumnIndex(COLUMN_NAME);
                int p_codeIndex = cursor.getColumnIndex(COLUMN_PARENT_CODE);
                Log.d("tag", "count:" + cursor.getCount() + COLUMN_ID + ":" + idIndex + COLUMN_CODE + ":" + codeIndex + COLUMN_NAME + ":" + nameIndex + COLUMN_PARENT_CODE + ":" + p_codeIndex);

                dictionaryBean = new DictionaryAddrTmp();
                dictionaryBean.setAddressId(cursor.getInt(idIndex));
                dictionaryBean.setAddressCode(cursor.getString(codeIndex));
                dictionaryBean.setStreetLanesName(cursor.getString(nameIndex));
                dictionaryBean.setAddressParentCode(cursor.getString(p_codeIndex));

                beanArrayList.add(dictionaryBean);
            }

            cursor.close();
            db.close();
        }

        return beanArrayList;
    }

    /**
     * Returns the name of the first row whose code matches, or null when none does. A null code is
     * passed on as a bind argument, which SQLiteDatabase rejects with an IllegalArgumentException.
     */
    public String selectNameByCode(String codeStr) {

        String selection = COLUMN_CODE + " =? ";
        String[] selectionArgs = new String[]{codeStr};

        String groupBy = null;
        String having = null;
        String orderBy = null;
        String limit = null;

        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String[] result_column = {COLUMN_NAME};
        Cursor cursor = db.query(TABLE_NAME,
                result_column, selection, selectionArgs, groupBy, having, orderBy, limit);

        String resultValue = null;

        // On a fresh cursor, moveToNext lands on the first row, or returns false for an empty
        // result and leaves the value null.
        if (cursor != null && cursor.moveToNext()) {
            int nameIndex = cursor.getColumnIndex(COLUMN_NAME);
            resultValue = cursor.getString(nameIndex);
            Log.d("tag", "count:" + cursor.getCount() + COLUMN_NAME + ":" + nameIndex + "+" + resultValue);
        }
        if (cursor != null) {
            cursor.close();
        }

        return resultValue;
    }
    /**
     * Reverse of selectNameByCode: the code of the first row whose name matches exactly, or null.
     * A null name fails as a bind argument in the same way.
     */
    public String selectCodeByName(String codeName) {

        String selection = COLUMN_NAME + " =? ";
        String[] selectionArgs = new String[]{codeName};

        String groupBy = null;
        String having = null;
        String orderBy = null;
        String limit = null;

        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String[] result_column = {COLUMN_CODE};
        Cursor cursor = db.query(TABLE_NAME,
                result_column, selection, selectionArgs, groupBy, having, orderBy, limit);

        String resultValue = null;

        if (cursor != null && cursor.moveToNext()) {
            int codeIndex = cursor.getColumnIndex(COLUMN_CODE);
            resultValue = cursor.getString(codeIndex);
            Log.d("tag", "count:" + cursor.getCount() + COLUMN_CODE + ":" + codeIndex + "+" + resultValue);
        }
        if (cursor != null) {
            cursor.close();
        }

        return resultValue;
    }

    /**
     * Collects the name of every row whose parent code equals the argument, e.g. parent "10" with
     * rows coded "1001" and "1002" under it gives those two names. No match gives an empty list,
     * never null.
     */
    public List<String> selectNameByParent(String codeStr) {

        String selection = COLUMN_PARENT_CODE + " =? ";
        String[] selectionArgs = new String[]{codeStr};

        String groupBy = null;
        String having = null;
        String orderBy = null;
        String limit = null;

        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String[] result_column = {COLUMN_NAME};
        Cursor cursor = db.query(TABLE_NAME,
                result_column, selection, selectionArgs, groupBy, having, orderBy, limit);

        List<String> resultValue = new ArrayList<String>();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                int nameIndex = cursor.getColumnIndex(COLUMN_NAME);
                String nameStr = cursor.getString(nameIndex);
                resultValue.add(nameStr);
                Log.d("tag", "count:" + cursor.getCount() + COLUMN_NAME + ":" + nameIndex + "+" + nameStr);
            }
            cursor.close();
        }

        return resultValue;
    }
    /**
     * Deletes only the row whose _id is 1, if there is one; every other row stays.
     */
    @Override
    public void deleteData() {

        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        String[] deletionArgs = {"1"};
        String deletionSQL = COLUMN_ID + "=?";

        db.delete(TABLE_NAME, deletionSQL, deletionArgs);
    }

    /**
     * Counts by stepping the cursor through all of SELECT *, so a table of 3 rows returns 3 after
     * three successful moves.
     */
    public int getDataBaseCount() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int count = 0;
        String sql = "SELECT * FROM " + TABLE_NAME;
        Cursor cursor = db.rawQuery(sql, new String[]{});
        while (cursor.moveToNext()) {
            count++;
        }
        cursor.close();
        return count;

    }

    /**
     * 单例模式 获取dao（防止多次new）
     */
    public static DictionaryAddrDao getInstance(Context context) {
        // The first call's context builds the single instance; later calls return it and ignore
        // their own context.
        if (dictionaryDao == null) {
            dictionaryDao = new DictionaryAddrDao(context);
        }
        return dictionaryDao;
    }
}
