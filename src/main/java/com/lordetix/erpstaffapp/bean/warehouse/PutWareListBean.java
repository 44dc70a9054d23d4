/*
 * Lists inbound documents in summary. contractList holds one ContractListBean per document, with
 * deliveryValue, an int id, inboundDate, number, theme and typeName, read through getters only.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class PutWareListBean {

    /**
     * Null until filled; the getter hands out the list itself.
     */
    private List<ContractListBean> contractList;

    public List<ContractListBean> getContractList() {
        return contractList;
    }

    public static class ContractListBean {

        private String deliveryValue;
        /**
         * An int, so an absent id reads as 0.
         */
        private int id;
        private String inboundDate;
        private String number;
        private String theme;
        private String typeName;

        public String getDeliveryValue() {
            return deliveryValue;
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
    }
}
