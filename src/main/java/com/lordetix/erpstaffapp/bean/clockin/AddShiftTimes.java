/*
 * Groups a name, a times count, an id and a list of ShiftTimes, all fixed by the one constructor
 * since no setters exist.
 */
package com.lordetix.erpstaffapp.bean.clockin;

import java.util.List;

public class AddShiftTimes {

    private String id;

    private List<ShiftTimes> list;
    private String name;
    private int times;

    /**
     * Arguments run name, times, id, list; swapping the two String arguments still compiles.
     */
    public AddShiftTimes(String name, int times, String id, List<ShiftTimes> list) {
        this.name = name;
        this.times = times;
        this.id = id;
        this.list = list;
    }

    public List<ShiftTimes> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public int getTimes() {
        return times;
    }
}
