/*
 * Holds one message's title, type name and sender, plus a nested content object with two text
 * fields, data1 and data2. All fields are read-only, so content is null until written directly.
 */
package com.lordetix.erpstaffapp.bean;

public class MessageContentDetail {

    private ContentBean content;
    private String sendStaffName;
    private String title;
    private String typeName;

    public ContentBean getContent() {
        return content;
    }

    public String getSendStaffName() {
        return sendStaffName;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public static class ContentBean {

        private String data1;
        private String data2;

        public String getData1() {
            return data1;
        }

        public String getData2() {
            return data2;
        }
    }
}
