/*
 * Data for one entry registration: passport photo path, entry date, temporary address, foreign
 * contact phone, registering officer number, two association ids and a GPS position. Unlike the
 * Serializable beans in this package, it implements no interface. With the no-argument constructor
 * the int fields start at 0 and the coordinates at 0.0, so an unset value looks the same as a real
 * zero.
 */
package com.lormenix.puspeople.model.bean;

/**
 *入境信息实体类
 *
 */

public class CommitForeightMsg {
	private String passportPicture;//护照照片的存储路径
	/**
	 * Entry date as a String, with no format checked.
	 */
	private String enterCountrayDate;
	//暂驻地址
	private String addrZone;
	private String addrStreet;
	private String addrDetail;
	private String foreignTele;
	/**
	 * A primitive int, so it can never be null, and a missing officer number reads as 0.
	 */
	private int gatherPoliceId; // 登记人员警号
	/**
	 * Both association ids are primitive ints and default to 0 when they are not set.
	 */
	private int associateFatherid;
	private int associateAncestorid;

    /**
     * Longitude and latitude are primitive doubles; an unset position reads as 0.0, 0.0.
     */
    private double longitude;
    private double latitude;//经纬度

	public CommitForeightMsg(){}
	/**
	 * Longitude comes before latitude in the argument list, so swapping the two values compiles
	 * without error and silently stores the position reversed.
	 */
	public CommitForeightMsg(String passportPicture,
	String enterCountrayDate, String addrZone, String addrStreet,
	String addrDetail, String foreignTele, int gatherPoliceId,
	int associateFatherid, int associateAncestorid, double longitude, double latitude) {
		this.passportPicture = passportPicture;
		this.enterCountrayDate = enterCountrayDate;
		this.addrZone = addrZone;
		this.addrStreet = addrStreet;
		this.addrDetail = addrDetail;
		this.foreignTele = foreignTele;
		this.gatherPoliceId = gatherPoliceId;
		this.associateFatherid = associateFatherid;
		this.associateAncestorid = associateAncestorid;
		this.longitude = longitude;
		this.latitude = latitude;

	}

	public String getPassportPicture() {
		return passportPicture;
	}

	public void setPassportPicture(String passportPicture) {
		this.passportPicture = passportPicture;
	}

	public String getEnterCountrayDate() {
		return enterCountrayDate;
	}

	public void setEnterCountrayDate(String enterCountrayDate) {
		this.enterCountrayDate = enterCountrayDate;
	}

	public String getAddrZone() {
		return addrZone;
	}

	public void setAddrZone(String addrZone) {
		this.addrZone = addrZone;
	}

	public String getAddrStreet() {
		return addrStreet;
	}

	public void setAddrStreet(String addrStreet) {
		this.addrStreet = addrStreet;
	}

	public String getAddrDetail() {
		return addrDetail;
	}

	public void setAddrDetail(String addrDetail) {
		this.addrDetail = addrDetail;
	}

	public String getForeignTele() {
		return foreignTele;
	}

	public void setForeignTele(String foreignTele) {
		this.foreignTele = foreignTele;
	}

	public int getGatherPoliceId() {
		return gatherPoliceId;
	}

	public void setGatherPoliceId(int gatherPoliceId) {
		this.gatherPoliceId = gatherPoliceId;
	}

	public int getAssociateFatherid() {
		return associateFatherid;
	}

	public void setAssociateFatherid(int associateFatherid) {
		this.associateFatherid = associateFatherid;
	}

	public int getAssociateAncestorid() {
		return associateAncestorid;
	}

	public void setAssociateAncestorid(int associateAncestorid) {
		this.associateAncestorid = associateAncestorid;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
}
