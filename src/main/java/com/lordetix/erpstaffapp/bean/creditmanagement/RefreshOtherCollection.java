/*
 * Carries one refresh flag fixed by the constructor; with no setter, receivers can only read it.
 */
package com.lordetix.erpstaffapp.bean.creditmanagement;

public class RefreshOtherCollection {

    private boolean refresh;

    public RefreshOtherCollection(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
