/*
 * Holds a read-only snapshot of a preorder enquiry for approval. It contains one purchase-history
 * record plus lists of payment rows, product rows and supplier rows. Every field is private and
 * has only a getter, and no constructor or setter is declared, so all values stay null until
 * something outside the class fills them, for example by reflection. Callers read the top-level
 * getters and then walk each nested list. Every value, including counts, ratios and times, comes
 * back as an unparsed String.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class PreorderEnquiryApprovalBean {

    /**
     * A single nested record rather than a list. getAdvancePurchaseHistory returns null when it
     * was never filled, so check it before reading its fields.
     */
    private AdvancePurchaseHistoryBean advancePurchaseHistory;
    /**
     * The list getters return the stored reference itself, not a copy, so adding or removing rows
     * through a returned list changes this bean. Any of these lists may be null rather than empty.
     */
    private List<PayInfoBean> payInfo;
    private List<ProductListBean> productList;
    private List<SupplierInfoBean> supplierInfo;

    public AdvancePurchaseHistoryBean getAdvancePurchaseHistory() {
        return advancePurchaseHistory;
    }

    public List<PayInfoBean> getPayInfo() {
        return payInfo;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public List<SupplierInfoBean> getSupplierInfo() {
        return supplierInfo;
    }

    public static class AdvancePurchaseHistoryBean {

        private String address;
        private String consignee;
        private String consigneePhone;
        private String deliveryTime;
        private String invoiceName;
        private String paymentName;
        private String paymentValue;
        private String purchaseTime;
        private String purchaser;
        private String remark;
        private String theme;

        public String getAddress() {
            return address;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public String getPaymentValue() {
            return paymentValue;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public String getRemark() {
            return remark;
        }

        public String getTheme() {
            return theme;
        }
    }

    /**
     * Has the same date and ratio shape as the installment and pay-info rows of the contract
     * beans, but is a separate type, so rows of one cannot be put in a list of another.
     */
    public static class PayInfoBean {

        private String date;
        private String ratio;

        public String getDate() {
            return date;
        }

        public String getRatio() {
            return ratio;
        }
    }

    /**
     * count and weight are Strings, and turning them into numbers is up to the caller.
     * Integer.parseInt or Double.parseDouble throws on null or non-numeric text.
     */
    public static class ProductListBean {

        private String code;
        private String count;
        private String deliveryTime;
        private String name;
        private String productId;
        private String productModel;
        private String unitName;
        private String weight;

        public String getCode() {
            return code;
        }

        public String getCount() {
            return count;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getName() {
            return name;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getWeight() {
            return weight;
        }
    }

    public static class SupplierInfoBean {

        private String contacts;
        private String name;
        private String phone;

        public String getContacts() {
            return contacts;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
