/*
 * Pairs a role code with a module code and module name under a BigDecimal id, as a mutable
 * serializable record with plain getters and setters and no checks.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class PusAuthority implements Serializable {

	// Fields

	private BigDecimal authorityId;
	private String rolecode;
	private String moduleCode;
	private String moduleName;

	// Constructors

	/** default constructor */
	public PusAuthority() {
	}

	/** minimal constructor */
	public PusAuthority(BigDecimal authorityId) {
		this.authorityId = authorityId;
	}

	/** full constructor */
	public PusAuthority(BigDecimal authorityId, String rolecode,
			String moduleCode, String moduleName) {
		this.authorityId = authorityId;
		this.rolecode = rolecode;
		this.moduleCode = moduleCode;
		this.moduleName = moduleName;
	}

	// Property accessors

	public BigDecimal getAuthorityId() {
		// Compare ids with compareTo rather than equals: BigDecimal.equals also compares scale, so
		// new BigDecimal("1") and new BigDecimal("1.0") are unequal under equals while compareTo
		// returns 0.
		return this.authorityId;
	}

	public void setAuthorityId(BigDecimal authorityId) {
		this.authorityId = authorityId;
	}

	public String getRolecode() {
		return this.rolecode;
	}

	public void setRolecode(String rolecode) {
		this.rolecode = rolecode;
	}

	public String getModuleCode() {
		return this.moduleCode;
	}

	public void setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
	}

	public String getModuleName() {
		return this.moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

}
