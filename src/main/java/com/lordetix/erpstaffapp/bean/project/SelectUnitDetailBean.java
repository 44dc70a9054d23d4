/*
 * Holds the details of one unit: name, credit code, level, phone, attached annex files given only
 * by path, and a list of contact users. Each user has a department, job, name, phone and an int
 * sex code. All values are read-only.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class SelectUnitDetailBean {

    private List<AnnexBean> annex;
    private String creditCode;
    private String name;
    /**
     * unitLevel is a String here but an int in SelectUnitListBean, so values from the two beans
     * need converting before they are compared.
     */
    private String unitLevel;
    private String unitPhone;
    private List<UserListBean> userList;

    public List<AnnexBean> getAnnex() {
        return annex;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getName() {
        return name;
    }

    public String getUnitLevel() {
        return unitLevel;
    }

    public String getUnitPhone() {
        return unitPhone;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public static class AnnexBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }

    public static class UserListBean {

        private String department;
        private String job;
        private String name;
        private String phone;
        /**
         * sex is an int code, and this class does not define what each number means.
         */
        private int sex;

        public String getDepartment() {
            return department;
        }

        public String getJob() {
            return job;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getSex() {
            return sex;
        }
    }
}
