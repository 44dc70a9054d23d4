/*
 * Holds a list of text/value option pairs, both strings, read-only.
 */
package com.lordetix.erpstaffapp.bean.creditmanagement;

import java.util.List;

public class AlreadyCollectionEnumeration {

    private List<MoneyReceiptTypeBean> moneyReceiptType;

    public List<MoneyReceiptTypeBean> getMoneyReceiptType() {
        return moneyReceiptType;
    }

    /**
     * Same shape as ReviewStatusBean and ApplyStatusBean, yet a separate type, so a list of one
     * can't stand in for another.
     */
    public static class MoneyReceiptTypeBean {

        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }
}
