/*
 * One media resource, given by a type and a path, attached to a clue. It keeps both a user-offered
 * clue and a police-published clue reference, and neither one is required, so either or both may
 * be null. Serializing it also writes whichever clue objects are set.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ClueMedia implements Serializable {

	// Fields

	private BigDecimal mediaId; //线索媒体序号
	private UserOfferClue userOfferClue; //用户线索信息序号
	private PolicePublishClue policePublishClue; //警务推线索信息序号
	private String type; //线索类型
	private String path; //资源路径

	// Constructors

	/** default constructor */
	public ClueMedia() {
	}

	/** minimal constructor */
	public ClueMedia(BigDecimal mediaId) {
		// Only the id is set; both clue references stay null.
		this.mediaId = mediaId;
	}

	/** full constructor */
	public ClueMedia(BigDecimal mediaId, UserOfferClue userOfferClue,
			PolicePublishClue policePublishClue, String type, String path) {
		this.mediaId = mediaId;
		this.userOfferClue = userOfferClue;
		this.policePublishClue = policePublishClue;
		this.type = type;
		this.path = path;
	}

	// Property accessors

	public BigDecimal getMediaId() {
		return mediaId;
	}

	public void setMediaId(BigDecimal mediaId) {
		this.mediaId = mediaId;
	}

	public UserOfferClue getUserOfferClue() {
		return userOfferClue;
	}

	public void setUserOfferClue(UserOfferClue userOfferClue) {
		this.userOfferClue = userOfferClue;
	}

	public PolicePublishClue getPolicePublishClue() {
		return policePublishClue;
	}

	public void setPolicePublishClue(PolicePublishClue policePublishClue) {
		this.policePublishClue = policePublishClue;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
