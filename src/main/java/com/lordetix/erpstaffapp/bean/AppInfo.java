/*
 * Read-only release record: appVersion and log as text, a download url, and numberVersion held as
 * an int, unlike the String appVersion.
 */
package com.lordetix.erpstaffapp.bean;

public class AppInfo {

    private String appVersion;
    private String downloadUrl;
    private String log;
    private int numberVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getLog() {
        return log;
    }

    public int getNumberVersion() {
        return numberVersion;
    }
}
