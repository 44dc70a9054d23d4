/*
 * Pairs a text and a value with a nested oneMsg summary that holds a send time, a title and an int
 * unread total. All fields are read-only, and oneMsg is null when not written.
 */
package com.lordetix.erpstaffapp.bean;

public class MessageType {

    private OneMsgBean oneMsg;
    private String text;
    private String value;

    public OneMsgBean getOneMsg() {
        return oneMsg;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public static class OneMsgBean {

        private String sendTime;
        private String title;
        private int totalUnread;

        public String getSendTime() {
            return sendTime;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalUnread() {
            return totalUnread;
        }
    }
}
