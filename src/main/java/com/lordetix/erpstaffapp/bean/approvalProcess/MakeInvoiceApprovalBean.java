/*
 * Holds an invoice request: the invoice party's name, credit code, bank, account, address and
 * phone, the requesting organisation and staff, a total and a note, attached image paths, and the
 * contracts it covers. Each contract entry carries its number, customer, type, tax rate, and paid,
 * unpaid and after-tax amounts. Every value except contractId is a string, so no total is computed
 * here.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class MakeInvoiceApprovalBean {

    private String account;
    private String accountBank;
    private String creditCode;
    private List<ImageListBean> imageList;
    private String linkmanPhone;
    private String name;
    private String note;
    private String orgName;
    private List<OtherInfoBean> otherInfo;
    private String staffName;
    /**
     * Independent of the otherInfo amounts; nothing sums the contract entries to check it.
     */
    private String totalAmount;
    private String workAddress;

    public String getAccount() {
        return account;
    }

    public String getAccountBank() {
        return accountBank;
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

    public static class ImageListBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }

    public static class OtherInfoBean {

        private String amount;
        /**
         * Primitive, so an entry missing contractId reads 0 instead of null.
         */
        private int contractId;
        private String customerName;
        private String number;
        private String paidAmount;
        private String taxRate;
        private String totalAfterTax;
        private String typeName;
        /**
         * Stored as its own string beside paidAmount and totalAfterTax, with no relation between
         * them enforced.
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
