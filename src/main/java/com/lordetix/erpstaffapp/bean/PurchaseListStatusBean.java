/*
 * Holds the purchase apply status options as a list of value and text pairs. Each pair has a
 * selected flag that setSelected can flip after creation, and that flag is the only state that
 * changes.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class PurchaseListStatusBean {

    private List<PurchaseApplyStatusBean> purchaseApplyStatus;

    public List<PurchaseApplyStatusBean> getPurchaseApplyStatus() {
        return purchaseApplyStatus;
    }

    public static class PurchaseApplyStatusBean {

        private String text;
        private String value;
        private boolean selected;

        /**
         * The argument order is value, text, selected, which differs from the field order.
         * Swapping the two strings still compiles but shows the value as the label.
         */
        public PurchaseApplyStatusBean(String value, String text, boolean selected) {
            this.value = value;
            this.text = text;
            this.selected = selected;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
