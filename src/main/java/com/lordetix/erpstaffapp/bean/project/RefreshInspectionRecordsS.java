/*
 * A single read-only flag: the constructor fixes refresh, and isRefresh returns it unchanged.
 */
package com.lordetix.erpstaffapp.bean.project;

public class RefreshInspectionRecordsS {

    private boolean refresh;

    public RefreshInspectionRecordsS(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
