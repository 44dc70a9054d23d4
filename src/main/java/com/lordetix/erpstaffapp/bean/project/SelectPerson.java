/*
 * Each pick-list entry is built complete in one constructor call. After that only select can
 * change, through setSelect, so a list of these objects holds the tick state of a selection.
 */
package com.lordetix.erpstaffapp.bean.project;

/**
 * One person offered in a pick-list: id, head-portrait path, name and position (role), plus
 * whether the person is ticked. The four-argument constructor leaves the person unticked.
 */
public class SelectPerson {

    private String id;
    private String path;
    private String name;
    private String position;
    private boolean select;

    public SelectPerson(String id, String path, String name, String position) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.position = position;
    }

    /**
     * This works like the four-argument form but also sets the tick state, so a person can be
     * created already ticked.
     */
    public SelectPerson(String id, String path, String name, String position, boolean select) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.position = position;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getPosition() {
        return position;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
