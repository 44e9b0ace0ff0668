package com.lormenix.puspeople.model.bean;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holder for one news record. Unlike PusModule, PusPolice and PusUser, it does not implement
 * Serializable and has no id-only constructor.
 */
public class PushNews  {

    /*
     * =========================================================================
     * Class Fields
     * =========================================================================
     */
    /** The value of the simple newsId property. */
    private BigDecimal newsId;

    /** The value of the simple userId property. */
    private BigDecimal userId;

    /** The value of the simple newsType property. */
    private String newsType;

    /** The value of the simple typeId property. */
    private BigDecimal typeId;

    /** The value of the simple sendTime property. */
    private Date sendTime;

    /** The value of the simple newsTitle property. */
    private String newsTitle;

    /** The value of the simple newsContent property. */
    private String newsContent;

    /** The value of the simple newsStatus property. */
    private String newsStatus;

    /** The value of the simple jumpId property. */
    private BigDecimal jumpId;

    /*
     * =========================================================================
     * Constructors
     * =========================================================================
     */
    /**
     * Default Constructor.
     */
    public PushNews() {
    }

    /**
     * newsId, userId and typeId are all BigDecimal, and newsTitle, newsContent and newsStatus are
     * adjacent Strings, so swapped arguments compile without error. sendTime is kept by reference.
     */
    public PushNews(BigDecimal newsId, BigDecimal userId, String newsType, BigDecimal typeId, Date sendTime, String newsTitle, String newsContent, String newsStatus, BigDecimal jumpId) {
        this.newsId = newsId;
        this.userId = userId;
        this.newsType = newsType;
        this.typeId = typeId;
        this.sendTime = sendTime;
        this.newsTitle = newsTitle;
        this.newsContent = newsContent;
        this.newsStatus = newsStatus;
        this.jumpId = jumpId;
    }

    /*
     * =========================================================================
     * Property Getters and Setters
     * =========================================================================
     */

    public BigDecimal getNewsId() {
        return newsId;
    }

    public void setNewsId(BigDecimal newNewsId) {
        this.newsId = newNewsId;
    }

    public BigDecimal getUserId() {
        return userId;
    }

    public void setUserId(BigDecimal newUserId) {
        this.userId = newUserId;
    }

    /**
     * newsType is a String and typeId is a BigDecimal. They are independent fields, and neither is
     * checked against the other.
     */
    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newNewsType) {
        this.newsType = newNewsType;
    }

    /**
     * typeId and jumpId are BigDecimal, so compare them with compareTo, because equals also checks
     * scale and treats 2 and 2.00 as different.
     */
    public BigDecimal getTypeId() {
        return typeId;
    }

    public void setTypeId(BigDecimal newTypeId) {
        this.typeId = newTypeId;
    }

    /**
     * Returns the stored Date itself, not a copy, so mutating it changes this record's sendTime.
     */
    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date newSendTime) {
        this.sendTime = newSendTime;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newNewsTitle) {
        this.newsTitle = newNewsTitle;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public void setNewsContent(String newNewsContent) {
        this.newsContent = newNewsContent;
    }

    public String getNewsStatus() {
        return newsStatus;
    }

    public void setNewsStatus(String newNewsStatus) {
        this.newsStatus = newNewsStatus;
    }

    public BigDecimal getJumpId() {
        return jumpId;
    }

    public void setJumpId(BigDecimal newJumpId) {
        this.jumpId = newJumpId;
    }

}
