/*
 * Plain bean for a resident's real-name certification: two ids as BigDecimal and the rest as text,
 * each with a getter and a setter that store values unchanged. Being Serializable lets it travel
 * as an Intent extra or inside ForeignDeclare.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 人口实名认证. Other beans hold it as a field, so its property names are the JSON keys the
 * server sees. checkState: "8020100" under review, "8020200" passed, "8020300" rejected.
 */
public class PeopleCertification implements Serializable {

    // Fields

    private BigDecimal habitantCertificationId;
    /**
     * BigDecimal holds any size of id without rounding; null means not set.
     */
    private BigDecimal userId;
    private String name;
    private String sex;
    private String nation;
    /**
     * Stored as entered; IdcardUtils.validateCard is the format check available for it.
     */
    private String idCard;
    /** uploaded ID-card photo URL */
    private String headMsg;
    /**
     * The accessor names give the JSON key, so this is "contacttele" with a lowercase t; renaming
     * the getter or setter changes the key.
     */
    private String contacttele;
    private String addrZone;
    private String addrStreet;
    /** "<addrCode>&<door>&<room>" */
    private String addrDetail;
    private String checkState;

    // Constructors

    /** default constructor */
    public PeopleCertification() {
    }

    // Property accessors

    public BigDecimal getHabitantCertificationId() {
        return this.habitantCertificationId;
    }

    /**
     * The setter stores any value, including null, with no check.
     */
    public void setHabitantCertificationId(BigDecimal habitantCertificationId) {
        this.habitantCertificationId = habitantCertificationId;
    }

    public BigDecimal getUserId() {
        return this.userId;
    }

    public void setUserId(BigDecimal userId) {
        this.userId = userId;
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

    public String getNation() {
        return this.nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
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

    public String getAddrStreet() {
        return this.addrStreet;
    }

    public void setAddrStreet(String addrStreet) {
        this.addrStreet = addrStreet;
    }

    public String getAddrDetail() {
        return this.addrDetail;
    }

    /**
     * Expected in the "<addrCode>&<door>&<room>" form noted on the field; nothing here builds or
     * splits it.
     */
    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getCheckState() {
        return this.checkState;
    }

    /**
     * Takes the code as text; the meanings are listed on the class.
     */
    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }
}
