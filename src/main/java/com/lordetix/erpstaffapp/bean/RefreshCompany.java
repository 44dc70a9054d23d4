/*
 * Wraps one boolean fixed by the constructor; with no setter, a posted instance cannot change
 * while subscribers read isRefresh.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * EventBus event. Posted after the current company changes, so the tabs reload with the new companyId.
 */
public class RefreshCompany {

    private boolean refresh;

    public RefreshCompany(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
