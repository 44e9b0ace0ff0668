/*
 * Holds one record about a foreign person as a serializable bean: a numeric id, two separate
 * PusPolice links, a passport picture stored as a string, entry date, address parts, telephone,
 * gathering and checking times, check state and opinion, two related record ids, a check count and
 * a coordinate pair. All values are set through the constructors or setters and read back through
 * the getters. The class computes, validates and defaults nothing, so any field may be null.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * ForeignInfomation entity.
 */

public class ForeignInfomation implements Serializable {

	// Fields

	private BigDecimal foreignId;
	/**
	 * Two distinct PusPolice references, one for the check and one for the gathering; they may
	 * point to the same object or to different ones, and nothing here compares them or keeps them
	 * in step.
	 */
	private PusPolice pusPoliceByCheckpoliceId;
	private PusPolice pusPoliceByGatherPoliceid;
	private String passportPicture;
	/**
	 * enterCountrayDate, gatherTime and checkTime are Date objects stored and returned by
	 * reference, so a caller that mutates a returned Date changes this record too. No order
	 * between gatherTime and checkTime is enforced.
	 */
	private Date enterCountrayDate;
	/**
	 * The address is split into zone, street and detail, plus a separate addrContent; addrContent
	 * is not built from the other three, so each must be set on its own.
	 */
	private String addrZone;
	private String addrStreet;
	private String addrDetail;
	private String addrContent;
	private String foreignTele;
	private Date gatherTime;
	private Date checkTime;
	private String checkState;
	private String checkOpinion;
	/**
	 * Related records are linked by bare BigDecimal ids rather than object references, so nothing
	 * here loads or checks the records they name.
	 */
	private BigDecimal associateFatherid;
	private BigDecimal associateAncestorid;
	/**
	 * A BigDecimal count that this class never increments; code that tracks repeated checks must
	 * update it through setCheckTimes.
	 */
	private BigDecimal checkTimes;
	/**
	 * Boxed Doubles with no range check; unboxing a null value throws NullPointerException.
	 */
	private Double longitude;
	private Double latitude;

	// Constructors

	/** default constructor */
	public ForeignInfomation() {
	}

	/** minimal constructor */
	public ForeignInfomation(BigDecimal foreignId) {
		this.foreignId = foreignId;
	}

	/** full constructor */
	public ForeignInfomation(BigDecimal foreignId,
			PusPolice pusPoliceByCheckpoliceId,
			PusPolice pusPoliceByGatherPoliceid, String passportPicture,
			Date enterCountrayDate, String addrZone, String addrStreet,
			String addrDetail, String addrContent, String foreignTele,
			Date gatherTime, Date checkTime, String checkState,
			String checkOpinion, BigDecimal associateFatherid,
			BigDecimal associateAncestorid, BigDecimal checkTimes,
			Double longitude, Double latitude) {
		// Assigns every argument to its field in order, including both police links, with no
		// checks.
		this.foreignId = foreignId;
		this.pusPoliceByCheckpoliceId = pusPoliceByCheckpoliceId;
		this.pusPoliceByGatherPoliceid = pusPoliceByGatherPoliceid;
		this.passportPicture = passportPicture;
		this.enterCountrayDate = enterCountrayDate;
		this.addrZone = addrZone;
		this.addrStreet = addrStreet;
		this.addrDetail = addrDetail;
		this.addrContent = addrContent;
		this.foreignTele = foreignTele;
		this.gatherTime = gatherTime;
		this.checkTime = checkTime;
		this.checkState = checkState;
		this.checkOpinion = checkOpinion;
		this.associateFatherid = associateFatherid;
		this.associateAncestorid = associateAncestorid;
		this.checkTimes = checkTimes;
		this.longitude = longitude;
		this.latitude = latitude;
	}

	// Property accessors

	public BigDecimal getForeignId() {
		return this.foreignId;
	}

	public void setForeignId(BigDecimal foreignId) {
		this.foreignId = foreignId;
	}

	public PusPolice getPusPoliceByCheckpoliceId() {
		return this.pusPoliceByCheckpoliceId;
	}

	public void setPusPoliceByCheckpoliceId(
			PusPolice pusPoliceByCheckpoliceId) {
		this.pusPoliceByCheckpoliceId = pusPoliceByCheckpoliceId;
	}

	public PusPolice getPusPoliceByGatherPoliceid() {
		return this.pusPoliceByGatherPoliceid;
	}

	public void setPusPoliceByGatherPoliceid(
			PusPolice pusPoliceByGatherPoliceid) {
		this.pusPoliceByGatherPoliceid = pusPoliceByGatherPoliceid;
	}

	public String getPassportPicture() {
		return this.passportPicture;
	}

	public void setPassportPicture(String passportPicture) {
		this.passportPicture = passportPicture;
	}

	public Date getEnterCountrayDate() {
		return this.enterCountrayDate;
	}

	public void setEnterCountrayDate(Date enterCountrayDate) {
		this.enterCountrayDate = enterCountrayDate;
	}

	public String getAddrZone() {
		return this.addrZone;
	}

	public void setAddrZone(String addrZone) {
		this.addrZone = addrZone;
	}

	public String getAddrStreet() {
		return this.addrStreet;
	}

	public void setAddrStreet(String addrStreet) {
		this.addrStreet = addrStreet;
	}

	public String getAddrDetail() {
		return this.addrDetail;
	}

	public void setAddrDetail(String addrDetail) {
		this.addrDetail = addrDetail;
	}

	public String getAddrContent() {
		return this.addrContent;
	}

	public void setAddrContent(String addrContent) {
		this.addrContent = addrContent;
	}

	public String getForeignTele() {
		return this.foreignTele;
	}

	public void setForeignTele(String foreignTele) {
		this.foreignTele = foreignTele;
	}

	public Date getGatherTime() {
		return this.gatherTime;
	}

	public void setGatherTime(Date gatherTime) {
		this.gatherTime = gatherTime;
	}

	public Date getCheckTime() {
		return this.checkTime;
	}

	public void setCheckTime(Date checkTime) {
		this.checkTime = checkTime;
	}

	public String getCheckState() {
		return this.checkState;
	}

	public void setCheckState(String checkState) {
		this.checkState = checkState;
	}

	public String getCheckOpinion() {
		return this.checkOpinion;
	}

	public void setCheckOpinion(String checkOpinion) {
		this.checkOpinion = checkOpinion;
	}

	public BigDecimal getAssociateFatherid() {
		return this.associateFatherid;
	}

	public void setAssociateFatherid(BigDecimal associateFatherid) {
		this.associateFatherid = associateFatherid;
	}

	public BigDecimal getAssociateAncestorid() {
		return this.associateAncestorid;
	}

	public void setAssociateAncestorid(BigDecimal associateAncestorid) {
		this.associateAncestorid = associateAncestorid;
	}

	public BigDecimal getCheckTimes() {
		return this.checkTimes;
	}

	public void setCheckTimes(BigDecimal checkTimes) {
		this.checkTimes = checkTimes;
	}

	public Double getLongitude() {
		return this.longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return this.latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

}
