/*
 * Carries one boolean fixed when the object is created; with no setter, the value stays as given.
 */
package com.lordetix.erpstaffapp.bean.project;

public class RefreshInspectionRecordsK {

    private boolean refresh;

    public RefreshInspectionRecordsK(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
