/*
 * Pairs a text name with a float radio value, both read-only from outside.
 */
package com.lordetix.erpstaffapp.bean.board;

public class PurchaseBoardBottom {

    private String name;
    private float radio;

    public String getName() {
        return name;
    }

    public float getRadio() {
        return radio;
    }
}
