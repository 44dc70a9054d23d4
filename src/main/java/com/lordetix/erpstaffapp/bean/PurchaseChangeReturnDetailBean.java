/*
 * Holds the detail of one return: a PurchaseSalesReturnBean header with its own line items, the
 * autoApplyList entries (each with a nodeName, status and createTime), and the totals count and
 * totalPrice. A caller reads the header through getPurchaseSalesReturn and then reaches the line
 * items through getPurchaseSalesReturnDetailsList, two levels down. Every value is a String,
 * including numeric ones such as cost, taxRate and price, so any sum or comparison must parse it
 * first. No class here has setters, so unfilled fields stay null.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class PurchaseChangeReturnDetailBean {

    private List<AutoApplyListBean> autoApplyList;
    /**
     * count and totalPrice are kept as text, so turning them into numbers needs parsing, and
     * Integer.parseInt or Double.parseDouble throws on null or non-numeric text.
     */
    private String count;
    private PurchaseSalesReturnBean purchaseSalesReturn;
    private String totalPrice;

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public String getCount() {
        return count;
    }

    public PurchaseSalesReturnBean getPurchaseSalesReturn() {
        return purchaseSalesReturn;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Has the same fields as PurchaseSalesReturnDetailsBean.AutoApplyListBean but is a separate
     * type that is not Serializable. An instance of one cannot be assigned to the other.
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
     * Compared with the PurchaseSalesReturnBean nested in PurchaseSalesReturnDetailsBean, this
     * header lacks applicationDate, purchaseContractId and supplierId and is not Serializable.
     */
    public static class PurchaseSalesReturnBean {

        private String becauseSetName;
        private String consignee;
        private String consigneeAddress;
        private String consigneePhone;
        private String cost;
        private String invoiceName;
        private String number;
        private String otherCost;
        /**
         * The getter returns this same list rather than a copy, so changes made through it show in
         * the bean; it is null when never filled.
         */
        private List<PurchaseSalesReturnDetailsListBean> purchaseSalesReturnDetailsList;
        private String remark;
        private String returnType;
        private String returnWay;
        private String supplierName;
        private String taxRate;
        private String theme;

        public String getBecauseSetName() {
            return becauseSetName;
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

        public String getCost() {
            return cost;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getNumber() {
            return number;
        }

        public String getOtherCost() {
            return otherCost;
        }

        public List<PurchaseSalesReturnDetailsListBean> getPurchaseSalesReturnDetailsList() {
            return purchaseSalesReturnDetailsList;
        }

        public String getRemark() {
            return remark;
        }

        public String getReturnType() {
            return returnType;
        }

        public String getReturnWay() {
            return returnWay;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public String getTheme() {
            return theme;
        }

        /**
         * price and totalPrices are separate strings, and nothing here derives one from the other.
         * For example, count "2" and price "5" do not force totalPrices to read "10".
         */
        public static class PurchaseSalesReturnDetailsListBean {

            private String count;
            private String deliveryTime;
            private String materialCode;
            private String materialName;
            private String modelCode;
            private String price;
            private String totalPrices;
            private String unitName;

            public String getCount() {
                return count;
            }

            public String getDeliveryTime() {
                return deliveryTime;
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

            public String getTotalPrices() {
                return totalPrices;
            }

            public String getUnitName() {
                return unitName;
            }
        }
    }
}
