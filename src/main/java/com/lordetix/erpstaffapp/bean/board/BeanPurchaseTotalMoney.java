/*
 * Pairs one object of aggregate purchase-contract amounts with a list container whose int counters
 * and record list describe a batch of contract rows. Both parts are nested static classes, so they
 * can be created without an outer instance, and the outer object only links them through two
 * fields. All money values, in both the totals and the rows, are Strings passed through without
 * parsing. The totals are not computed from the rows here, so the two sides agree only if whoever
 * fills them makes them agree.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class BeanPurchaseTotalMoney {

    /**
     * Both fields are null until set, so reading a value through getPurchaseContractReport() or
     * getPurchaseContractReportList() without a check can fail.
     */
    private PurchaseContractReportBean purchaseContractReport;
    private PurchaseContractReportListBean purchaseContractReportList;

    public PurchaseContractReportListBean getPurchaseContractReportList() {
        return purchaseContractReportList;
    }

    public void setPurchaseContractReportList(PurchaseContractReportListBean purchaseContractReportList) {
        this.purchaseContractReportList = purchaseContractReportList;
    }

    public PurchaseContractReportBean getPurchaseContractReport() {
        return purchaseContractReport;
    }

    public void setPurchaseContractReport(PurchaseContractReportBean purchaseContractReport) {
        this.purchaseContractReport = purchaseContractReport;
    }

    /**
     * Fields and accessors are interleaved in this class. Java resolves a field wherever it is
     * declared in the class body, so moving a declaration does not change behaviour. Each of the
     * six fields has exactly one getter and one setter.
     */
    public static class PurchaseContractReportBean {

        private String totalAfterTax; // 累计采购金额

        private String allPayableTax;    //应付税金

        public String getAllPayableTax() {
            return allPayableTax;
        }

        public void setAllPayableTax(String allPayableTax) {
            this.allPayableTax = allPayableTax;
        }

        public String getAllUncleared() {
            return allUncleared;
        }

        public void setAllUncleared(String allUncleared) {
            this.allUncleared = allUncleared;
        }

        public String getAllReceivedTicket() {
            return allReceivedTicket;
        }

        public void setAllReceivedTicket(String allReceivedTicket) {
            this.allReceivedTicket = allReceivedTicket;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }

        public void setTotalAfterTax(String totalAfterTax) {
            this.totalAfterTax = totalAfterTax;
        }

        private String allUncleared; // 累计未结税金

        public String getAllNotTicket() {
            return allNotTicket;
        }

        public void setAllNotTicket(String allNotTicket) {
            this.allNotTicket = allNotTicket;
        }

        private String allNotTicket;     //累计未到发票

        /**
         * allReceivedTicket and allPaidTax have no inline note but follow the same pattern as the
         * other totals: null until set and stored as text.
         */
        private String allReceivedTicket;


        private String allPaidTax;

        public String getAllPaidTax() {
            return allPaidTax;
        }

        public void setAllPaidTax(String allPaidTax) {
            this.allPaidTax = allPaidTax;
        }


    }

    public static class PurchaseContractReportListBean {

        /**
         * These five counters are primitives, so an absent value reads as 0 or false rather than
         * null. Nothing here checks them against each other or against records.size().
         */
        private int total;
        private int size;
        private int current;
        private boolean searchCount;
        private int pages;
        private List<RecordsBean> records;
        /**
         * orders uses a wildcard element type, so the setter accepts a list of any element type
         * and elements read through the getter are known only as Object. No code here reads or
         * writes its elements.
         */
        private List<?> orders;

        /**
         * getRecords returns the stored list itself, not a copy, so adding or removing rows
         * through it changes this object.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * RecordsBean is nested inside the list class, so its qualified name runs through both
         * outer classes: BeanPurchaseTotalMoney.PurchaseContractReportListBean.RecordsBean.
         */
        public static class RecordsBean {

            private String deliveryTime;  //交货时间
            private String purchaser;
            private String paidTax;    //已付税金
            private String uncleared;
            private String signDate;  //签订日期
            /**
             * payValue and payValueName are independent fields; setting one never updates the
             * other, so a caller that needs both must set both.
             */
            private String payValue;
            private String receivedTicket; // 已收发票
            private String number; // 合同编号
            private String notTicket;  // 未到发票
            private String payValueName;
            private String theme; // 主题
            private String payableTax; // 应付税金
            private String supplierName;    //供应商名称

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }


            /**
             * This row-level totalAfterTax has the same name as the field in
             * PurchaseContractReportBean but is a separate value, and nothing here adds row values
             * into the report total.
             */
            private String totalAfterTax;   // 累计采购金额

            public String getTotalAfterTax() {
                return totalAfterTax;
            }

            public void setTotalAfterTax(String totalAfterTax) {
                this.totalAfterTax = totalAfterTax;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public String getPurchaser() {
                return purchaser;
            }

            public void setPurchaser(String purchaser) {
                this.purchaser = purchaser;
            }

            public String getPaidTax() {
                return paidTax;
            }

            public void setPaidTax(String paidTax) {
                this.paidTax = paidTax;
            }

            public String getUncleared() {
                return uncleared;
            }

            public void setUncleared(String uncleared) {
                this.uncleared = uncleared;
            }

            public String getSignDate() {
                return signDate;
            }

            public void setSignDate(String signDate) {
                this.signDate = signDate;
            }

            public String getPayValue() {
                return payValue;
            }

            public void setPayValue(String payValue) {
                this.payValue = payValue;
            }

            public String getReceivedTicket() {
                return receivedTicket;
            }

            public void setReceivedTicket(String receivedTicket) {
                this.receivedTicket = receivedTicket;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getNotTicket() {
                return notTicket;
            }

            public void setNotTicket(String notTicket) {
                this.notTicket = notTicket;
            }

            public String getPayValueName() {
                return payValueName;
            }

            public void setPayValueName(String payValueName) {
                this.payValueName = payValueName;
            }

            public String getTheme() {
                return theme;
            }

            public void setTheme(String theme) {
                this.theme = theme;
            }

            public String getPayableTax() {
                return payableTax;
            }

            public void setPayableTax(String payableTax) {
                this.payableTax = payableTax;
            }
        }

    }
}
