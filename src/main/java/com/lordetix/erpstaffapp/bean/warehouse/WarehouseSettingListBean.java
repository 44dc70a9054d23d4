/*
 * Models the warehouse tree with one nested class per level. The top object holds ChildrenBeanXXX
 * items, which hold ChildrenBeanXX, then ChildrenBeanX, then ChildrenBean, which has no children
 * list. Every level carries the same code, id, name and parentId, with getters only. Because each
 * level is its own type, code that walks the tree needs one step per level, and data nested deeper
 * than these five levels has no field to go into.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class WarehouseSettingListBean {

    /**
     * Null when absent; the getter returns this list itself, not a copy.
     */
    private List<ChildrenBeanXXX> children;
    private String code;
    /**
     * An int, so a missing id reads as 0; the same holds for parentId at every level.
     */
    private int id;
    private String name;
    private int parentId;

    public List<ChildrenBeanXXX> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * Second level: the same four scalar fields as the top level, plus children of the next type
     * down.
     */
    public static class ChildrenBeanXXX {

        private List<ChildrenBeanXX> children;
        private String code;
        private int id;
        private String name;
        private int parentId;

        public List<ChildrenBeanXX> getChildren() {
            return children;
        }

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getParentId() {
            return parentId;
        }

        public static class ChildrenBeanXX {

            private List<ChildrenBeanX> children;
            private String code;
            private int id;
            private String name;
            private int parentId;

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public String getCode() {
                return code;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getParentId() {
                return parentId;
            }

            /**
             * Fourth level; its children are of the leaf type.
             */
            public static class ChildrenBeanX {

                private List<ChildrenBean> children;
                private String code;
                private int id;
                private String name;
                private int parentId;

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                public String getCode() {
                    return code;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getParentId() {
                    return parentId;
                }

                /**
                 * Innermost level: it has no children field, which fixes the model's depth at five
                 * levels.
                 */
                public static class ChildrenBean {

                    private String code;
                    private int id;
                    private String name;
                    private int parentId;

                    public String getCode() {
                        return code;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getParentId() {
                        return parentId;
                    }
                }
            }
        }
    }
}
