/*
 * Carries one refresh flag set at construction; no setter exists to change it.
 */
package com.lordetix.erpstaffapp.bean.eventbean;

public class RefreshApplyPurchase {

    private boolean refresh;

    public RefreshApplyPurchase(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
