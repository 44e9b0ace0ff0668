/*
 * Keeps one report as mutable, serializable state: references to a PusPolice and a PusUser,
 * address and householder text, three person counts held as BigDecimal, report and check dates, a
 * check state string, boxed coordinates and an ordered list of PrizeReportLessee entries. Each
 * value is read and written through its own getter and setter, and no method computes, checks or
 * normalises anything. The lessee list and each lessee's prizeReport field are separate
 * references, so a caller building a report sets both sides itself.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PrizeReport implements Serializable {

	// Fields

	private BigDecimal reportId;
	private PusPolice pusPolice;
	private PusUser pusUser;
	private String addrZone;
	private String addrStreet;
	private String addrDetail;
	private String addrContent;
	private String houseType;
	private String householderName;
	private String householderTele;
	private String rentrelation;
	/**
	 * renttotalnum, mannum and womanNum are stored independently; nothing here sums mannum and
	 * womanNum or compares them with renttotalnum, so counts of 5, 2 and 2 are kept exactly as
	 * given.
	 */
	private BigDecimal renttotalnum;
	private BigDecimal mannum;
	private BigDecimal womanNum;
	private String addremark;
	private Date reportTime;
	private Date checkTime;
	private String checkState;
	/**
	 * longitude and latitude are boxed Double values, so they are null when no position has been
	 * set, and unboxing one into a double in that case throws NullPointerException.
	 */
	private Double longitude;
	private Double latitude;
	/**
	 * An ArrayList keeps lessees in insertion order and allows the same lessee twice; starting it
	 * empty means getPrizeReportLessees on a default-built report returns a list rather than null.
	 */
	private List<PrizeReportLessee> prizeReportLessees = new ArrayList<PrizeReportLessee>(
			0);

	// Constructors

	/** default constructor */
	public PrizeReport() {
	}

	/** minimal constructor */
	public PrizeReport(BigDecimal reportId) {
		this.reportId = reportId;
	}

	/** full constructor */
	public PrizeReport(BigDecimal reportId, PusPolice pusPolice,
			PusUser pusUser, String addrZone, String addrStreet,
			String addrDetail, String addrContent, String houseType,
			String householderName, String householderTele,
			String rentrelation, BigDecimal renttotalnum, BigDecimal mannum,
			BigDecimal womanNum, String addremark, Date reportTime,
			Date checkTime, String checkState, Double longitude, Double latitude,
			List<PrizeReportLessee> prizeReportLessees) {
		// Every argument is stored as given, including the lessee list, which is kept by reference
		// rather than copied and may be null.
		this.reportId = reportId;
		this.pusPolice = pusPolice;
		this.pusUser = pusUser;
		this.addrZone = addrZone;
		this.addrStreet = addrStreet;
		this.addrDetail = addrDetail;
		this.addrContent = addrContent;
		this.houseType = houseType;
		this.householderName = householderName;
		this.householderTele = householderTele;
		this.rentrelation = rentrelation;
		this.renttotalnum = renttotalnum;
		this.mannum = mannum;
		this.womanNum = womanNum;
		this.addremark = addremark;
		this.reportTime = reportTime;
		this.checkTime = checkTime;
		this.checkState = checkState;
		this.longitude=longitude;
		this.latitude=latitude;
		this.prizeReportLessees = prizeReportLessees;
	}

	// Property accessors

	public BigDecimal getReportId() {
		return this.reportId;
	}

	public void setReportId(BigDecimal reportId) {
		this.reportId = reportId;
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

	public String getHouseType() {
		return this.houseType;
	}

	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}

	public String getHouseholderName() {
		return this.householderName;
	}

	public void setHouseholderName(String householderName) {
		this.householderName = householderName;
	}

	public String getHouseholderTele() {
		return this.householderTele;
	}

	public void setHouseholderTele(String householderTele) {
		this.householderTele = householderTele;
	}

	public String getRentrelation() {
		return this.rentrelation;
	}

	public void setRentrelation(String rentrelation) {
		this.rentrelation = rentrelation;
	}

	public BigDecimal getRenttotalnum() {
		return this.renttotalnum;
	}

	public void setRenttotalnum(BigDecimal renttotalnum) {
		this.renttotalnum = renttotalnum;
	}

	public BigDecimal getMannum() {
		return this.mannum;
	}

	public void setMannum(BigDecimal mannum) {
		this.mannum = mannum;
	}

	public BigDecimal getWomanNum() {
		return this.womanNum;
	}

	public void setWomanNum(BigDecimal womanNum) {
		this.womanNum = womanNum;
	}

	public String getAddremark() {
		return this.addremark;
	}

	public void setAddremark(String addremark) {
		this.addremark = addremark;
	}

	public Date getReportTime() {
		return this.reportTime;
	}

	public void setReportTime(Date reportTime) {
		this.reportTime = reportTime;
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

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public List<PrizeReportLessee> getPrizeReportLessees() {
		// Returns the live list, so add and remove calls on it change this report, but they do not
		// set or clear the prizeReport field of the lessee involved.
		return this.prizeReportLessees;
	}

	public void setPrizeReportLessees(List<PrizeReportLessee> prizeReportLessees) {
		this.prizeReportLessees = prizeReportLessees;
	}

}
