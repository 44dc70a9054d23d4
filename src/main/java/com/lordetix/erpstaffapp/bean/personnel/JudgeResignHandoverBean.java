/*
 * Pairs an int applyId with a boolean whether through plain getters and setters; an unset instance
 * reads as 0 and false.
 */
package com.lordetix.erpstaffapp.bean.personnel;

public class JudgeResignHandoverBean {

    /**
     * applyId : 1
     * whether : true
     */

    private int applyId;
    private boolean whether;

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public boolean isWhether() {
        return whether;
    }

    public void setWhether(boolean whether) {
        this.whether = whether;
    }
}
