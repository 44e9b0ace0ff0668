/*
 * Holds one prize record as a serializable bean: a numeric id, links to a PusPolice and a PusUser
 * object, the prize sum, publishing time, reason, source and publisher id, a remark, and the set
 * of ElecTicketInfo objects tied to it. Values flow in through the constructors or setters and out
 * through the getters, with no checks and no derived values.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * ElecTicketPrize entity.
 */

public class ElecTicketPrize implements Serializable {

	// Fields

	private BigDecimal prizerecordid;
	private PusPolice pusPolice;
	private PusUser pusUser;
	private Double prizesum;
	private Date publishTime;
	private String publishReason;
	private String sourceType;
	private String sourceNo;
	/**
	 * The publisher is held as a bare numeric id, not as an object reference like pusPolice and
	 * pusUser.
	 */
	private BigDecimal publisherId;
	private String remark;
	/**
	 * Starts as an empty HashSet, so the default and minimal constructors give a usable, non-null
	 * set. Membership uses ElecTicketInfo's equals and hashCode, which that class does not
	 * override, so two ticket objects with the same id count as different entries.
	 */
	private Set<ElecTicketInfo> elecTicketInfos = new HashSet<ElecTicketInfo>(0);

	// Constructors

	/** default constructor */
	public ElecTicketPrize() {
	}

	/** minimal constructor */
	public ElecTicketPrize(BigDecimal prizerecordid) {
		this.prizerecordid = prizerecordid;
	}

	/** full constructor */
	public ElecTicketPrize(BigDecimal prizerecordid, PusPolice pusPolice,
			PusUser pusUser, Double prizesum, Date publishTime,
			String publishReason, String sourceType, String sourceNo,
			BigDecimal publisherId, String remark,
			Set<ElecTicketInfo> elecTicketInfos) {
		this.prizerecordid = prizerecordid;
		this.pusPolice = pusPolice;
		this.pusUser = pusUser;
		this.prizesum = prizesum;
		this.publishTime = publishTime;
		this.publishReason = publishReason;
		this.sourceType = sourceType;
		this.sourceNo = sourceNo;
		this.publisherId = publisherId;
		this.remark = remark;
		// The given set replaces the initial empty one outright, so passing null leaves the field
		// null.
		this.elecTicketInfos = elecTicketInfos;
	}

	// Property accessors

	public BigDecimal getPrizerecordid() {
		return this.prizerecordid;
	}

	public void setPrizerecordid(BigDecimal prizerecordid) {
		this.prizerecordid = prizerecordid;
	}

	public PusPolice getPusPolice() {
		return this.pusPolice;
	}

	public void setPusPolice(PusPolice pusPolice) {
		this.pusPolice = pusPolice;
	}

	public PusUser getPusUser() {
		return this.pusUser;
	}

	public void setPusUser(PusUser pusUser) {
		this.pusUser = pusUser;
	}

	public Double getPrizesum() {
		return this.prizesum;
	}

	public void setPrizesum(Double prizesum) {
		this.prizesum = prizesum;
	}

	public Date getPublishTime() {
		return this.publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	public String getPublishReason() {
		return this.publishReason;
	}

	public void setPublishReason(String publishReason) {
		this.publishReason = publishReason;
	}

	public String getSourceType() {
		return this.sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getSourceNo() {
		return this.sourceNo;
	}

	public void setSourceNo(String sourceNo) {
		this.sourceNo = sourceNo;
	}

	public BigDecimal getPublisherId() {
		return this.publisherId;
	}

	public void setPublisherId(BigDecimal publisherId) {
		this.publisherId = publisherId;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Set<ElecTicketInfo> getElecTicketInfos() {
		// Returns the live set, so adding or removing through it changes this prize directly.
		return this.elecTicketInfos;
	}

	public void setElecTicketInfos(Set<ElecTicketInfo> elecTicketInfos) {
		this.elecTicketInfos = elecTicketInfos;
	}

}
