/*
 * Combines a tree node's fixed data, set once through the constructor, with two mutable pieces of
 * view state, open and adapter. Children have this same type, so the tree can nest to any depth.
 * The constructor keeps the list it is given rather than a copy, so later changes to that list
 * show through getChildren.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;

import java.util.List;

/**
 * One node of the warehouse tree as the settings screen shows it. Besides the node data it keeps
 * whether the node is expanded and the adapter that lists its children; the adapter is null
 * until the screen first binds the node.
 */
public class WarehouseSettingBean {

    private int id;
    private int parentId;
    private String name;
    private String code;
    private List<WarehouseSettingBean> children;
    /**
     * Changes only through setOpen; nothing in this class refreshes the adapter when the flag
     * flips.
     */
    private boolean open;
    private CommonAdapter<WarehouseSettingBean> adapter;

    public WarehouseSettingBean(int id, int parentId, String name, String code, List<WarehouseSettingBean> children, boolean open) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.code = code;
        this.children = children;
        this.open = open;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<WarehouseSettingBean> getChildren() {
        return children;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public CommonAdapter<WarehouseSettingBean> getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonAdapter<WarehouseSettingBean> adapter) {
        this.adapter = adapter;
    }
}
