/*
 * An immutable one-flag holder: the constructor sets refresh, and nothing changes it afterward.
 */
package com.lordetix.erpstaffapp.bean.project;

public class RefreshDoorInstallation {

    private boolean refresh;

    public RefreshDoorInstallation(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
