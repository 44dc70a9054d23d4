/*
 * Holds one acceptance record with its flags and text fields, plus a list of staff, each carrying
 * a list of portrait file paths. All access is read-only through getters, and both lists may be
 * null when never filled.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class CompletionAcceptance {

    private boolean abarbeitung;
    private String abarbeitungContent;
    private String checkType;
    private String copyPerson;
    private int id;
    private String myCause;
    private String proCause;
    private String result;
    private List<StaffListBean> staffList;

    /**
     * Returns the boolean through a get-prefixed getter rather than an is-prefixed one, and the
     * value is false when never set.
     */
    public boolean getAbarbeitung() {
        return abarbeitung;
    }

    public String getAbarbeitungContent() {
        return abarbeitungContent;
    }

    public String getCheckType() {
        return checkType;
    }

    public String getCopyPerson() {
        return copyPerson;
    }

    public int getId() {
        return id;
    }

    public String getMyCause() {
        return myCause;
    }

    public String getProCause() {
        return proCause;
    }

    public String getResult() {
        return result;
    }

    public List<StaffListBean> getStaffList() {
        return staffList;
    }

    public static class StaffListBean {

        /**
         * The staff id is a String here, while the record id above is an int.
         */
        private String id;
        private String roleName;
        private List<StaffHeadPortraitBean> staffHeadPortrait;
        private String staffName;

        public String getId() {
            return id;
        }

        public String getRoleName() {
            return roleName;
        }

        public List<StaffHeadPortraitBean> getStaffHeadPortrait() {
            return staffHeadPortrait;
        }

        public String getStaffName() {
            return staffName;
        }

        /**
         * Each portrait entry holds only a filePath, so an empty or null list means no image paths
         * are available for that staff member.
         */
        public static class StaffHeadPortraitBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
