package com.baidu.location;

/**
 * Stand-in for the Baidu Location SDK's LocationClientOption: how a {@link LocationClient}
 * locates: the repeat interval and whether to add the address (mode, coordinate type, GPS,
 * location-description and notify settings are accepted and ignored).
 */
public class LocationClientOption {

    private int scanSpan;
    private boolean isNeedAddress;

    public LocationClientOption() {
    }

    public void setLocationMode(LocationMode mode) {
    }

    /** "bd09ll", "gcj02" or "bd09". */
    public void setCoorType(String coorType) {
    }

    /** Milliseconds between fixes; below 1000 the client reports once per start. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public boolean isNeedAddress() {
        return isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
    }

    public void setLocationNotify(boolean locationNotify) {
    }

    public enum LocationMode {
        Hight_Accuracy
    }
}
