/*
 * An immutable carrier of one refresh flag, set only by the constructor.
 */
package com.lordetix.erpstaffapp.bean.project;

public class RefreshProject {

    private boolean refresh;

    public RefreshProject(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
