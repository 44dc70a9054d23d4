/*
 * Holds a list of selectable apply types, each pairing an int id with a display text and a string
 * value; nothing here assigns the fields, so they stay null or 0 until populated from outside.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class AskLeaveList {

    private List<ApplyTypeBean> applyType;

    public List<ApplyTypeBean> getApplyType() {
        return applyType;
    }

    public static class ApplyTypeBean {

        private int id;
        private String text;
        private String value;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }
}
