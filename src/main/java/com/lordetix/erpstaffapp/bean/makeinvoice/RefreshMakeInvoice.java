/*
 * Holds a single refresh flag that the constructor sets once and nothing changes afterwards.
 */
package com.lordetix.erpstaffapp.bean.makeinvoice;

public class RefreshMakeInvoice {

    private boolean refresh;

    public RefreshMakeInvoice(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
