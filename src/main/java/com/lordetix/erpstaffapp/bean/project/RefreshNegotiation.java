/*
 * Holds one boolean from its constructor; no method can change it later.
 */
package com.lordetix.erpstaffapp.bean.project;

public class RefreshNegotiation {

    private boolean refresh;

    public RefreshNegotiation(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
