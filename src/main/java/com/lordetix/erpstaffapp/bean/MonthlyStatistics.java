/*
 * Holds one staff member's attendance summary for a month as read-only values; every count and
 * hour total is kept as text, so any screen doing arithmetic must parse it and cope with null.
 */
package com.lordetix.erpstaffapp.bean;

public class MonthlyStatistics {

    /**
     * Nothing in this class assigns these fields and there are no setters, so each getter returns
     * what was filled in, or null when that key was missing.
     */
    private String absenteeism;
    private String attendance;
    private String early;
    private String earlyHours;
    private String frequency;
    private String lack;
    private String late;
    private String lateHours;
    private String leaveHours;
    private String mendCount;
    private String outside;
    private String overtimeHours;
    private String rest;
    private String workingHours;

    public String getAbsenteeism() {
        return absenteeism;
    }

    public String getAttendance() {
        return attendance;
    }

    public String getEarly() {
        return early;
    }

    public String getEarlyHours() {
        return earlyHours;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getLack() {
        return lack;
    }

    public String getLate() {
        return late;
    }

    public String getLateHours() {
        return lateHours;
    }

    public String getLeaveHours() {
        return leaveHours;
    }

    public String getMendCount() {
        return mendCount;
    }

    public String getOutside() {
        return outside;
    }

    public String getOvertimeHours() {
        return overtimeHours;
    }

    public String getRest() {
        return rest;
    }

    public String getWorkingHours() {
        return workingHours;
    }
}
