/*
 * Plain holder for one dictionary row, with getters and setters: DictionaryDao fills it through
 * setters when reading and reads it through getters when writing.
 */
package com.lormenix.puspeople.model.Dao;

/**
 * One row of the dictionary table. dictOffspringCode has a column only in the table as
 * LinkedDictionaryDao creates it; DictionaryDao neither stores nor reads it back.
 */
public class DictionaryTmp {
    private int dictId;
    private String dictOffspringCode;
    private String dictCode;
    private String dictName;
    private String dictParentCode;

    public String getDictOffspringCode() {
        return dictOffspringCode;
    }

    public void setDictOffspringCode(String dictOffspringCode) {
        this.dictOffspringCode = dictOffspringCode;
    }

    public String getDictCode() {
        return dictCode;
    }

    public int getDictId() {
        return dictId;
    }

    public void setDictId(int dictId) {
        this.dictId = dictId;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getDictParentCode() {
        return dictParentCode;
    }

    public void setDictParentCode(String dictParentCode) {
        this.dictParentCode = dictParentCode;
    }

    /**
     * Leaves dictId at 0 unless setDictId is called. Rows built this way and written by insertData
     * all get _id 0, so the first one is stored and later ones are rejected as duplicates; through
     * updateDict, each one replaces the last.
     */
    public DictionaryTmp(String dictCode, String dictName, String dictParentCode) {
        this.dictCode = dictCode;
        this.dictName = dictName;
        this.dictParentCode = dictParentCode;
    }

    /**
     * Used by DictionaryDao.selectData before the setters fill it.
     */
    public DictionaryTmp(){}
}
