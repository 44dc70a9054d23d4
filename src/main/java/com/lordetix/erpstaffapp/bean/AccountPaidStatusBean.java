/*
 * Holds the payment-type options from a response, each a text and value pair, with getters only.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class AccountPaidStatusBean {

    private List<MoneyPaymentTypeBean> moneyPaymentType;

    public List<MoneyPaymentTypeBean> getMoneyPaymentType() {
        return moneyPaymentType;
    }

    public static class MoneyPaymentTypeBean {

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
