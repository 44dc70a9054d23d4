/*
 * Holds a name and a total, both text, exposed only through getters.
 */
package com.lordetix.erpstaffapp.bean.board;

public class LibraryTubeWarning {

    private String name;
    private String total;

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }
}
