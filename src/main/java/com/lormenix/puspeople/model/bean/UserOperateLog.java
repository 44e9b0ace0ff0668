/*
 * Records one operation by a PusUser, as a plain serializable bean. It holds the operation time,
 * login IP, place name, coordinates and a success marker. Unlike the sibling beans, the minimal
 * constructor takes the user alongside the id, so a log built that way has both set at creation.
 * All other fields stay null until set.
 */
package com.lormenix.puspeople.model.bean;

import java.math.BigDecimal;
import java.util.Date;

/**
 * UserOperateLog entity.
 */

public class UserOperateLog implements java.io.Serializable {

	// Fields

	private BigDecimal operationId;
	private PusUser pusUser;
	private Date operateTime;
	/**
	 * The address is kept as free text, and nothing here checks its format.
	 */
	private String loginip;
	private String operationPlaceName;
	/**
	 * Boxed Doubles, so a log may have no coordinates, and no range check is applied.
	 */
	private Double operationLongitude;
	private Double operationLatitude;
	/**
	 * The success marker is held as a BigDecimal, and this class enforces no set of allowed
	 * values.
	 */
	private BigDecimal isSucceed;

	// Constructors

	/** default constructor */
	public UserOperateLog() {
	}

	/** minimal constructor */
	public UserOperateLog(BigDecimal operationId, PusUser pusUser) {
		// Only these two fields are set. operateTime, the place name and the coordinates stay
		// null.
		this.operationId = operationId;
		this.pusUser = pusUser;
	}

	/** full constructor */
	public UserOperateLog(BigDecimal operationId, PusUser pusUser,
			Date operateTime, String loginip, String operationPlaceName,
			Double operationLongitude, Double operationLatitude,
			BigDecimal isSucceed) {
		this.operationId = operationId;
		this.pusUser = pusUser;
		this.operateTime = operateTime;
		this.loginip = loginip;
		this.operationPlaceName = operationPlaceName;
		this.operationLongitude = operationLongitude;
		this.operationLatitude = operationLatitude;
		this.isSucceed = isSucceed;
	}

	// Property accessors

	public BigDecimal getOperationId() {
		return this.operationId;
	}

	public void setOperationId(BigDecimal operationId) {
		this.operationId = operationId;
	}

	public PusUser getPusUser() {
		return this.pusUser;
	}

	public void setPusUser(PusUser pusUser) {
		this.pusUser = pusUser;
	}

	public Date getOperateTime() {
		return this.operateTime;
	}

	public void setOperateTime(Date operateTime) {
		this.operateTime = operateTime;
	}

	public String getLoginip() {
		return this.loginip;
	}

	public void setLoginip(String loginip) {
		this.loginip = loginip;
	}

	public String getOperationPlaceName() {
		return this.operationPlaceName;
	}

	public void setOperationPlaceName(String operationPlaceName) {
		this.operationPlaceName = operationPlaceName;
	}

	public Double getOperationLongitude() {
		return this.operationLongitude;
	}

	public void setOperationLongitude(Double operationLongitude) {
		this.operationLongitude = operationLongitude;
	}

	public Double getOperationLatitude() {
		return this.operationLatitude;
	}

	public void setOperationLatitude(Double operationLatitude) {
		this.operationLatitude = operationLatitude;
	}

	public BigDecimal getIsSucceed() {
		return this.isSucceed;
	}

	public void setIsSucceed(BigDecimal isSucceed) {
		this.isSucceed = isSucceed;
	}

}
