/*
 * An event object with two constructors. The three-argument one fills read, type and pos; the
 * one-argument one fills only type.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * EventBus event for the log list. Type 3 carries the new like state of the row at pos; any
 * other type (the one-argument form) asks the list to reload.
 */
public class TestRead {

    private boolean read;
    private int type;
    private int pos;

    public TestRead(boolean read, int type, int pos) {
        this.read = read;
        this.type = type;
        this.pos = pos;
    }

    /**
     * read stays false and pos stays 0, so a receiver must check type before using them.
     */
    public TestRead(int type) {
        this.type = type;
    }

    public boolean isRead() {
        return read;
    }

    public int getType() {
        return type;
    }

    public int getPos() {
        return pos;
    }
}
