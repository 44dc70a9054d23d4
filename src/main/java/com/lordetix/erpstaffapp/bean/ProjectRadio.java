/*
 * Holds one choice whose fields are fixed by one of three constructors. Each longer constructor
 * adds one more field, and any field a shorter one leaves out stays null.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * One choice of SelectProjectRadioDialog: an id, the name shown, an optional key (a code sent to
 * the server) and an optional related name.
 */
public class ProjectRadio {

    private int id;
    private String name;
    private String key;
    private String relevanceName;

    /**
     * Leaves key and relevanceName null, so getKey and getRelevanceName return null for choices
     * built this way.
     */
    public ProjectRadio(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves relevanceName null; only the four-argument constructor sets it.
     */
    public ProjectRadio(int id, String name, String key) {
        this.id = id;
        this.name = name;
        this.key = key;
    }

    public ProjectRadio(int id, String name, String key, String relevanceName) {
        this.id = id;
        this.name = name;
        this.key = key;
        this.relevanceName = relevanceName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getRelevanceName() {
        return relevanceName;
    }
}
