/*
 * Carries one resident submission as 45 independent mutable values: 40 Strings, four ints and one
 * double. Values come in either all at once through the full constructor or one at a time through
 * setters after the empty constructor, and go out through the matching getters. No method derives
 * one field from another, validates input or copies anything, so each setter overwrites its field
 * and each getter returns what was last stored there. The four ints and the double are primitives,
 * so an unset one reads as 0 or 0.0, while an unset String reads as null.
 */
package com.lormenix.puspeople.model.bean;

/**
 * equals, hashCode and toString are inherited from Object, so two instances holding the same 45
 * values are unequal under equals and fall into different hash buckets; comparing two submissions
 * means comparing their getters.
 */
public class SubmitResidentInfo {
    /**
     * Fields are declared in exactly the constructor's parameter order. Most neighbours share the
     * String type, so two arguments swapped at a call site still compile and each value silently
     * lands in the other's field.
     */
    private String name;
    /**
     * Primitive int, so an instance built with the empty constructor reads 0 here, and that 0
     * cannot be told apart from a caller who set 0 on purpose.
     */
    private int pusPoliceId;
    private int peopleCertificationId;
    /**
     * This workingUnitAddr group parallels addrZone, addrStreet and addrDetail further down. The
     * two groups are separate fields, and nothing here copies or falls back from one to the other,
     * so setting addrZone leaves workingUnitAddrZone null.
     */
    private String workingUnitAddrZone;
    private String associateAncesterid;
    private String workingUnitAddrStreet;
    private String workingUnitAddrDetail;
    private String householderidCard;
    private String marriageState;
    private String addrDetail;
    /**
     * Int like pusPoliceId, so it defaults to 0 when only setters are used.
     */
    private int residencePermitId;
    /**
     * checkTimes and checkTime further down are two separate String fields with their own
     * accessors. Writing one never changes the other, so a caller must pick the accessor by its
     * exact name.
     */
    private String checkTimes;
    private String householderName;
    private String workingUnitAddrContent;
    private String workingUnitContactTele;
    private String addrStreet;
    private String householderTele;
    private String householderPresentAddr;
    private String workingUnitName;
    /**
     * Held as an int with no range check, so any value, negatives included, is kept as given.
     */
    private int isWorkEntity;
    private String associateFatherid;
    private String contacttele;
    private String workingUnitDirector;
    private String checkState;
    private String habitationType;
    private String contractState;
    private String householderidCardPic;
    private String houseCertificatePic;
    private String myWithidCardPic;
    private String renthousecontractpic;
    private String liveApplyTerm;
    private String applyIdcard;
    private String workingUnitProvePic;
    private String applyWithIdcard;
    private String addrZone;
    private String sex;
    private String nation;
    private String checkTime;
    /**
     * latitude and longitude are kept as text and never parsed here, so an empty string or
     * non-numeric text is accepted and returned unchanged.
     */
    private String latitude;
    private String longitude;
    private String idCard;
    private String houseType;
    private String applyTime;
    /**
     * The only double field; it defaults to 0.0. Decimal inputs are held in binary floating point,
     * so 0.1 is stored only approximately, and sums of such areas may show rounding such as
     * 0.30000000000000004.
     */
    private double houseArea;
    private String relation;

    /**
     * Leaves all 40 Strings null, the four ints 0 and houseArea 0.0; a caller filling the object
     * through setters keeps these defaults for every field it skips.
     */
    public SubmitResidentInfo() {
    }

    /**
     * Stores each argument in the same-named field with no checks, conversions or defensive
     * copies, and accepts null for any String. Example: passing houseArea 0 and relation null
     * gives getHouseArea() of 0.0 and getRelation() of null, the same as an empty-constructed
     * instance for those two fields.
     */
    public SubmitResidentInfo(String name, int pusPoliceId, int peopleCertificationId, String workingUnitAddrZone, String associateAncesterid, String workingUnitAddrStreet, String workingUnitAddrDetail, String householderidCard, String marriageState, String addrDetail, int residencePermitId, String checkTimes, String householderName, String workingUnitAddrContent, String workingUnitContactTele, String addrStreet, String householderTele, String householderPresentAddr, String workingUnitName, int isWorkEntity, String associateFatherid, String contacttele, String workingUnitDirector, String checkState, String habitationType, String contractState, String householderidCardPic, String houseCertificatePic, String myWithidCardPic, String renthousecontractpic, String liveApplyTerm, String applyIdcard, String workingUnitProvePic, String applyWithIdcard, String addrZone, String sex, String nation, String checkTime, String latitude, String longitude, String idCard, String houseType, String applyTime, double houseArea, String relation) {
        this.name = name;
        this.pusPoliceId = pusPoliceId;
        this.peopleCertificationId = peopleCertificationId;
        this.workingUnitAddrZone = workingUnitAddrZone;
        this.associateAncesterid = associateAncesterid;
        this.workingUnitAddrStreet = workingUnitAddrStreet;
        this.workingUnitAddrDetail = workingUnitAddrDetail;
        this.householderidCard = householderidCard;
        this.marriageState = marriageState;
        this.addrDetail = addrDetail;
        this.residencePermitId = residencePermitId;
        this.checkTimes = checkTimes;
        this.householderName = householderName;
        this.workingUnitAddrContent = workingUnitAddrContent;
        this.workingUnitContactTele = workingUnitContactTele;
        this.addrStreet = addrStreet;
        this.householderTele = householderTele;
        this.householderPresentAddr = householderPresentAddr;
        this.workingUnitName = workingUnitName;
        this.isWorkEntity = isWorkEntity;
        this.associateFatherid = associateFatherid;
        this.contacttele = contacttele;
        this.workingUnitDirector = workingUnitDirector;
        this.checkState = checkState;
        this.habitationType = habitationType;
        this.contractState = contractState;
        this.householderidCardPic = householderidCardPic;
        this.houseCertificatePic = houseCertificatePic;
        this.myWithidCardPic = myWithidCardPic;
        this.renthousecontractpic = renthousecontractpic;
        this.liveApplyTerm = liveApplyTerm;
        this.applyIdcard = applyIdcard;
        this.workingUnitProvePic = workingUnitProvePic;
        this.applyWithIdcard = applyWithIdcard;
        this.addrZone = addrZone;
        this.sex = sex;
        this.nation = nation;
        this.checkTime = checkTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.idCard = idCard;
        this.houseType = houseType;
        this.applyTime = applyTime;
        this.houseArea = houseArea;
        this.relation = relation;
    }

    /**
     * Getters return the stored reference itself; because String is immutable, a caller cannot
     * alter this object through what it gets back.
     */
    public String getName() {
        return name;
    }

    /**
     * Setters overwrite unconditionally, so a later call replaces whatever the constructor or an
     * earlier setter stored, null included.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getPusPoliceId() {
        return pusPoliceId;
    }

    public void setPusPoliceId(int pusPoliceId) {
        this.pusPoliceId = pusPoliceId;
    }

    public int getPeopleCertificationId() {
        return peopleCertificationId;
    }

    public void setPeopleCertificationId(int peopleCertificationId) {
        this.peopleCertificationId = peopleCertificationId;
    }

    public String getWorkingUnitAddrZone() {
        return workingUnitAddrZone;
    }

    public void setWorkingUnitAddrZone(String workingUnitAddrZone) {
        this.workingUnitAddrZone = workingUnitAddrZone;
    }

    public String getAssociateAncesterid() {
        return associateAncesterid;
    }

    public void setAssociateAncesterid(String associateAncesterid) {
        this.associateAncesterid = associateAncesterid;
    }

    public String getWorkingUnitAddrStreet() {
        return workingUnitAddrStreet;
    }

    public void setWorkingUnitAddrStreet(String workingUnitAddrStreet) {
        this.workingUnitAddrStreet = workingUnitAddrStreet;
    }

    public String getWorkingUnitAddrDetail() {
        return workingUnitAddrDetail;
    }

    public void setWorkingUnitAddrDetail(String workingUnitAddrDetail) {
        this.workingUnitAddrDetail = workingUnitAddrDetail;
    }

    public String getHouseholderidCard() {
        return householderidCard;
    }

    public void setHouseholderidCard(String householderidCard) {
        this.householderidCard = householderidCard;
    }

    public String getMarriageState() {
        return marriageState;
    }

    public void setMarriageState(String marriageState) {
        this.marriageState = marriageState;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    /**
     * Returns 0 for an instance that never received a value, the same default as the other three
     * int getters.
     */
    public int getResidencePermitId() {
        return residencePermitId;
    }

    public void setResidencePermitId(int residencePermitId) {
        this.residencePermitId = residencePermitId;
    }

    /**
     * Despite the plural name, this returns one String, not a number or a list.
     */
    public String getCheckTimes() {
        return checkTimes;
    }

    public void setCheckTimes(String checkTimes) {
        this.checkTimes = checkTimes;
    }

    public String getHouseholderName() {
        return householderName;
    }

    public void setHouseholderName(String householderName) {
        this.householderName = householderName;
    }

    public String getWorkingUnitAddrContent() {
        return workingUnitAddrContent;
    }

    public void setWorkingUnitAddrContent(String workingUnitAddrContent) {
        this.workingUnitAddrContent = workingUnitAddrContent;
    }

    public String getWorkingUnitContactTele() {
        return workingUnitContactTele;
    }

    public void setWorkingUnitContactTele(String workingUnitContactTele) {
        this.workingUnitContactTele = workingUnitContactTele;
    }

    public String getAddrStreet() {
        return addrStreet;
    }

    public void setAddrStreet(String addrStreet) {
        this.addrStreet = addrStreet;
    }

    public String getHouseholderTele() {
        return householderTele;
    }

    public void setHouseholderTele(String householderTele) {
        this.householderTele = householderTele;
    }

    public String getHouseholderPresentAddr() {
        return householderPresentAddr;
    }

    public void setHouseholderPresentAddr(String householderPresentAddr) {
        this.householderPresentAddr = householderPresentAddr;
    }

    public String getWorkingUnitName() {
        return workingUnitName;
    }

    public void setWorkingUnitName(String workingUnitName) {
        this.workingUnitName = workingUnitName;
    }

    /**
     * No mapping to boolean happens here, so callers see the raw int, whatever its value.
     */
    public int getIsWorkEntity() {
        return isWorkEntity;
    }

    public void setIsWorkEntity(int isWorkEntity) {
        this.isWorkEntity = isWorkEntity;
    }

    public String getAssociateFatherid() {
        return associateFatherid;
    }

    public void setAssociateFatherid(String associateFatherid) {
        this.associateFatherid = associateFatherid;
    }

    public String getContacttele() {
        return contacttele;
    }

    public void setContacttele(String contacttele) {
        this.contacttele = contacttele;
    }

    public String getWorkingUnitDirector() {
        return workingUnitDirector;
    }

    public void setWorkingUnitDirector(String workingUnitDirector) {
        this.workingUnitDirector = workingUnitDirector;
    }

    public String getCheckState() {
        return checkState;
    }

    /**
     * Accepts any String; nothing here restricts checkState to a fixed set of values or records
     * when it changed.
     */
    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getHabitationType() {
        return habitationType;
    }

    public void setHabitationType(String habitationType) {
        this.habitationType = habitationType;
    }

    public String getContractState() {
        return contractState;
    }

    public void setContractState(String contractState) {
        this.contractState = contractState;
    }

    public String getHouseholderidCardPic() {
        return householderidCardPic;
    }

    public void setHouseholderidCardPic(String householderidCardPic) {
        this.householderidCardPic = householderidCardPic;
    }

    public String getHouseCertificatePic() {
        return houseCertificatePic;
    }

    public void setHouseCertificatePic(String houseCertificatePic) {
        this.houseCertificatePic = houseCertificatePic;
    }

    public String getMyWithidCardPic() {
        return myWithidCardPic;
    }

    public void setMyWithidCardPic(String myWithidCardPic) {
        this.myWithidCardPic = myWithidCardPic;
    }

    public String getRenthousecontractpic() {
        return renthousecontractpic;
    }

    public void setRenthousecontractpic(String renthousecontractpic) {
        this.renthousecontractpic = renthousecontractpic;
    }

    public String getLiveApplyTerm() {
        return liveApplyTerm;
    }

    public void setLiveApplyTerm(String liveApplyTerm) {
        this.liveApplyTerm = liveApplyTerm;
    }

    public String getApplyIdcard() {
        return applyIdcard;
    }

    public void setApplyIdcard(String applyIdcard) {
        this.applyIdcard = applyIdcard;
    }

    public String getWorkingUnitProvePic() {
        return workingUnitProvePic;
    }

    public void setWorkingUnitProvePic(String workingUnitProvePic) {
        this.workingUnitProvePic = workingUnitProvePic;
    }

    public String getApplyWithIdcard() {
        return applyWithIdcard;
    }

    public void setApplyWithIdcard(String applyWithIdcard) {
        this.applyWithIdcard = applyWithIdcard;
    }

    public String getAddrZone() {
        return addrZone;
    }

    public void setAddrZone(String addrZone) {
        this.addrZone = addrZone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * Reads checkTime only, so a value stored through setCheckTimes is not visible here.
     */
    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Takes any String. No check ties it to longitude, so one coordinate can be set while the
     * other stays null.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * A negative or NaN value passed to the constructor or setter comes back unchanged, since
     * nothing restricts the range.
     */
    public double getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(double houseArea) {
        this.houseArea = houseArea;
    }

    public String getRelation() {
        return relation;
    }

    /**
     * Like every other setter, it only replaces its own field and touches no other state.
     */
    public void setRelation(String relation) {
        this.relation = relation;
    }
}
