/*
 * Immutable pair of a title and a description. The constructor takes the title first, then desc.
 */
package com.lordetix.erpstaffapp.bean;

public class DiyText {

    private String desc;
    private String title;

    public DiyText(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }
}
