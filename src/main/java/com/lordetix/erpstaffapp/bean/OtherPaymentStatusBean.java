/*
 * Holds a list of apply status options, each pairing a shown text with its value.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class OtherPaymentStatusBean {

    private List<ApplyStatusBean> applyStatus;

    public List<ApplyStatusBean> getApplyStatus() {
        return applyStatus;
    }

    public static class ApplyStatusBean {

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
