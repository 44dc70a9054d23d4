/*
 * Holds a purchase enquiry: delivery address and consignee, dates, invoice and payment names, the
 * purchaser and theme, plus supplier offers and the products asked for. Each offer carries its
 * supplier, dates, tax rate, ticket type and before- and after-tax totals. Each product carries
 * codes, model, size, unit, weight, packing mode, amount and one attached file. Amounts and totals
 * are strings, and nothing here compares offers or picks one.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class EnquiryPurchaseBean {

    private String address;
    private String consignee;
    private String consigneePhone;
    private String createTime;
    private String deliveryTime;
    private String invoiceName;
    private List<OfferListBean> offerList;
    private String paymentName;
    private String paymentWayName;
    /**
     * The element type's name plays no part in mapping; the field name productList is the key that
     * is read.
     */
    private List<ProductListBeanX> productList;
    private String purchaser;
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

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public List<OfferListBean> getOfferList() {
        return offerList;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentWayName() {
        return paymentWayName;
    }

    public List<ProductListBeanX> getProductList() {
        return productList;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public String getTheme() {
        return theme;
    }

    public static class OfferListBean {

        private String deliveryTime;
        private String purchaseTime;
        private String supplierName;
        private String taxRate;
        private String ticketType;
        private String totalAfterTax;
        /**
         * The before- and after-tax totals are separate strings, and taxRate is never applied to
         * derive one from the other.
         */
        private String totalBeforeTax;

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public String getTicketType() {
            return ticketType;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }

        public String getTotalBeforeTax() {
            return totalBeforeTax;
        }
    }

    public static class ProductListBeanX {

        private String amount;
        /**
         * A single object rather than a list, unlike the file fields in the other beans. A JSON
         * array under this key makes Gson's mapping fail.
         */
        private FileBean file;
        private String packingModeName;
        private String productCode;
        /**
         * Primitive int, so a product without productId reads 0, which cannot be told apart from a
         * real id of 0.
         */
        private int productId;
        private String productModel;
        private String productName;
        private String productSize;
        private String productUnitName;
        private String productWeight;

        public String getAmount() {
            return amount;
        }

        public FileBean getFile() {
            return file;
        }

        public String getPackingModeName() {
            return packingModeName;
        }

        public String getProductCode() {
            return productCode;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSize() {
            return productSize;
        }

        public String getProductUnitName() {
            return productUnitName;
        }

        public String getProductWeight() {
            return productWeight;
        }

        public static class FileBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
