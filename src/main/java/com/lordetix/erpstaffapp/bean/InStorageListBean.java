/*
 * Lists inbound records in summary form under contractList. Each record has an id, applicant,
 * apply date, inbound date, number, theme, type, warehouse and delivery status. Only getters
 * exist, so values come from direct field writes.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class InStorageListBean {

    private List<ContractListBean> contractList;

    public List<ContractListBean> getContractList() {
        return contractList;
    }

    public static class ContractListBean {

        private String applicant;
        private String applyDate;
        private String deliveryStatus;
        /**
         * The id is the only non-text field and defaults to 0 when it is not written.
         */
        private int id;
        /**
         * Apply date and inbound date are separate text fields, and neither is parsed here.
         */
        private String inboundDate;
        private String number;
        private String theme;
        private String typeName;
        private String warehouse;

        public String getApplicant() {
            return applicant;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getDeliveryStatus() {
            return deliveryStatus;
        }

        public int getId() {
            return id;
        }

        public String getInboundDate() {
            return inboundDate;
        }

        public String getNumber() {
            return number;
        }

        public String getTheme() {
            return theme;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getWarehouse() {
            return warehouse;
        }
    }
}
