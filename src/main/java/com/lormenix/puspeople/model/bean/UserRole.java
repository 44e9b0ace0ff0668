/*
 * Pairs a PusRole with a PusUser under its own userRoleId, as a plain serializable bean with no
 * logic beyond getters and setters. Nothing here prevents either side from being null or the same
 * pair from existing twice.
 */
package com.lormenix.puspeople.model.bean;

import java.math.BigDecimal;

/**
 * UserRole entity.
 */

public class UserRole implements java.io.Serializable {

	// Fields

	private BigDecimal userRoleId;
	private PusRole pusRole;
	private PusUser pusUser;

	// Constructors

	/** default constructor */
	public UserRole() {
	}

	/** minimal constructor */
	public UserRole(BigDecimal userRoleId) {
		// Both pusRole and pusUser stay null until their setters are called.
		this.userRoleId = userRoleId;
	}

	/** full constructor */
	public UserRole(BigDecimal userRoleId, PusRole pusRole, PusUser pusUser) {
		this.userRoleId = userRoleId;
		this.pusRole = pusRole;
		this.pusUser = pusUser;
	}

	// Property accessors

	public BigDecimal getUserRoleId() {
		return this.userRoleId;
	}

	public void setUserRoleId(BigDecimal userRoleId) {
		this.userRoleId = userRoleId;
	}


	public PusRole getPusRole() {
		return this.pusRole;
	}

	public void setPusRole(PusRole pusRole) {
		this.pusRole = pusRole;
	}

	public PusUser getPusUser() {
		return this.pusUser;
	}

	public void setPusUser(PusUser pusUser) {
		this.pusUser = pusUser;
	}

}
