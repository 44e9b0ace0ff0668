package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable holder for one user row. All fields may be null, and equality is by identity since
 * equals and hashCode are not overridden.
 */
public class PusUser implements Serializable {

    /*
     * =========================================================================
     * Class Fields
     * =========================================================================
     */
    /** The value of the simple userId property. */
    private BigDecimal userId;

    /** The value of the simple userName property. */
    private String userName;

    /** The value of the simple passward property. */
    private String passward;

    /** The value of the simple myQrCode property. */
    private String myQrCode;

    /** The value of the simple colonelCode property. */
    private String colonelCode;

    /** The value of the simple headPicture property. */
    private String headPicture;

    /** The value of the simple registerTime property. */
    private Date registerTime;

    /** The value of the simple isUse property. */
    private BigDecimal isUse;

    /** The value of the simple presentPosition property. */
    private String presentPosition;

    /*
     * =========================================================================
     * Constructors
     * =========================================================================
     */
    /**
     * Default Constructor.
     */
    public PusUser() {
    }

    /**
     * Constructor to create instance from the user id.
     */
    public PusUser(BigDecimal userId) {
        // Only userId is set; every other field, including registerTime, stays null.
        this.userId = userId;
    }

    /**
     * userName, passward, myQrCode, colonelCode and headPicture are five adjacent Strings, so a
     * swapped argument still compiles.
     */
    public PusUser(BigDecimal userId, String userName, String passward, String myQrCode, String colonelCode, String headPicture, Date registerTime, BigDecimal isUse, String presentPosition) {
        this.userId = userId;
        this.userName = userName;
        this.passward = passward;
        this.myQrCode = myQrCode;
        this.colonelCode = colonelCode;
        this.headPicture = headPicture;
        // The Date object is kept by reference, so changing it later with setTime also changes
        // this user's registerTime.
        this.registerTime = registerTime;
        this.isUse = isUse;
        this.presentPosition = presentPosition;
    }

    /*
     * =========================================================================
     * Property Getters and Setters
     * =========================================================================
     */

    public BigDecimal getUserId() {
        return userId;
    }

    public void setUserId(BigDecimal newUserId) {
        this.userId = newUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String newUserName) {
        this.userName = newUserName;
    }

    public String getPassward() {
        return passward;
    }

    public void setPassward(String newPassward) {
        this.passward = newPassward;
    }

    public String getMyQrCode() {
        return myQrCode;
    }

    public void setMyQrCode(String newMyQrCode) {
        this.myQrCode = newMyQrCode;
    }

    public String getColonelCode() {
        return colonelCode;
    }

    public void setColonelCode(String newColonelCode) {
        this.colonelCode = newColonelCode;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public void setHeadPicture(String newHeadPicture) {
        this.headPicture = newHeadPicture;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it alters this object's value.
     */
    public Date getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(Date newRegisterTime) {
        this.registerTime = newRegisterTime;
    }

    /**
     * isUse is a BigDecimal. Compare it with compareTo, since equals also checks scale and treats
     * 1 and 1.0 as different.
     */
    public BigDecimal getIsUse() {
        return isUse;
    }

    public void setIsUse(BigDecimal newIsUse) {
        this.isUse = newIsUse;
    }

    public String getPresentPosition() {
        return presentPosition;
    }

    public void setPresentPosition(String newPresentPosition) {
        this.presentPosition = newPresentPosition;
    }

}
