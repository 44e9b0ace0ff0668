/*
 * Contact phone number and address (zone, street, detail) submitted for one PeopleCertification,
 * with its submission time and a presence flag. Instances are built empty, with only the id, or
 * with every field at once, and the setters change each field on its own. It is Serializable, so
 * the linked PeopleCertification is written along with it and must be Serializable as well.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CertificationTeleAddr implements Serializable {

	// Fields

	private BigDecimal certificartionAddrId;
	/**
	 * Reference to the certification that this phone number and address belong to.
	 */
	private PeopleCertification peopleCertification;
	private String contacttele;
	private String addrZone;
	private String addrStreet;
	private String addrDetail;
	/**
	 * The getter hands out this same Date object, not a copy.
	 */
	private Date submitTime;
	/**
	 * Flag kept as a BigDecimal; no range is enforced here.
	 */
	private BigDecimal isPresent;

	// Constructors

	/** default constructor */
	public CertificationTeleAddr() {
	}

	/** minimal constructor */
	public CertificationTeleAddr(BigDecimal certificartionAddrId) {
		// Only the id is set; the certification, phone number, address and flag stay null.
		this.certificartionAddrId = certificartionAddrId;
	}

	/** full constructor */
	public CertificationTeleAddr(BigDecimal certificartionAddrId,
			PeopleCertification peopleCertification, String contacttele,
			String addrZone, String addrStreet, String addrDetail,
			Date submitTime, BigDecimal isPresent) {
		this.certificartionAddrId = certificartionAddrId;
		this.peopleCertification = peopleCertification;
		this.contacttele = contacttele;
		this.addrZone = addrZone;
		this.addrStreet = addrStreet;
		this.addrDetail = addrDetail;
		this.submitTime = submitTime;
		this.isPresent = isPresent;
	}

	// Property accessors

	public BigDecimal getCertificartionAddrId() {
		return this.certificartionAddrId;
	}

	public void setCertificartionAddrId(BigDecimal certificartionAddrId) {
		this.certificartionAddrId = certificartionAddrId;
	}

	public PeopleCertification getPeopleCertification() {
		return this.peopleCertification;
	}

	public void setPeopleCertification(PeopleCertification peopleCertification) {
		this.peopleCertification = peopleCertification;
	}

	public String getContacttele() {
		return this.contacttele;
	}

	public void setContacttele(String contacttele) {
		this.contacttele = contacttele;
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

	public Date getSubmitTime() {
		return this.submitTime;
	}

	public void setSubmitTime(Date submitTime) {
		this.submitTime = submitTime;
	}

	public BigDecimal getIsPresent() {
		return this.isPresent;
	}

	public void setIsPresent(BigDecimal isPresent) {
		this.isPresent = isPresent;
	}

}
