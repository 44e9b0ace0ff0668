/*
 * Keeps one person entry as mutable, serializable state: a BigDecimal id, a back-reference to the
 * owning PrizeReport, identity and contact strings, a boxed height and a set of free-text
 * description fields. Values pass in through the full constructor or the setters and out through
 * the getters unchanged, with nothing validated, parsed or derived. The link to a report lives
 * only in the prizeReport field, which is independent of that report's lessee list.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Because equals and hashCode are not overridden, two lessee objects with the same lesseeId
 * compare unequal and can both sit in a report's list.
 */
public class PrizeReportLessee implements Serializable {

	// Fields

	private BigDecimal lesseeId;
	/**
	 * Serializing a lessee also serializes the referenced PrizeReport, whose list can point back
	 * to this lessee; Java serialization handles such a cycle by writing each object once.
	 */
	private PrizeReport prizeReport;
	
	private String name;
	private String sex;
	private String nation;
	private String vagueCensusRegister;
	/**
	 * idCard is a plain string; nothing here checks its length or format, and two lessees with the
	 * same value are both accepted.
	 */
	private String idCard;
	private String marriageState;
	private String workplace;
	private String contacttele;
	/**
	 * height is a boxed Double, so it may be null when unknown, and unboxing it into a double then
	 * throws NullPointerException.
	 */
	private Double height;
	private String sound;
	private String shape;
	private String face;
	private String hair;
	private String eye;
	private String beard;
	private String hand;
	private String leg;
	private String skin;
	private String dynamicFeature;
	private String otherDetailDes;

	// Constructors

	/** default constructor */
	public PrizeReportLessee() {
	}

	/** minimal constructor */
	public PrizeReportLessee(BigDecimal lesseeId) {
		this.lesseeId = lesseeId;
	}

	/** full constructor */
	public PrizeReportLessee(BigDecimal lesseeId, PrizeReport prizeReport,
			String name, String sex, String nation,
			String vagueCensusRegister, String idCard, String marriageState,
			String workplace, String contacttele, Double height, String sound,
			String shape, String face, String hair, String eye, String beard,
			String hand, String leg, String skin, String dynamicFeature,
			String otherDetailDes) {
		// Arguments are stored in parameter order with no checks; with this many adjacent String
		// parameters, swapping two of them still compiles and only shows up as wrong values in the
		// getters.
		this.lesseeId = lesseeId;
		this.prizeReport = prizeReport;
		this.name = name;
		this.sex = sex;
		this.nation = nation;
		this.vagueCensusRegister = vagueCensusRegister;
		this.idCard = idCard;
		this.marriageState = marriageState;
		this.workplace = workplace;
		this.contacttele = contacttele;
		this.height = height;
		this.sound = sound;
		this.shape = shape;
		this.face = face;
		this.hair = hair;
		this.eye = eye;
		this.beard = beard;
		this.hand = hand;
		this.leg = leg;
		this.skin = skin;
		this.dynamicFeature = dynamicFeature;
		this.otherDetailDes = otherDetailDes;
	}

	// Property accessors

	public BigDecimal getLesseeId() {
		return this.lesseeId;
	}

	public void setLesseeId(BigDecimal lesseeId) {
		this.lesseeId = lesseeId;
	}

	public PrizeReport getPrizeReport() {
		return this.prizeReport;
	}

	public void setPrizeReport(PrizeReport prizeReport) {
		this.prizeReport = prizeReport;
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

	public String getVagueCensusRegister() {
		return this.vagueCensusRegister;
	}

	public void setVagueCensusRegister(String vagueCensusRegister) {
		this.vagueCensusRegister = vagueCensusRegister;
	}

	public String getIdCard() {
		return this.idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getMarriageState() {
		return this.marriageState;
	}

	public void setMarriageState(String marriageState) {
		this.marriageState = marriageState;
	}

	public String getWorkplace() {
		return this.workplace;
	}

	public void setWorkplace(String workplace) {
		this.workplace = workplace;
	}

	public String getContacttele() {
		return this.contacttele;
	}

	public void setContacttele(String contacttele) {
		this.contacttele = contacttele;
	}

	public Double getHeight() {
		return this.height;
	}

	public void setHeight(Double height) {
		this.height = height;
	}

	public String getSound() {
		return this.sound;
	}

	public void setSound(String sound) {
		this.sound = sound;
	}

	public String getShape() {
		return this.shape;
	}

	public void setShape(String shape) {
		this.shape = shape;
	}

	public String getFace() {
		return this.face;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public String getHair() {
		return this.hair;
	}

	public void setHair(String hair) {
		this.hair = hair;
	}

	public String getEye() {
		return this.eye;
	}

	public void setEye(String eye) {
		this.eye = eye;
	}

	public String getBeard() {
		return this.beard;
	}

	public void setBeard(String beard) {
		this.beard = beard;
	}

	public String getHand() {
		return this.hand;
	}

	public void setHand(String hand) {
		this.hand = hand;
	}

	public String getLeg() {
		return this.leg;
	}

	public void setLeg(String leg) {
		this.leg = leg;
	}

	public String getSkin() {
		return this.skin;
	}

	public void setSkin(String skin) {
		this.skin = skin;
	}

	public String getDynamicFeature() {
		return this.dynamicFeature;
	}

	public void setDynamicFeature(String dynamicFeature) {
		this.dynamicFeature = dynamicFeature;
	}

	public String getOtherDetailDes() {
		return this.otherDetailDes;
	}

	public void setOtherDetailDes(String otherDetailDes) {
		this.otherDetailDes = otherDetailDes;
	}

}
