/*
 * Holds one type label with three independent boolean flags, all set by the only constructor and
 * changeable afterwards through setters; nothing ties isYes and isNo together, so both may be true
 * or both false at once.
 */
package com.lordetix.erpstaffapp.bean;

public class DoorTopic {

    private boolean isYes;
    private boolean isNo;
    private boolean whether;
    private String type;

    public DoorTopic(String type, boolean isYes, boolean isNo, boolean whether) {
        this.type = type;
        this.isYes = isYes;
        this.isNo = isNo;
        this.whether = whether;
    }

    public boolean isYes() {
        return isYes;
    }

    public void setYes(boolean yes) {
        isYes = yes;
    }

    public boolean isNo() {
        return isNo;
    }

    public void setNo(boolean no) {
        isNo = no;
    }

    public boolean isWhether() {
        return whether;
    }

    public void setWhether(boolean whether) {
        this.whether = whether;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
