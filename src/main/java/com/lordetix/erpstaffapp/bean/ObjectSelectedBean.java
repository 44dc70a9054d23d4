/*
 * Lists staff members that can be picked, each with an id, a name and a portrait.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ObjectSelectedBean {

    private List<StaffListBean> staffList;

    public List<StaffListBean> getStaffList() {
        return staffList;
    }

    public static class StaffListBean {

        private int id;
        private String staffHeadPortrait;
        private String staff_name;

        /**
         * The argument order is name, id, portrait, which differs from the field order. Because
         * this is the only constructor, the class has no no-argument constructor.
         */
        public StaffListBean(String staff_name, int id, String staffHeadPortrait) {
            this.staff_name = staff_name;
            this.id = id;
            this.staffHeadPortrait = staffHeadPortrait;
        }

        public int getId() {
            return id;
        }

        public String getStaffHeadPortrait() {
            return staffHeadPortrait;
        }

        public String getStaff_name() {
            return staff_name;
        }
    }
}
