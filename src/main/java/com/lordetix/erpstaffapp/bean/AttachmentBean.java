/*
 * Pairs a title with a list of ApprovalProcessInfo.ElementListBean.FileInfoListBean rows. The
 * constructor sets both, and the list is kept by reference, so the getter hands back the caller's
 * own list.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class AttachmentBean {

    private String title;

    private List<ApprovalProcessInfo.ElementListBean.FileInfoListBean> listBeans;

    /**
     * Stores both arguments as given, null included, with no copying or checks.
     */
    public AttachmentBean(String title, List<ApprovalProcessInfo.ElementListBean.FileInfoListBean> listBeans) {
        this.title = title;
        this.listBeans = listBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ApprovalProcessInfo.ElementListBean.FileInfoListBean> getListBeans() {
        return listBeans;
    }

    public void setListBeans(List<ApprovalProcessInfo.ElementListBean.FileInfoListBean> listBeans) {
        this.listBeans = listBeans;
    }
}
