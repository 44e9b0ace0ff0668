/*
 * Links one PusPolice object to one SpecialPerson object, together with a type string, a
 * registration Date and a set of AppointMsg objects. It stores and returns these values with no
 * logic of its own.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 重点人员信息备案 辅警信息备案
 * 
 */

public class RregisterPoliceSpecialperson implements Serializable {

	// Fields

	private BigDecimal relationId;
	private PusPolice pusPolice;
	private SpecialPerson specialPerson;
	private String appointType;
	private Date registerTime;
	/**
	 * Starts as an empty HashSet, so the no-argument and id-only constructors never leave it null;
	 * membership follows AppointMsg's equals and hashCode.
	 */
	private Set<AppointMsg> appointMsgs = new HashSet<AppointMsg>(0);

	// Constructors

	/** default constructor */
	public RregisterPoliceSpecialperson() {
	}

	/** minimal constructor */
	public RregisterPoliceSpecialperson(BigDecimal relationId) {
		this.relationId = relationId;
	}

	/** full constructor */
	public RregisterPoliceSpecialperson(BigDecimal relationId,
			PusPolice pusPolice, SpecialPerson specialPerson,
			String appointType, Date registerTime,
			Set<AppointMsg> appointMsgs) {
		this.relationId = relationId;
		this.pusPolice = pusPolice;
		this.specialPerson = specialPerson;
		this.appointType = appointType;
		this.registerTime = registerTime;
		// The caller's set is stored itself, not copied, and may be null; later changes to that
		// set show up here.
		this.appointMsgs = appointMsgs;
	}

	// Property accessors

	public BigDecimal getRelationId() {
		return this.relationId;
	}

	public void setRelationId(BigDecimal relationId) {
		this.relationId = relationId;
	}

	public PusPolice getPusPolice() {
		return this.pusPolice;
	}

	public void setPusPolice(PusPolice pusPolice) {
		this.pusPolice = pusPolice;
	}

	public SpecialPerson getSpecialPerson() {
		return this.specialPerson;
	}

	public void setSpecialPerson(SpecialPerson specialPerson) {
		this.specialPerson = specialPerson;
	}

	public String getAppointType() {
		return this.appointType;
	}

	public void setAppointType(String appointType) {
		this.appointType = appointType;
	}

	public Date getRegisterTime() {
		return this.registerTime;
	}

	public void setRegisterTime(Date registerTime) {
		this.registerTime = registerTime;
	}

	/**
	 * Returns the live set, so adding or removing through it changes this record's contents.
	 */
	public Set<AppointMsg> getAppointMsgs() {
		return this.appointMsgs;
	}

	public void setAppointMsgs(Set<AppointMsg> appointMsgs) {
		this.appointMsgs = appointMsgs;
	}

}
