/*
 * Holds a single boolean chosen at construction and never reassigned, so every subscriber
 * receiving the same instance reads the same value.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * EventBus event. Posted after an approval is handled, so the unread message badge is fetched again.
 */
public class RefreshMessageNum {

    private boolean refresh;

    public RefreshMessageNum(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
