/*
 * Describes one media item attached to a PoliceNotice, holding a type string and a path string;
 * policeNotice is the back reference that matches PoliceNotice's media set.
 */
package com.lormenix.puspeople.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class PoliceNoticeMedia implements Serializable {

    private BigDecimal mediaId;
    /**
     * Setting this does not add the item to the notice's policeNoticeMedias set, so that side must
     * be updated separately.
     */
    private PoliceNotice policeNotice;
    private String type;
    private String path;

    public PoliceNoticeMedia() {
    }

    /**
     * Sets only the id; notice, type and path stay null.
     */
    public PoliceNoticeMedia(BigDecimal mediaId) {
        this.mediaId = mediaId;
    }

    public PoliceNoticeMedia(BigDecimal mediaId, PoliceNotice policeNotice, String type, String path) {
        this.mediaId = mediaId;
        this.policeNotice = policeNotice;
        this.type = type;
        this.path = path;
    }

    public BigDecimal getMediaId() {
        return this.mediaId;
    }

    public void setMediaId(BigDecimal mediaId) {
        this.mediaId = mediaId;
    }

    public PoliceNotice getPoliceNotice() {
        return this.policeNotice;
    }

    public void setPoliceNotice(PoliceNotice policeNotice) {
        this.policeNotice = policeNotice;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
