/*
 * Holds one check record made of these parts: a boolean flag with its text, an address with
 * latitude and longitude as Strings, a result, cause, solution and responsible party, the feedback
 * person's name and id, and a list of staff entries. Each staff entry carries a name, role, int id
 * and a list of portrait file paths. Values are only read through getters, and with no setter or
 * constructor here, each stays at its Java default until it is filled.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class DesignInitialTest {

    private boolean abarbeitung;
    private String abarbeitungContent;
    private String address;
    private String cause;
    private String detectionResult;
    private String feedbackPersonnel;
    private String feedbackPersonnelId;
    private int id;
    /**
     * Coordinates are kept as Strings, so numeric use needs parsing, and a missing value is null
     * rather than 0.
     */
    private String latitude;
    private String longitude;
    private String responsibleParty;
    private String solution;
    private List<StaffListBean> staffList;

    /**
     * Uses the get prefix for a primitive boolean, which JavaBeans naming accepts as well as is. A
     * value that was never set reads false.
     */
    public boolean getAbarbeitung() {
        return abarbeitung;
    }

    public String getAbarbeitungContent() {
        return abarbeitungContent;
    }

    public String getAddress() {
        return address;
    }

    public String getCause() {
        return cause;
    }

    public String getDetectionResult() {
        return detectionResult;
    }

    public String getFeedbackPersonnel() {
        return feedbackPersonnel;
    }

    public String getFeedbackPersonnelId() {
        return feedbackPersonnelId;
    }

    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getResponsibleParty() {
        return responsibleParty;
    }

    public String getSolution() {
        return solution;
    }

    public List<StaffListBean> getStaffList() {
        return staffList;
    }

    public static class StaffListBean {

        private List<StaffHeadPortraitBean> staffHeadPortrait;
        private String staffName;
        private int id;
        private String roleName;

        public List<StaffHeadPortraitBean> getStaffHeadPortrait() {
            return staffHeadPortrait;
        }

        public String getStaffName() {
            return staffName;
        }

        public int getId() {
            return id;
        }

        public String getRoleName() {
            return roleName;
        }

        public static class StaffHeadPortraitBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
