/*
 * Gathers everything shown for one receivable contract: header fields and totals, the current
 * payment node, every payment node, invoice splits, visa groups with their own payment nodes, a
 * summary list of entries booked against it, and one detailed entry. Each nested type is a
 * separate static class read only through getters, and lists are returned as the stored
 * references. Money and ratios are text throughout, so a caller parsing them must handle null or
 * non-numeric values.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

public class ShouldCollectionInfoE {

    private String actualTax;
    private String address;
    private String architect;
    private String begin;
    private String companyMail;
    /**
     * A single node, kept apart from the payNumberList entries; nothing in the class ties it to
     * one of them, so the two may disagree.
     */
    private CurrentBean current;
    private String customerPhone;
    private String end;
    private List<EnterAccountListBean> enterAccountList;
    /**
     * One detailed entry alongside the summary list above; this code does not link it by id to any
     * element of enterAccountList.
     */
    private EnterAmountDetailBean enterAmountDetail;
    private String entrustedAgent;
    private String freight;
    private List<InvoiceListBean> invoiceList;
    private String legalRepresentative;
    private String number;
    private String offerCode;
    private List<PayNumberListBean> payNumberList;
    private String projectName;
    private String saleName;
    private String salePhone;
    private String sign;
    private String signLocation;
    private String survey;
    private String testFee;
    /**
     * The before-tax total, actualTax and the after-tax total are stored separately; the class
     * computes none of them from the others.
     */
    private String totalAfterTax;
    private String totalBeforeTax;
    private String totalProjectAmount;
    private List<VisaListBean> visaList;

    public String getActualTax() {
        return actualTax;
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

    public CurrentBean getCurrent() {
        return current;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getEnd() {
        return end;
    }

    public List<EnterAccountListBean> getEnterAccountList() {
        return enterAccountList;
    }

    public EnterAmountDetailBean getEnterAmountDetail() {
        return enterAmountDetail;
    }

    public String getEntrustedAgent() {
        return entrustedAgent;
    }

    public String getFreight() {
        return freight;
    }

    public List<InvoiceListBean> getInvoiceList() {
        return invoiceList;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public String getNumber() {
        return number;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public List<PayNumberListBean> getPayNumberList() {
        return payNumberList;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getSaleName() {
        return saleName;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public String getSign() {
        return sign;
    }

    public String getSignLocation() {
        return signLocation;
    }

    public String getSurvey() {
        return survey;
    }

    public String getTestFee() {
        return testFee;
    }

    public String getTotalAfterTax() {
        return totalAfterTax;
    }

    public String getTotalBeforeTax() {
        return totalBeforeTax;
    }

    public String getTotalProjectAmount() {
        return totalProjectAmount;
    }

    public List<VisaListBean> getVisaList() {
        return visaList;
    }

    /**
     * Shares the payment fields of PayNumberListBean but adds sort and lacks payRatio, so the two
     * types cannot stand in for each other.
     */
    public static class CurrentBean {

        private String paidAmount;
        private String payDay;
        private String paymentAmount;
        private String projectNodeName;
        /**
         * Kept as text, so ordering by it compares strings: "10" sorts before "9" unless the
         * values are parsed first.
         */
        private String sort;
        private String unPaidAmount;

        public String getPaidAmount() {
            return paidAmount;
        }

        public String getPayDay() {
            return payDay;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public String getProjectNodeName() {
            return projectNodeName;
        }

        public String getSort() {
            return sort;
        }

        public String getUnPaidAmount() {
            return unPaidAmount;
        }
    }

    /**
     * A summary row for one entry: amount, applicant, organisation and audit status name, with the
     * id kept as text.
     */
    public static class EnterAccountListBean {

        private String amount;
        private String applyDate;
        private String auditStatusName;
        private String id;
        private String orgName;
        private String staffName;

        public String getAmount() {
            return amount;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public String getId() {
            return id;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getStaffName() {
            return staffName;
        }
    }

    /**
     * Has the same fields as BookingInfo except code, and its step records have no createDateTime;
     * it is still a distinct type, so values must be copied field by field to move between the
     * two.
     */
    public static class EnterAmountDetailBean {

        private String amount;
        private String applyDate;
        /**
         * A wrapper holding a records list, so steps are reached through
         * getAutoApplyList().getRecords(), and either step can return null.
         */
        private AutoApplyListBean autoApplyList;
        private String currentPayAmount;
        private String currnetPaidAmount;
        private String currnetUnpaidAmount;
        private String depositBank;
        private String enterDate;
        /**
         * Returned as the stored list; its element type is this bean's own ImageListBean, not the
         * one in BookingInfo.
         */
        private List<ImageListBean> imageList;
        private String note;
        private String orgName;
        private String payName;
        private String reviewRemark;
        private String staffName;

        public String getAmount() {
            return amount;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public AutoApplyListBean getAutoApplyList() {
            return autoApplyList;
        }

        public String getCurrentPayAmount() {
            return currentPayAmount;
        }

        public String getCurrnetPaidAmount() {
            return currnetPaidAmount;
        }

        public String getCurrnetUnpaidAmount() {
            return currnetUnpaidAmount;
        }

        public String getDepositBank() {
            return depositBank;
        }

        public String getEnterDate() {
            return enterDate;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public String getNote() {
            return note;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getPayName() {
            return payName;
        }

        public String getReviewRemark() {
            return reviewRemark;
        }

        public String getStaffName() {
            return staffName;
        }

        public static class AutoApplyListBean {

            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public static class RecordsBean {

                private String code;
                private String nodeName;
                private String remark;
                private String stastusName;
                private String title;

                public String getCode() {
                    return code;
                }

                public String getNodeName() {
                    return nodeName;
                }

                public String getRemark() {
                    return remark;
                }

                public String getStastusName() {
                    return stastusName;
                }

                public String getTitle() {
                    return title;
                }
            }
        }

        public static class ImageListBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }

    /**
     * One invoice split; proportion and amount are separate strings, and nothing here checks that
     * the proportions across the list add up to a whole.
     */
    public static class InvoiceListBean {

        private String amount;
        private String proportion;
        private String taxRate;
        private String typeName;

        public String getAmount() {
            return amount;
        }

        public String getProportion() {
            return proportion;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * One payment node; paid, unpaid and payment amounts are stored independently, so, for
     * example, a paymentAmount of "100" with a paidAmount of "40" does not make unPaidAmount "60"
     * here.
     */
    public static class PayNumberListBean {

        private String paidAmount;
        private String payDay;
        private String payRatio;
        private String paymentAmount;
        private String projectNodeName;
        private String unPaidAmount;

        public String getPaidAmount() {
            return paidAmount;
        }

        public String getPayDay() {
            return payDay;
        }

        public String getPayRatio() {
            return payRatio;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public String getProjectNodeName() {
            return projectNodeName;
        }

        public String getUnPaidAmount() {
            return unPaidAmount;
        }
    }

    /**
     * One visa group with its own tax, payer, way of payment and payment nodes, kept apart from
     * the contract-level payNumberList.
     */
    public static class VisaListBean {

        private String actualTax;
        private String payName;
        private String payWayName;
        private List<ProjectVisaPayBean> projectVisaPay;
        private String visaNumber;

        public String getActualTax() {
            return actualTax;
        }

        public String getPayName() {
            return payName;
        }

        public String getPayWayName() {
            return payWayName;
        }

        public List<ProjectVisaPayBean> getProjectVisaPay() {
            return projectVisaPay;
        }

        public String getVisaNumber() {
            return visaNumber;
        }

        /**
         * Same field set as PayNumberListBean but a separate nested type, so code handling both
         * needs either two paths or a field-by-field copy.
         */
        public static class ProjectVisaPayBean {

            private String paidAmount;
            private String payDay;
            private String payRatio;
            private String paymentAmount;
            private String projectNodeName;
            private String unPaidAmount;

            public String getPaidAmount() {
                return paidAmount;
            }

            public String getPayDay() {
                return payDay;
            }

            public String getPayRatio() {
                return payRatio;
            }

            public String getPaymentAmount() {
                return paymentAmount;
            }

            public String getProjectNodeName() {
                return projectNodeName;
            }

            public String getUnPaidAmount() {
                return unPaidAmount;
            }
        }
    }
}
