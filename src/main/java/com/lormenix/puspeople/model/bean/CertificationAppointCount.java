package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Counts for one appointment slot, identified by a date and a time code: the total capacity, the
 * places left and the places taken. The three counts are set separately, and nothing here keeps
 * remaining plus taken equal to the total. Instances are built empty, with only the id, or with
 * every field.
 */
public class CertificationAppointCount implements Serializable {

	// Fields

	private BigDecimal certificationAppointId;
	/**
	 * The getter returns this same Date object, so a caller that changes it also changes the
	 * slot's date.
	 */
	private Date appointDate;
	private String appointTimeCode;
	private BigDecimal appointTotalPerson;
	private BigDecimal remainAppointPerson;
	private BigDecimal haveAppointPerson;


	// Constructors

	public CertificationAppointCount() {
	}

	/**
	 * Sets only the id; every other field stays null.
	 */
	public CertificationAppointCount(BigDecimal certificationAppointId) {
		this.certificationAppointId = certificationAppointId;
	}

	public CertificationAppointCount(BigDecimal certificationAppointId,
			Date appointDate, String appointTimeCode,
			BigDecimal appointTotalPerson, BigDecimal remainAppointPerson,
			BigDecimal haveAppointPerson
			) {
		this.certificationAppointId = certificationAppointId;
		this.appointDate = appointDate;
		this.appointTimeCode = appointTimeCode;
		this.appointTotalPerson = appointTotalPerson;
		this.remainAppointPerson = remainAppointPerson;
		this.haveAppointPerson = haveAppointPerson;
	}

	// Property accessors

	public BigDecimal getCertificationAppointId() {
		return this.certificationAppointId;
	}

	public void setCertificationAppointId(BigDecimal certificationAppointId) {
		this.certificationAppointId = certificationAppointId;
	}

	public Date getAppointDate() {
		return this.appointDate;
	}

	public void setAppointDate(Date appointDate) {
		this.appointDate = appointDate;
	}

	public String getAppointTimeCode() {
		return this.appointTimeCode;
	}

	public void setAppointTimeCode(String appointTimeCode) {
		this.appointTimeCode = appointTimeCode;
	}

	public BigDecimal getAppointTotalPerson() {
		return this.appointTotalPerson;
	}

	public void setAppointTotalPerson(BigDecimal appointTotalPerson) {
		this.appointTotalPerson = appointTotalPerson;
	}

	public BigDecimal getRemainAppointPerson() {
		return this.remainAppointPerson;
	}

	public void setRemainAppointPerson(BigDecimal remainAppointPerson) {
		this.remainAppointPerson = remainAppointPerson;
	}

	public BigDecimal getHaveAppointPerson() {
		return this.haveAppointPerson;
	}

	public void setHaveAppointPerson(BigDecimal haveAppointPerson) {
		this.haveAppointPerson = haveAppointPerson;
	}

}
