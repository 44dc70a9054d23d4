/*
 * Builds one submission from constructor arguments, including a list of per-product rows. It
 * exposes no getters, so its fields can be read only reflectively.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class AddFrameDischarge {

    private String executor;
    private String taskId;
    private String nodeId;
    private String affirmDate;
    private String status;
    private String unfinishedReason;
    private boolean safetyEducation;
    private List<ProductListBean> productList;


    /**
     * productList is stored by reference, so edits the caller makes to that list afterwards are
     * visible here.
     */
    public AddFrameDischarge(String executor, String taskId, String nodeId, String affirmDate, String status, String unfinishedReason, boolean safetyEducation, List<ProductListBean> productList) {
        this.executor = executor;
        this.taskId = taskId;
        this.nodeId = nodeId;
        this.affirmDate = affirmDate;
        this.status = status;
        this.unfinishedReason = unfinishedReason;
        this.safetyEducation = safetyEducation;
        this.productList = productList;
    }

    /**
     * Each ProductListBean is built fully by its constructor, and the argument order matches the
     * field order.
     */
    public static class ProductListBean {

        private String id;
        private String productId;
        /**
         * completionCount and count are strings; nothing here checks that either is numeric or
         * that completionCount does not exceed count.
         */
        private String completionCount;
        private String count;
        private String certificateCode;

        public ProductListBean(String id, String productId, String completionCount, String count, String certificateCode) {
            this.id = id;
            this.productId = productId;
            this.completionCount = completionCount;
            this.count = count;
            this.certificateCode = certificateCode;
        }

    }
}
