/*
 * Carries a single boolean fixed by the constructor; there is no setter, so it never changes.
 */
package com.lordetix.erpstaffapp.bean.project;

public class RefreshCompleted {

    private boolean refresh;

    public RefreshCompleted(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
