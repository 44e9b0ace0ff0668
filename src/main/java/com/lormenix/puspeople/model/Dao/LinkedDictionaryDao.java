/*
 * Keeps dictionary entries (id, code, name, parent code, offspring code) in one SQLite table and
 * looks up names or codes by code, name, parent code or offspring code. One shared instance is
 * created lazily by getInstance, and every method opens its database through the inherited
 * mDbHelper. createTable must have run before any insert or query, because the other methods
 * assume the table exists. Rows are added one at a time through insertData(DictionaryTmp), while
 * updateDict overwrites rows that share an id.
 */
package com.lormenix.puspeople.model.Dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LinkedDictionaryDao extends Dao {

	/**
	 * Shared instance, set on the first getInstance call and returned unchanged after that.
	 */
	private static LinkedDictionaryDao linkedDictionaryDao;
	public final String TABLE_NAME = "dictionary";// 表名

	public final String COLUMN_ID = "_id";// 主键id
	public final String COLUMN_CODE = "_code";// 字典code
	public final String COLUMN_NAME = "_name";// 字典name
	public final String COLUMN_PARENT_CODE = "_parent_code";// 父节点
	public final String COLUMN_OFFSPRING_CODE = "_offspring_code";// 子节点


	private LinkedDictionaryDao(Context context) {
		super(context);
	}

	/**
	 * Only the context passed on the first call is used to build the instance; later calls return
	 * the same object whatever context they pass.
	 */
	public static LinkedDictionaryDao getInstance(Context context) {
		if (linkedDictionaryDao == null) {
			linkedDictionaryDao = new LinkedDictionaryDao(context);
		}
		return linkedDictionaryDao;
	}

	@Override
	public void createTable() {
		// An INTEGER PRIMARY KEY column becomes SQLite's rowid, so two rows can never share an
		// _id; code and name must be non-null, while the parent and offspring codes may be null.
		// Because of "if not exists", calling this again on an existing table does nothing.
		String sql = "create table if not exists " + TABLE_NAME + "("
				+ COLUMN_ID + " INTEGER PRIMARY KEY," + COLUMN_CODE
				+ " TEXT NOT NULL," + COLUMN_NAME + " TEXT NOT NULL,"
				+ COLUMN_PARENT_CODE + " TEXT ," + COLUMN_OFFSPRING_CODE
				+ " TEXT " + ")";

		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.execSQL(sql);
		db.close();
	}

	@Override
	public boolean insertData() {
		return false;
	}
	/**
	 * Returns true whenever the bean is non-null, whatever the outcome of db.insert, which returns
	 * -1 instead of throwing when the row is rejected, for example on an _id that already exists.
	 */
	public boolean insertData(DictionaryTmp dictionaryBean) {
		if (dictionaryBean != null) {
			ContentValues newValue = new ContentValues();
			newValue.put(COLUMN_ID, dictionaryBean.getDictId());
			newValue.put(COLUMN_CODE, dictionaryBean.getDictCode());
			newValue.put(COLUMN_NAME, dictionaryBean.getDictName());
			newValue.put(COLUMN_PARENT_CODE, dictionaryBean.getDictParentCode());
			newValue.put(COLUMN_OFFSPRING_CODE, dictionaryBean.getDictOffspringCode());
			SQLiteDatabase db = mDbHelper.getWritableDatabase();
			db.insert(TABLE_NAME, null, newValue);
			db.close();
			return true;
		}
		return false;
	}
	public int updateDict(List<DictionaryTmp> dictionaryTmps){
		SQLiteDatabase db = mDbHelper.getWritableDatabase();

		// REPLACE deletes any row with the same _id and inserts a new one, and _offspring_code is
		// not in the column list, so it comes back null: a row with id 5 and offspring "A" has a
		// null offspring code after updateDict writes id 5.
		String sql = "REPLACE INTO dictionary (_id,_code,_name,_parent_code) VALUES (?,?,?,?)";
		for (int i=0; i < dictionaryTmps.size();i++){
			// The id is concatenated with "" so that it can be passed as a String bind argument;
			// each entry runs as its own statement.
			db.execSQL(sql,new String[]{""+dictionaryTmps.get(i).getDictId(),
					dictionaryTmps.get(i).getDictCode(),dictionaryTmps.get(i).getDictName(),
					dictionaryTmps.get(i).getDictParentCode()});
		}
		// Returns 1 for every list, including an empty one.
		return 1;
	}
	/**
	 * Each entry goes through insertData, which opens and closes the database per row; per-row
	 * results are ignored, so any non-null list, even an empty one, gives true.
	 */
	public boolean insertDataList(List<DictionaryTmp> dictList) {
		if (dictList != null) {
			int size = dictList.size();
			for (int i = 0; i < size; i++) {
				insertData(dictList.get(i));
			}
			return true;
		}
		return false;
	}

	@Override
	public List selectData() {
		String selection = null;
		String[] selectionArgs = null;
		String groupBy = null;
		String having = null;
		String orderBy = null;
		String limit = null;
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		String[] result_column = new String[] { COLUMN_ID,COLUMN_CODE,COLUMN_NAME,
				COLUMN_PARENT_CODE,COLUMN_OFFSPRING_CODE};
		Cursor mCursor = db.query(TABLE_NAME, result_column, selection,
				selectionArgs, groupBy, having, orderBy, limit);
		if (null != mCursor) {
			List<DictionaryTmp> resultList = new ArrayList<DictionaryTmp>();
			while (mCursor.moveToNext()) {
				// The column indexes are the same for every row, because the projection never
				// changes.
				int iId = mCursor.getColumnIndex(COLUMN_ID);
				int iCode = mCursor.getColumnIndex(COLUMN_CODE);
				int iName = mCursor.getColumnIndex(COLUMN_NAME);
				int iParentCode = mCursor.getColumnIndex(COLUMN_PARENT_CODE);
				int iOffCode = mCursor.getColumnIndex(COLUMN_OFFSPRING_CODE);



				Log.d("tag", "count:" + mCursor.getCount() + COLUMN_ID + ":"
						+ iId + COLUMN_CODE + ":" + iCode +
						COLUMN_NAME + ":" + iName +COLUMN_PARENT_CODE + ":" + iParentCode
						+COLUMN_OFFSPRING_CODE + ":" + iOffCode);

				DictionaryTmp dictionaryBean = new DictionaryTmp();
				dictionaryBean.setDictId(mCursor.getInt(iId));
				dictionaryBean.setDictCode(mCursor.getString(iCode));
				dictionaryBean.setDictName(mCursor.getString(iName));
				dictionaryBean.setDictParentCode(mCursor.getString(iParentCode));
				dictionaryBean.setDictOffspringCode(mCursor.getString(iOffCode));
				resultList.add(dictionaryBean);


			}
			mCursor.close();
			db.close();
			return resultList;
		} else {
			return null;
		}
	}
	/**
	 * Returns the name of the first row whose code matches, or null when none does; the cursor is
	 * closed on both paths.
	 */
	public String selectNameByCode(String codeStr) {
		String selection = COLUMN_CODE + " =? ";
		String[] selectionArgs = {codeStr};
		String groupBy = null;
		String having = null;
		String orderBy = null;
		String limit = null;
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		String[] result_column = new String[] { COLUMN_NAME
		};
		Cursor mCursor = db.query(TABLE_NAME, result_column, selection,
				selectionArgs, groupBy, having, orderBy, limit);
		if (null != mCursor) {
			// The body returns on the first row, so the loop acts as a single check for whether
			// any row exists.
			while (mCursor.moveToNext()) {
				int iCode = mCursor.getColumnIndex(COLUMN_NAME);
				String codeName = mCursor.getString(iCode);
				Log.d("tag", "count:" + mCursor.getCount() + COLUMN_NAME + ":"
						+ iCode + "+" + codeName);
				mCursor.close();
				return codeName;
			}
			mCursor.close();
		}
		return null;
	}
	/**
	 * Reverse of selectNameByCode: the code of the first row whose name matches, or null.
	 */
	public String selectCodeByName(String codeName) {
		String selection = COLUMN_NAME + " =? ";
		String[] selectionArgs = {codeName};
		String groupBy = null;
		String having = null;
		String orderBy = null;
		String limit = null;
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		String[] result_column = new String[] { COLUMN_CODE
		};
		Cursor mCursor = db.query(TABLE_NAME, result_column, selection,
				selectionArgs, groupBy, having, orderBy, limit);
		if (null != mCursor) {
			while (mCursor.moveToNext()) {
				int iCode = mCursor.getColumnIndex(COLUMN_CODE);
				String code = mCursor.getString(iCode);
				Log.d("tag", "count:" + mCursor.getCount() + COLUMN_CODE + ":"
						+ iCode + "+" + code);
				mCursor.close();
				return code;
			}
			mCursor.close();
		}
		return null;
	}


	@Override
	public void deleteData() {
		SQLiteDatabase mSQLiteDatabase = mDbHelper.getWritableDatabase();
		String[] selectionArgs = { "1" };
		mSQLiteDatabase.delete(TABLE_NAME, COLUMN_ID + "=?", selectionArgs);
	}

	/**
	 * Collects the name of every row whose parent code equals codeStr; with no match the result is
	 * an empty list, never null.
	 */
	public List<String> selectNameByParent(String codeStr) {
		String selection = COLUMN_PARENT_CODE + " =? ";
		String[] selectionArgs = {codeStr};
		String groupBy = null;
		String having = null;
		String orderBy = null;
		String limit = null;
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		String[] result_column = new String[] { COLUMN_NAME
		};
		Cursor mCursor = db.query(TABLE_NAME, result_column, selection,
				selectionArgs, groupBy, having, orderBy, limit);
		List<String> strList = new ArrayList<String>();

		if (null != mCursor) {
			while (mCursor.moveToNext()) {
				int iCode = mCursor.getColumnIndex(COLUMN_NAME);
				String codeName = mCursor.getString(iCode);
				strList.add(codeName);
				Log.d("tag", "count:" + mCursor.getCount() + COLUMN_NAME + ":"
						+ iCode + "+" + codeName);

			}
			mCursor.close();
		}
		return strList;
	}

	/**
	 * Same as selectNameByParent, but it matches on the offspring code column.
	 */
	public List<String> selectNameByOffSpring(String codeStr) {
		String selection = COLUMN_OFFSPRING_CODE + " =? ";
		String[] selectionArgs = {codeStr};
		String groupBy = null;
		String having = null;
		String orderBy = null;
		String limit = null;
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		String[] result_column = new String[] { COLUMN_NAME
		};
		Cursor mCursor = db.query(TABLE_NAME, result_column, selection,
				selectionArgs, groupBy, having, orderBy, limit);
		List<String> strList = new ArrayList<String>();

		if (null != mCursor) {
			while (mCursor.moveToNext()) {
				int iCode = mCursor.getColumnIndex(COLUMN_NAME);
				String codeName = mCursor.getString(iCode);
				strList.add(codeName);
				Log.d("tag", "count:" + mCursor.getCount() + COLUMN_NAME + ":"
						+ iCode + "+" + codeName);

			}
			mCursor.close();
		}
		return strList;
	}
	//获得数据库的条数
	public int getDataBaseCount() {
		// The count comes from stepping through every row of a full SELECT and adding one per row,
		// so an empty table gives 0.
		SQLiteDatabase mSQLiteDatabase = mDbHelper.getWritableDatabase();
		String sql = "SELECT * FROM dictionary";
		Cursor cursor=mSQLiteDatabase.rawQuery(sql, new String[]{});
		int i = 0;
		while(cursor.moveToNext()){
			i++;
		}
		cursor.close();
		return i;
	}

}
