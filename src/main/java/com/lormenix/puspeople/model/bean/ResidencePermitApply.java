/*
 * Holds the data of one residence permit application as plain fields with a getter and setter
 * each, and does no checking, conversion or computation. The applicant's personal details,
 * address, householder, housing, working unit, picture references, review state and coordinates
 * are all kept here. Two fields refer to other model objects, PusPolice and PeopleCertification.
 * The others are strings, numbers and dates. Instances are built with the no-argument constructor,
 * the id-only constructor or the long positional constructor, and then filled or read through the
 * accessors in any order.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ResidencePermitApply implements Serializable{
	
	/**
	 * The fields in this first group, up to checkOpinion, are set by no constructor, including the
	 * full one, so they stay null until their setters are called.
	 */
	private String liveReason;
	private String applyType;
	private String politicalStatus;
	private String eduDiploma;
	/**
	 * The arrive date is kept as free text, unlike applyTime and checkTime, which are Date
	 * objects; whatever string is set comes back unchanged, with no format enforced.
	 */
	private String arriveDate;
	private String niLiveTime;
	/**
	 * Held as a BigDecimal, not a boolean, so null and any numeric value are accepted; note that
	 * BigDecimal.equals also compares scale, so 1 and 1.0 are not equal under equals while
	 * compareTo returns 0.
	 */
	private BigDecimal isApplyFo;
	private String workPlaceProvince;
	private String workPlaceCity;
	private String workPlaceStation;
	private String checkOpinion;
	/**
	 * Each accessor in this group reads or writes its field directly, with no validation, trimming
	 * or null check.
	 */
	public String getLiveReason() {
		return liveReason;
	}
	public void setLiveReason(String liveReason) {
		this.liveReason = liveReason;
	}
	public String getApplyType() {
		return applyType;
	}
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}
	public String getPoliticalStatus() {
		return politicalStatus;
	}
	public void setPoliticalStatus(String politicalStatus) {
		this.politicalStatus = politicalStatus;
	}
	public String getEduDiploma() {
		return eduDiploma;
	}
	public void setEduDiploma(String eduDiploma) {
		this.eduDiploma = eduDiploma;
	}
	public String getArriveDate() {
		return arriveDate;
	}
	public void setArriveDate(String arriveDate) {
		this.arriveDate = arriveDate;
	}
	public String getNiLiveTime() {
		return niLiveTime;
	}
	public void setNiLiveTime(String niLiveTime) {
		this.niLiveTime = niLiveTime;
	}
	public BigDecimal getIsApplyFo() {
		return isApplyFo;
	}
	public void setIsApplyFo(BigDecimal isApplyFo) {
		this.isApplyFo = isApplyFo;
	}
	public String getWorkPlaceProvince() {
		return workPlaceProvince;
	}
	public void setWorkPlaceProvince(String workPlaceProvince) {
		this.workPlaceProvince = workPlaceProvince;
	}
	public String getWorkPlaceCity() {
		return workPlaceCity;
	}
	public void setWorkPlaceCity(String workPlaceCity) {
		this.workPlaceCity = workPlaceCity;
	}
	public String getWorkPlaceStation() {
		return workPlaceStation;
	}
	public void setWorkPlaceStation(String workPlaceStation) {
		this.workPlaceStation = workPlaceStation;
	}
	public String getCheckOpinion() {
		return checkOpinion;
	}
	public void setCheckOpinion(String checkOpinion) {
		this.checkOpinion = checkOpinion;
	}
	// Fields

	private BigDecimal residencePermitId;
	/**
	 * Both references are held as given; serializing an instance also writes these objects, so
	 * each must be serializable unless it is null.
	 */
	private PusPolice pusPolice;
	private PeopleCertification peopleCertification;
	private String name;
	private String sex;
	private String nation;
	private String marriageState;
	private String idCard;
	private String contacttele;
	private String addrZone;
	private String addrStreet;
	private String addrDetail;
	private String habitationType;
	private String relation;
	private String householderName;
	private String householderidCard;
	private String householderTele;
	private String householderPresentAddr;
	private String houseType;
	/**
	 * A boxed Double that is null until set; unboxing it into a primitive double while unset
	 * throws NullPointerException.
	 */
	private Double houseArea;
	/**
	 * Like isApplyFo, a BigDecimal in which any number or null is accepted.
	 */
	private BigDecimal isWorkEntity;
	private String workingUnitName;
	private String workingUnitAddrZone;
	private String workingUnitAddrStreet;
	private String workingUnitAddrDetail;
	private String workingUnitAddrContent;
	private String workingUnitContactTele;
	private String workingUnitDirector;
	private String contractState;
	private String liveApplyTerm;
	private String applyIdcard;
	private String renthousecontractpic;
	private String applyWithIdcard;
	private String myWithidCardPic;
	private String householderidCardPic;
	private String houseCertificatePic;
	private String workingUnitProvePic;
	/**
	 * Date is mutable and is stored and returned by reference, so a caller that changes the Date
	 * it passed in or received also changes this object's value.
	 */
	private Date applyTime;
	private String checkState;
	private Date checkTime;
	/**
	 * These hold plain numbers, not object references; nothing in this class looks them up or
	 * checks that they match an existing record.
	 */
	private BigDecimal associateFatherid;
	private BigDecimal associateAncesterid;
	/**
	 * Nothing here increments this count; it changes only when a caller sets a new value.
	 */
	private BigDecimal checkTimes;
	/**
	 * Coordinates are nullable Doubles with no range check, so any value, including NaN, is stored
	 * as given.
	 */
	private Double longitude;
	private Double latitude;

	// Constructors

	/** default constructor */
	public ResidencePermitApply() {
	}

	/** minimal constructor */
	public ResidencePermitApply(BigDecimal residencePermitId) {
		// Only the id is set; every other field, including both object references, stays null.
		this.residencePermitId = residencePermitId;
	}

	/** full constructor */
	public ResidencePermitApply(BigDecimal residencePermitId,
			PusPolice pusPolice, PeopleCertification peopleCertification,
			String name, String sex, String nation, String marriageState,
			String idCard, String contacttele, String addrZone,
			String addrStreet, String addrDetail, String habitationType,
			String relation, String householderName, String householderidCard,
			String householderTele, String householderPresentAddr,
			String houseType, Double houseArea, BigDecimal isWorkEntity,
			String workingUnitName, String workingUnitAddrZone,
			String workingUnitAddrStreet, String workingUnitAddrDetail,
			String workingUnitAddrContent, String workingUnitContactTele,
			String workingUnitDirector, String contractState,
			String liveApplyTerm, String applyIdcard,
			String renthousecontractpic, String applyWithIdcard,
			String myWithidCardPic, String householderidCardPic,
			String houseCertificatePic, String workingUnitProvePic,
			Date applyTime, String checkState, Date checkTime,
			BigDecimal associateFatherid, BigDecimal associateAncesterid,
			BigDecimal checkTimes, Double longitude,Double latitude) {
		// Arguments are bound purely by position, and many neighbouring parameters share a type,
		// so a swap compiles silently: passing householderTele where householderidCard belongs
		// stores each value in the other's field.
		this.residencePermitId = residencePermitId;
		this.pusPolice = pusPolice;
		this.peopleCertification = peopleCertification;
		this.name = name;
		this.sex = sex;
		this.nation = nation;
		this.marriageState = marriageState;
		this.idCard = idCard;
		this.contacttele = contacttele;
		this.addrZone = addrZone;
		this.addrStreet = addrStreet;
		this.addrDetail = addrDetail;
		this.habitationType = habitationType;
		this.relation = relation;
		this.householderName = householderName;
		this.householderidCard = householderidCard;
		this.householderTele = householderTele;
		this.householderPresentAddr = householderPresentAddr;
		this.houseType = houseType;
		this.houseArea = houseArea;
		this.isWorkEntity = isWorkEntity;
		this.workingUnitName = workingUnitName;
		this.workingUnitAddrZone = workingUnitAddrZone;
		this.workingUnitAddrStreet = workingUnitAddrStreet;
		this.workingUnitAddrDetail = workingUnitAddrDetail;
		this.workingUnitAddrContent = workingUnitAddrContent;
		this.workingUnitContactTele = workingUnitContactTele;
		this.workingUnitDirector = workingUnitDirector;
		this.contractState = contractState;
		this.liveApplyTerm = liveApplyTerm;
		this.applyIdcard = applyIdcard;
		this.renthousecontractpic = renthousecontractpic;
		this.applyWithIdcard = applyWithIdcard;
		this.myWithidCardPic = myWithidCardPic;
		this.householderidCardPic = householderidCardPic;
		this.houseCertificatePic = houseCertificatePic;
		this.workingUnitProvePic = workingUnitProvePic;
		// The Date objects are kept by reference, not copied, so later changes to them by the
		// caller show through here.
		this.applyTime = applyTime;
		this.checkState = checkState;
		this.checkTime = checkTime;
		this.associateFatherid = associateFatherid;
		this.associateAncesterid = associateAncesterid;
		this.checkTimes = checkTimes;
		// The last two arguments are both Double, so passing latitude before longitude swaps the
		// coordinates without any compiler error.
		this.longitude=longitude;
		this.latitude=latitude;
	}

	// Property accessors

	public BigDecimal getResidencePermitId() {
		// Returns null for an instance made with the no-argument constructor until the id is set.
		return this.residencePermitId;
	}

	public void setResidencePermitId(BigDecimal residencePermitId) {
		this.residencePermitId = residencePermitId;
	}

	/**
	 * Returns the stored object itself, so changes made through it affect what this application
	 * refers to.
	 */
	public PusPolice getPusPolice() {
		return this.pusPolice;
	}

	public void setPusPolice(PusPolice pusPolice) {
		this.pusPolice = pusPolice;
	}

	public PeopleCertification getPeopleCertification() {
		return this.peopleCertification;
	}

	public void setPeopleCertification(PeopleCertification peopleCertification) {
		this.peopleCertification = peopleCertification;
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

	public String getMarriageState() {
		return this.marriageState;
	}

	public void setMarriageState(String marriageState) {
		this.marriageState = marriageState;
	}

	public String getIdCard() {
		return this.idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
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

	public void setAddrDetail(String addrDetail) {
		this.addrDetail = addrDetail;
	}

	public String getHabitationType() {
		return this.habitationType;
	}

	public void setHabitationType(String habitationType) {
		this.habitationType = habitationType;
	}

	public String getRelation() {
		return this.relation;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

	public String getHouseholderName() {
		return this.householderName;
	}

	public void setHouseholderName(String householderName) {
		this.householderName = householderName;
	}

	public String getHouseholderidCard() {
		return this.householderidCard;
	}

	public void setHouseholderidCard(String householderidCard) {
		this.householderidCard = householderidCard;
	}

	public String getHouseholderTele() {
		return this.householderTele;
	}

	public void setHouseholderTele(String householderTele) {
		this.householderTele = householderTele;
	}

	public String getHouseholderPresentAddr() {
		return this.householderPresentAddr;
	}

	public void setHouseholderPresentAddr(String householderPresentAddr) {
		this.householderPresentAddr = householderPresentAddr;
	}

	public String getHouseType() {
		return this.houseType;
	}

	public void setHouseType(String houseType) {
		this.houseType = houseType;
	}

	/**
	 * May return null, since houseArea is a boxed Double and nothing sets a default.
	 */
	public Double getHouseArea() {
		return this.houseArea;
	}

	public void setHouseArea(Double houseArea) {
		this.houseArea = houseArea;
	}

	public BigDecimal getIsWorkEntity() {
		return this.isWorkEntity;
	}

	public void setIsWorkEntity(BigDecimal isWorkEntity) {
		this.isWorkEntity = isWorkEntity;
	}

	public String getWorkingUnitName() {
		return this.workingUnitName;
	}

	public void setWorkingUnitName(String workingUnitName) {
		this.workingUnitName = workingUnitName;
	}

	public String getWorkingUnitAddrZone() {
		return this.workingUnitAddrZone;
	}

	public void setWorkingUnitAddrZone(String workingUnitAddrZone) {
		this.workingUnitAddrZone = workingUnitAddrZone;
	}

	public String getWorkingUnitAddrStreet() {
		return this.workingUnitAddrStreet;
	}

	public void setWorkingUnitAddrStreet(String workingUnitAddrStreet) {
		this.workingUnitAddrStreet = workingUnitAddrStreet;
	}

	public String getWorkingUnitAddrDetail() {
		return this.workingUnitAddrDetail;
	}

	public void setWorkingUnitAddrDetail(String workingUnitAddrDetail) {
		this.workingUnitAddrDetail = workingUnitAddrDetail;
	}

	public String getWorkingUnitAddrContent() {
		return this.workingUnitAddrContent;
	}

	public void setWorkingUnitAddrContent(String workingUnitAddrContent) {
		this.workingUnitAddrContent = workingUnitAddrContent;
	}

	public String getWorkingUnitContactTele() {
		return this.workingUnitContactTele;
	}

	public void setWorkingUnitContactTele(String workingUnitContactTele) {
		this.workingUnitContactTele = workingUnitContactTele;
	}

	public String getWorkingUnitDirector() {
		return this.workingUnitDirector;
	}

	public void setWorkingUnitDirector(String workingUnitDirector) {
		this.workingUnitDirector = workingUnitDirector;
	}

	public String getContractState() {
		return this.contractState;
	}

	public void setContractState(String contractState) {
		this.contractState = contractState;
	}

	public String getLiveApplyTerm() {
		return this.liveApplyTerm;
	}

	public void setLiveApplyTerm(String liveApplyTerm) {
		this.liveApplyTerm = liveApplyTerm;
	}

	public String getApplyIdcard() {
		return this.applyIdcard;
	}

	public void setApplyIdcard(String applyIdcard) {
		this.applyIdcard = applyIdcard;
	}

	public String getRenthousecontractpic() {
		return this.renthousecontractpic;
	}

	public void setRenthousecontractpic(String renthousecontractpic) {
		this.renthousecontractpic = renthousecontractpic;
	}

	public String getApplyWithIdcard() {
		return this.applyWithIdcard;
	}

	public void setApplyWithIdcard(String applyWithIdcard) {
		this.applyWithIdcard = applyWithIdcard;
	}

	public String getMyWithidCardPic() {
		return this.myWithidCardPic;
	}

	public void setMyWithidCardPic(String myWithidCardPic) {
		this.myWithidCardPic = myWithidCardPic;
	}

	public String getHouseholderidCardPic() {
		return this.householderidCardPic;
	}

	public void setHouseholderidCardPic(String householderidCardPic) {
		this.householderidCardPic = householderidCardPic;
	}

	public String getHouseCertificatePic() {
		return this.houseCertificatePic;
	}

	public void setHouseCertificatePic(String houseCertificatePic) {
		this.houseCertificatePic = houseCertificatePic;
	}

	public String getWorkingUnitProvePic() {
		return this.workingUnitProvePic;
	}

	public void setWorkingUnitProvePic(String workingUnitProvePic) {
		this.workingUnitProvePic = workingUnitProvePic;
	}

	/**
	 * Returns the same Date instance held in the field; calling setTime on the result changes this
	 * application's apply time.
	 */
	public Date getApplyTime() {
		return this.applyTime;
	}

	public void setApplyTime(Date applyTime) {
		this.applyTime = applyTime;
	}

	public String getCheckState() {
		return this.checkState;
	}

	public void setCheckState(String checkState) {
		this.checkState = checkState;
	}

	public Date getCheckTime() {
		return this.checkTime;
	}

	/**
	 * No ordering against applyTime is enforced; a check time earlier than the apply time is
	 * stored as given.
	 */
	public void setCheckTime(Date checkTime) {
		this.checkTime = checkTime;
	}

	public BigDecimal getAssociateFatherid() {
		return this.associateFatherid;
	}

	public void setAssociateFatherid(BigDecimal associateFatherid) {
		this.associateFatherid = associateFatherid;
	}

	public BigDecimal getAssociateAncesterid() {
		return this.associateAncesterid;
	}

	public void setAssociateAncesterid(BigDecimal associateAncesterid) {
		this.associateAncesterid = associateAncesterid;
	}

	public BigDecimal getCheckTimes() {
		return this.checkTimes;
	}

	public void setCheckTimes(BigDecimal checkTimes) {
		this.checkTimes = checkTimes;
	}

	/**
	 * Returns null if no longitude has been set; the same holds for latitude.
	 */
	public Double getLongitude() {
		return this.longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return this.latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

}
