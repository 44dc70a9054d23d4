/*
 * Holds one booking's amounts, dates, bank, people, notes, approval records and image paths, read
 * through getters only. No field has a setter and the class declares no constructor, so values can
 * be placed only from inside the class or by reflection, and any field never placed stays null.
 * Amounts are kept as text, so callers must parse them before doing any arithmetic and must handle
 * null or non-numeric values.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

public class BookingInfo {

    private String amount;
    private String applyDate;
    /**
     * A single wrapper object, not a list: the records sit one level down, so callers need
     * getAutoApplyList().getRecords(), and either step can return null.
     */
    private AutoApplyListBean autoApplyList;
    private String code;
    private String currentPayAmount;
    private String currnetPaidAmount;
    private String currnetUnpaidAmount;
    private String depositBank;
    private String enterDate;
    private List<ImageListBean> imageList;
    private String note;
    private String orgName;
    private String payName;
    private String reviewRemark;
    private String staffName;

    public String getAmount() {
        return amount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public AutoApplyListBean getAutoApplyList() {
        return autoApplyList;
    }

    public String getCode() {
        return code;
    }

    public String getCurrentPayAmount() {
        return currentPayAmount;
    }

    public String getCurrnetPaidAmount() {
        return currnetPaidAmount;
    }

    public String getCurrnetUnpaidAmount() {
        return currnetUnpaidAmount;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public String getEnterDate() {
        return enterDate;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is seen by every other
     * reader of this object.
     */
    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public String getNote() {
        return note;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPayName() {
        return payName;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public String getStaffName() {
        return staffName;
    }

    /**
     * Static nested, so it can be created without a BookingInfo instance; its RecordsBean is a
     * separate type from the same-named record classes in the other beans of this package.
     */
    public static class AutoApplyListBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String code;
            private String createDateTime;
            private String nodeName;
            private String remark;
            private String stastusName;
            private String title;

            public String getCode() {
                return code;
            }

            public String getCreateDateTime() {
                return createDateTime;
            }

            public String getNodeName() {
                return nodeName;
            }

            public String getRemark() {
                return remark;
            }

            public String getStastusName() {
                return stastusName;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    /**
     * Each entry carries only a path, unlike the image entries of the refund details bean, which
     * also carry a file id; the two types cannot be used in place of each other.
     */
    public static class ImageListBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
