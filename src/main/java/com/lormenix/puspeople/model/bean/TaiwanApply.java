/*
 * Carries one application record as 36 mutable values, all of reference type: a BigDecimal id, a
 * link to a PeopleCertification object, many Strings, two more BigDecimals and two boxed Double
 * coordinates. It implements Serializable, so an instance can be written and read back through
 * Java object serialization together with the objects it references. Three constructors build an
 * empty instance, an instance with only the id, or an instance with 35 of the 36 fields;
 * householdPlace is outside all three and is reached only through its own accessor pair. Accessors
 * store and return values as given, with no checks or copies.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * TaiwanApply entity.
 */
public class TaiwanApply implements Serializable {
    // Fields

    private String householdPlace;
    /**
     * Nullable BigDecimal, not a primitive, so an empty-constructed instance carries no id at all
     * until setTaiwanApplyId or one of the other two constructors supplies one.
     */
    private BigDecimal taiwanApplyId;
    /**
     * A shared reference, not a copy, so changes made through that PeopleCertification are seen by
     * every TaiwanApply holding it. Serializing this object serializes that one too, so it must
     * itself be Serializable or ObjectOutputStream.writeObject throws NotSerializableException.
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
     * Dates and times in this class, such as dateOfBirth, validTill, applyDate and submitTime, are
     * plain Strings, so no format is checked or parsed on the way in or out.
     */
    private String dateOfBirth;
    private String birthplace;
    private String contacttele;
    private String urgentcontact;
    private String urgentcontacttele;
    private String applyCertificate;
    private String applytype;
    private String applyCause;
    private String visatype;
    /**
     * BigDecimal equals also compares scale, so 1 and 1.00 are unequal under equals yet equal
     * under compareTo; compare such values with compareTo.
     */
    private BigDecimal validTimes;
    private String originalCertificateNum;
    private String place;
    private String validTill;
    private String getCertificateWay;
    private String receieveAddr;
    private String zipcode;
    private String receieverName;
    private String receieveContactTele;
    /**
     * Numeric BigDecimal with no restricted set of values here. It stays null until set, since
     * neither the empty nor the minimal constructor touches it.
     */
    private BigDecimal isAppointApply;
    private String applyCity;
    private String applyUnit;
    private String applyDate;
    private String applyStartStopTime;
    private String submitTime;
    /**
     * Boxed Double, so null can stand for an unset coordinate where a primitive would read 0.0.
     */
    private Double longitude;
    private Double latitude;

    /**
     * householdPlace is not a constructor parameter, so it reads null until setHouseholdPlace is
     * called, even on an instance built with the full constructor.
     */
    public String getHouseholdPlace() {
        return householdPlace;
    }

    public void setHouseholdPlace(String householdPlace) {
        this.householdPlace = householdPlace;
    }

    // Constructors

    /**
     * default constructor
     */
    public TaiwanApply() {
    }

    /**
     * minimal constructor
     */
    public TaiwanApply(BigDecimal taiwanApplyId) {
        // Every other field stays null, because every field of this class is a reference type; no
        // 0 or 0.0 defaults apply.
        this.taiwanApplyId = taiwanApplyId;
    }

    /**
     * full constructor
     */
    public TaiwanApply(BigDecimal taiwanApplyId, PeopleCertification peopleCertification, String idCard, String lastName, String firstname, String pylastName, String pyfirstName, String sex, String nation, String dateOfBirth, String birthplace, String contacttele, String urgentcontact, String urgentcontacttele, String applyCertificate, String applytype, String applyCause, String visatype, BigDecimal validTimes, String originalCertificateNum, String place, String validTill, String getCertificateWay, String receieveAddr, String zipcode, String receieverName, String receieveContactTele, BigDecimal isAppointApply, String applyCity, String applyUnit, String applyDate, String applyStartStopTime, String submitTime, Double longitude, Double latitude) {
        // The 35 arguments are stored positionally with no checks. Most are Strings, so a swapped
        // pair at the call site compiles and each value lands in the wrong field.
        this.taiwanApplyId = taiwanApplyId;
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
        this.applyCertificate = applyCertificate;
        this.applytype = applytype;
        this.applyCause = applyCause;
        this.visatype = visatype;
        this.validTimes = validTimes;
        this.originalCertificateNum = originalCertificateNum;
        this.place = place;
        this.validTill = validTill;
        this.getCertificateWay = getCertificateWay;
        this.receieveAddr = receieveAddr;
        this.zipcode = zipcode;
        this.receieverName = receieverName;
        this.receieveContactTele = receieveContactTele;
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

    public BigDecimal getTaiwanApplyId() {
        // Returns the stored instance; BigDecimal is immutable, so callers cannot change the id
        // through it.
        return this.taiwanApplyId;
    }

    public void setTaiwanApplyId(BigDecimal taiwanApplyId) {
        this.taiwanApplyId = taiwanApplyId;
    }

    public PeopleCertification getPeopleCertification() {
        return this.peopleCertification;
    }

    /**
     * Replaces the reference without copying, so passing null detaches this application from any
     * certification.
     */
    public void setPeopleCertification(PeopleCertification peopleCertification) {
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

    public String getApplyCertificate() {
        return this.applyCertificate;
    }

    public void setApplyCertificate(String applyCertificate) {
        this.applyCertificate = applyCertificate;
    }

    public String getApplytype() {
        return this.applytype;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    public String getApplyCause() {
        return this.applyCause;
    }

    public void setApplyCause(String applyCause) {
        this.applyCause = applyCause;
    }

    public String getVisatype() {
        return this.visatype;
    }

    public void setVisatype(String visatype) {
        this.visatype = visatype;
    }

    public BigDecimal getValidTimes() {
        return this.validTimes;
    }

    public void setValidTimes(BigDecimal validTimes) {
        this.validTimes = validTimes;
    }

    public String getOriginalCertificateNum() {
        return this.originalCertificateNum;
    }

    public void setOriginalCertificateNum(String originalCertificateNum) {
        this.originalCertificateNum = originalCertificateNum;
    }

    public String getPlace() {
        return this.place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getValidTill() {
        return this.validTill;
    }

    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    /**
     * The doubled get comes from prefixing the field getCertificateWay; JavaBeans introspection
     * derives the property name getCertificateWay from this getter and its setter.
     */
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

    public String getZipcode() {
        return this.zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getReceieverName() {
        return this.receieverName;
    }

    public void setReceieverName(String receieverName) {
        this.receieverName = receieverName;
    }

    public String getReceieveContactTele() {
        return this.receieveContactTele;
    }

    public void setReceieveContactTele(String receieveContactTele) {
        this.receieveContactTele = receieveContactTele;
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

    /**
     * Reads the field without the this prefix used by most getters here. The result is identical,
     * since no local variable shadows the field.
     */
    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    /**
     * May return null; assigning the result to a primitive double unboxes it and throws
     * NullPointerException in that case.
     */
    public Double getLongitude() {
        return this.longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Accepts any Double, including null, NaN and infinities, since no range is enforced.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * Declared after setLatitude, unlike the getter-then-setter order used elsewhere; declaration
     * order has no effect on behaviour.
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

}
