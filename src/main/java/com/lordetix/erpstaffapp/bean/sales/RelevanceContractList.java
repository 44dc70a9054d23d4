/*
 * Holds a list of contract entries, each carrying parties, contact and bank details, money totals
 * as text, and a nested list of payment rows by type. Everything is getter-only except the select
 * flag, the single value a caller can change. Because that flag lives on the entry object, a
 * selection is lost whenever the list is rebuilt from fresh objects, since each new entry starts
 * as false.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

public class RelevanceContractList {

    private List<ApplyInvoiceContractBean> applyInvoiceContract;

    public List<ApplyInvoiceContractBean> getApplyInvoiceContract() {
        return applyInvoiceContract;
    }

    public static class ApplyInvoiceContractBean {

        private String account;
        private String accountBank;
        private String address;
        private String architect;
        private String begin;
        private String companyMail;
        /**
         * An int, so an absent value reads as 0; other beans in this package keep a contract id as
         * text, so comparing ids across them needs a conversion.
         */
        private int contractId;
        private String creditCode;
        private String customerId;
        private String customerName;
        private String customerPhone;
        private String end;
        private String entrustedAgent;
        private String legalRepresentative;
        private String linkmanPhone;
        /**
         * Money, paid and unpaid amounts are stored as given; the class computes none of them from
         * the others.
         */
        private String money;
        private String name;
        private String number;
        private String offerNumber;
        private String paidAmount;
        /**
         * Nested payment rows for this contract; the stored list reference is returned, so edits
         * by a caller change this entry directly.
         */
        private List<PayInfoBean> payInfo;
        private String projectName;
        private String sale;
        private String sign;
        private String signLocation;
        private String staffPhone;
        private String survey;
        private String taxRate;
        private String totalAfterTax;
        private String typeName;
        private String unPaidAmount;
        private String workAddress;
        /**
         * Starts false for every new entry; setSelect is the only mutator in the file, so this is
         * the one value that changes after the object is filled.
         */
        private boolean select;

        public String getAccount() {
            return account;
        }

        public String getAccountBank() {
            return accountBank;
        }

        public String getAddress() {
            return address;
        }

        public String getArchitect() {
            return architect;
        }

        public String getBegin() {
            return begin;
        }

        public String getCompanyMail() {
            return companyMail;
        }

        public int getContractId() {
            return contractId;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getEnd() {
            return end;
        }

        public String getEntrustedAgent() {
            return entrustedAgent;
        }

        public String getLegalRepresentative() {
            return legalRepresentative;
        }

        public String getLinkmanPhone() {
            return linkmanPhone;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getOfferNumber() {
            return offerNumber;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public List<PayInfoBean> getPayInfo() {
            return payInfo;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getSale() {
            return sale;
        }

        public String getSign() {
            return sign;
        }

        public String getSignLocation() {
            return signLocation;
        }

        public String getStaffPhone() {
            return staffPhone;
        }

        public String getSurvey() {
            return survey;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public String getTotalAfterTax() {
            return totalAfterTax;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUnPaidAmount() {
            return unPaidAmount;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Overwrites the flag with no other side effect; setting one entry leaves the others
         * unchanged, so keeping only one entry selected is up to the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * One payment row per invoice type under a contract; its amounts are text, and nothing
         * here checks that paid plus unpaid equals the invoice total.
         */
        public static class PayInfoBean {

            private String invoiceTotalAmount;
            private String paidAmount;
            private String taxRate;
            private String typeName;
            private String unpaidAmount;
            /**
             * Both int ids read 0 when never set, so a 0 may mean either a missing value or a real
             * zero.
             */
            private int invoiceId;
            private int id;

            public String getInvoiceTotalAmount() {
                return invoiceTotalAmount;
            }

            public String getPaidAmount() {
                return paidAmount;
            }

            public String getTaxRate() {
                return taxRate;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getUnpaidAmount() {
                return unpaidAmount;
            }

            public int getInvoiceId() {
                return invoiceId;
            }

            public int getId() {
                return id;
            }
        }
    }
}
