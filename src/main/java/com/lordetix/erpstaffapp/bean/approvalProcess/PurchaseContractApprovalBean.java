/*
 * Models one purchase contract for approval display. It holds a flat set of header values
 * (parties, contacts, dates, tax and totals, payment and ticket fields) plus two nested lists:
 * contract detail rows and installment rows. All members are private with getters only and there
 * is no constructor or setter, so values stay null until populated from outside. Amounts, rates
 * and dates are all Strings, and the class does no arithmetic or checks. For example, it never
 * verifies that totalBeforeTax plus taxAmount equals totalAfterTax.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class PurchaseContractApprovalBean {

    private String address;
    private String auditName;
    private String beginDate;
    private String consignee;
    private String consigneePhone;
    /**
     * Returned by reference without copying. It is null, not an empty list, when never filled, so
     * loops over it need a null check.
     */
    private List<ContractDetailListBean> contractDetailList;
    private String contractTypeName;
    private String deliveryName;
    private String deliveryTime;
    private String endDate;
    /**
     * freight, otherExpenses, paidTax, taxAmount and the totals are kept as text. A caller summing
     * them must parse each value and handle null or malformed strings itself.
     */
    private String freight;
    private List<InstallmentListBean> installmentList;
    private String note;
    private String number;
    private String oneOffType;
    private String otherExpenses;
    private String paidTax;
    private String payValueName;
    private String paymentName;
    private String purchaser;
    private String purchaserPhone;
    private String signDate;
    private String supplierName;
    private String supplierPhone;
    private String supplierRepresentative;
    private String taxAmount;
    /**
     * The rate is text too. Nothing here fixes whether it is written as a fraction or a
     * percentage, so any calculation must use whatever form the source provides.
     */
    private String taxRate;
    private String theme;
    private String ticketStatus;
    private String ticketTypeName;
    private String totalAfterTax;
    private String totalBeforeTax;
    /**
     * Like every other field, uncleared has no link in this class to paidTax or the totals; each
     * getter returns its value exactly as stored.
     */
    private String uncleared;

    public String getAddress() {
        return address;
    }

    public String getAuditName() {
        return auditName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public List<ContractDetailListBean> getContractDetailList() {
        return contractDetailList;
    }

    public String getContractTypeName() {
        return contractTypeName;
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

    public String getOneOffType() {
        return oneOffType;
    }

    public String getOtherExpenses() {
        return otherExpenses;
    }

    public String getPaidTax() {
        return paidTax;
    }

    public String getPayValueName() {
        return payValueName;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public String getPurchaserPhone() {
        return purchaserPhone;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierPhone() {
        return supplierPhone;
    }

    public String getSupplierRepresentative() {
        return supplierRepresentative;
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

    public String getTicketStatus() {
        return ticketStatus;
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

    public String getUncleared() {
        return uncleared;
    }

    /**
     * One contract line. price, count and totalPrice are independent Strings, so a row with price
     * 2 and count 3 is not checked to carry totalPrice 6.
     */
    public static class ContractDetailListBean {

        private String code;
        private String count;
        private String deliveryTime;
        private String figureNumber;
        private String name;
        private String offerTactics;
        private String price;
        private String productModel;
        private String totalPrice;
        private String unitName;

        public String getCode() {
            return code;
        }

        public String getCount() {
            return count;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getFigureNumber() {
            return figureNumber;
        }

        public String getName() {
            return name;
        }

        public String getOfferTactics() {
            return offerTactics;
        }

        public String getPrice() {
            return price;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getUnitName() {
            return unitName;
        }
    }

    /**
     * Same shape as PreorderEnquiryApprovalBean.PayInfoBean and
     * SaleContractApprovalBean.PayInfoBean, yet a distinct type, so converting between them needs
     * a field-by-field copy.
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
}
