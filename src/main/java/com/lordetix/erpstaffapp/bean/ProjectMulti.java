/*
 * Holds an id, a name, a key and a selection flag. Only the flag can change after construction,
 * through setSelect. id has no getter, so nothing outside reads it back.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * One choice of SelectProjectMultiDialog; select is toggled by the dialog.
 */
public class ProjectMulti {

    private int id;
    private String name;
    private String key;
    private boolean select;

    public ProjectMulti(int id, String name, String key, boolean select) {
        this.id = id;
        this.name = name;
        this.key = key;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
