/*
 * Holds one application record as a plain serializable bean: a numeric id, a link to a
 * PeopleCertification object, the applicant's identity and pinyin name parts, contact and
 * emergency-contact details, how and where a certificate is to be received, where and when the
 * application is made, and a longitude/latitude pair. The class has no logic of its own. Every
 * value goes in through one of the three constructors or through a setter, and comes back
 * unchanged through a getter. Nothing is validated, parsed or defaulted, so any field may be null
 * and each string holds whatever text the caller supplies.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * CommonApply entity.
 */

public class CommonApply implements Serializable {

	// Fields
	private String householdPlace;//户口所在地
	/**
	 * Numeric identifier of the record; it is the only value the minimal constructor sets, and the
	 * default constructor leaves it null.
	 */
	private BigDecimal commenVisaApplyId;
	/**
	 * Reference to a separate PeopleCertification object; the bean stores the reference itself, so
	 * changes made to that object through another holder are visible here.
	 */
	private PeopleCertification peopleCertification;
	private String idCard;
	private String lastName;
	private String firstname;
	private String pylastName;
	private String pyfirstName;
	private String sex;
	private String nation;
	/**
	 * Date of birth is kept as text, unlike ExitAndEntry, which keeps it as a Date; no format is
	 * imposed, so code that compares or sorts these values must agree on one format.
	 */
	private String dateOfBirth;
	private String birthplace;
	private String contacttele;
	private String urgentcontact;
	private String urgentcontacttele;
	/**
	 * Free-form string; the bean defines no allowed values and accepts any text or null.
	 */
	private String applytype;
	private String originalCertificateNum;
	private String originalCertificatePlace;
	private String remarkType;
	private String remarkContent;
	/**
	 * getCertificateWay is a field name, not a method, so its accessors are named
	 * getGetCertificateWay and setGetCertificateWay, and any property-based mapping or binding
	 * must use those names.
	 */
	private String getCertificateWay;
	/**
	 * Receiver address, zip code, receiver name and telephone are independent strings; nothing
	 * here requires them to be filled together.
	 */
	private String receieveAddr;
	private String zipCode;
	private String receieverName;
	private String receiverTele;
	/**
	 * Stored as a BigDecimal rather than a boolean, so any number, or null, is accepted; this
	 * class gives no meaning to particular values.
	 */
	private BigDecimal isAppointApply;
	private String applyCity;
	private String applyUnit;
	/**
	 * applyDate, applyStartStopTime and submitTime are all plain strings; the bean does not check
	 * that a start-stop range is well formed or that submitTime comes after applyDate.
	 */
	private String applyDate;
	private String applyStartStopTime;
	private String submitTime;
	/**
	 * Coordinates are boxed Doubles, so null is possible, and unboxing a null value into a double
	 * throws NullPointerException; no range check keeps them within latitude or longitude bounds.
	 */
	private Double longitude;
	private Double latitude;

	// Constructors

	/** default constructor */
	public CommonApply() {
	}

	/** minimal constructor */
	public CommonApply(BigDecimal commenVisaApplyId) {
		// Only the id is set here; every other field, including householdPlace, stays null until a
		// setter is called.
		this.commenVisaApplyId = commenVisaApplyId;
	}

	/** full constructor */
	public CommonApply(BigDecimal commenVisaApplyId,
			PeopleCertification peopleCertification, String idCard,
			String lastName, String firstname, String pylastName,
			String pyfirstName, String sex, String nation, String dateOfBirth,
			String birthplace, String contacttele, String urgentcontact,
			String urgentcontacttele, String applytype,
			String originalCertificateNum, String originalCertificatePlace,
			String remarkType, String remarkContent, String getCertificateWay,
			String receieveAddr, String zipCode, String receieverName,
			String receiverTele, BigDecimal isAppointApply, String applyCity,
			String applyUnit, String applyDate, String applyStartStopTime,
			String submitTime, Double longitude, Double latitude) {
		// Copies each argument into its field with no checks. householdPlace has no parameter
		// here, so it stays null after this constructor and must be set through setHouseholdPlace.
		this.commenVisaApplyId = commenVisaApplyId;
		this.peopleCertification = peopleCertification;
		this.idCard = idCard;
		this.lastName = lastName;
		this.firstname = firstname;
		this.pylastName = pylastName;
		this.pyfirstName = pyfirstName;
		this.sex = sex;
		this.nation = nation;
		this.dateOfBirth = dateOfBirth;
		this.birthplace = birthplace;
		this.contacttele = contacttele;
		this.urgentcontact = urgentcontact;
		this.urgentcontacttele = urgentcontacttele;
		this.applytype = applytype;
		this.originalCertificateNum = originalCertificateNum;
		this.originalCertificatePlace = originalCertificatePlace;
		this.remarkType = remarkType;
		this.remarkContent = remarkContent;
		this.getCertificateWay = getCertificateWay;
		this.receieveAddr = receieveAddr;
		this.zipCode = zipCode;
		this.receieverName = receieverName;
		this.receiverTele = receiverTele;
		this.isAppointApply = isAppointApply;
		this.applyCity = applyCity;
		this.applyUnit = applyUnit;
		this.applyDate = applyDate;
		this.applyStartStopTime = applyStartStopTime;
		this.submitTime = submitTime;
		this.longitude = longitude;
		this.latitude = latitude;
	}

	// Property accessors

	public BigDecimal getCommenVisaApplyId() {
		return this.commenVisaApplyId;
	}

	public void setCommenVisaApplyId(BigDecimal commenVisaApplyId) {
		this.commenVisaApplyId = commenVisaApplyId;
	}
	/**
	 * householdPlace can only be set through this pair of accessors, since neither constructor
	 * assigns it.
	 */
	public String getHouseholdPlace() {
		return householdPlace;
	}

	public void setHouseholdPlace(String householdPlace) {
		this.householdPlace = householdPlace;
	}

	public PeopleCertification getPeopleCertification() {
		return this.peopleCertification;
	}

	/**
	 * Passing null clears the link; the setter does no other bookkeeping, so nothing on the
	 * PeopleCertification side is updated.
	 */
	public void setPeopleCertification(
			PeopleCertification peopleCertification) {
		this.peopleCertification = peopleCertification;
	}

	public String getIdCard() {
		return this.idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getFirstname() {
		return this.firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getPylastName() {
		return this.pylastName;
	}

	public void setPylastName(String pylastName) {
		this.pylastName = pylastName;
	}

	public String getPyfirstName() {
		return this.pyfirstName;
	}

	public void setPyfirstName(String pyfirstName) {
		this.pyfirstName = pyfirstName;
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

	public String getDateOfBirth() {
		return this.dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getBirthplace() {
		return this.birthplace;
	}

	public void setBirthplace(String birthplace) {
		this.birthplace = birthplace;
	}

	public String getContacttele() {
		return this.contacttele;
	}

	public void setContacttele(String contacttele) {
		this.contacttele = contacttele;
	}

	public String getUrgentcontact() {
		return this.urgentcontact;
	}

	public void setUrgentcontact(String urgentcontact) {
		this.urgentcontact = urgentcontact;
	}

	public String getUrgentcontacttele() {
		return this.urgentcontacttele;
	}

	public void setUrgentcontacttele(String urgentcontacttele) {
		this.urgentcontacttele = urgentcontacttele;
	}

	public String getApplytype() {
		return this.applytype;
	}

	public void setApplytype(String applytype) {
		this.applytype = applytype;
	}

	public String getOriginalCertificateNum() {
		return this.originalCertificateNum;
	}

	public void setOriginalCertificateNum(String originalCertificateNum) {
		this.originalCertificateNum = originalCertificateNum;
	}

	public String getOriginalCertificatePlace() {
		return this.originalCertificatePlace;
	}

	public void setOriginalCertificatePlace(String originalCertificatePlace) {
		this.originalCertificatePlace = originalCertificatePlace;
	}

	public String getRemarkType() {
		return this.remarkType;
	}

	public void setRemarkType(String remarkType) {
		this.remarkType = remarkType;
	}

	public String getRemarkContent() {
		return this.remarkContent;
	}

	public void setRemarkContent(String remarkContent) {
		this.remarkContent = remarkContent;
	}

	public String getGetCertificateWay() {
		return this.getCertificateWay;
	}

	public void setGetCertificateWay(String getCertificateWay) {
		this.getCertificateWay = getCertificateWay;
	}

	public String getReceieveAddr() {
		return this.receieveAddr;
	}

	public void setReceieveAddr(String receieveAddr) {
		this.receieveAddr = receieveAddr;
	}

	public String getZipCode() {
		return this.zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getReceieverName() {
		return this.receieverName;
	}

	public void setReceieverName(String receieverName) {
		this.receieverName = receieverName;
	}

	public String getReceiverTele() {
		return this.receiverTele;
	}

	public void setReceiverTele(String receiverTele) {
		this.receiverTele = receiverTele;
	}

	public BigDecimal getIsAppointApply() {
		return this.isAppointApply;
	}

	public void setIsAppointApply(BigDecimal isAppointApply) {
		this.isAppointApply = isAppointApply;
	}

	public String getApplyCity() {
		return this.applyCity;
	}

	public void setApplyCity(String applyCity) {
		this.applyCity = applyCity;
	}

	public String getApplyUnit() {
		return this.applyUnit;
	}

	public void setApplyUnit(String applyUnit) {
		this.applyUnit = applyUnit;
	}

	public String getApplyDate() {
		return this.applyDate;
	}

	public void setApplyDate(String applyDate) {
		this.applyDate = applyDate;
	}

	public String getApplyStartStopTime() {
		return this.applyStartStopTime;
	}

	public void setApplyStartStopTime(String applyStartStopTime) {
		this.applyStartStopTime = applyStartStopTime;
	}

	public String getSubmitTime() {
		return this.submitTime;
	}

	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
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

}
