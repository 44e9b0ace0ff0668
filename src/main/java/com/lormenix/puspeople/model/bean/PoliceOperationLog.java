/*
 * Stores one logged operation by a PusPolice as a Serializable bean: its type, time, state, IP
 * address, place, position and result. Values come in only through the constructors or the
 * setters. Nothing here computes or checks any field, so the log holds exactly what the writer
 * passes in.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PoliceOperationLog implements Serializable {


    private BigDecimal policeOperationId;
    /**
     * Keeps the whole PusPolice object, so serializing a log entry also writes that PusPolice,
     * which must itself be serializable.
     */
    private PusPolice pusPolice;
    private String operationType;
    /**
     * A mutable Date returned by reference, so changing the returned value alters the logged time.
     */
    private Date operateTime;
    private String operateState;
    /**
     * Plain text; no address format is checked.
     */
    private String operateIp;
    private String operationPlace;
    /**
     * Longitude and latitude are Strings here, while MyDeclareing and OfferClue use Double. Moving
     * coordinates between these beans therefore needs parsing, plus handling for strings that are
     * empty or not numbers.
     */
    private String operationLongitude;
    private String operationLatitude;
    private String operationResult;

    public PoliceOperationLog() {
    }

    /**
     * Sets only the id; every other field stays null.
     */
    public PoliceOperationLog(BigDecimal policeOperationId) {
        this.policeOperationId = policeOperationId;
    }

    /**
     * Seven of the ten parameters are Strings, so passing longitude and latitude, or state and
     * result, in swapped order compiles and is stored without notice.
     */
    public PoliceOperationLog(BigDecimal policeOperationId, PusPolice pusPolice, String operationType, Date operateTime, String operateState, String operateIp, String operationPlace, String operationLongitude, String operationLatitude, String operationResult) {
        this.policeOperationId = policeOperationId;
        this.pusPolice = pusPolice;
        this.operationType = operationType;
        this.operateTime = operateTime;
        this.operateState = operateState;
        this.operateIp = operateIp;
        this.operationPlace = operationPlace;
        this.operationLongitude = operationLongitude;
        this.operationLatitude = operationLatitude;
        this.operationResult = operationResult;
    }

    public BigDecimal getPoliceOperationId() {
        return this.policeOperationId;
    }

    public void setPoliceOperationId(BigDecimal policeOperationId) {
        this.policeOperationId = policeOperationId;
    }

    public PusPolice getPusPolice() {
        return this.pusPolice;
    }

    public void setPusPolice(PusPolice pusPolice) {
        this.pusPolice = pusPolice;
    }

    public String getOperationType() {
        return this.operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public Date getOperateTime() {
        return this.operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
    }

    public String getOperateState() {
        return this.operateState;
    }

    public void setOperateState(String operateState) {
        this.operateState = operateState;
    }

    public String getOperateIp() {
        return this.operateIp;
    }

    public void setOperateIp(String operateIp) {
        this.operateIp = operateIp;
    }

    public String getOperationPlace() {
        return this.operationPlace;
    }

    public void setOperationPlace(String operationPlace) {
        this.operationPlace = operationPlace;
    }

    public String getOperationLongitude() {
        return this.operationLongitude;
    }

    public void setOperationLongitude(String operationLongitude) {
        this.operationLongitude = operationLongitude;
    }

    public String getOperationLatitude() {
        return this.operationLatitude;
    }

    public void setOperationLatitude(String operationLatitude) {
        this.operationLatitude = operationLatitude;
    }

    public String getOperationResult() {
        return this.operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }
}
