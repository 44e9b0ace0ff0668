/*
 * Holds one declared lessee as a mutable bean: identity and contact details, a link to the
 * MyDeclareing record it belongs to, and a set of physical-description fields. Instances start
 * empty, with only an id, or fully filled, and are then read and changed through getters and
 * setters that store values as given, with no validation.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * MyDeclareLessee entity.
 * 申报承租人实体
 */
public class MyDeclareLessee implements Serializable {

	// Fields

	private BigDecimal lesseeMsgId;//申报承租人编号
	/**
	 * Holds a reference to the owning MyDeclareing object, not a copy, so changes made through it
	 * are seen by every holder of the same object.
	 */
	private MyDeclareing myDeclareing;
	private String name;
	private String sex;
	private String nation;
	private String nativeplace;
	private String idCard;
	private String marriageState;
	private String workplace;
	private String contacttele;
	/**
	 * Boxed Double, so null means no height was given; unboxing a null value throws
	 * NullPointerException. The code fixes no unit and no range.
	 */
	private Double height;//身高
	/**
	 * This field and the ones below it through dynamicFeature are free-text descriptions with no
	 * fixed vocabulary enforced here.
	 */
	private String sound;//声音
	private String shape;//体型
	private String face;//脸型
	private String hair;//头发
	private String eye;//眼睛
	private String beard;//胡子
	private String hand;//手部
	private String leg;//腿部
	private String skin;//皮肤
	private String dynamicFeature;//动态特征
	private String otherDetailDes;

	// Constructors

	/** default constructor */
	public MyDeclareLessee() {
	}

	/** minimal constructor */
	public MyDeclareLessee(BigDecimal lesseeMsgId) {
		// Sets only the id; the owner link and all descriptive fields stay null until their
		// setters are called.
		this.lesseeMsgId = lesseeMsgId;
	}

	/** full constructor */
	public MyDeclareLessee(BigDecimal lesseeMsgId,
			MyDeclareing myDeclareing, String name, String sex, String nation,
			String nativeplace, String idCard, String marriageState,
			String workplace, String contacttele, Double height, String sound,
			String shape, String face, String hair, String eye, String beard,
			String hand, String leg, String skin, String dynamicFeature,
			String otherDetailDes) {
		// Assigns arguments by position. Nearly all of them are Strings, so passing two
		// descriptive values in the wrong order compiles and silently swaps them.
		this.lesseeMsgId = lesseeMsgId;
		this.myDeclareing = myDeclareing;
		this.name = name;
		this.sex = sex;
		this.nation = nation;
		this.nativeplace = nativeplace;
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

	public BigDecimal getLesseeMsgId() {
		// Returns the immutable BigDecimal id; as with any BigDecimal, equals treats 1 and 1.0 as
		// different, while compareTo treats them as equal.
		return this.lesseeMsgId;
	}

	public void setLesseeMsgId(BigDecimal lesseeMsgId) {
		this.lesseeMsgId = lesseeMsgId;
	}

	/**
	 * Returns the shared owner object itself, not a copy.
	 */
	public MyDeclareing getMyDeclareing() {
		return this.myDeclareing;
	}

	/**
	 * Stores the reference as given; passing null unlinks this lessee from its declaration.
	 */
	public void setMyDeclareing(MyDeclareing myDeclareing) {
		this.myDeclareing = myDeclareing;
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

	public String getNativeplace() {
		return this.nativeplace;
	}

	public void setNativeplace(String nativeplace) {
		this.nativeplace = nativeplace;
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

	/**
	 * May return null; callers that need a primitive double must check for null first.
	 */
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
