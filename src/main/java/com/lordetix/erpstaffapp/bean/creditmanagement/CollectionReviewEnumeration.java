/*
 * Holds a list of text/value option pairs, both strings, read-only.
 */
package com.lordetix.erpstaffapp.bean.creditmanagement;

import java.util.List;

public class CollectionReviewEnumeration {

    private List<ReviewStatusBean> reviewStatus;

    public List<ReviewStatusBean> getReviewStatus() {
        return reviewStatus;
    }

    /**
     * Same shape as MoneyReceiptTypeBean and ApplyStatusBean but a distinct type, so lists are not
     * interchangeable.
     */
    public static class ReviewStatusBean {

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
