/*
 * Carries one clue offer as a mutable bean with no checks. It holds the offering user's id, the
 * message, the offer time as a plain string, a position and a list of paths.
 */
package com.lormenix.puspeople.model.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 案件线索提供记录
 **/
public class OfferClue {
    private BigDecimal clueCollectId;
    private BigDecimal userId;
    private String offerMsg;
    /**
     * Kept as a String rather than a Date, so its format is whatever the caller supplies and
     * nothing here parses or orders it.
     */
    private String offerTime;
    private Double longitude;
    private Double latitude;


    /**
     * Left out of the all-arguments constructor and not initialised, so it stays null unless
     * setPathes is called.
     */
    private List<String> pathes;

    public List<String> getPathes() {
        return pathes;
    }

    public void setPathes(List<String> pathes) {
        this.pathes = pathes;
    }

    public OfferClue() {
    }

    /**
     * Assigns everything except pathes; longitude and latitude are boxed and may be passed as
     * null.
     */
    public OfferClue(BigDecimal clueCollectId, BigDecimal userId, String offerMsg, String offerTime, Double longitude, Double latitude) {
        this.clueCollectId = clueCollectId;
        this.userId = userId;
        this.offerMsg = offerMsg;
        this.offerTime = offerTime;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public BigDecimal getClueCollectId() {
        return clueCollectId;
    }

    public void setClueCollectId(BigDecimal clueCollectId) {
        this.clueCollectId = clueCollectId;
    }

    public BigDecimal getUserId() {
        return userId;
    }

    public void setUserId(BigDecimal userId) {
        this.userId = userId;
    }

    public String getOfferMsg() {
        return offerMsg;
    }

    public void setOfferMsg(String offerMsg) {
        this.offerMsg = offerMsg;
    }

    public String getOfferTime() {
        return offerTime;
    }

    public void setOfferTime(String offerTime) {
        this.offerTime = offerTime;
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
}
