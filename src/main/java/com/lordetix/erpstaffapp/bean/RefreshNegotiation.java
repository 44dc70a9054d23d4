/*
 * One boolean, set by the constructor and exposed read-only through isRefresh; no setter exists to
 * change it after posting.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * EventBus event. Posted after a negotiation record is added, so the negotiation list reloads.
 */
public class RefreshNegotiation {

    private boolean refresh;

    public RefreshNegotiation(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
