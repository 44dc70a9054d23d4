/*
 * Carries one refresh flag set at construction; nothing can change it.
 */
package com.lordetix.erpstaffapp.bean.eventbean;

public class RefreshLoss {

    private boolean refresh;

    public RefreshLoss(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
