/*
 * Carries one boolean set once at construction and read back through isRefresh.
 */
package com.lordetix.erpstaffapp.bean.project;

public class RefreshDoorDelivery {

    private boolean refresh;

    public RefreshDoorDelivery(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
