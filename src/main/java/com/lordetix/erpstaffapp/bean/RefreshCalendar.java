/*
 * Carries a success flag and two string-to-string maps used to refresh a month view. All three are
 * supplied together through the only constructor. The getters return the same map instances, so
 * changes made through a getter affect this object.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.HashMap;

/**
 **刷新月份视图所用
 */
public class RefreshCalendar {

    private boolean isSuccess;
    /**
     * Either map may be null if the constructor received null, because nothing checks it.
     */
    private HashMap<String,String> mapTotal;
    private HashMap<String,String> mapWork;

    public RefreshCalendar(boolean isSuccess,HashMap<String,String> mapTotal,HashMap<String,String> mapWork) {
        this.isSuccess = isSuccess;
        this.mapTotal = mapTotal;
        this.mapWork = mapWork;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public HashMap<String, String> getMapTotal() {
        return mapTotal;
    }

    public void setMapTotal(HashMap<String, String> mapTotal) {
        this.mapTotal = mapTotal;
    }

    public HashMap<String, String> getMapWork() {
        return mapWork;
    }

    public void setMapWork(HashMap<String, String> mapWork) {
        this.mapWork = mapWork;
    }
}
