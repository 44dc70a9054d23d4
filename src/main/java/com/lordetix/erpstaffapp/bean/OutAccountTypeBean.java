/*
 * Pairs a classification id with its name; the constructor sets both and nothing changes them
 * later, as there are no setters.
 */
package com.lordetix.erpstaffapp.bean;

public class OutAccountTypeBean {

    private String classifyName;
    private int id;

    public OutAccountTypeBean(int id, String classifyName) {
        this.id = id;
        this.classifyName = classifyName;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getId() {
        return id;
    }
}
