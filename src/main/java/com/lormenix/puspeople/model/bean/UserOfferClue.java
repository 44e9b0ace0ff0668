/*
 * Holds one offer submitted against a PolicePublishClue, as a plain serializable bean. It links a
 * PusUser, a PusPolice and any ClueMedia items, and carries message text, check status and
 * coordinates. The clueMedias set starts empty so callers can add items straight away, while the
 * other fields stay null until a constructor or setter fills them. Getters return the live
 * objects, so mutating the returned set changes this offer directly.
 */
package com.lormenix.puspeople.model.bean;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

/**
 * UserOfferClue entity.
 */

public class UserOfferClue implements java.io.Serializable {

	// Fields

	private BigDecimal clueofferid;
	private PusPolice pusPolice;
	private PusUser pusUser;
	private PolicePublishClue policePublishClue;
	private String offerMsg;
	/**
	 * Times are plain Strings, so no date format is enforced. Sorting them by string comparison
	 * only works if every writer uses the same fixed-width format.
	 */
	private String offerTime;
	private String checkState;
	private String checkTime;
	private String checkOpinin;
	/**
	 * Boxed Doubles, so an offer may have no coordinates, and neither value is range-checked.
	 */
	private Double longitude;
	private Double latitude;
	/**
	 * Starts as an empty HashSet, so the default and minimal constructors never leave a null set.
	 * The full constructor and setClueMedias can still store null.
	 */
	private Set<ClueMedia> clueMedias = new HashSet<ClueMedia>(0);

	// Constructors

	/** default constructor */
	public UserOfferClue() {
	}

	/** minimal constructor */
	public UserOfferClue(BigDecimal clueofferid) {
		this.clueofferid = clueofferid;
	}

	/** full constructor */
	public UserOfferClue(BigDecimal clueofferid, PusPolice pusPolice,
			PusUser pusUser, PolicePublishClue policePublishClue,
			String offerMsg, String offerTime, String checkState,
			String checkTime, String checkOpinin, Double longitude,
			Double latitude, Set<ClueMedia> clueMedias) {
		this.clueofferid = clueofferid;
		this.pusPolice = pusPolice;
		this.pusUser = pusUser;
		this.policePublishClue = policePublishClue;
		this.offerMsg = offerMsg;
		this.offerTime = offerTime;
		this.checkState = checkState;
		this.checkTime = checkTime;
		this.checkOpinin = checkOpinin;
		this.longitude = longitude;
		this.latitude = latitude;
		// Stores the caller's set itself, so later changes the caller makes to that set show up
		// here.
		this.clueMedias = clueMedias;
	}

	// Property accessors

	public BigDecimal getClueofferid() {
		return this.clueofferid;
	}

	public void setClueofferid(BigDecimal clueofferid) {
		this.clueofferid = clueofferid;
	}

	public PusPolice getPusPolice() {
		return this.pusPolice;
	}

	public void setPusPolice(PusPolice pusPolice) {
		this.pusPolice = pusPolice;
	}

	public PusUser getPusUser() {
		return this.pusUser;
	}

	public void setPusUser(PusUser pusUser) {
		this.pusUser = pusUser;
	}

	public PolicePublishClue getPolicePublishClue() {
		return this.policePublishClue;
	}

	public void setPolicePublishClue(PolicePublishClue policePublishClue) {
		this.policePublishClue = policePublishClue;
	}

	public String getOfferMsg() {
		return this.offerMsg;
	}

	public void setOfferMsg(String offerMsg) {
		this.offerMsg = offerMsg;
	}

	public String getOfferTime() {
		return this.offerTime;
	}

	public void setOfferTime(String offerTime) {
		this.offerTime = offerTime;
	}

	public String getCheckState() {
		return this.checkState;
	}

	public void setCheckState(String checkState) {
		this.checkState = checkState;
	}

	public String getCheckTime() {
		return this.checkTime;
	}

	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}

	public String getCheckOpinin() {
		return this.checkOpinin;
	}

	public void setCheckOpinin(String checkOpinin) {
		this.checkOpinin = checkOpinin;
	}

	public Double getLongitude() {
		return this.longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return this.latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Set<ClueMedia> getClueMedias() {
		// Returns the stored set, not a copy, so adding or removing items changes this offer's
		// media.
		return this.clueMedias;
	}

	public void setClueMedias(Set<ClueMedia> clueMedias) {
		this.clueMedias = clueMedias;
	}

}
