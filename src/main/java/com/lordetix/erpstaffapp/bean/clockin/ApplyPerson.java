/*
 * Models a three-level tree read top-down: a list of named nodes, each with a list of staff
 * entries, each entry with a head object holding a file path. No setters exist, so every value is
 * read-only from outside.
 */
package com.lordetix.erpstaffapp.bean.clockin;

import java.util.List;

public class ApplyPerson {

    private List<NodeListBean> nodeList;

    /**
     * Returns the stored list itself, not a copy; a caller walking the tree must null-check each
     * level, since getNodeList, getStaffArrList and getHead each return null when unset.
     */
    public List<NodeListBean> getNodeList() {
        return nodeList;
    }

    public static class NodeListBean {

        private String name;
        private List<StaffArrListBean> staffArrList;

        public String getName() {
            return name;
        }

        public List<StaffArrListBean> getStaffArrList() {
            return staffArrList;
        }

        /**
         * Carries staffHeadPortrait directly and a separate head object whose filePath sits one
         * level deeper; the class links neither to the other, so either may be null alone.
         */
        public static class StaffArrListBean {

            private HeadBean head;
            private String staffHeadPortrait;
            private String staff_name;

            public HeadBean getHead() {
                return head;
            }

            public String getStaffHeadPortrait() {
                return staffHeadPortrait;
            }

            public String getStaff_name() {
                return staff_name;
            }

            public static class HeadBean {

                private String filePath;

                public String getFilePath() {
                    return filePath;
                }
            }
        }
    }
}
