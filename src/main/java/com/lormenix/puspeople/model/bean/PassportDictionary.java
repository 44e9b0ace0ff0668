/*
 * Describes one dictionary entry as a plain mutable bean. It holds an id, a code, a name, a value,
 * a level, a module code, parent and child codes and a remark. The parent and child links are code
 * strings, not references to other PassportDictionary objects, so no tree is built or checked
 * here, and following a link means looking an entry up by its code. The class does not implement
 * Serializable, unlike PoliceArea or PoliceNotice.
 */
package com.lormenix.puspeople.model.bean;

import java.math.BigDecimal;

public class PassportDictionary {
    private BigDecimal dictId;
    /**
     * Kept as a BigDecimal rather than a boolean; the class does not restrict it to any set of
     * values, and it is null until set.
     */
    private BigDecimal dictAdminvisible;
    private String dictCode;
    private String dictDetailgroup;
    private String dictLogogram;
    private String moduleCode;
    private String dictName;
    /**
     * Stored apart from dictParentCode, and nothing here checks that the level agrees with where
     * the entry sits under its parent.
     */
    private BigDecimal dictLevel;
    private String dictParentCode;
    private String dictChildCode;
    private String dictValue;
    private String remark;

    /**
     * Leaves every field null; there is no id-only constructor, so a bare id has to be set through
     * setDictId.
     */
    public PassportDictionary() {
    }

    /**
     * Twelve parameters, nine of them String, so the order must match exactly; swapping two codes,
     * such as the parent and child code, still compiles and stores wrong data silently.
     */
    public PassportDictionary(BigDecimal dictId, BigDecimal dictAdminvisible, String dictCode, String dictDetailgroup, String dictLogogram, String moduleCode, String dictName, BigDecimal dictLevel, String dictParentCode, String dictChildCode, String dictValue, String remark) {
        this.dictId = dictId;
        this.dictAdminvisible = dictAdminvisible;
        this.dictCode = dictCode;
        this.dictDetailgroup = dictDetailgroup;
        this.dictLogogram = dictLogogram;
        this.moduleCode = moduleCode;
        this.dictName = dictName;
        this.dictLevel = dictLevel;
        this.dictParentCode = dictParentCode;
        this.dictChildCode = dictChildCode;
        this.dictValue = dictValue;
        this.remark = remark;
    }

    public BigDecimal getDictId() {
        return this.dictId;
    }

    public void setDictId(BigDecimal dictId) {
        this.dictId = dictId;
    }

    public BigDecimal getDictAdminvisible() {
        return this.dictAdminvisible;
    }

    public void setDictAdminvisible(BigDecimal dictAdminvisible) {
        this.dictAdminvisible = dictAdminvisible;
    }

    public String getDictCode() {
        return this.dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getDictDetailgroup() {
        return this.dictDetailgroup;
    }

    public void setDictDetailgroup(String dictDetailgroup) {
        this.dictDetailgroup = dictDetailgroup;
    }

    public String getDictLogogram() {
        return this.dictLogogram;
    }

    public void setDictLogogram(String dictLogogram) {
        this.dictLogogram = dictLogogram;
    }

    public String getModuleCode() {
        return this.moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getDictName() {
        return this.dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public BigDecimal getDictLevel() {
        return this.dictLevel;
    }

    public void setDictLevel(BigDecimal dictLevel) {
        this.dictLevel = dictLevel;
    }

    public String getDictParentCode() {
        return this.dictParentCode;
    }

    public void setDictParentCode(String dictParentCode) {
        this.dictParentCode = dictParentCode;
    }

    public String getDictChildCode() {
        return this.dictChildCode;
    }

    public void setDictChildCode(String dictChildCode) {
        this.dictChildCode = dictChildCode;
    }

    public String getDictValue() {
        return this.dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
