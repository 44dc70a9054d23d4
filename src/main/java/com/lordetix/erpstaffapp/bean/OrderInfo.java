/*
 * Holds one order's detail: header data such as number, theme, customer, status, sign and tax
 * figures, then the product lines, each with its attached files. Everything is read-only text.
 * Unlike the product lines in OfferInfoBean, count, price and total are strings here, so a screen
 * sharing code between the two must convert.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class OrderInfo {

    private String addName;
    private String createTime;
    private String customerName;
    private String customerRepresentative;
    private String number;
    /**
     * This is null when no lines came with the order, and each line's file list may also be null,
     * so check both levels before looping.
     */
    private List<ProductDetailedBean> productDetailed;
    private String sale;
    private String shippingStatusValue;
    private String sign;
    private String statusName;
    /**
     * Tax amount, tax rate and total after tax are strings taken as given; nothing here derives
     * one from another.
     */
    private String taxAmount;
    private String taxRate;
    private String theme;
    private String ticketName;
    private String totalAfterTax;

    public String getAddName() {
        return addName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerRepresentative() {
        return customerRepresentative;
    }

    public String getNumber() {
        return number;
    }

    public List<ProductDetailedBean> getProductDetailed() {
        return productDetailed;
    }

    public String getSale() {
        return sale;
    }

    public String getShippingStatusValue() {
        return shippingStatusValue;
    }

    public String getSign() {
        return sign;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getTheme() {
        return theme;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTotalAfterTax() {
        return totalAfterTax;
    }

    public static class ProductDetailedBean {

        private String code;
        /**
         * Count, price and totalPrice are text, so parse them before arithmetic; the class never
         * checks that totalPrice equals count times price.
         */
        private String count;
        private String deliveryTime;
        /**
         * A list of FileBean, each holding only a path string; this may be null or empty for a
         * line with no files.
         */
        private List<FileBean> file;
        private String name;
        private String offerTactics;
        private String price;
        private String productModel;
        private String productTypeName;
        private String totalPrice;
        private String unitName;

        public String getCode() {
            return code;
        }

        public String getCount() {
            return count;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public List<FileBean> getFile() {
            return file;
        }

        public String getName() {
            return name;
        }

        public String getOfferTactics() {
            return offerTactics;
        }

        public String getPrice() {
            return price;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getUnitName() {
            return unitName;
        }

        public static class FileBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
