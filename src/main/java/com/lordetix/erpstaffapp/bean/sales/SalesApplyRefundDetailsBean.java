/*
 * Getter-only holder for one refund application's name, reason, way of payment, account id, date,
 * note and attached images; fields that are never set stay null.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

public class SalesApplyRefundDetailsBean {

    private List<ImageListBean> imageList;
    private String name;
    private String note;
    private String payWay;
    private String reason;
    private String refundAccountId;
    private String refundDate;

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundAccountId() {
        return refundAccountId;
    }

    public String getRefundDate() {
        return refundDate;
    }

    /**
     * Unlike the same-named image class in BookingInfo, each entry here carries a file id
     * alongside the path, and the two types are not interchangeable.
     */
    public static class ImageListBean {

        private String fileId;
        private String filePath;

        public String getFileId() {
            return fileId;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
