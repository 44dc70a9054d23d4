/*
 * Stores id, name, state and time, set once by the only constructor, with no setter.
 */
package com.lordetix.erpstaffapp.bean.project;

public class InspectionRecords {

    private String id;
    private String name;
    private String state;
    private String time;

    /**
     * The parameter order is id, name, time, state, not the field order: new
     * InspectionRecords("1", "A", "t", "s") gives getTime() "t" and getState() "s".
     */
    public InspectionRecords(String id, String name, String time, String state) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getTime() {
        return time;
    }
}
