/*
 * Forms a tree of classifications. Each node has an id, a name, an optional list of child nodes of
 * the same type and a selection flag.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ProductClassify {

    private List<ProductClassify> children;
    private int id;
    private String type_name;
    private boolean select;

    /**
     * Builds a leaf: children stays null, not empty, so callers check it before walking down.
     */
    public ProductClassify(String type_name, int id, boolean select) {
        this.type_name = type_name;
        this.id = id;
        this.select = select;
    }

    /**
     * Builds a parent node. select starts false, and children is stored as given, so later changes
     * to that list show in this node.
     */
    public ProductClassify(String type_name, int id, List<ProductClassify> children) {
        this.type_name = type_name;
        this.id = id;
        this.children = children;
    }

    public List<ProductClassify> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
