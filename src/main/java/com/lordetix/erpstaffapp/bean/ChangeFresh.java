/*
 * Holds a refresh signal as a boolean, a string flag, or both, each read and written through its
 * own getter and setter.
 */
package com.lordetix.erpstaffapp.bean;

public class ChangeFresh {
    private String flag;
    private boolean isFresh; //判断是否刷新界面

    public boolean isFresh() {
        return isFresh;
    }

    public void setFresh(boolean fresh) {
        isFresh = fresh;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Each constructor sets at most one field, and the other keeps its default of false or null.
     */
    public ChangeFresh() {
    }

    public ChangeFresh(boolean isFresh) {
        this.isFresh = isFresh;
    }

    public ChangeFresh(String flag) {
        this.flag = flag;
    }
}
