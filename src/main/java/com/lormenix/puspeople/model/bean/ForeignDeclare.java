/*
 * Serializable data holder for a foreign person's accommodation declaration. It pairs the
 * declaring person's PeopleCertification with the foreigner's own details, all as text. Each field
 * has a plain getter and setter with no checks.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;

/**
 * 境外人员住宿申报实体类
 */
public class ForeignDeclare implements Serializable {
	/**
	 * PeopleCertification is itself Serializable, which this object needs in order to serialize as
	 * a whole.
	 */
	private PeopleCertification peopleCertification;// 申报人认证信息
	private String englishname;// 英文姓名
	private String sex;// 性别代码
	private String nationality;// 国籍
	private String cardType;// 证件种类
	private String cardNo;// 证件号码
	/**
	 * Dates are kept as text; nothing here parses them or checks their format.
	 */
	private String dateOfBirth;// 出生日期 yyyy-MM-dd
	private String moveinDate;// 入住日期 yyyy-MM-dd
	private String address;// 住宿地址
	private String contactTele;// 联系电话

	public PeopleCertification getPeopleCertification() {
		return peopleCertification;
	}

	/**
	 * Stores the reference as given, so later changes to that object show through this one.
	 */
	public void setPeopleCertification(PeopleCertification peopleCertification) {
		this.peopleCertification = peopleCertification;
	}

	public String getEnglishname() {
		return englishname;
	}

	public void setEnglishname(String englishname) {
		this.englishname = englishname;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getMoveinDate() {
		return moveinDate;
	}

	public void setMoveinDate(String moveinDate) {
		this.moveinDate = moveinDate;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getContactTele() {
		return contactTele;
	}

	public void setContactTele(String contactTele) {
		this.contactTele = contactTele;
	}
}
