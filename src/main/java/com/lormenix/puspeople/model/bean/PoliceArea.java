/*
 * Models one police area belonging to a PusDepartment as a Serializable bean, with a name, a range
 * string and the set of PoliceRoom objects it contains.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

public class PoliceArea implements Serializable {

    private BigDecimal policeAreaId;
    private PusDepartment pusDepartment;
    private String policeAreaName;
    private String policeAreaRange;
    /**
     * Starts as an empty HashSet, so a no-argument or id-only instance can take rooms at once
     * without a null check; membership and duplicates follow PoliceRoom's equals and hashCode.
     */
    private Set<PoliceRoom> policeRooms = new HashSet<PoliceRoom>(0);

    public PoliceArea() {
    }

    public PoliceArea(BigDecimal policeAreaId) {
        this.policeAreaId = policeAreaId;
    }

    /**
     * Replaces the default empty set with the caller's set as given, so passing null here leaves
     * policeRooms null.
     */
    public PoliceArea(BigDecimal policeAreaId, PusDepartment pusDepartment, String policeAreaName, String policeAreaRange, Set<PoliceRoom> policeRooms) {
        this.policeAreaId = policeAreaId;
        this.pusDepartment = pusDepartment;
        this.policeAreaName = policeAreaName;
        this.policeAreaRange = policeAreaRange;
        this.policeRooms = policeRooms;
    }

    public BigDecimal getPoliceAreaId() {
        return this.policeAreaId;
    }

    public void setPoliceAreaId(BigDecimal policeAreaId) {
        this.policeAreaId = policeAreaId;
    }

    public PusDepartment getPusDepartment() {
        return this.pusDepartment;
    }

    public void setPusDepartment(PusDepartment pusDepartment) {
        this.pusDepartment = pusDepartment;
    }

    public String getPoliceAreaName() {
        return this.policeAreaName;
    }

    public void setPoliceAreaName(String policeAreaName) {
        this.policeAreaName = policeAreaName;
    }

    public String getPoliceAreaRange() {
        return this.policeAreaRange;
    }

    public void setPoliceAreaRange(String policeAreaRange) {
        this.policeAreaRange = policeAreaRange;
    }

    /**
     * Returns the live set, so rooms added through it become part of this area.
     */
    public Set<PoliceRoom> getPoliceRooms() {
        return this.policeRooms;
    }

    public void setPoliceRooms(Set<PoliceRoom> policeRooms) {
        this.policeRooms = policeRooms;
    }


}
