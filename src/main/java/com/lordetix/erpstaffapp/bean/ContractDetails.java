/*
 * Describes one contract in full: the parties and their phones, delivery address and time, begin
 * and end, tax and money totals, a payment schedule, product lines with attached files, and step
 * records in autoApplyList. Money, tax and date values are all kept as text, so this class does no
 * arithmetic and no format check. The nested types hang off the top object. autoApplyList wraps a
 * list of step records, payInfo lists date and ratio pairs, and each productDetailed line carries
 * its own file list.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ContractDetails {

    private String address;
    /**
     * Unlike payInfo and productDetailed, this is a single wrapper object whose records list holds
     * the entries. Readers must call getAutoApplyList().getRecords() and guard both levels against
     * null.
     */
    private AutoApplyListBean autoApplyList;
    private String begin;
    private String consignee;
    private String consigneePhone;
    private String contractText;
    private String customerName;
    private String customerPhone;
    private String customerRepresentative;
    private String deliveryText;
    private String deliveryTime;
    private String end;
    /**
     * freight, otherExpenses, paidTax, taxAmount, taxRate, totalAfterTax, totalBeforeTax and
     * uncleared are strings, so any sum or comparison needs parsing. Nothing here checks that
     * totalAfterTax equals totalBeforeTax plus taxAmount.
     */
    private String freight;
    /**
     * Kept as an int rather than a boolean, and this class gives no meaning to any particular
     * value.
     */
    private int generateOrder;
    private int id;
    private String note;
    private String number;
    private String otherExpenses;
    private String paidTax;
    /**
     * Schedule entries, each a date and a ratio stored as text. Nothing here checks that the
     * ratios add up to a whole.
     */
    private List<PayInfoBean> payInfo;
    private String payText;
    private String paymentName;
    private String paymentText;
    /**
     * One entry per product line on the contract. It is null when the field was never filled.
     */
    private List<ProductDetailedBean> productDetailed;
    private String sale;
    private String salePhone;
    private String sign;
    private String taxAmount;
    private String taxRate;
    private String theme;
    private String ticketName;
    private String ticketStatus;
    private String totalAfterTax;
    private String totalBeforeTax;
    private String typeName;
    private String uncleared;

    public String getAddress() {
        return address;
    }

    public AutoApplyListBean getAutoApplyList() {
        return autoApplyList;
    }

    public String getBegin() {
        return begin;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getContractText() {
        return contractText;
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

    public String getDeliveryText() {
        return deliveryText;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getEnd() {
        return end;
    }

    public String getFreight() {
        return freight;
    }

    public int getGenerateOrder() {
        return generateOrder;
    }

    public int getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getNumber() {
        return number;
    }

    public String getOtherExpenses() {
        return otherExpenses;
    }

    public String getPaidTax() {
        return paidTax;
    }

    public List<PayInfoBean> getPayInfo() {
        return payInfo;
    }

    public String getPayText() {
        return payText;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentText() {
        return paymentText;
    }

    public List<ProductDetailedBean> getProductDetailed() {
        return productDetailed;
    }

    public String getSale() {
        return sale;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public String getSign() {
        return sign;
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

    public String getTicketName() {
        return ticketName;
    }

    public String getTicketStatus() {
        return ticketStatus;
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

    public String getUncleared() {
        return uncleared;
    }

    public static class AutoApplyListBean {

        private List<AutoApplyListBean.RecordsBean> records;

        public List<AutoApplyListBean.RecordsBean> getRecords() {
            return records;
        }

        /**
         * One step record: nodeName, createTime, status and stastusName, all as text.
         */
        public static class RecordsBean {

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

    /**
     * One installment, held as a date string and a ratio string.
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
     * One contract product line. count, price and totalPrice are text, and totalPrice is stored as
     * given rather than computed from count times price.
     */
    public static class ProductDetailedBean {

        private String code;
        private String count;
        private String deliveryTime;
        /**
         * Attachments for this line. Each FileBean carries only a file path string.
         */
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

        public static class FileBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
