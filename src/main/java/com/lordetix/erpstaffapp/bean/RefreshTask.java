/*
 * Carries only the boolean passed to its constructor; nothing reassigns it, so subscribers see
 * exactly what the poster chose.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * EventBus event. Posted after a task is reported or handed over, so the to-do task list reloads.
 */
public class RefreshTask {

    private boolean refresh;

    public RefreshTask(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
