/*
 * Holds a single boolean refresh flag, fixed when constructed and only readable afterward.
 */
package com.lordetix.erpstaffapp.bean.eventbean;

public class RefreshAttendance {

    private boolean refresh;

    public RefreshAttendance(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
