/*
 * Records one piece of opinion feedback as a Serializable bean: its text, its submit time and the
 * PusUser who sent it, all set through the constructors or the setters.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class OpinionFeedback implements Serializable {


    private BigDecimal opinionFeedbackId;
    /**
     * Holds the whole PusUser object rather than an id, so serializing a feedback also writes that
     * user, which must itself be serializable.
     */
    private PusUser pusUser;
    private String opinionContent;
    private Date submitTime;

    public OpinionFeedback() {
    }

    /**
     * Sets only the id; user, content and submit time stay null.
     */
    public OpinionFeedback(BigDecimal opinionFeedbackId) {
        this.opinionFeedbackId = opinionFeedbackId;
    }

    public OpinionFeedback(BigDecimal opinionFeedbackId, PusUser pusUser, String opinionContent, Date submitTime) {
        this.opinionFeedbackId = opinionFeedbackId;
        this.pusUser = pusUser;
        this.opinionContent = opinionContent;
        this.submitTime = submitTime;
    }

    public BigDecimal getOpinionFeedbackId() {
        return this.opinionFeedbackId;
    }

    public void setOpinionFeedbackId(BigDecimal opinionFeedbackId) {
        this.opinionFeedbackId = opinionFeedbackId;
    }

    public PusUser getPusUser() {
        return this.pusUser;
    }

    public void setPusUser(PusUser pusUser) {
        this.pusUser = pusUser;
    }

    public String getOpinionContent() {
        return this.opinionContent;
    }

    public void setOpinionContent(String opinionContent) {
        this.opinionContent = opinionContent;
    }

    public Date getSubmitTime() {
        return this.submitTime;
    }

    public void setSubmitTime(Date submitTime) {
        this.submitTime = submitTime;
    }
}
