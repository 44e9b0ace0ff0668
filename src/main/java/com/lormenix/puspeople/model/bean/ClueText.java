/*
 * Text of a police-published clue: a numeric collection id, a String text id and the content. The
 * minimal constructor needs both the id and the clue reference, while the text fields may stay
 * null. Serializing it also writes the linked PolicePublishClue.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ClueText implements Serializable {

	// Fields

	private BigDecimal cluecollectid;
	private PolicePublishClue policePublishClue;
	private String textId;
	private String textContent;

	// Constructors

	/** default constructor */
	public ClueText() {
	}

	/** minimal constructor */
	public ClueText(BigDecimal cluecollectid, PolicePublishClue policePublishClue) {
		// The text id and text content stay null until they are set.
		this.cluecollectid = cluecollectid;
		this.policePublishClue = policePublishClue;
	}

	/** full constructor */
	public ClueText(BigDecimal cluecollectid, PolicePublishClue policePublishClue,
			String textId, String textContent) {
		this.cluecollectid = cluecollectid;
		this.policePublishClue = policePublishClue;
		this.textId = textId;
		this.textContent = textContent;
	}

	// Property accessors

	public BigDecimal getCluecollectid() {
		return cluecollectid;
	}

	public void setCluecollectid(BigDecimal cluecollectid) {
		this.cluecollectid = cluecollectid;
	}

	public PolicePublishClue getPolicePublishClue() {
		return policePublishClue;
	}

	public void setPolicePublishClue(PolicePublishClue policePublishClue) {
		this.policePublishClue = policePublishClue;
	}


	public String getTextId() {
		return textId;
	}

	public void setTextId(String textId) {
		this.textId = textId;
	}

	public String getTextContent() {
		return this.textContent;
	}

	public void setTextContent(String textContent) {
		this.textContent = textContent;
	}

}
