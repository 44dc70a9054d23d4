/*
 * A title with a select flag. The constructor fixes the title, and setSelect can toggle the flag
 * later.
 */
package com.lordetix.erpstaffapp.bean;

public class LogTitle {

    private String title;
    private boolean select;

    public LogTitle(String title, boolean select) {
        this.title = title;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
