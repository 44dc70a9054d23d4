/*
 * Describes one return or exchange application: header data such as customer, consignee and refund
 * type, then three child lists for approval steps, returned products and refund payments. Every
 * value is read through getters only and is either filled from outside by reflection or left null.
 * Money, counts and the tax rate are text, so totals must be parsed before use.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

public class SalesReturnChangeDetailsBean {

    private String amount;
    private String applyDate;
    /**
     * Here the approval steps are a plain list of flat entries, unlike BookingInfo, where the
     * same-named field is a wrapper object holding a records list; code handling both needs
     * different access paths.
     */
    private List<AutoApplyListBean> autoApplyList;
    private String consignee;
    private String consigneeAddress;
    private String consigneePhone;
    /**
     * An int that reads 0 when unset, while the list bean in this package keeps its contract id as
     * text.
     */
    private int contractId;
    private String customerName;
    private String freight;
    private String note;
    private String number;
    private String otherExpenses;
    private List<ProductListBean> productList;
    private String reasonId;
    private String reasonName;
    private List<RefundAmountDetailBean> refundAmountDetail;
    private String refundType;
    private String refundTypeName;
    private String refundWay;
    private String taxRate;
    private String theme;
    /**
     * Stored as given; nothing in the class derives it from the product rows, freight or other
     * expenses, so any mismatch passes through unchanged.
     */
    private String totalAmount;
    private String totalCount;
    private String typeName;

    public String getAmount() {
        return amount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public int getContractId() {
        return contractId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFreight() {
        return freight;
    }

    public String getNote() {
        return note;
    }

    public String getNumber() {
        return number;
    }

    public String getOtherExpenses() {
        return otherExpenses;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public List<RefundAmountDetailBean> getRefundAmountDetail() {
        return refundAmountDetail;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRefundTypeName() {
        return refundTypeName;
    }

    public String getRefundWay() {
        return refundWay;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getTheme() {
        return theme;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Each step carries its own createTime and status text, which differ in name from the
     * createDateTime and stastusName fields of the BookingInfo records.
     */
    public static class AutoApplyListBean {

        private String code;
        private String createTime;
        private String nodeName;
        private String remark;
        private String status;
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

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One returned product line; price, count and totalAmount are independent strings, so, for
     * example, a price of "10" and a count of "3" do not force totalAmount to "30".
     */
    public static class ProductListBean {

        private String count;
        private String materialCode;
        private String materialName;
        private String modelCode;
        private String price;
        private String productId;
        private String saleDateTime;
        private String totalAmount;
        private String unitName;

        public String getCount() {
            return count;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getSaleDateTime() {
            return saleDateTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getUnitName() {
            return unitName;
        }
    }

    /**
     * One refund payment made against the application, with its own audit status and id, all kept
     * as text.
     */
    public static class RefundAmountDetailBean {

        private String auditStatus;
        private String name;
        private String payWay;
        private String refundAmount;
        private String refundAmountId;
        private String refundDate;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getName() {
            return name;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getRefundAmountId() {
            return refundAmountId;
        }

        public String getRefundDate() {
            return refundDate;
        }
    }
}
