package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable holder for one module row. Every field may be null, and equals and hashCode are not
 * overridden, so two instances with the same moduleId are still unequal.
 */
public class PusModule implements Serializable {

    /*
     * =========================================================================
     * Class Fields
     * =========================================================================
     */
    /** The value of the simple moduleId property. */
    private BigDecimal moduleId;

    /** The value of the simple moduleCode property. */
    private String moduleCode;

    /** The value of the simple isPage property. */
    private BigDecimal isPage;

    /** The value of the simple iconUrl property. */
    private String iconUrl;

    /** The value of the simple moduleLevel property. */
    private BigDecimal moduleLevel;

    /** The value of the simple moduleName property. */
    private String moduleName;

    /** The value of the simple parentCode property. */
    private BigDecimal parentCode;

    /** The value of the simple path property. */
    private String path;

    /** The value of the simple url property. */
    private String url;

    /** The value of the simple moduleDetailgroup property. */
    private String moduleDetailgroup;

    /** The value of the simple remark property. */
    private String remark;

    /*
     * =========================================================================
     * Constructors
     * =========================================================================
     */
    /**
     * Default Constructor.
     */
    public PusModule() {
    }

    /**
     * Constructor to create instance from the module id.
     */
    public PusModule(BigDecimal moduleId) {
        // Only the id is set. Every other field stays null, so this form suits references or
        // lookups by key.
        this.moduleId = moduleId;
    }

    /**
     * Arguments are positional. path, url, moduleDetailgroup and remark are four adjacent Strings,
     * so swapping any of them still compiles and stores the wrong value.
     */
    public PusModule(BigDecimal moduleId, String moduleCode, BigDecimal isPage, String iconUrl, BigDecimal moduleLevel, String moduleName, BigDecimal parentCode, String path, String url, String moduleDetailgroup, String remark) {
        this.moduleId = moduleId;
        this.moduleCode = moduleCode;
        this.isPage = isPage;
        this.iconUrl = iconUrl;
        this.moduleLevel = moduleLevel;
        this.moduleName = moduleName;
        this.parentCode = parentCode;
        this.path = path;
        this.url = url;
        this.moduleDetailgroup = moduleDetailgroup;
        this.remark = remark;
    }

    /*
     * =========================================================================
     * Property Getters and Setters
     * =========================================================================
     */

    public BigDecimal getModuleId() {
        return moduleId;
    }

    public void setModuleId(BigDecimal newModuleId) {
        this.moduleId = newModuleId;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String newModuleCode) {
        this.moduleCode = newModuleCode;
    }

    /**
     * isPage is a BigDecimal, so test it with compareTo rather than equals: 1 and 1.0 are equal by
     * compareTo but not by equals.
     */
    public BigDecimal getIsPage() {
        return isPage;
    }

    public void setIsPage(BigDecimal newIsPage) {
        this.isPage = newIsPage;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String newIconUrl) {
        this.iconUrl = newIconUrl;
    }

    public BigDecimal getModuleLevel() {
        return moduleLevel;
    }

    public void setModuleLevel(BigDecimal newModuleLevel) {
        this.moduleLevel = newModuleLevel;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String newModuleName) {
        this.moduleName = newModuleName;
    }

    /**
     * parentCode is a BigDecimal while moduleCode is a String, so matching a child to its parent
     * needs a conversion on one side.
     */
    public BigDecimal getParentCode() {
        return parentCode;
    }

    public void setParentCode(BigDecimal newParentCode) {
        this.parentCode = newParentCode;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String newPath) {
        this.path = newPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String newUrl) {
        this.url = newUrl;
    }

    public String getModuleDetailgroup() {
        return moduleDetailgroup;
    }

    public void setModuleDetailgroup(String newModuleDetailgroup) {
        this.moduleDetailgroup = newModuleDetailgroup;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String newRemark) {
        this.remark = newRemark;
    }

}
