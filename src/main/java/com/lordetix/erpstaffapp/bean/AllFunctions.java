/*
 * Models a three-level menu tree below a named root. The root holds ChildrenBean entries with an
 * icon path and url. Each of those holds ChildrenBeanX entries that add a buttonAuth flag, and
 * these hold ChildrenBeanXx leaves with icon path, name and url. Every level is read-only and
 * filled reflectively, and a level whose children were never filled returns null rather than an
 * empty list.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class AllFunctions {

    private List<ChildrenBean> children;
    private String name;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public static class ChildrenBean {

        private List<ChildrenBeanX> children;
        private String iconPath;
        private String name;
        private String url;

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public String getIconPath() {
            return iconPath;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public static class ChildrenBeanX {

            /**
             * The fully qualified type ChildrenBean.ChildrenBeanX.ChildrenBeanXx is the same class
             * as the ChildrenBeanXx declared below.
             */
            private List<ChildrenBean.ChildrenBeanX.ChildrenBeanXx> children;
            private String name;
            private String url;
            /**
             * buttonAuth defaults to false when never filled, so a missing value reads the same as
             * an explicit false.
             */
            private boolean buttonAuth;

            public List<ChildrenBean.ChildrenBeanX.ChildrenBeanXx> getChildren() {
                return children;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public boolean isButtonAuth() {
                return buttonAuth;
            }

            /**
             * The leaf level has no children list, so the tree ends here, three levels below the
             * root.
             */
            public static class ChildrenBeanXx {

                private String iconPath;
                private String name;
                private String url;

                public String getIconPath() {
                    return iconPath;
                }

                public String getName() {
                    return name;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
