/*
 * Serializable holder for one appointment: who is booked (the linked
 * RregisterPoliceSpecialperson), the unit and type, the first requested and the confirmed time and
 * place, the state, and whether and when the person arrived. Every time is kept as a plain String
 * with no format checked. Serializing an instance also serializes the linked person object, so
 * that class must be Serializable as well, or Java throws NotSerializableException.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 预约信息
 *
 */

public class AppointMsg implements Serializable {
	/**
	 * Numeric id stored as a BigDecimal rather than a primitive, so it stays null until it is set.
	 */
	private BigDecimal appointId; // 预约信息序号
	private RregisterPoliceSpecialperson rregisterPoliceSpecialperson; // 预约人员
	private String appointUnit; // 预约单位
	private String appointType; // 预约类型
	private String firstAppointTime; // 首次预约时间
	private String firstAppointPlace; // 首次预约地点
	private String confirmappointtime; // 确认预约时间
	private String confirmappointplace; // 确认预约地点
	private String appointState; // 确认预约状态
	/**
	 * Arrival flag kept as a BigDecimal rather than a boolean; nothing here limits the values it
	 * may hold.
	 */
	private BigDecimal isInplace; // 是否到位
	private String inplaceTime; // 到位时间
	private String remark;
	/**
	 * Submission time as a String, with no Date parsing or checking done by this class.
	 */
	private String submitTime;

	public BigDecimal getAppointId() {
		return appointId;
	}

	public void setAppointId(BigDecimal appointId) {
		this.appointId = appointId;
	}

	public RregisterPoliceSpecialperson getRregisterPoliceSpecialperson() {
		return rregisterPoliceSpecialperson;
	}

	public void setRregisterPoliceSpecialperson(RregisterPoliceSpecialperson rregisterPoliceSpecialperson) {
		this.rregisterPoliceSpecialperson = rregisterPoliceSpecialperson;
	}

	public String getAppointUnit() {
		return appointUnit;
	}

	public void setAppointUnit(String appointUnit) {
		this.appointUnit = appointUnit;
	}

	public String getAppointType() {
		return appointType;
	}

	public void setAppointType(String appointType) {
		this.appointType = appointType;
	}

	public String getFirstAppointTime() {
		return firstAppointTime;
	}

	public void setFirstAppointTime(String firstAppointTime) {
		this.firstAppointTime = firstAppointTime;
	}

	public String getFirstAppointPlace() {
		return firstAppointPlace;
	}

	public void setFirstAppointPlace(String firstAppointPlace) {
		this.firstAppointPlace = firstAppointPlace;
	}

	public String getConfirmappointtime() {
		return confirmappointtime;
	}

	public void setConfirmappointtime(String confirmappointtime) {
		this.confirmappointtime = confirmappointtime;
	}

	public String getConfirmappointplace() {
		return confirmappointplace;
	}

	public void setConfirmappointplace(String confirmappointplace) {
		this.confirmappointplace = confirmappointplace;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getAppointState() {
		return appointState;
	}

	public void setAppointState(String appointState) {
		this.appointState = appointState;
	}

	public String getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
	}

	public BigDecimal getIsInplace() {
		return isInplace;
	}

	public void setIsInplace(BigDecimal isInplace) {
		this.isInplace = isInplace;
	}

	public String getInplaceTime() {
		return inplaceTime;
	}

	public void setInplaceTime(String inplaceTime) {
		this.inplaceTime = inplaceTime;
	}
}
