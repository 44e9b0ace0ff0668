/*
 * Holds one declaration record as a mutable bean. It carries the house address, householder
 * details, picture fields, the check outcome, coordinates and a list of MyDeclareLessee entries,
 * with a PusPolice and a PeopleCertification attached by reference. Fields are filled only through
 * the constructors or the setters, and each getter returns the stored reference itself, so callers
 * share the same Date, List and associated objects rather than copies. Nothing is validated or
 * defaulted, so unset fields stay null. Because the class is Serializable, every non-null
 * associated object stored in it must also be serializable for an instance to be written out.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class MyDeclareing implements Serializable {
    /**
     * Declared apart from the other fields and left out of both argument constructors, so it is
     * set only through setIsBackup and is still null after the full constructor.
     */
    private BigDecimal isBackup;

    public BigDecimal getIsBackup() {
        return isBackup;
    }

    public void setIsBackup(BigDecimal isBackUp) {
        this.isBackup = isBackUp;
    }

    private BigDecimal declareId;
    private PusPolice pusPolice;
    private PeopleCertification peopleCertification;
    private String houseAddrZone;
    private String addrStreet;
    private String addrDetailOther;
    private String addrContent;
    private String householderName;
    private String householderidCard;
    private String householderTele;
    private String houseRentCondition;
    private String houseType;
    /**
     * Boxed Double, like longitude and latitude, so an unset value stays null instead of 0.0 and
     * unboxing it without a check throws a NullPointerException.
     */
    private Double houseArea;
    private String householderPresentAddr;
    private String addrZone;
    private String addrStreetOther;
    private String addrDetail;
    /**
     * The four picture fields are plain strings; nothing here loads, checks or resolves what they
     * refer to.
     */
    private String idcardPic;
    private String rentcontractpict;
    private String renterPic;
    private String houseCertificatePic;
    /**
     * reportTime and checkTime are mutable java.util.Date objects stored and returned as the same
     * reference, so changing a returned Date changes this record too.
     */
    private Date reportTime;
    private Date checkTime;
    private String checkState;
    private String checkOpinion;
    /**
     * Held as bare BigDecimal ids, not object references, so nothing here checks that a matching
     * record exists.
     */
    private BigDecimal associateFatherid;
    private BigDecimal associateAncestorid;
    /**
     * A BigDecimal with no default, so it is null rather than zero until set, and arithmetic on it
     * needs a null check first.
     */
    private BigDecimal checkTimes;
    private Double longitude;
    private Double latitude;
    
    
	/**
	 * Not initialised, unlike the Set fields in PoliceArea and PoliceNotice, so it is null after
	 * the no-argument and one-argument constructors, and code that iterates it must handle null.
	 */
	private List<MyDeclareLessee> myDeclareLessees;

    /**
     * Leaves every field null, since no field in this class has an initialiser.
     */
    public MyDeclareing() {
    }

    /**
     * Sets only the id; all other fields, including the lessee list, stay null.
     */
    public MyDeclareing(BigDecimal declareId) {
        this.declareId = declareId;
    }

    /**
     * Assigns every field except isBackup. The list is long and many neighbouring parameters share
     * a type (String, BigDecimal, Double), so swapped arguments compile without error and can only
     * be caught by checking each position.
     */
    public MyDeclareing(BigDecimal declareId, PusPolice pusPolice, PeopleCertification peopleCertification, String houseAddrZone, String addrStreet, String addrDetailOther, String addrContent, String householderName, String householderidCard, String householderTele, String houseRentCondition, String houseType, Double houseArea, String householderPresentAddr, String addrZone, String addrStreetOther, String addrDetail, String idcardPic, String rentcontractpict, String renterPic, String houseCertificatePic, Date reportTime, Date checkTime, String checkState, String checkOpinion, BigDecimal associateFatherid, BigDecimal associateAncestorid, BigDecimal checkTimes, Double longitude, Double latitude,List<MyDeclareLessee> myDeclareLessees) {
        this.declareId = declareId;
        this.pusPolice = pusPolice;
        this.peopleCertification = peopleCertification;
        this.houseAddrZone = houseAddrZone;
        this.addrStreet = addrStreet;
        this.addrDetailOther = addrDetailOther;
        this.addrContent = addrContent;
        this.householderName = householderName;
        this.householderidCard = householderidCard;
        this.householderTele = householderTele;
        this.houseRentCondition = houseRentCondition;
        this.houseType = houseType;
        this.houseArea = houseArea;
        this.householderPresentAddr = householderPresentAddr;
        this.addrZone = addrZone;
        this.addrStreetOther = addrStreetOther;
        this.addrDetail = addrDetail;
        this.idcardPic = idcardPic;
        this.rentcontractpict = rentcontractpict;
        this.renterPic = renterPic;
        this.houseCertificatePic = houseCertificatePic;
        this.reportTime = reportTime;
        this.checkTime = checkTime;
        this.checkState = checkState;
        this.checkOpinion = checkOpinion;
        this.associateFatherid = associateFatherid;
        this.associateAncestorid = associateAncestorid;
        this.checkTimes = checkTimes;
        this.longitude = longitude;
        this.latitude = latitude;
        this.myDeclareLessees = myDeclareLessees;
    }

    public BigDecimal getDeclareId() {
        return this.declareId;
    }

    public void setDeclareId(BigDecimal declareId) {
        this.declareId = declareId;
    }

    public PusPolice getPusPolice() {
        return this.pusPolice;
    }

    public void setPusPolice(PusPolice pusPolice) {
        this.pusPolice = pusPolice;
    }

    
    

    public PeopleCertification getPeopleCertification() {
		return peopleCertification;
	}

	public void setPeopleCertification(PeopleCertification peopleCertification) {
		this.peopleCertification = peopleCertification;
	}

	public String getHouseAddrZone() {
        return this.houseAddrZone;
    }

    public void setHouseAddrZone(String houseAddrZone) {
        this.houseAddrZone = houseAddrZone;
    }

    public String getAddrStreet() {
        return this.addrStreet;
    }

    public void setAddrStreet(String addrStreet) {
        this.addrStreet = addrStreet;
    }

    public String getAddrDetailOther() {
        return this.addrDetailOther;
    }

    public void setAddrDetailOther(String addrDetailOther) {
        this.addrDetailOther = addrDetailOther;
    }

    public String getAddrContent() {
        return this.addrContent;
    }

    public void setAddrContent(String addrContent) {
        this.addrContent = addrContent;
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

    public String getHouseRentCondition() {
        return this.houseRentCondition;
    }

    public void setHouseRentCondition(String houseRentCondition) {
        this.houseRentCondition = houseRentCondition;
    }

    public String getHouseType() {
        return this.houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public Double getHouseArea() {
        return this.houseArea;
    }

    public void setHouseArea(Double houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseholderPresentAddr() {
        return this.householderPresentAddr;
    }

    public void setHouseholderPresentAddr(String householderPresentAddr) {
        this.householderPresentAddr = householderPresentAddr;
    }

    public String getAddrZone() {
        return this.addrZone;
    }

    public void setAddrZone(String addrZone) {
        this.addrZone = addrZone;
    }

    public String getAddrStreetOther() {
        return this.addrStreetOther;
    }

    public void setAddrStreetOther(String addrStreetOther) {
        this.addrStreetOther = addrStreetOther;
    }

    public String getAddrDetail() {
        return this.addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getIdcardPic() {
        return this.idcardPic;
    }

    public void setIdcardPic(String idcardPic) {
        this.idcardPic = idcardPic;
    }

    public String getRentcontractpict() {
        return this.rentcontractpict;
    }

    public void setRentcontractpict(String rentcontractpict) {
        this.rentcontractpict = rentcontractpict;
    }

    public String getRenterPic() {
        return this.renterPic;
    }

    public void setRenterPic(String renterPic) {
        this.renterPic = renterPic;
    }

    public String getHouseCertificatePic() {
        return this.houseCertificatePic;
    }

    public void setHouseCertificatePic(String houseCertificatePic) {
        this.houseCertificatePic = houseCertificatePic;
    }

    public Date getReportTime() {
        return this.reportTime;
    }

    public void setReportTime(Date reportTime) {
        this.reportTime = reportTime;
    }

    public Date getCheckTime() {
        return this.checkTime;
    }

    public void setCheckTime(Date checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckState() {
        return this.checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getCheckOpinion() {
        return this.checkOpinion;
    }

    public void setCheckOpinion(String checkOpinion) {
        this.checkOpinion = checkOpinion;
    }

    public BigDecimal getAssociateFatherid() {
        return this.associateFatherid;
    }

    public void setAssociateFatherid(BigDecimal associateFatherid) {
        this.associateFatherid = associateFatherid;
    }

    public BigDecimal getAssociateAncestorid() {
        return this.associateAncestorid;
    }

    public void setAssociateAncestorid(BigDecimal associateAncestorid) {
        this.associateAncestorid = associateAncestorid;
    }

    public BigDecimal getCheckTimes() {
        return this.checkTimes;
    }

    public void setCheckTimes(BigDecimal checkTimes) {
        this.checkTimes = checkTimes;
    }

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

    /**
     * Returns the stored list itself, so adding or removing lessees through it changes this
     * record.
     */
    public List<MyDeclareLessee> getMyDeclareLessees() {
        return this.myDeclareLessees;
    }

    /**
     * Stores the caller's list as given, so later changes the caller makes to that list show up
     * here as well.
     */
    public void setMyDeclareLessees(List<MyDeclareLessee> myDeclareLessees) {
        this.myDeclareLessees = myDeclareLessees;
    }
}
