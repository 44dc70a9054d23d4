/*
 * Carries a list of quotation material entries, a list of UploadImage items and a success flag,
 * all supplied together through the constructor.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * 描述：更新报价单
 */
public class UpdateQuotation {

    private List<AddPreliminaryProject.OfferMaterialsListBean> quotationLists;
    /**
     * Both lists are stored by reference exactly as passed, possibly null. The getters hand back
     * those same lists, so changes made through them affect this object.
     */
    private List<UploadImage> imageList;
    private boolean isSuccess;

    public UpdateQuotation(List<AddPreliminaryProject.OfferMaterialsListBean>
                                   quotationLists, List<UploadImage> imageList, boolean isSuccess) {
        this.quotationLists = quotationLists;
        this.imageList = imageList;
        this.isSuccess = isSuccess;
    }

    public List<AddPreliminaryProject.OfferMaterialsListBean> getQuotationLists() {
        return quotationLists;
    }

    public void setQuotationLists(List<AddPreliminaryProject.OfferMaterialsListBean> quotationLists) {
        this.quotationLists = quotationLists;
    }

    public List<UploadImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<UploadImage> imageList) {
        this.imageList = imageList;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
