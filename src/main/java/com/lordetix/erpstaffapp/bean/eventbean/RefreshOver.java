/*
 * Carries one refresh flag set at construction; nothing can change it.
 */
package com.lordetix.erpstaffapp.bean.eventbean;

public class RefreshOver {

    private boolean refresh;

    public RefreshOver(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
