/*
 * Holds one billing category with a numeric id, a name and a type string. An absent id reads as 0.
 */
package com.lordetix.erpstaffapp.bean.board.Finance;

public class BillingType {

    private String classifyName;
    private String classifyType;
    private int id;

    public String getClassifyName() {
        return classifyName;
    }

    public String getClassifyType() {
        return classifyType;
    }

    public int getId() {
        return id;
    }
}
