/*
 * Holds one police record as a mutable, serializable bean: a BigDecimal id, plain string
 * attributes, three single references to a room, a user account and a department, and eleven sets
 * of related records. Every set starts as an empty HashSet, so an instance made by the no-argument
 * or id-only constructor can be iterated or added to at once. The all-arguments constructor and
 * each setter store the reference they are given as it is. Each getter hands back the stored
 * reference, so callers share the same objects with this instance. No method checks or derives
 * anything; the class only keeps state between callers.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

/**
 * Declares no equals, hashCode or toString, so instances compare by identity: two objects carrying
 * the same policeId are different keys in a HashSet or HashMap. With no serialVersionUID declared,
 * Java computes one from the class shape, so adding or removing a member changes it and earlier
 * serialized forms then fail to read back. Serializing an instance also walks every referenced
 * object and set, each of which must be serializable at that time.
 */
public class PusPolice implements Serializable {

    /*
     * =========================================================================
     * Class Fields
     * =========================================================================
     */
    /** The value of the simple policeId property. */
    private BigDecimal policeId;

    /** The value of the policeRoom property. */
    private PoliceRoom policeRoom;

    /** The value of the pusUser property. */
    private PusUser pusUser;

    /** The value of the pusDepartment property. */
    private PusDepartment pusDepartment;

    /** The value of the simple policemenId property. */
    private String policemenId;

    /** The value of the simple name property. */
    private String name;

    /** The value of the simple sex property. */
    private String sex;

    /** The value of the simple nation property. */
    private String nation;

    /** The value of the simple idCard property. */
    private String idCard;

    /** The value of the simple contactway property. */
    private String contactway;

    /** The value of the simple qrCode property. */
    private String qrCode;

    /** The value of the residencePermitApplies property. */
    private Set<ResidencePermitApply> residencePermitApplies = new HashSet<>(0);

    /** The value of the userOfferClues property. */
    private Set<UserOfferClue> userOfferClues = new HashSet<>(0);

    /** The value of the policeOperationLogs property. */
    private Set<PoliceOperationLog> policeOperationLogs = new HashSet<>(0);

    /** The value of the policeNotices property. */
    private Set<PoliceNotice> policeNotices = new HashSet<>(0);

    /** The value of the foreignInfomationsForGatherPoliceid property. */
    private Set<ForeignInfomation> foreignInfomationsForGatherPoliceid = new HashSet<>(0);

    /** The value of the foreignInfomationsForCheckpoliceId property. */
    private Set<ForeignInfomation> foreignInfomationsForCheckpoliceId = new HashSet<>(0);

    /** The value of the elecTicketPrizes property. */
    private Set<ElecTicketPrize> elecTicketPrizes = new HashSet<>(0);

    /** The value of the policePublishClues property. */
    private Set<PolicePublishClue> policePublishClues = new HashSet<>(0);

    /** The value of the prizeReports property. */
    private Set<PrizeReport> prizeReports = new HashSet<>(0);

    /** The value of the rregisterPoliceSpecialpersons property. */
    private Set<RregisterPoliceSpecialperson> rregisterPoliceSpecialpersons = new HashSet<>(0);

    /** The value of the myDeclareings property. */
    private Set<MyDeclareing> myDeclareings = new HashSet<>(0);

    /*
     * =========================================================================
     * Constructors
     * =========================================================================
     */
    /**
     * Default Constructor.
     */
    public PusPolice() {
    }

    /**
     * Constructor to create instance from the police id.
     */
    public PusPolice(BigDecimal policeId) {
        // Leaves every other field at its initial value, so the eleven sets are empty and the
        // single references and strings are null, and the instance carries only an id.
        this.policeId = policeId;
    }

    /**
     * Replaces the eleven empty default sets with the arguments, so passing null for a set leaves
     * that getter returning null rather than an empty set; the sets are stored, not copied, and
     * later changes made by the caller show up here.
     */
    public PusPolice(BigDecimal policeId, PoliceRoom policeRoom, PusUser pusUser, PusDepartment pusDepartment, String policemenId, String name, String sex, String nation, String idCard, String contactway, String qrCode, Set<ResidencePermitApply> residencePermitApplies, Set<UserOfferClue> userOfferClues, Set<PoliceOperationLog> policeOperationLogs, Set<PoliceNotice> policeNotices, Set<ForeignInfomation> foreignInfomationsForGatherPoliceid, Set<ForeignInfomation> foreignInfomationsForCheckpoliceId, Set<ElecTicketPrize> elecTicketPrizes, Set<PolicePublishClue> policePublishClues, Set<PrizeReport> prizeReports, Set<RregisterPoliceSpecialperson> rregisterPoliceSpecialpersons, Set<MyDeclareing> myDeclareings) {
        this.policeId = policeId;
        this.policeRoom = policeRoom;
        this.pusUser = pusUser;
        this.pusDepartment = pusDepartment;
        this.policemenId = policemenId;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.idCard = idCard;
        this.contactway = contactway;
        this.qrCode = qrCode;
        this.residencePermitApplies = residencePermitApplies;
        this.userOfferClues = userOfferClues;
        this.policeOperationLogs = policeOperationLogs;
        this.policeNotices = policeNotices;
        // Both ForeignInfomation sets hold the same element type and are kept apart only by field,
        // so the same record can sit in one, the other or both.
        this.foreignInfomationsForGatherPoliceid = foreignInfomationsForGatherPoliceid;
        this.foreignInfomationsForCheckpoliceId = foreignInfomationsForCheckpoliceId;
        this.elecTicketPrizes = elecTicketPrizes;
        this.policePublishClues = policePublishClues;
        this.prizeReports = prizeReports;
        this.rregisterPoliceSpecialpersons = rregisterPoliceSpecialpersons;
        this.myDeclareings = myDeclareings;
    }

    /*
     * =========================================================================
     * Property Getters and Setters
     * =========================================================================
     */

    public BigDecimal getPoliceId() {
        // BigDecimal equals compares both value and scale: new BigDecimal("7") and new
        // BigDecimal("7.0") are unequal by equals, but compareTo gives 0, so match ids with
        // compareTo when their scale can differ.
        return policeId;
    }

    public void setPoliceId(BigDecimal newPoliceId) {
        this.policeId = newPoliceId;
    }

    public PoliceRoom getPoliceRoom() {
        // Returns the stored reference, which stays null until set through the full constructor or
        // setPoliceRoom; the same holds for the user and department getters below.
        return this.policeRoom;
    }

    public void setPoliceRoom(PoliceRoom newPoliceRoom) {
        this.policeRoom = newPoliceRoom;
    }

    public PusUser getPusUser() {
        return this.pusUser;
    }

    public void setPusUser(PusUser newPusUser) {
        this.pusUser = newPusUser;
    }

    public PusDepartment getPusDepartment() {
        return this.pusDepartment;
    }

    public void setPusDepartment(PusDepartment newPusDepartment) {
        this.pusDepartment = newPusDepartment;
    }

    public String getPolicemenId() {
        // Kept as a String independent of the BigDecimal policeId; nothing in this class keeps the
        // two in step, so setting one leaves the other unchanged.
        return policemenId;
    }

    public void setPolicemenId(String newPolicemenId) {
        this.policemenId = newPolicemenId;
    }

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        this.name = newName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String newSex) {
        this.sex = newSex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String newNation) {
        this.nation = newNation;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String newIdCard) {
        this.idCard = newIdCard;
    }

    public String getContactway() {
        return contactway;
    }

    public void setContactway(String newContactway) {
        this.contactway = newContactway;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String newQrCode) {
        this.qrCode = newQrCode;
    }

    public Set<ResidencePermitApply> getResidencePermitApplies() {
        // Returns the live set, not a copy: adding to or removing from the result changes this
        // instance, and the same is true of every set getter in this class.
        return this.residencePermitApplies;
    }

    public void setResidencePermitApplies(Set<ResidencePermitApply> newResidencePermitApplies) {
        // Swaps the whole set reference; a caller that still holds the old set sees none of the
        // later changes, and passing null makes the getter return null. Each set setter below
        // works the same way.
        this.residencePermitApplies = newResidencePermitApplies;
    }

    public Set<UserOfferClue> getUserOfferClues() {
        return this.userOfferClues;
    }

    public void setUserOfferClues(Set<UserOfferClue> newUserOfferClues) {
        this.userOfferClues = newUserOfferClues;
    }

    public Set<PoliceOperationLog> getPoliceOperationLogs() {
        return this.policeOperationLogs;
    }

    public void setPoliceOperationLogs(Set<PoliceOperationLog> newPoliceOperationLogs) {
        this.policeOperationLogs = newPoliceOperationLogs;
    }

    public Set<PoliceNotice> getPoliceNotices() {
        return this.policeNotices;
    }

    public void setPoliceNotices(Set<PoliceNotice> newPoliceNotices) {
        this.policeNotices = newPoliceNotices;
    }

    public Set<ForeignInfomation> getForeignInfomationsForGatherPoliceid() {
        return this.foreignInfomationsForGatherPoliceid;
    }

    public void setForeignInfomationsForGatherPoliceid(Set<ForeignInfomation> newForeignInfomationsForGatherPoliceid) {
        this.foreignInfomationsForGatherPoliceid = newForeignInfomationsForGatherPoliceid;
    }

    public Set<ForeignInfomation> getForeignInfomationsForCheckpoliceId() {
        return this.foreignInfomationsForCheckpoliceId;
    }

    public void setForeignInfomationsForCheckpoliceId(Set<ForeignInfomation> newForeignInfomationsForCheckpoliceId) {
        this.foreignInfomationsForCheckpoliceId = newForeignInfomationsForCheckpoliceId;
    }

    public Set<ElecTicketPrize> getElecTicketPrizes() {
        return this.elecTicketPrizes;
    }

    public void setElecTicketPrizes(Set<ElecTicketPrize> newElecTicketPrizes) {
        this.elecTicketPrizes = newElecTicketPrizes;
    }

    public Set<PolicePublishClue> getPolicePublishClues() {
        return this.policePublishClues;
    }

    public void setPolicePublishClues(Set<PolicePublishClue> newPolicePublishClues) {
        this.policePublishClues = newPolicePublishClues;
    }

    public Set<PrizeReport> getPrizeReports() {
        return this.prizeReports;
    }

    public void setPrizeReports(Set<PrizeReport> newPrizeReports) {
        this.prizeReports = newPrizeReports;
    }

    public Set<RregisterPoliceSpecialperson> getRregisterPoliceSpecialpersons() {
        return this.rregisterPoliceSpecialpersons;
    }

    public void setRregisterPoliceSpecialpersons(Set<RregisterPoliceSpecialperson> newRregisterPoliceSpecialpersons) {
        this.rregisterPoliceSpecialpersons = newRregisterPoliceSpecialpersons;
    }

    public Set<MyDeclareing> getMyDeclareings() {
        return this.myDeclareings;
    }

    public void setMyDeclareings(Set<MyDeclareing> newMyDeclareings) {
        // Because the setter keeps the caller's set, two PusPolice objects given the same set
        // share it, and a change made through either is seen by both.
        this.myDeclareings = newMyDeclareings;
    }

}
