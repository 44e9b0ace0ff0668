/*
 * Holds one explanatory message as a mutable bean: the module it belongs to, a title, body text, a
 * publish time and a numeric in-use flag. Values go in through a constructor or setters and come
 * back unchanged through getters, with no checks.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * IllustrateMsg entity.
 */

public class IllustrateMsg implements Serializable {

	// Fields

	private BigDecimal illustrateMsgId;
	/**
	 * Plain text with no fixed set of values enforced here; matching on it is left to callers.
	 */
	private String illustrateModule;
	private String msgDetailTitle;
	private String msgDetailContent;
	private Date publishTime;
	/**
	 * Stored as a BigDecimal, so any number or null is accepted; this class gives no meaning to
	 * particular values.
	 */
	private BigDecimal isPresentUse;//是否启用

	// Constructors

	/** default constructor */
	public IllustrateMsg() {
	}

	/** minimal constructor */
	public IllustrateMsg(BigDecimal illustrateMsgId) {
		// Leaves every other field null, including publishTime and isPresentUse.
		this.illustrateMsgId = illustrateMsgId;
	}

	/** full constructor */
	public IllustrateMsg(BigDecimal illustrateMsgId, String illustrateModule,
			String msgDetailTitle, String msgDetailContent, Date publishTime,
			BigDecimal isPresentUse) {
		// Copies each argument straight into its field; the publishTime Date is stored by
		// reference, not copied.
		this.illustrateMsgId = illustrateMsgId;
		this.illustrateModule = illustrateModule;
		this.msgDetailTitle = msgDetailTitle;
		this.msgDetailContent = msgDetailContent;
		this.publishTime = publishTime;
		this.isPresentUse = isPresentUse;
	}

	// Property accessors

	public BigDecimal getIllustrateMsgId() {
		return this.illustrateMsgId;
	}

	public void setIllustrateMsgId(BigDecimal illustrateMsgId) {
		this.illustrateMsgId = illustrateMsgId;
	}

	public String getIllustrateModule() {
		return this.illustrateModule;
	}

	public void setIllustrateModule(String illustrateModule) {
		this.illustrateModule = illustrateModule;
	}

	public String getMsgDetailTitle() {
		return this.msgDetailTitle;
	}

	public void setMsgDetailTitle(String msgDetailTitle) {
		this.msgDetailTitle = msgDetailTitle;
	}

	public String getMsgDetailContent() {
		return this.msgDetailContent;
	}

	public void setMsgDetailContent(String msgDetailContent) {
		this.msgDetailContent = msgDetailContent;
	}

	/**
	 * Returns the stored Date object itself. Date is mutable, so a caller calling setTime on the
	 * result changes this message's publish time too.
	 */
	public Date getPublishTime() {
		return this.publishTime;
	}

	/**
	 * Keeps the caller's Date object; later changes the caller makes to it show up here.
	 */
	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	public BigDecimal getIsPresentUse() {
		return this.isPresentUse;
	}

	public void setIsPresentUse(BigDecimal isPresentUse) {
		this.isPresentUse = isPresentUse;
	}

}
