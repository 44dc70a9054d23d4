/*
 * Read-only id and roleName pair; nothing in the class assigns either.
 */
package com.lordetix.erpstaffapp.bean;

public class RoleBean {

    private int id;
    private String roleName;

    public int getId() {
        return id;
    }

    public String getRoleName() {
        return roleName;
    }
}
