/*
 * Holds one notice addressed to a PusUser, as a plain serializable bean. It carries the sender id,
 * type, headline, content, state, timestamps and a read marker. Instances start empty, with only
 * noticeId, or fully populated, and every field can be replaced later through its setter with no
 * checks between fields.
 */
package com.lormenix.puspeople.model.bean;

import java.math.BigDecimal;
import java.util.Date;

/**
 * UserNotice entity.
 */

public class UserNotice implements java.io.Serializable {

	// Fields

	private BigDecimal noticeId;
	private PusUser pusUser;
	/**
	 * The sender is kept as a raw id rather than an object reference, unlike pusUser.
	 */
	private BigDecimal senderId;
	private String noticeType;
	private String noticeHeadline;
	private String noticeContent;
	private String noticeState;
	private Date produceTime;
	/**
	 * The read marker is kept as a BigDecimal, and no particular value is enforced here. Nothing
	 * ties it to readTime, so code that marks a notice read has to set both.
	 */
	private BigDecimal isRead;
	/**
	 * Date is mutable, and the accessors store and return the same instance. Changing a Date
	 * obtained from getReadTime or getProduceTime therefore changes this notice too.
	 */
	private Date readTime;
	private String orderId;

	// Constructors

	/** default constructor */
	public UserNotice() {
	}

	/** minimal constructor */
	public UserNotice(BigDecimal noticeId) {
		// All other fields remain null, including produceTime and isRead.
		this.noticeId = noticeId;
	}

	/** full constructor */
	public UserNotice(BigDecimal noticeId, PusUser pusUser,
			BigDecimal senderId, String noticeType, String noticeHeadline,
			String noticeContent, String noticeState, Date produceTime,
			BigDecimal isRead, Date readTime, String orderId) {
		this.noticeId = noticeId;
		this.pusUser = pusUser;
		this.senderId = senderId;
		this.noticeType = noticeType;
		this.noticeHeadline = noticeHeadline;
		this.noticeContent = noticeContent;
		this.noticeState = noticeState;
		this.produceTime = produceTime;
		this.isRead = isRead;
		this.readTime = readTime;
		this.orderId = orderId;
	}

	// Property accessors

	public BigDecimal getNoticeId() {
		return this.noticeId;
	}

	public void setNoticeId(BigDecimal noticeId) {
		this.noticeId = noticeId;
	}

	public PusUser getPusUser() {
		return this.pusUser;
	}

	public void setPusUser(PusUser pusUser) {
		this.pusUser = pusUser;
	}

	public BigDecimal getSenderId() {
		return this.senderId;
	}

	public void setSenderId(BigDecimal senderId) {
		this.senderId = senderId;
	}

	public String getNoticeType() {
		return this.noticeType;
	}

	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

	public String getNoticeHeadline() {
		return this.noticeHeadline;
	}

	public void setNoticeHeadline(String noticeHeadline) {
		this.noticeHeadline = noticeHeadline;
	}

	public String getNoticeContent() {
		return this.noticeContent;
	}

	public void setNoticeContent(String noticeContent) {
		this.noticeContent = noticeContent;
	}

	public String getNoticeState() {
		return this.noticeState;
	}

	public void setNoticeState(String noticeState) {
		this.noticeState = noticeState;
	}

	public Date getProduceTime() {
		return this.produceTime;
	}

	public void setProduceTime(Date produceTime) {
		this.produceTime = produceTime;
	}

	public BigDecimal getIsRead() {
		return this.isRead;
	}

	public void setIsRead(BigDecimal isRead) {
		this.isRead = isRead;
	}

	public Date getReadTime() {
		return this.readTime;
	}

	public void setReadTime(Date readTime) {
		this.readTime = readTime;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
