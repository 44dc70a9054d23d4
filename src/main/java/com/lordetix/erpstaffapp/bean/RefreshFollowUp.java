/*
 * The boolean is set once in the constructor and only read back through isRefresh; the class has
 * no other state.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * EventBus event. Posted after a follow-up record is added, so the follow-up list reloads.
 */
public class RefreshFollowUp {

    private boolean refresh;

    public RefreshFollowUp(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
