/*
 * Keeps a room record with a PoliceArea reference, text fields, a director id held as BigDecimal,
 * and two sets of related PusPolice and PeopleCertification objects. Both sets start empty at
 * construction, and the full constructor and the setters replace them with whatever set the caller
 * passes. Getters hand back the live sets, so members are added or removed through them rather
 * than through methods of this class.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

public class PoliceRoom implements Serializable {

	// Fields

	private BigDecimal policeRoomId;
	private PoliceArea policeArea;
	private String place;
	private String policeRoomName;
	private String addrDetail;
	private String policeRoomTele;
	/**
	 * Held as a bare id rather than a PusPolice reference, so nothing here checks that it matches
	 * any member of pusPolices.
	 */
	private BigDecimal directorPoliceId;
	/**
	 * Starts as an empty HashSet with capacity hint 0, so a room built by the default or minimal
	 * constructor can be iterated or added to without a null check; the full constructor and
	 * setPusPolices can still replace it with null.
	 */
	private Set<PusPolice> pusPolices = new HashSet<PusPolice>(0);
	private Set<PeopleCertification> peopleCertifications = new HashSet<PeopleCertification>(
			0);

	// Constructors

	/** default constructor */
	public PoliceRoom() {
	}

	/** minimal constructor */
	public PoliceRoom(BigDecimal policeRoomId) {
		this.policeRoomId = policeRoomId;
	}

	/** full constructor */
	public PoliceRoom(BigDecimal policeRoomId, PoliceArea policeArea,
			String place, String policeRoomName, String addrDetail,
			String policeRoomTele, BigDecimal directorPoliceId,
			Set<PusPolice> pusPolices,
			Set<PeopleCertification> peopleCertifications) {
		// Each argument is stored as given; the two sets are kept by reference, so later changes
		// the caller makes to them show through this room.
		this.policeRoomId = policeRoomId;
		this.policeArea = policeArea;
		this.place = place;
		this.policeRoomName = policeRoomName;
		this.addrDetail = addrDetail;
		this.policeRoomTele = policeRoomTele;
		this.directorPoliceId = directorPoliceId;
		this.pusPolices = pusPolices;
		this.peopleCertifications = peopleCertifications;
	}

	// Property accessors

	public BigDecimal getPoliceRoomId() {
		return this.policeRoomId;
	}

	public void setPoliceRoomId(BigDecimal policeRoomId) {
		this.policeRoomId = policeRoomId;
	}

	public PoliceArea getPoliceArea() {
		return this.policeArea;
	}

	public void setPoliceArea(PoliceArea policeArea) {
		this.policeArea = policeArea;
	}

	public String getPlace() {
		return this.place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getPoliceRoomName() {
		return this.policeRoomName;
	}

	public void setPoliceRoomName(String policeRoomName) {
		this.policeRoomName = policeRoomName;
	}

	public String getAddrDetail() {
		return this.addrDetail;
	}

	public void setAddrDetail(String addrDetail) {
		this.addrDetail = addrDetail;
	}

	public String getPoliceRoomTele() {
		return this.policeRoomTele;
	}

	public void setPoliceRoomTele(String policeRoomTele) {
		this.policeRoomTele = policeRoomTele;
	}

	public BigDecimal getDirectorPoliceId() {
		return this.directorPoliceId;
	}

	public void setDirectorPoliceId(BigDecimal directorPoliceId) {
		this.directorPoliceId = directorPoliceId;
	}

	public Set<PusPolice> getPusPolices() {
		// Returns the stored set itself, so adding to it changes this room's membership directly;
		// HashSet decides duplicates by PusPolice's equals and hashCode.
		return this.pusPolices;
	}

	public void setPusPolices(Set<PusPolice> pusPolices) {
		this.pusPolices = pusPolices;
	}

	public Set<PeopleCertification> getPeopleCertifications() {
		return this.peopleCertifications;
	}

	public void setPeopleCertifications(
			Set<PeopleCertification> peopleCertifications) {
		this.peopleCertifications = peopleCertifications;
	}

}
