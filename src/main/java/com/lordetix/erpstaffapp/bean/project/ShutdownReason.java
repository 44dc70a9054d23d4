/*
 * An id and name pair for one shutdown reason choice.
 */
package com.lordetix.erpstaffapp.bean.project;

public class ShutdownReason {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
