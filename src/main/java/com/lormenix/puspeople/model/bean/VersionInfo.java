/*
 * Bean for the version check reply, holding the newest version's text, an update note and a
 * download address, each with a getter and setter.
 */
package com.lormenix.puspeople.model.bean;

/**
 * Version check reply. versionCode is text and is compared with the installed versionName.
 */
public class VersionInfo {
    /**
     * Text, so it can equal the installed versionName string; it is not parsed as a number here.
     */
    private String versionCode;
    private String updateMessage;
    /**
     * Stored as given; nothing here checks that it is a well-formed URL.
     */
    private String downloadUrl;

    public VersionInfo() {
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
