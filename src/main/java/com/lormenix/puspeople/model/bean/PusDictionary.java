/*
 * Holds one dictionary entry as mutable, serializable state: a BigDecimal id, several code
 * strings, a name, value and remark, and a level and visibility value held as BigDecimal, each
 * passed in and out unchanged through its own setter and getter.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class PusDictionary implements Serializable {

	// Fields

	private BigDecimal dictId;
	/**
	 * dictAdminvisible is held as a BigDecimal rather than a boolean, and nothing here restricts
	 * its values.
	 */
	private BigDecimal dictAdminvisible;
	private String dictCode;
	private String dictDetailgroup;
	private String dictLogogram;
	private String moduleCode;
	private String dictName;
	/**
	 * dictLevel is stored as given; it is not computed from how many parent codes lie above this
	 * entry.
	 */
	private BigDecimal dictLevel;
	/**
	 * dictParentCode is a plain string, not a reference to another PusDictionary, so nothing here
	 * checks that an entry with that dictCode exists or that dictLevel agrees with it.
	 */
	private String dictParentCode;
	private String dictValue;
	private String remark;

	// Constructors

	/** default constructor */
	public PusDictionary() {
	}

	/** minimal constructor */
	public PusDictionary(BigDecimal dictId) {
		this.dictId = dictId;
	}

	/** full constructor */
	public PusDictionary(BigDecimal dictId, BigDecimal dictAdminvisible,
			String dictCode, String dictDetailgroup, String dictLogogram,
			String moduleCode, String dictName, BigDecimal dictLevel,String dictParentCode,
			String dictValue, String remark) {
		// Eight of the eleven parameters are String, so arguments swapped among them still compile
		// and land in the wrong fields; the parameter order matches the field declarations above.
		this.dictId = dictId;
		this.dictAdminvisible = dictAdminvisible;
		this.dictCode = dictCode;
		this.dictDetailgroup = dictDetailgroup;
		this.dictLogogram = dictLogogram;
		this.moduleCode = moduleCode;
		this.dictName = dictName;
		this.dictLevel = dictLevel;
		this.dictParentCode=dictParentCode;
		this.dictValue = dictValue;
		this.remark = remark;
	}

	// Property accessors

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
		// As with dictId, compare levels with compareTo, since BigDecimal.equals treats 2 and 2.0
		// as different values.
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
