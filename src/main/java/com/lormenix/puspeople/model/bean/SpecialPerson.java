/*
 * Holds one person record: name, sex, a free-text present address plus separate zone, street and
 * detail parts, a related contact, a PusUser reference and the set of RregisterPoliceSpecialperson
 * records that refer to it. It only stores and returns values. Each RregisterPoliceSpecialperson
 * also points back to a SpecialPerson, and nothing in either class keeps the two sides consistent.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

/**
 * 信息备案表
 */

public class SpecialPerson implements Serializable {

	// Fields

	private BigDecimal specialPersonid;
	/**
	 * Held by reference; serializing this object also writes the PusUser unless it is null.
	 */
	private PusUser pusUser;
	private String name;
	private String sex;
	/**
	 * The combined address string and the three split address fields are independent; setting one
	 * never updates the others.
	 */
	private String presentAddr;
	private String addrZone;
	private String addrStreet;
	private String addrDetail;
	private String relationPersonName;
	private String relationPersonTele;
	/**
	 * Starts empty so that the no-argument and id-only constructors give a non-null set; adding an
	 * RregisterPoliceSpecialperson here does not set its specialPerson field, so the caller must
	 * set both sides.
	 */
	private Set<RregisterPoliceSpecialperson> rregisterPoliceSpecialpersons = new HashSet<RregisterPoliceSpecialperson>(
			0);

	// Constructors

	/** default constructor */
	public SpecialPerson() {
	}

	/** minimal constructor */
	public SpecialPerson(BigDecimal specialPersonid) {
		// Only the id is set; the other fields stay null and the set stays empty.
		this.specialPersonid = specialPersonid;
	}

	/** full constructor */
	public SpecialPerson(BigDecimal specialPersonid, PusUser pusUser,
			String name, String sex, String presentAddr, String addrZone,
			String addrStreet, String addrDetail, String relationPersonName,
			String relationPersonTele,
			Set<RregisterPoliceSpecialperson> rregisterPoliceSpecialpersons) {
		this.specialPersonid = specialPersonid;
		this.pusUser = pusUser;
		this.name = name;
		this.sex = sex;
		this.presentAddr = presentAddr;
		this.addrZone = addrZone;
		this.addrStreet = addrStreet;
		this.addrDetail = addrDetail;
		this.relationPersonName = relationPersonName;
		this.relationPersonTele = relationPersonTele;
		// Stores the given set itself, which may be null and replaces the empty default.
		this.rregisterPoliceSpecialpersons = rregisterPoliceSpecialpersons;
	}

	// Property accessors

	public BigDecimal getSpecialPersonid() {
		return this.specialPersonid;
	}

	public void setSpecialPersonid(BigDecimal specialPersonid) {
		this.specialPersonid = specialPersonid;
	}

	public PusUser getPusUser() {
		return this.pusUser;
	}

	public void setPusUser(PusUser pusUser) {
		this.pusUser = pusUser;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSex() {
		return this.sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getPresentAddr() {
		return this.presentAddr;
	}

	public void setPresentAddr(String presentAddr) {
		this.presentAddr = presentAddr;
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

	public String getRelationPersonName() {
		return this.relationPersonName;
	}

	public void setRelationPersonName(String relationPersonName) {
		this.relationPersonName = relationPersonName;
	}

	public String getRelationPersonTele() {
		return this.relationPersonTele;
	}

	public void setRelationPersonTele(String relationPersonTele) {
		this.relationPersonTele = relationPersonTele;
	}

	/**
	 * Returns the live set held in the field; changes made through it change this object.
	 */
	public Set<RregisterPoliceSpecialperson> getRregisterPoliceSpecialpersons() {
		return this.rregisterPoliceSpecialpersons;
	}

	/**
	 * Replaces the whole set reference; the records in the old set keep whatever SpecialPerson
	 * they already point to.
	 */
	public void setRregisterPoliceSpecialpersons(
			Set<RregisterPoliceSpecialperson> rregisterPoliceSpecialpersons) {
		this.rregisterPoliceSpecialpersons = rregisterPoliceSpecialpersons;
	}

}
