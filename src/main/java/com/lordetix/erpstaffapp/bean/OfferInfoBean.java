/*
 * Carries the full detail of one offer in two parts. One part is the offer itself, with customer,
 * delivery, payment and tax data plus its product lines and installment plan. The other is a
 * history kept as a wrapped list of records. All values are read-only. Most amounts in OfferBean
 * are text, while the product lines hold counts and prices as doubles, so the two levels need
 * different handling when shown or summed.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class OfferInfoBean {

    /**
     * This is an object holding the records list, not a list itself. Reach the history through
     * getApplyList().getRecords() and check both steps for null.
     */
    private ApplyListBean applyList;
    /**
     * This is null if the data had no offer key, so every getter of OfferBean needs a check before
     * it can be reached.
     */
    private OfferBean offer;

    public ApplyListBean getApplyList() {
        return applyList;
    }

    public OfferBean getOffer() {
        return offer;
    }

    public static class ApplyListBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            /**
             * One history entry: a time, a node name and two status strings, all kept as received.
             */
            private String createTime;
            private String nodeName;
            private String stastusName;
            private String status;

            public String getCreateTime() {
                return createTime;
            }

            public String getNodeName() {
                return nodeName;
            }

            public String getStastusName() {
                return stastusName;
            }

            public String getStatus() {
                return status;
            }
        }
    }

    public static class OfferBean {

        private String address;
        private String auditName;
        private String consignee;
        private String consigneePhone;
        private String createTime;
        private String customerName;
        private String customerPhone;
        private String customerRepresentative;
        private String deliveryName;
        private String deliveryTime;
        private String endDate;
        /**
         * Freight, other expenses, tax and both totals are all text here; parse them before any
         * arithmetic, and expect null when a value is absent.
         */
        private String freight;
        /**
         * Payment plan entries, each a date and a ratio kept as text; nothing here checks that the
         * ratios add up.
         */
        private List<InstallmentListBean> installmentList;
        private String note;
        private String number;
        /**
         * The product lines of the offer; this may be null when the data had none.
         */
        private List<OfferProductListBean> offerProductList;
        private String offerTime;
        private String offerUserName;
        private String oneOffType;
        private String otherExpenses;
        private String paymentName;
        private String paymentValue;
        private String sale;
        private String taxAmount;
        private String taxRate;
        private String theme;
        private String ticketTypeName;
        private String totalAfterTax;
        private String totalBeforeTax;

        public String getAddress() {
            return address;
        }

        public String getAuditName() {
            return auditName;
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

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getCustomerRepresentative() {
            return customerRepresentative;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getFreight() {
            return freight;
        }

        public List<InstallmentListBean> getInstallmentList() {
            return installmentList;
        }

        public String getNote() {
            return note;
        }

        public String getNumber() {
            return number;
        }

        public List<OfferProductListBean> getOfferProductList() {
            return offerProductList;
        }

        public String getOfferTime() {
            return offerTime;
        }

        public String getOfferUserName() {
            return offerUserName;
        }

        public String getOneOffType() {
            return oneOffType;
        }

        public String getOtherExpenses() {
            return otherExpenses;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public String getPaymentValue() {
            return paymentValue;
        }

        public String getSale() {
            return sale;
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

        public String getTicketTypeName() {
            return ticketTypeName;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }

        public String getTotalBeforeTax() {
            return totalBeforeTax;
        }

        /**
         * A read-only pair of strings. The ratio is not converted, so the caller must parse it and
         * decide its unit.
         */
        public static class InstallmentListBean {

            private String date;
            private String ratio;

            public String getDate() {
                return date;
            }

            public String getRatio() {
                return ratio;
            }
        }

        public static class OfferProductListBean {

            private String code;
            /**
             * Count and prices are doubles that default to 0.0 when absent, so a count like 2.5 is
             * kept exactly, while a missing price reads as zero.
             */
            private double count;
            private String deliveryTime;
            /**
             * This is a single string, not a list like the file fields of other beans; any
             * splitting into several files is left to the caller.
             */
            private String fileList;
            private double lastPrice;
            private String name;
            private String offerTactics;
            private String productModel;
            /**
             * This is stored as given, not computed from count and lastPrice here, so it can
             * differ from their product.
             */
            private double totalPrice;
            private String unitName;

            public String getCode() {
                return code;
            }

            public double getCount() {
                return count;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public String getFileList() {
                return fileList;
            }

            public double getLastPrice() {
                return lastPrice;
            }

            public String getName() {
                return name;
            }

            public String getOfferTactics() {
                return offerTactics;
            }

            public String getProductModel() {
                return productModel;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public String getUnitName() {
                return unitName;
            }
        }
    }
}
