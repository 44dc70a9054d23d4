/*
 * Wraps one boolean refresh flag that only the constructor assigns and that is exposed read-only.
 */
package com.lordetix.erpstaffapp.bean.procurement;

public class RefreshAddNote {

    private boolean refresh;

    public RefreshAddNote(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
