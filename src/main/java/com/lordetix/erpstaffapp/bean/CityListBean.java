/*
 * Models a three-level tree of named nodes, each with an int id: the top node holds ChildrenBeanX
 * entries, which in turn hold ChildrenBean leaves with no further children. Any children list may
 * be null when nothing populated it, so walking the tree needs a null check at each level.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class CityListBean {

    private List<ChildrenBeanX> children;
    private int id;
    private String name;

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class ChildrenBeanX {

        private List<ChildrenBeanX.ChildrenBean> children;
        private int id;
        private String name;

        public List<ChildrenBeanX.ChildrenBean> getChildren() {
            return children;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public static class ChildrenBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
