/*
 * Holds a list of organisation entries, each with an id, a name and a selected flag. The flag is
 * the only mutable field, so a selection can be toggled in place on an existing entry.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class AllOrgBean {

    private List<ChildrenBeanX> children;

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public static class ChildrenBeanX {

        private int id;
        private String name;
        private boolean selected;

        /**
         * The no-argument constructor leaves id at 0, name null and selected false; the
         * three-argument constructor sets all three.
         */
        public ChildrenBeanX() {
        }

        public ChildrenBeanX(int id, String name, boolean selected) {
            this.id = id;
            this.name = name;
            this.selected = selected;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
