/*
 * Immutable object carrying one refresh flag, set once by the constructor and read back through
 * isRefresh.
 */
package com.lordetix.erpstaffapp.bean.sales;

public class RefreshShouldCollection {

    private boolean refresh;

    public RefreshShouldCollection(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
