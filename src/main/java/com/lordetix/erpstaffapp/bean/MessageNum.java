/*
 * Read-only unread count, an int that is 0 when never written.
 */
package com.lordetix.erpstaffapp.bean;

public class MessageNum {

    private int unread;

    public int getUnread() {
        return unread;
    }
}
