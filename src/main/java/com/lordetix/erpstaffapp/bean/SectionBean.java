/*
 * Forms a tree: each node holds an id, name and orgNameNum, with children as further SectionBean
 * nodes.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class SectionBean {

    private List<SectionBean> children;
    private int id;
    private String name;
    private String orgNameNum;
    /**
     * select defaults to false and changes only through setSelect; selecting a node leaves its
     * children untouched, since nothing here walks the tree.
     */
    private boolean select;

    public List<SectionBean> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrgNameNum() {
        return orgNameNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
