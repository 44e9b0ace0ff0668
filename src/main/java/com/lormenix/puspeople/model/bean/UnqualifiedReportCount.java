/*
 * Holds one record of per-category counts tied to a PusUser, as a plain serializable bean whose
 * state lives entirely in its private fields. Objects are built empty, with only the record id, or
 * with every field at once, and are then read or changed through matching getter and setter pairs.
 * No method validates, computes or cross-checks a value, so each count, including
 * unqualifiedTimes, is exactly what the caller last stored and may be null.
 */
package com.lormenix.puspeople.model.bean;

import java.math.BigDecimal;

/**
 * UnqualifiedReportCount entity.
 */

public class UnqualifiedReportCount implements java.io.Serializable {

	// Fields

	private BigDecimal unqualifiedRecordId;
	/**
	 * Linked user. The default and minimal constructors leave this null until setPusUser is
	 * called.
	 */
	private PusUser pusUser;
	/**
	 * Each count is a BigDecimal, so compare values with compareTo rather than equals, because
	 * equals also checks scale and treats 1 and 1.0 as different.
	 */
	private BigDecimal cluenotusetimes;
	private BigDecimal prizeNotuseTimes;
	private BigDecimal visaUnqualifiedTimes;
	private BigDecimal hkmacaoUnqualifiedTimes;
	private BigDecimal taiwanUnqualifiedTimes;
	private BigDecimal residenceUnqualifiedTimes;
	private BigDecimal myReportingUnqualifiedTimes;
	/**
	 * Stored independently of the other counts. Nothing here sums them, so whoever sets the fields
	 * must keep this total consistent with them.
	 */
	private BigDecimal unqualifiedTimes;

	// Constructors

	/** default constructor */
	public UnqualifiedReportCount() {
	}

	/** minimal constructor */
	public UnqualifiedReportCount(BigDecimal unqualifiedRecordId) {
		// Every other field stays null, including pusUser and all the counts.
		this.unqualifiedRecordId = unqualifiedRecordId;
	}

	/** full constructor */
	public UnqualifiedReportCount(BigDecimal unqualifiedRecordId, PusUser pusUser,
			BigDecimal cluenotusetimes, BigDecimal prizeNotuseTimes,
			BigDecimal visaUnqualifiedTimes,
			BigDecimal hkmacaoUnqualifiedTimes, BigDecimal taiwanUnqualifiedTimes,
			BigDecimal residenceUnqualifiedTimes,
			BigDecimal myReportingUnqualifiedTimes, BigDecimal unqualifiedTimes) {
		// Arguments are stored in order as given, with no null or range checks, so a negative or
		// null count is accepted.
		this.unqualifiedRecordId = unqualifiedRecordId;
		this.pusUser = pusUser;
		this.cluenotusetimes = cluenotusetimes;
		this.prizeNotuseTimes = prizeNotuseTimes;
		this.visaUnqualifiedTimes = visaUnqualifiedTimes;
		this.hkmacaoUnqualifiedTimes = hkmacaoUnqualifiedTimes;
		this.taiwanUnqualifiedTimes = taiwanUnqualifiedTimes;
		this.residenceUnqualifiedTimes = residenceUnqualifiedTimes;
		this.myReportingUnqualifiedTimes = myReportingUnqualifiedTimes;
		this.unqualifiedTimes = unqualifiedTimes;
	}

	// Property accessors

	public BigDecimal getUnqualifiedRecordId() {
		return this.unqualifiedRecordId;
	}

	public void setUnqualifiedRecordId(BigDecimal unqualifiedRecordId) {
		this.unqualifiedRecordId = unqualifiedRecordId;
	}

	public PusUser getPusUser() {
		return this.pusUser;
	}

	public void setPusUser(PusUser pusUser) {
		this.pusUser = pusUser;
	}

	public BigDecimal getCluenotusetimes() {
		return this.cluenotusetimes;
	}

	public void setCluenotusetimes(BigDecimal cluenotusetimes) {
		this.cluenotusetimes = cluenotusetimes;
	}

	public BigDecimal getPrizeNotuseTimes() {
		return this.prizeNotuseTimes;
	}

	public void setPrizeNotuseTimes(BigDecimal prizeNotuseTimes) {
		this.prizeNotuseTimes = prizeNotuseTimes;
	}

	public BigDecimal getVisaUnqualifiedTimes() {
		return this.visaUnqualifiedTimes;
	}

	public void setVisaUnqualifiedTimes(BigDecimal visaUnqualifiedTimes) {
		this.visaUnqualifiedTimes = visaUnqualifiedTimes;
	}

	public BigDecimal getHkmacaoUnqualifiedTimes() {
		return this.hkmacaoUnqualifiedTimes;
	}

	public void setHkmacaoUnqualifiedTimes(BigDecimal hkmacaoUnqualifiedTimes) {
		this.hkmacaoUnqualifiedTimes = hkmacaoUnqualifiedTimes;
	}

	public BigDecimal getTaiwanUnqualifiedTimes() {
		return this.taiwanUnqualifiedTimes;
	}

	public void setTaiwanUnqualifiedTimes(BigDecimal taiwanUnqualifiedTimes) {
		this.taiwanUnqualifiedTimes = taiwanUnqualifiedTimes;
	}

	public BigDecimal getResidenceUnqualifiedTimes() {
		return this.residenceUnqualifiedTimes;
	}

	public void setResidenceUnqualifiedTimes(
			BigDecimal residenceUnqualifiedTimes) {
		this.residenceUnqualifiedTimes = residenceUnqualifiedTimes;
	}

	public BigDecimal getMyReportingUnqualifiedTimes() {
		return this.myReportingUnqualifiedTimes;
	}

	public void setMyReportingUnqualifiedTimes(
			BigDecimal myReportingUnqualifiedTimes) {
		this.myReportingUnqualifiedTimes = myReportingUnqualifiedTimes;
	}

	/**
	 * Returns the stored total unchanged. A null here means it was never set, not that it is zero.
	 */
	public BigDecimal getUnqualifiedTimes() {
		return this.unqualifiedTimes;
	}

	public void setUnqualifiedTimes(BigDecimal unqualifiedTimes) {
		this.unqualifiedTimes = unqualifiedTimes;
	}

}
