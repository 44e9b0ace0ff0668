/*
 * Adds a role and a flat copy of the certification fields to PusUser, instead of nesting a
 * PeopleCertification. Every field has a plain getter and setter. The field names and types match
 * PeopleCertification's, so the same JSON keys fill both beans, apart from role and
 * specialPersonid, which exist only here.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The logged-in user as the login reply gives it: the PusUser fields plus role and the
 * certification fields. role "1010300" is a special person.
 */
public class PeoplePusUserVM extends PusUser implements Serializable {

    // Fields

    private String role;
    /**
     * From here down, each field mirrors the PeopleCertification field of the same name and type.
     */
    private String idCard;
    private String sex;
    private String nation;
    private String name;
    private String addrDetail;
    private String addrStreet;
    /**
     * Uses the same state codes as PeopleCertification.checkState.
     */
    private String checkState;
    private BigDecimal habitantCertificationId;
    /**
     * The key is "specialPersonid" exactly, with a lowercase i, as the accessor names spell it.
     */
    private BigDecimal specialPersonid;
    private String headMsg;
    private String contacttele;
    private String addrZone;

    // Constructors

    /** default constructor */
    public PeoplePusUserVM() {
    }

    // Property accessors

    public String getRole() {
        return this.role;
    }

    /**
     * Roles are text codes, so compare them with equals rather than by number.
     */
    public void setRole(String role) {
        this.role = role;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return this.nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddrDetail() {
        return this.addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getAddrStreet() {
        return this.addrStreet;
    }

    public void setAddrStreet(String addrStreet) {
        this.addrStreet = addrStreet;
    }

    public String getCheckState() {
        return this.checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public BigDecimal getHabitantCertificationId() {
        return this.habitantCertificationId;
    }

    public void setHabitantCertificationId(BigDecimal habitantCertificationId) {
        this.habitantCertificationId = habitantCertificationId;
    }

    public BigDecimal getSpecialPersonid() {
        return this.specialPersonid;
    }

    /**
     * Null when not set; kept as BigDecimal like the other ids.
     */
    public void setSpecialPersonid(BigDecimal specialPersonid) {
        this.specialPersonid = specialPersonid;
    }

    public String getHeadMsg() {
        return this.headMsg;
    }

    public void setHeadMsg(String headMsg) {
        this.headMsg = headMsg;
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
}
