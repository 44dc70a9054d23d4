/*
 * Holds one sale-return approval record: customer and consignee details, money fields, refund type
 * and way, and a list of returned product lines. It repeats the exchange record's header fields
 * and adds an extra amount field. Every field is private with only a getter and no setter or
 * constructor, so values stay null until filled reflectively. Numbers are strings, so sums or
 * comparisons require the caller to parse them.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class SaleReturnApprovalBean {

    /**
     * This is extra to the shared header fields and sits beside totalAmount. Nothing here relates
     * the two, so neither should be assumed to equal the other or the sum of the product lines.
     */
    private String amount;
    private String code;
    private String consignee;
    private String consigneeAddress;
    private String consigneePhone;
    private String customerName;
    private String freight;
    private String note;
    private String number;
    private String otherExpenses;
    /**
     * Null when absent rather than empty, and the getter returns this reference directly.
     */
    private List<ProductListBean> productList;
    private String reasonName;
    private String refundType;
    private String refundWay;
    private String taxRate;
    private String theme;
    private String totalAmount;
    private String totalCount;
    private String typeName;

    public String getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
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

    public String getReasonName() {
        return reasonName;
    }

    public String getRefundType() {
        return refundType;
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
     * A static nested type of its own, not shared with the exchange bean despite having identical
     * fields, so changing one leaves the other as it was.
     */
    public static class ProductListBean {

        private String count;
        private String materialCode;
        private String materialName;
        private String modelCode;
        /**
         * Like count and totalAmount, this is a string. As strings, "10" sorts before "9", so
         * parse the values before ordering or comparing them.
         */
        private String price;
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
}
