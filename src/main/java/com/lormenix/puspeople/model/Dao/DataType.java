/*
 * SQL column type fragments padded with spaces so they can be concatenated straight into CREATE
 * TABLE text; booleans are NUMERIC and dates are text.
 */
package com.lormenix.puspeople.model.Dao;

public class DataType {

    public final static String DATA_TYPE_STRING = " TEXT ";
    public final static String DATA_TYPE_INT = " INTEGER ";
    public final static String DATA_TYPE_BOOLEAN = " NUMERIC ";
    public final static String DATA_TYPE_DATE = " TEXT ";
    public final static String DATA_TYPE_DATETIME = " TEXT ";
}
