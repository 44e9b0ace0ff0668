/*
 * Holds one person's record as a serializable bean: a numeric id, a link to a PeopleCertification
 * object, and identity data with both split and whole name fields in normal and pinyin form. It
 * also keeps date of birth, contact and emergency-contact details, a submit time and a household
 * place. Values go in through the constructors or setters and come back unchanged through the
 * getters, and no field is computed from another.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * ExitAndEntry entity.
 */

public class ExitAndEntry implements Serializable {

	// Fields

	private BigDecimal personMsg;
	private PeopleCertification peopleCertification;
	private String idCard;
	private String lastName;
	private String firstname;
	/**
	 * name is stored separately from lastName and firstname, and pyName separately from pylastName
	 * and pyfirstName; changing a part does not update the whole, so code that keeps both must set
	 * each one.
	 */
	private String name;
	private String pylastName;
	private String pyfirstName;
	private String pyName;
	private String sex;
	private String nation;
	/**
	 * Dates are java.util.Date objects stored by reference: the constructor and setters keep the
	 * object they are given and the getters return that same object, so changing it elsewhere
	 * changes this record.
	 */
	private Date dateOfBirth;
	private String birthplace;
	private String contacttele;
	/**
	 * Emergency contact name and telephone are independent strings, with no check that both are
	 * present.
	 */
	private String urgentcontacter;
	private String urgentcontactertele;
	/**
	 * submitTime is a Date here, while CommonApply keeps its submitTime as a string, so values
	 * cannot be copied between the two classes without conversion.
	 */
	private Date submitTime;
	private String householdPlace;
	public String getHouseholdPlace() {
		return householdPlace;
	}

	public void setHouseholdPlace(String householdPlace) {
		this.householdPlace = householdPlace;
	}

	// Constructors

	/** default constructor */
	public ExitAndEntry() {
	}

	/** minimal constructor */
	public ExitAndEntry(BigDecimal personMsg) {
		// Only personMsg is set; every other field, householdPlace included, stays null.
		this.personMsg = personMsg;
	}

	/** full constructor */
	public ExitAndEntry(BigDecimal personMsg,
			PeopleCertification peopleCertification, String idCard,
			String lastName, String firstname, String name, String pylastName,
			String pyfirstName, String pyName, String sex, String nation,
			Date dateOfBirth, String birthplace, String contacttele,
			String urgentcontacter, String urgentcontactertele,
			Date submitTime,String householdPlace) {
		// Assigns each argument to its field with no checks; householdPlace, the last parameter,
		// is included here, unlike in the full constructor of CommonApply.
		this.personMsg = personMsg;
		this.peopleCertification = peopleCertification;
		this.idCard = idCard;
		this.lastName = lastName;
		this.firstname = firstname;
		this.name = name;
		this.pylastName = pylastName;
		this.pyfirstName = pyfirstName;
		this.pyName = pyName;
		this.sex = sex;
		this.nation = nation;
		this.dateOfBirth = dateOfBirth;
		this.birthplace = birthplace;
		this.contacttele = contacttele;
		this.urgentcontacter = urgentcontacter;
		this.urgentcontactertele = urgentcontactertele;
		this.submitTime = submitTime;
		this.householdPlace = householdPlace;
	}

	// Property accessors

	public BigDecimal getPersonMsg() {
		return this.personMsg;
	}

	public void setPersonMsg(BigDecimal personMsg) {
		this.personMsg = personMsg;
	}

	public PeopleCertification getPeopleCertification() {
		return this.peopleCertification;
	}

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

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getPyName() {
		return this.pyName;
	}

	public void setPyName(String pyName) {
		this.pyName = pyName;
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

	public Date getDateOfBirth() {
		return this.dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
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

	public String getUrgentcontacter() {
		return this.urgentcontacter;
	}

	public void setUrgentcontacter(String urgentcontacter) {
		this.urgentcontacter = urgentcontacter;
	}

	public String getUrgentcontactertele() {
		return this.urgentcontactertele;
	}

	public void setUrgentcontactertele(String urgentcontactertele) {
		this.urgentcontactertele = urgentcontactertele;
	}

	public Date getSubmitTime() {
		return this.submitTime;
	}

	public void setSubmitTime(Date submitTime) {
		this.submitTime = submitTime;
	}

}
