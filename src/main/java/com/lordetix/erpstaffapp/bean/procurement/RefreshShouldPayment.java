/*
 * Carries a refresh flag that is set once at construction and afterwards only read through
 * isRefresh.
 */
package com.lordetix.erpstaffapp.bean.procurement;

public class RefreshShouldPayment {

    private boolean refresh;

    public RefreshShouldPayment(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
