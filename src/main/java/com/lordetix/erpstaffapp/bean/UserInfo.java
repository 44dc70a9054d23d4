/*
 * Holds a staff member's profile: name, number, phone, birthdate, sex, portrait, organisation,
 * role, payroll, monthly working hours and head images. It also carries the permission tree behind
 * the home menu. PermissionListBean entries nest ChildrenBean entries, which can nest further
 * ChildrenBean entries to any depth.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, with its nested classes, because Fragment4 passes it to MineInfoActivity in a Bundle.
 */
public class UserInfo implements Serializable {

    /**
     * A list of file paths, separate from the single staffHeadPortrait string; a caller choosing
     * an image must check both for null.
     */
    private List<HeadBean> head;
    private int id;
    private MonthlyStatisticsBean monthlyStatistics;
    private String orgName;
    private String payroll;
    /**
     * Null when absent; code that walks the menu must check it first.
     */
    private List<PermissionListBean> permissionList;
    private String roleName;
    private String staffBirthdate;
    private String staffHeadPortrait;
    private String staffName;
    private String staffNumber;
    private String staffPhone;
    /**
     * An int code with no label mapping here; it reads 0 when absent.
     */
    private int staffSex;

    public List<HeadBean> getHead() {
        return head;
    }

    public int getId() {
        return id;
    }

    public MonthlyStatisticsBean getMonthlyStatistics() {
        return monthlyStatistics;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPayroll() {
        return payroll;
    }

    public List<PermissionListBean> getPermissionList() {
        return permissionList;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getStaffBirthdate() {
        return staffBirthdate;
    }

    public String getStaffHeadPortrait() {
        return staffHeadPortrait;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffNumber() {
        return staffNumber;
    }

    public String getStaffPhone() {
        return staffPhone;
    }

    public int getStaffSex() {
        return staffSex;
    }

    public static class HeadBean implements Serializable {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }

    /**
     * One home menu tile (a permission). url is the permission code that picks the screen. The
     * children are the entries of a function centre; Fragment1 hands them on as JSON, so each
     * child keeps its whole subtree.
     */
    public static class PermissionListBean implements Serializable {

        private int id;
        private String name;
        private String iconPath;
        private String url;
        private List<ChildrenBean> children;

        /**
         * Builds an entry in code with no children, so getChildren returns null for it rather than
         * an empty list.
         */
        public PermissionListBean(int id, String name, String iconPath, String url) {
            this.id = id;
            this.name = name;
            this.iconPath = iconPath;
            this.url = url;
        }

        public List<ChildrenBean> getChildren() {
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

        /**
         * A sub-entry (a group, or a function inside a group). name, iconPath and children have no
         * getters: they are only carried along when the list is written out as JSON and read back
         * by FunctionsCenterActivity. buttonAuth tells whether the user may open the settings
         * behind the entry (used for kq_sz, attendance settings).
         */
        public static class ChildrenBean implements Serializable {

            private String name;
            private String iconPath;
            private String url;
            /**
             * A boolean, so a missing value reads false and the settings stay closed.
             */
            private boolean buttonAuth;
            /**
             * The same type as the enclosing entry, so the tree can go to any depth; each level is
             * null when it has no children.
             */
            private List<ChildrenBean> children;

            public String getUrl() {
                return url;
            }

            public boolean isButtonAuth() {
                return buttonAuth;
            }
        }
    }

    public static class MonthlyStatisticsBean implements Serializable {

        /**
         * A string; nothing here turns it into a number.
         */
        private String workingHoursActual;

        public String getWorkingHoursActual() {
            return workingHoursActual;
        }
    }
}
