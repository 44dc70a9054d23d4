/*
 * Holds a read-only tree of contract, customer, bank and project strings plus five nested
 * collections: records under AutoApplyListBean, ManageDetailBean rows, OtherInfoBean rows,
 * ImageListBean files and payInfo rows whose type comes from RelevanceContractList. No field has a
 * setter or constructor, so values come only by reflection over field names, and every getter
 * returns the held value or null. Unlike ApplyInvoiceInfoS, its OtherInfoBean rows carry int
 * invoiceId and projectPayId, and each of its images carries a fileId beside the path.
 */
package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

public class ApplyInvoiceInfoE {

    private String accountBank;
    private String address;
    private String applyName;
    private String architect;
    private AutoApplyListBean autoApplyList;
    private String bankNumber;
    private String begin;
    private String code;
    private String companyMail;
    private String contractId;
    private String creditCode;
    private String customerName;
    private String customerPhone;
    private String end;
    private String entrustedAgent;
    private List<ImageListBean> imageList;
    private String legalRepresentative;
    private String linkmanPhone;
    /**
     * manageDetail and otherInfo are lists that may be null when the data has none, so any loop
     * over them needs a null check first.
     */
    private List<ManageDetailBean> manageDetail;
    private String manageNote;
    private String name;
    private String note;
    private String number;
    private String offerNumber;
    private String orgName;
    private List<OtherInfoBean> otherInfo;
    /**
     * Uses a nested type of RelevanceContractList, so any change to that type also changes how
     * these rows are read here.
     */
    private List<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean> payInfo;
    private String projectName;
    private String saleName;
    private String salePhone;
    private String sign;
    private String signLocation;
    private String survey;
    private String totalAmount;
    /**
     * unPaidAmount is read as delivered, not computed from totalAmount or payInfo, so it can
     * differ from any sum a caller works out.
     */
    private String unPaidAmount;

    public String getAccountBank() {
        return accountBank;
    }

    public String getAddress() {
        return address;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getArchitect() {
        return architect;
    }

    public AutoApplyListBean getAutoApplyList() {
        return autoApplyList;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getBegin() {
        return begin;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyMail() {
        return companyMail;
    }

    public String getContractId() {
        return contractId;
    }

    public String getCreditCode() {
        return creditCode;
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

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public List<ManageDetailBean> getManageDetail() {
        return manageDetail;
    }

    public String getManageNote() {
        return manageNote;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getNumber() {
        return number;
    }

    public String getOfferNumber() {
        return offerNumber;
    }

    public String getOrgName() {
        return orgName;
    }

    public List<OtherInfoBean> getOtherInfo() {
        return otherInfo;
    }

    public List<RelevanceContractList.ApplyInvoiceContractBean.PayInfoBean> getPayInfo() {
        return payInfo;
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

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUnPaidAmount() {
        return unPaidAmount;
    }

    /**
     * Wraps the list in records like the other AutoApplyListBean types, so reading rows takes two
     * getters with a null check at each.
     */
    public static class AutoApplyListBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Adds createTime, which the records in AlreadyCollectionInfoS lack; stastusName fills
         * only when the incoming key matches it exactly.
         */
        public static class RecordsBean {

            private String code;
            private String createTime;
            private String nodeName;
            private String remark;
            private String stastusName;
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

            public String getStastusName() {
                return stastusName;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    /**
     * Each row gives beforeAmount, taxAmount and afterAmount as separate strings. For example,
     * 100.00, 13.00 and 113.00 would be consistent, but nothing here checks that before plus tax
     * equals after.
     */
    public static class ManageDetailBean {

        private String afterAmount;
        private String beforeAmount;
        private String invoiceCode;
        private String invoiceDate;
        private String invoiceNumber;
        private String taxAmount;

        public String getAfterAmount() {
            return afterAmount;
        }

        public String getBeforeAmount() {
            return beforeAmount;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public String getTaxAmount() {
            return taxAmount;
        }
    }

    /**
     * invoiceId and projectPayId are ints, so a missing key reads 0, which callers cannot tell
     * apart from an id of 0.
     */
    public static class OtherInfoBean {

        private String amount;
        private String taxRate;
        private String typeName;
        private int invoiceId;
        private int projectPayId;

        public String getAmount() {
            return amount;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getInvoiceId() {
            return invoiceId;
        }

        public int getProjectPayId() {
            return projectPayId;
        }
    }

    /**
     * Carries fileId beside filePath, both strings, and either may be null on its own.
     */
    public static class ImageListBean {

        private String filePath;
        private String fileId;

        public String getFilePath() {
            return filePath;
        }

        public String getFileId() {
            return fileId;
        }
    }
}
