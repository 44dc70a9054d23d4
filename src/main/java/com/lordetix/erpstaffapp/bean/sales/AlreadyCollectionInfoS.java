package com.lordetix.erpstaffapp.bean.sales;

import java.util.List;

public class AlreadyCollectionInfoS {

    private String begin;
    private String contractStatusName;
    private CurrentBean current;
    private String customerName;
    private String customerPhone;
    private String customerRepresentative;
    private String end;
    private EnterAmountDetailBean enterAmountDetail;
    private String number;
    private String payName;
    private List<PaymentInfoListBean> paymentInfoList;
    private String paymentName;
    private String paymentValue;
    private String paymentWayName;
    private String receivables;
    private String sign;
    private String signLocation;
    private String staffName;
    private String staffPhone;
    private String taxAmount;
    private String taxRate;
    private String theme;
    private String totalAfterTax;
    private String totalBeforeTax;
    private String typeName;
    private String undueReceivables;
    private String urgencyName;

    public String getBegin() {
        return begin;
    }

    public String getContractStatusName() {
        return contractStatusName;
    }

    public CurrentBean getCurrent() {
        return current;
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

    public String getEnd() {
        return end;
    }

    public EnterAmountDetailBean getEnterAmountDetail() {
        return enterAmountDetail;
    }

    public String getNumber() {
        return number;
    }

    public String getPayName() {
        return payName;
    }

    public List<PaymentInfoListBean> getPaymentInfoList() {
        return paymentInfoList;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentValue() {
        return paymentValue;
    }

    public String getPaymentWayName() {
        return paymentWayName;
    }

    public String getReceivables() {
        return receivables;
    }

    public String getSign() {
        return sign;
    }

    public String getSignLocation() {
        return signLocation;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffPhone() {
        return staffPhone;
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

    public String getTotalAfterTax() {
        return totalAfterTax;
    }

    public String getTotalBeforeTax() {
        return totalBeforeTax;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUndueReceivables() {
        return undueReceivables;
    }

    public String getUrgencyName() {
        return urgencyName;
    }

    public static class CurrentBean {

        private String currentPaidAmount;
        private String currentPayAmount;
        private String currentPayDate;
        private String currentUnpaidAmount;
        private String sort;

        public String getCurrentPaidAmount() {
            return currentPaidAmount;
        }

        public String getCurrentPayAmount() {
            return currentPayAmount;
        }

        public String getCurrentPayDate() {
            return currentPayDate;
        }

        public String getCurrentUnpaidAmount() {
            return currentUnpaidAmount;
        }

        public String getSort() {
            return sort;
        }
    }

    public static class EnterAmountDetailBean {

        private String amount;
        private String applyDate;
        private AutoApplyListBean autoApplyList;
        private String currentPayAmount;
        private String currnetPaidAmount;
        private String currnetUnpaidAmount;
        private String depositBank;
        private String enterDate;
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

    public static class PaymentInfoListBean {

        private String amount;
        private String payDate;
        private String paymentStatus;
        private String ratio;
        private String receivedAmount;
        private String unpaidAmount;

        public String getAmount() {
            return amount;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getRatio() {
            return ratio;
        }

        public String getReceivedAmount() {
            return receivedAmount;
        }

        public String getUnpaidAmount() {
            return unpaidAmount;
        }
    }
}
