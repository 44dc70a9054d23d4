/*
 * Holds the full detail of one return: a PurchaseSalesReturnBean header with line items,
 * applicationDrawbackList entries that each carry attached files in filesMaps, autoApplyList
 * entries, and count and totalPrice as text. Java serialization walks this whole graph, so a new
 * field whose type is not Serializable makes writing throw NotSerializableException. No
 * serialVersionUID is declared, so the JVM computes one from each class's shape, and any field
 * change produces a new one. Fields have only getters, so unfilled values stay null or 0.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, with its nested classes, because its refund records are passed to other screens in a Bundle.
 */
public class PurchaseSalesReturnDetailsBean implements Serializable {

    /**
     * Declared as List, so whether it serializes depends on the runtime list class. An ArrayList
     * writes fine, while a list class that is not Serializable fails at write time.
     */
    private List<ApplicationDrawbackListBean> applicationDrawbackList;
    private List<AutoApplyListBean> autoApplyList;
    private String count;
    private PurchaseSalesReturnBean purchaseSalesReturn;
    private String totalPrice;

    public List<ApplicationDrawbackListBean> getApplicationDrawbackList() {
        return applicationDrawbackList;
    }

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

    public static class ApplicationDrawbackListBean implements Serializable {

        private String auditStatus;
        private String bankSettingId;
        private String bankSettingName;
        private String code;
        private List<FilesMapsBean> filesMaps;
        /**
         * Kept as a String, so equality checks must use equals. Comparing it with an int id needs
         * Integer.parseInt or String.valueOf.
         */
        private String id;
        private String paymentWay;
        /**
         * refundAmount and refundDate are text, so summing refunds across the list means parsing
         * each entry, and a null entry throws on parse.
         */
        private String refundAmount;
        private String refundDate;
        private String refundReason;
        private String remark;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getBankSettingId() {
            return bankSettingId;
        }

        public String getBankSettingName() {
            return bankSettingName;
        }

        public String getCode() {
            return code;
        }

        public List<FilesMapsBean> getFilesMaps() {
            return filesMaps;
        }

        public String getId() {
            return id;
        }

        public String getPaymentWay() {
            return paymentWay;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getRefundDate() {
            return refundDate;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * One attachment of a refund, as a fileId and filePath pair. It is Serializable so that it
         * can be written along with its parent.
         */
        public static class FilesMapsBean implements Serializable {

            private String fileId;
            private String filePath;

            public String getFileId() {
                return fileId;
            }

            public String getFilePath() {
                return filePath;
            }
        }
    }

    /**
     * Has the same fields as PurchaseChangeReturnDetailBean.AutoApplyListBean, but this type is
     * Serializable and that one is not, so the two are not interchangeable.
     */
    public static class AutoApplyListBean implements Serializable {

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
     * Extends the header in PurchaseChangeReturnDetailBean by adding applicationDate and the int
     * ids purchaseContractId and supplierId.
     */
    public static class PurchaseSalesReturnBean implements Serializable {

        private String applicationDate;
        private String becauseSetName;
        private String consignee;
        private String consigneeAddress;
        private String consigneePhone;
        private String cost;
        private String invoiceName;
        private String number;
        private String otherCost;
        /**
         * purchaseContractId and supplierId are primitive ints, so a value that was never filled
         * reads as 0, the same as an explicit 0.
         */
        private int purchaseContractId;
        private List<PurchaseSalesReturnDetailsListBean> purchaseSalesReturnDetailsList;
        private String remark;
        private String returnType;
        private String returnWay;
        private int supplierId;
        private String supplierName;
        private String taxRate;
        private String theme;

        public String getApplicationDate() {
            return applicationDate;
        }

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

        public int getPurchaseContractId() {
            return purchaseContractId;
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

        public int getSupplierId() {
            return supplierId;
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

        public static class PurchaseSalesReturnDetailsListBean implements Serializable {

            /**
             * allCount and alreadyCount are ints while count is a String. Comparing count with
             * them, for example count "3" against allCount 10 minus alreadyCount 4, needs count
             * parsed first, and nothing here keeps count within that difference.
             */
            private int allCount;
            private int alreadyCount;
            private String count;
            private String deliveryTime;
            private String materialCode;
            private String materialName;
            private String modelCode;
            private String price;
            private String totalPrices;
            private String unitName;

            public int getAllCount() {
                return allCount;
            }

            public int getAlreadyCount() {
                return alreadyCount;
            }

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
