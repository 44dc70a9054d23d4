/*
 * Models a nested warehouse node: children holds nodes of this same type, so a structure of any
 * depth is walked by recursing into getChildren. getChildren returns null on nodes whose list was
 * never filled. level, opened and select have setters and can change after the node is filled,
 * while the other fields are read-only; opened and select start false.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class MWarehouseListBean {

    private List<MWarehouseListBean> children;
    private String code;
    private int id;
    private String inventoryStatus;
    private int level;
    private String name;
    private int parentId;
    private boolean opened;
    private boolean select;

    public List<MWarehouseListBean> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getInventoryStatus() {
        return inventoryStatus;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean isSelect() {
        return select;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
