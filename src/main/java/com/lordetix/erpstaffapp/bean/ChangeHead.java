/*
 * Wraps a single success flag that is fixed at construction and cannot change afterwards.
 */
package com.lordetix.erpstaffapp.bean;

public class ChangeHead {

    private boolean success;

    public ChangeHead(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
