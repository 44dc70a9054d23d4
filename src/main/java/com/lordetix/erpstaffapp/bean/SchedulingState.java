/*
 * Its single boolean is fixed in the constructor and read through isRefresh; no method changes it
 * after the event is created.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * EventBus event telling the data board screens whether to reload after a scheduling change.
 */
public class SchedulingState {

    private boolean refresh;

    public SchedulingState(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
