/*
 * Represents one notice published by a PusPolice, with a headline, message text, a thumbnail
 * string, a publish time, a state string and its set of PoliceNoticeMedia items. Each media item
 * keeps a back reference through PoliceNoticeMedia.setPoliceNotice, but neither class updates the
 * other. A caller linking a media item must therefore both add it to this set and set its notice.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class PoliceNotice implements Serializable {

    /**
     * A primitive int, unlike the BigDecimal ids of the other beans, so it cannot be null and
     * reads as 0 until assigned.
     */
    private int policeNoticeId;
    private PusPolice pusPolice;
    private String noticeHeadline;
    private String noticeMsg;
    private String thumbnail;
    private Date publishTime;
    /**
     * Free text; nothing here restricts it to particular values or ties it to publishTime.
     */
    private String noticeState;
    /**
     * Initialised to an empty HashSet so media can be added to a new notice without a null check;
     * the full constructor overwrites it, with null if null is passed.
     */
    private Set<PoliceNoticeMedia> policeNoticeMedias = new HashSet<PoliceNoticeMedia>(0);

    public PoliceNotice() {
    }

    public PoliceNotice(int policeNoticeId) {
        this.policeNoticeId = policeNoticeId;
    }

    public PoliceNotice(int policeNoticeId, PusPolice pusPolice, String noticeHeadline, String noticeMsg, String thumbnail, Date publishTime, String noticeState, Set<PoliceNoticeMedia> policeNoticeMedias) {
        this.policeNoticeId = policeNoticeId;
        this.pusPolice = pusPolice;
        this.noticeHeadline = noticeHeadline;
        this.noticeMsg = noticeMsg;
        this.thumbnail = thumbnail;
        this.publishTime = publishTime;
        this.noticeState = noticeState;
        this.policeNoticeMedias = policeNoticeMedias;
    }

    public int getPoliceNoticeId() {
        return this.policeNoticeId;
    }

    public void setPoliceNoticeId(int policeNoticeId) {
        this.policeNoticeId = policeNoticeId;
    }

    public PusPolice getPusPolice() {
        return this.pusPolice;
    }

    public void setPusPolice(PusPolice pusPolice) {
        this.pusPolice = pusPolice;
    }

    public String getNoticeHeadline() {
        return this.noticeHeadline;
    }

    public void setNoticeHeadline(String noticeHeadline) {
        this.noticeHeadline = noticeHeadline;
    }

    public String getNoticeMsg() {
        return this.noticeMsg;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Date getPublishTime() {
        return this.publishTime;
    }

    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    public String getNoticeState() {
        return this.noticeState;
    }

    public void setNoticeState(String noticeState) {
        this.noticeState = noticeState;
    }

    /**
     * Returns the live set, so changes made through it alter this notice's media directly.
     */
    public Set<PoliceNoticeMedia> getPoliceNoticeMedias() {
        return this.policeNoticeMedias;
    }

    public void setPoliceNoticeMedias(Set<PoliceNoticeMedia> policeNoticeMedias) {
        this.policeNoticeMedias = policeNoticeMedias;
    }


}
