/*
 * Holds four hour totals as text, with one getter and one setter per field and no parsing or
 * arithmetic, so the number format is whatever the caller supplies.
 */
package com.lordetix.erpstaffapp.bean.board;

public class BeanDepartmentCloockInStatisticsTotal {

    /**
     * All four fields start as null and stay null until set, so a caller that sums or compares
     * them must parse the text and handle null itself.
     */
    private String truthHour;

    private String leaveHour;

    private String oughtHour;

    private String overtimeHour;

    public String getTruthHour() {
        return truthHour;
    }

    public void setTruthHour(String truthHour) {
        this.truthHour = truthHour;
    }

    public String getLeaveHour() {
        return leaveHour;
    }

    public void setLeaveHour(String leaveHour) {
        this.leaveHour = leaveHour;
    }

    public String getOughtHour() {
        return oughtHour;
    }

    public void setOughtHour(String oughtHour) {
        this.oughtHour = oughtHour;
    }

    public String getOvertimeHour() {
        return overtimeHour;
    }

    public void setOvertimeHour(String overtimeHour) {
        this.overtimeHour = overtimeHour;
    }
}
