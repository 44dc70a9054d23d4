/*
 * Carries one refresh flag set at construction; no setter exists to change it.
 */
package com.lordetix.erpstaffapp.bean.eventbean;

public class RefreshAddWareCheck {

    private boolean refresh;

    public RefreshAddWareCheck(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
