/*
 * Holds one clue record as mutable, serializable state: a BigDecimal id, a PusPolice reference,
 * several text fields, a publish date, a count held as BigDecimal and a path string, each passed
 * in and out unchanged through its own setter and getter, with no checks or derived values.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The class does not override equals or hashCode, so two instances with the same cluecollectid are
 * still distinct in a HashSet or as map keys; Java serialization also writes the referenced
 * PusPolice, and throws NotSerializableException if that object's class is not serializable.
 */
public class PolicePublishClue implements Serializable {

	// Fields

	private BigDecimal cluecollectid;
	private PusPolice pusPolice;
	private String publishUnit;
	private String clueheadline;
	private String publishMsgHtml;
	/**
	 * The stored Date is the caller's own mutable object, so a later setTime on it also changes
	 * what getPublishTime returns.
	 */
	private Date publishTime;
	private String cluestate;
	private BigDecimal offerNum;
	/**
	 * path is not a parameter of any constructor, so it stays null after each of them until
	 * setPath is called.
	 */
	private String path;

	// Constructors
	
	
	
	

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/** default constructor */
	public PolicePublishClue() {
	}

	/** minimal constructor */
	public PolicePublishClue(BigDecimal cluecollectid) {
		this.cluecollectid = cluecollectid;
	}

	/** full constructor */
	public PolicePublishClue(BigDecimal cluecollectid, PusPolice pusPolice,
			String publishUnit, String clueheadline, String publishMsgHtml,
			Date publishTime, String cluestate, BigDecimal offerNum) {
		this.cluecollectid = cluecollectid;
		this.pusPolice = pusPolice;
		this.publishUnit = publishUnit;
		this.clueheadline = clueheadline;
		this.publishMsgHtml = publishMsgHtml;
		this.publishTime = publishTime;
		this.cluestate = cluestate;
		this.offerNum = offerNum;
	}

	// Property accessors

	public BigDecimal getCluecollectid() {
		return this.cluecollectid;
	}

	public void setCluecollectid(BigDecimal cluecollectid) {
		this.cluecollectid = cluecollectid;
	}

	public PusPolice getPusPolice() {
		return this.pusPolice;
	}

	public void setPusPolice(PusPolice pusPolice) {
		this.pusPolice = pusPolice;
	}

	public String getPublishUnit() {
		return this.publishUnit;
	}

	public void setPublishUnit(String publishUnit) {
		this.publishUnit = publishUnit;
	}

	public String getClueheadline() {
		return this.clueheadline;
	}

	public void setClueheadline(String clueheadline) {
		this.clueheadline = clueheadline;
	}

	public String getPublishMsgHtml() {
		return this.publishMsgHtml;
	}

	public void setPublishMsgHtml(String publishMsgHtml) {
		this.publishMsgHtml = publishMsgHtml;
	}

	public Date getPublishTime() {
		return this.publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	public String getCluestate() {
		return this.cluestate;
	}

	public void setCluestate(String cluestate) {
		this.cluestate = cluestate;
	}

	public BigDecimal getOfferNum() {
		return this.offerNum;
	}

	public void setOfferNum(BigDecimal offerNum) {
		this.offerNum = offerNum;
	}

}
