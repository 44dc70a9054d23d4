/*
 * Records one frame discharge with these parts: an address with String coordinates, a confirm
 * date, a discharge id, a staff name, an unfinished reason, a safety education flag, a lockout
 * list and product lines. Each product line carries codes, a name, a model, an int count, an int
 * id, a String product id and a String completion count. The completion count is the only value in
 * the class with a setter. Changing it on a line taken from getProductList alters that line inside
 * this object, because the list is returned without copying.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class FrameDischarge {

    private String address;
    private String affirmDate;
    private String dischargeId;
    private String latitude;
    private List<LockoutBean> lockout;
    private String longitude;
    private List<ProductListBean> productList;
    private String staffName;
    private String unfinishedReason;
    private boolean safetyEducation;

    public String getAddress() {
        return address;
    }

    public String getAffirmDate() {
        return affirmDate;
    }

    public String getDischargeId() {
        return dischargeId;
    }

    public String getLatitude() {
        return latitude;
    }

    public List<LockoutBean> getLockout() {
        return lockout;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getUnfinishedReason() {
        return unfinishedReason;
    }

    public boolean isSafetyEducation() {
        return safetyEducation;
    }

    /**
     * Has the same fields as EquipmentTransport.LockoutBean and DoorLeafDischarge.LockoutBean but
     * is a distinct type, so lockout lists from those beans cannot be stored here as they are.
     */
    public static class LockoutBean {

        private String auditStatusName;
        private String lockoutDate;
        private String note;
        private String proposerName;
        private String reasonName;

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public String getLockoutDate() {
            return lockoutDate;
        }

        public String getNote() {
            return note;
        }

        public String getProposerName() {
            return proposerName;
        }

        public String getReasonName() {
            return reasonName;
        }
    }

    public static class ProductListBean {

        private String certificateCode;
        private String completionCount;
        private int count;
        /**
         * id is an int while productId is a String; they are separate fields and nothing here
         * links them.
         */
        private int id;
        private String productCode;
        private String productId;
        private String productName;
        private String specificationsModels;

        public String getCertificateCode() {
            return certificateCode;
        }

        public String getCompletionCount() {
            return completionCount;
        }

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSpecificationsModels() {
            return specificationsModels;
        }

        /**
         * Replaces the stored text without checking it, so a null or non-numeric value is kept as
         * given.
         */
        public void setCompletionCount(String completionCount) {
            this.completionCount = completionCount;
        }
    }
}
