/*
 * Carries one refresh flag set by the constructor; with no setter, receivers can only read it.
 */
package com.lordetix.erpstaffapp.bean.eventbean;

public class RefreshLeaveExChangeBean {

    private boolean refresh;

    public RefreshLeaveExChangeBean(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
