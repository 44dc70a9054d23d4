/*
 * Holds sales-contract statistics: seven top-level collect totals (contract, expired, invoice,
 * invoiced, received, uninvoiced and unreceived amounts) plus a page of per-contract rows. Rows
 * come through getPage().getRecords(). Each row carries paid, unpaid, receivable and invoice
 * amounts as strings. Only getters exist, so every value stays null until filled reflectively and
 * must be parsed before arithmetic.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class BeanSalesStatistics {

    /**
     * The top-level totals are separate strings, and nothing here derives them from the page, so
     * they can cover more rows than the page holds.
     */
    private String contactAmountCollect;
    private String expireAmountCollect;
    private String invoiceAmountCollect;
    private String invoicedAmountCollect;
    /**
     * getPage returns null when the page was absent, so check it before calling getRecords.
     */
    private PageBean page;
    private String receivedAmountCollect;
    private String unInvoiceAmountCollect;
    private String unReceiveAmountCollect;

    public String getContactAmountCollect() {
        return contactAmountCollect;
    }

    public String getExpireAmountCollect() {
        return expireAmountCollect;
    }

    public String getInvoiceAmountCollect() {
        return invoiceAmountCollect;
    }

    public String getInvoicedAmountCollect() {
        return invoicedAmountCollect;
    }

    public PageBean getPage() {
        return page;
    }

    public String getReceivedAmountCollect() {
        return receivedAmountCollect;
    }

    public String getUnInvoiceAmountCollect() {
        return unInvoiceAmountCollect;
    }

    public String getUnReceiveAmountCollect() {
        return unReceiveAmountCollect;
    }

    public static class PageBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String contractCode;
            private String customerName;
            private String deliveryTime;
            /**
             * paidAmount, unPaidAmount and receivableAmount are independent strings, and no code
             * here checks that paid plus unpaid equals receivable. For example, "60" and "40"
             * against "100" is never verified.
             */
            private String paidAmount;
            private String paidInvoiceAmount;
            private String payName;
            private String receivableAmount;
            private String sale;
            private String sign;
            private String theme;
            private String totalAfterTax;
            private String unPaidAmount;
            private String unPaidInvoiceAmount;

            public String getContractCode() {
                return contractCode;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public String getPaidAmount() {
                return paidAmount;
            }

            public String getPaidInvoiceAmount() {
                return paidInvoiceAmount;
            }

            public String getPayName() {
                return payName;
            }

            public String getReceivableAmount() {
                return receivableAmount;
            }

            public String getSale() {
                return sale;
            }

            public String getSign() {
                return sign;
            }

            public String getTheme() {
                return theme;
            }

            public String getTotalAfterTax() {
                return totalAfterTax;
            }

            public String getUnPaidAmount() {
                return unPaidAmount;
            }

            public String getUnPaidInvoiceAmount() {
                return unPaidInvoiceAmount;
            }
        }
    }
}
