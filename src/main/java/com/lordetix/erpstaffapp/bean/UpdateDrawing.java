/*
 * Pairs a list of PreliminaryProject drawing entries with a success flag, both fixed at
 * construction and changeable through setters.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * 描述：更新图纸
 */
public class UpdateDrawing {

    private List<PreliminaryProject.ProductionDrawingListBean> drawingList;
    private boolean isSuccess;

    public UpdateDrawing(List<PreliminaryProject.ProductionDrawingListBean> drawingList, boolean isSuccess) {
        this.drawingList = drawingList;
        this.isSuccess = isSuccess;
    }

    public List<PreliminaryProject.ProductionDrawingListBean> getDrawingList() {
        return drawingList;
    }

    public void setDrawingList(List<PreliminaryProject.ProductionDrawingListBean> drawingList) {
        this.drawingList = drawingList;
    }

    /**
     * The getter is isSuccess and the setter is setSuccess, following the boolean property pattern
     * rather than the field name.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
