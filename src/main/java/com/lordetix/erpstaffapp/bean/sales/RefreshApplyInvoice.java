/*
 * Immutable object carrying one refresh flag, set once by the constructor and read back through
 * isRefresh.
 */
package com.lordetix.erpstaffapp.bean.sales;

public class RefreshApplyInvoice {

    private boolean refresh;

    public RefreshApplyInvoice(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
