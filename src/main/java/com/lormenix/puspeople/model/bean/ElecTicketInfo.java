/*
 * Holds one electronic ticket as a serializable bean: a numeric id, the ElecTicketPrize it belongs
 * to, an amount and a coupon code, all set through the constructors or setters with no checks.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ElecTicketInfo entity.
 */

public class ElecTicketInfo implements Serializable {
	
	// Fields

	private BigDecimal electicketid;
	/**
	 * Back-reference to the owning prize; setting it does not add this ticket to that prize's
	 * elecTicketInfos set, so both sides must be linked separately.
	 */
	private ElecTicketPrize elecTicketPrize;
	/**
	 * Boxed Double, so it may be null; no check ties it to the prize's prizesum.
	 */
	private Double amount;
	private String couponcode;

	// Constructors

	/** default constructor */
	public ElecTicketInfo() {
	}

	/** minimal constructor */
	public ElecTicketInfo(BigDecimal electicketid) {
		this.electicketid = electicketid;
	}

	/** full constructor */
	public ElecTicketInfo(BigDecimal electicketid,
			ElecTicketPrize elecTicketPrize, Double amount, String couponcode) {
		this.electicketid = electicketid;
		this.elecTicketPrize = elecTicketPrize;
		this.amount = amount;
		this.couponcode = couponcode;
	}

	// Property accessors

	public BigDecimal getElecticketid() {
		return electicketid;
	}

	public void setElecticketid(BigDecimal electicketid) {
		this.electicketid = electicketid;
	}

	public ElecTicketPrize getElecTicketPrize() {
		return elecTicketPrize;
	}

	public void setElecTicketPrize(ElecTicketPrize elecTicketPrize) {
		this.elecTicketPrize = elecTicketPrize;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public String getCouponcode() {
		return couponcode;
	}

	public void setCouponcode(String couponcode) {
		this.couponcode = couponcode;
	}
	

}
