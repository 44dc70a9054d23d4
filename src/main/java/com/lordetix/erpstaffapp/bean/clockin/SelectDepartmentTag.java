/*
 * Immutable id/name pair: the constructor sets both strings and only getters follow.
 */
package com.lordetix.erpstaffapp.bean.clockin;

public class SelectDepartmentTag {

    private String id;
    private String name;

    /**
     * Order is id then name; both are String, so a swapped call still compiles.
     */
    public SelectDepartmentTag(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
