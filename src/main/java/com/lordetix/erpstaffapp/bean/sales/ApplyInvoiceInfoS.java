/*
 * Read-only tree shaped like ApplyInvoiceInfoE but different. It adds account, staffName and
 * workAddress and drops the customer and project fields, and its OtherInfoBean rows describe
 * contracts with contractId, amounts and tax rate rather than invoice ids. Values arrive only by
 * reflection over field names, and nested objects and lists are null when absent. Its nested types
 * share names with those in ApplyInvoiceInfoE but are separate classes, so one cannot be passed
 * where the other is expected.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

public class ApplyInvoiceInfoS {

    private String account;
    private String accountBank;
    private AutoApplyListBean autoApplyList;
    private String bankNumber;
    private String code;
    private String creditCode;
    private List<ImageListBean> imageList;
    private String linkmanPhone;
    private List<ManageDetailBean> manageDetail;
    private String manageNote;
    private String name;
    private String note;
    private String orgName;
    private List<OtherInfoBean> otherInfo;
    private String staffName;
    /**
     * totalAmount is a delivered string, not the sum of the otherInfo amounts, so the two can
     * disagree.
     */
    private String totalAmount;
    private String workAddress;

    public String getAccount() {
        return account;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public AutoApplyListBean getAutoApplyList() {
        return autoApplyList;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getCode() {
        return code;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public List<ManageDetailBean> getManageDetail() {
        return manageDetail;
    }

    public String getManageNote() {
        return manageNote;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getOrgName() {
        return orgName;
    }

    public List<OtherInfoBean> getOtherInfo() {
        return otherInfo;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    /**
     * Rows are reached in two steps, getAutoApplyList() then getRecords(), and either can return
     * null.
     */
    public static class AutoApplyListBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String code;
            private String createTime;
            private String nodeName;
            private String remark;
            private String stastusName;
            private String title;

            public String getCode() {
                return code;
            }

            public String getCreateTime() {
                return createTime;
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
     * Same row shape as in ApplyInvoiceInfoE: before, tax and after amounts arrive as strings and
     * are not checked against one another.
     */
    public static class ManageDetailBean {

        private String afterAmount;
        private String beforeAmount;
        private String invoiceCode;
        private String invoiceDate;
        private String invoiceNumber;
        private String taxAmount;

        public String getAfterAmount() {
            return afterAmount;
        }

        public String getBeforeAmount() {
            return beforeAmount;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public String getTaxAmount() {
            return taxAmount;
        }
    }

    public static class ImageListBean {

        private String filePath;
        private String fileId;

        public String getFilePath() {
            return filePath;
        }

        public String getFileId() {
            return fileId;
        }
    }

    /**
     * Fields match ApplyInvoiceContract's but are filled from data rather than through its
     * constructor, so building one from the other is done by hand, field by field; contractId is
     * an int here too, so an absent key gives 0.
     */
    public static class OtherInfoBean {

        private String amount;
        private int contractId;
        private String customerName;
        private String number;
        private String paidAmount;
        private String taxRate;
        private String totalAfterTax;
        private String typeName;
        /**
         * The field is named unpaid, not unPaidAmount as in ApplyInvoiceContract and
         * ApplyInvoiceInfoE, so the incoming key must be unpaid for this to fill.
         */
        private String unpaid;

        public String getAmount() {
            return amount;
        }

        public int getContractId() {
            return contractId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getNumber() {
            return number;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUnpaid() {
            return unpaid;
        }
    }
}
