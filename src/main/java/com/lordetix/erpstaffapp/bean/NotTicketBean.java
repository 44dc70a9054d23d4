/*
 * Holds a list of invoice rows for suppliers. Each row keeps its amounts and tax rate as doubles,
 * while the number, type and names stay text, so sums work directly but values need formatting for
 * display.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class NotTicketBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int id;
        private String invoiceName;
        /**
         * The amount fields default to 0.0 rather than null when absent, so a missing value cannot
         * be told apart from a real zero.
         */
        private double notTicket;
        private String number;
        private double oughtTicket;
        private String purchaser;
        private double receivedTicket;
        private String supplierName;
        private double taxRate;
        private String type;

        public int getId() {
            return id;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        public double getNotTicket() {
            return notTicket;
        }

        public String getNumber() {
            return number;
        }

        public double getOughtTicket() {
            return oughtTicket;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public double getReceivedTicket() {
            return receivedTicket;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public String getType() {
            return type;
        }
    }
}
