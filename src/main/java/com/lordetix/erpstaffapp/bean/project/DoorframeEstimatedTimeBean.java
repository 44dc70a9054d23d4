/*
 * Holds a single inTime String, null until setInTime is called.
 */
package com.lordetix.erpstaffapp.bean.project;

public class DoorframeEstimatedTimeBean {

    private String inTime;

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }
}
