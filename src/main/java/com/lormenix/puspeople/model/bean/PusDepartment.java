/*
 * Keeps a department record with a BigDecimal id, name and director strings, a person count and a
 * station value both held as BigDecimal, and sets of related PusPolice and PoliceArea objects.
 * Both sets start as empty HashSets, so a default-built department can be added to at once. The
 * full constructor and the setters replace the sets by reference, and the getters return them
 * live.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

public class PusDepartment implements Serializable {

	// Fields

	private BigDecimal workingUnitId;
	private String workingUnitName;
	private String workingUnitDirector;
	/**
	 * totalPerson is stored as given and is not derived from the size of pusPolices, so the two
	 * can differ.
	 */
	private BigDecimal totalPerson;
	/**
	 * Held as a BigDecimal rather than a boolean, and nothing here restricts which values it
	 * takes.
	 */
	private BigDecimal isPoliceStation;
	private Set<PusPolice> pusPolices = new HashSet<PusPolice>(0);
	private Set<PoliceArea> policeAreas = new HashSet<PoliceArea>(0);

	// Constructors

	/** default constructor */
	public PusDepartment() {
	}

	/** minimal constructor */
	public PusDepartment(BigDecimal workingUnitId) {
		this.workingUnitId = workingUnitId;
	}

	/** full constructor */
	public PusDepartment(BigDecimal workingUnitId, String workingUnitName,
			String workingUnitDirector, BigDecimal totalPerson,
			BigDecimal isPoliceStation, Set<PusPolice> pusPolices,
			Set<PoliceArea> policeAreas) {
		// Each argument is stored as given; the two sets are not copied, so the caller and this
		// department share them afterwards.
		this.workingUnitId = workingUnitId;
		this.workingUnitName = workingUnitName;
		this.workingUnitDirector = workingUnitDirector;
		this.totalPerson = totalPerson;
		this.isPoliceStation = isPoliceStation;
		this.pusPolices = pusPolices;
		this.policeAreas = policeAreas;
	}

	// Property accessors

	public BigDecimal getWorkingUnitId() {
		return this.workingUnitId;
	}

	public void setWorkingUnitId(BigDecimal workingUnitId) {
		this.workingUnitId = workingUnitId;
	}

	public String getWorkingUnitName() {
		return this.workingUnitName;
	}

	public void setWorkingUnitName(String workingUnitName) {
		this.workingUnitName = workingUnitName;
	}

	public String getWorkingUnitDirector() {
		return this.workingUnitDirector;
	}

	public void setWorkingUnitDirector(String workingUnitDirector) {
		this.workingUnitDirector = workingUnitDirector;
	}

	public BigDecimal getTotalPerson() {
		return this.totalPerson;
	}

	public void setTotalPerson(BigDecimal totalPerson) {
		this.totalPerson = totalPerson;
	}

	public BigDecimal getIsPoliceStation() {
		return this.isPoliceStation;
	}

	public void setIsPoliceStation(BigDecimal isPoliceStation) {
		this.isPoliceStation = isPoliceStation;
	}

	public Set<PusPolice> getPusPolices() {
		// Returns the stored set itself, so callers change membership through it; it is null only
		// if the full constructor or setPusPolices was given null.
		return this.pusPolices;
	}

	public void setPusPolices(Set<PusPolice> pusPolices) {
		this.pusPolices = pusPolices;
	}

	public Set<PoliceArea> getPoliceAreas() {
		return this.policeAreas;
	}

	public void setPoliceAreas(Set<PoliceArea> policeAreas) {
		this.policeAreas = policeAreas;
	}

}
