/*
 * Models one sales contract for approval. It holds a flat set of header values (parties and
 * phones, dates, freight, taxes and totals, payment and invoice texts) plus two lists: payment
 * installments and product rows. Each product row carries its own list of file paths. Field names
 * mix camelCase and snake_case, and each getter repeats its field's spelling, as in
 * getConsignee_phone and getTotal_after_tax. Fields are private, read-only and never assigned
 * here, so they stay null until populated from outside, and every amount or date is an unparsed
 * String.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class SaleContractApprovalBean {

    private String address;
    private String begin;
    private String consignee;
    /**
     * The snake_case name is kept as written. Any mapping that matches on field names depends on
     * this exact spelling, so renaming this or the other underscored fields changes which input
     * value lands where.
     */
    private String consignee_phone;
    private String contractText;
    private String customer_name;
    private String customer_phone;
    private String customer_representative;
    private String deliveryText;
    private String delivery_time;
    private String end;
    private String freight;
    private String invoiceStatus;
    private String note;
    private String number;
    private String other_expenses;
    /**
     * paidAmount and unPaidAmount are separate Strings. The class does not check that they add up
     * to total_after_tax.
     */
    private String paidAmount;
    private List<PayInfoBean> payInfo;
    private String payText;
    private String paymentText;
    private String payment_name;
    /**
     * Product rows are returned by reference. Each row's own file list may be null independently
     * of this list.
     */
    private List<ProductDetailedBean> productDetailed;
    private String sale;
    private String sale_phone;
    private String sign;
    /**
     * tax_amount, total_before_tax and total_after_tax are stored text with no relation enforced.
     * A contract showing 100 before tax and 13 tax is not checked to total 113.
     */
    private String tax_amount;
    private String tax_rate;
    private String theme;
    private String ticketName;
    private String total_after_tax;
    private String total_before_tax;
    private String type_name;
    private String unPaidAmount;

    public String getAddress() {
        return address;
    }

    public String getBegin() {
        return begin;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getConsignee_phone() {
        return consignee_phone;
    }

    public String getContractText() {
        return contractText;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getCustomer_representative() {
        return customer_representative;
    }

    public String getDeliveryText() {
        return deliveryText;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getEnd() {
        return end;
    }

    public String getFreight() {
        return freight;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getNote() {
        return note;
    }

    public String getNumber() {
        return number;
    }

    public String getOther_expenses() {
        return other_expenses;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public List<PayInfoBean> getPayInfo() {
        return payInfo;
    }

    public String getPayText() {
        return payText;
    }

    public String getPaymentText() {
        return paymentText;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public List<ProductDetailedBean> getProductDetailed() {
        return productDetailed;
    }

    public String getSale() {
        return sale;
    }

    public String getSale_phone() {
        return sale_phone;
    }

    public String getSign() {
        return sign;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public String getTheme() {
        return theme;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTotal_after_tax() {
        return total_after_tax;
    }

    public String getTotal_before_tax() {
        return total_before_tax;
    }

    public String getType_name() {
        return type_name;
    }

    public String getUnPaidAmount() {
        return unPaidAmount;
    }

    /**
     * Same date and ratio shape as the pay rows of the other approval beans, but its own type.
     */
    public static class PayInfoBean {

        private String date;
        private String ratio;

        public String getDate() {
            return date;
        }

        public String getRatio() {
            return ratio;
        }
    }

    /**
     * A product line. totalPrice is returned exactly as stored, not computed as price times count.
     */
    public static class ProductDetailedBean {

        private String code;
        private String count;
        private String deliveryTime;
        private List<FileBean> file;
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

        public List<FileBean> getFile() {
            return file;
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

        /**
         * Nested two levels deep, so callers reach a path through getProductDetailed, then
         * getFile, then getFilePath, and must check each list for null.
         */
        public static class FileBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
