/*
 * Holds a staff profile made of free-text self evaluation, hobby and specialty, plus three lists:
 * homeData entries, study history and work history. Each list entry has an int id and text fields.
 * Nothing has a setter, so direct field writes fill the data, and any list may be null, which
 * callers must check before iterating.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class MineInfo {

    /**
     * The getters return these stored references, so a caller that changes a returned list also
     * changes this object's data.
     */
    private List<HomeDataBean> homeData;
    private String selfEvaluation;
    private String staffHobby;
    private String staffSpecialty;
    private List<StudyExperienceBean> studyExperience;
    private List<WorkExperienceBean> workExperience;

    public List<HomeDataBean> getHomeData() {
        return homeData;
    }

    public String getSelfEvaluation() {
        return selfEvaluation;
    }

    public String getStaffHobby() {
        return staffHobby;
    }

    public String getStaffSpecialty() {
        return staffSpecialty;
    }

    public List<StudyExperienceBean> getStudyExperience() {
        return studyExperience;
    }

    public List<WorkExperienceBean> getWorkExperience() {
        return workExperience;
    }

    public static class HomeDataBean {

        /**
         * A homeData entry holds address, name, phone, rela and work unit, all as text.
         */
        private String address;
        private int id;
        private String name;
        private String phone;
        private String rela;
        private String workUnit;

        public String getAddress() {
            return address;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRela() {
            return rela;
        }

        public String getWorkUnit() {
            return workUnit;
        }
    }

    public static class StudyExperienceBean {

        private String certificate;
        private int id;
        private String school;
        /**
         * timeInterval is a single string rather than separate start and end values, and it is not
         * parsed here.
         */
        private String timeInterval;

        public String getCertificate() {
            return certificate;
        }

        public int getId() {
            return id;
        }

        public String getSchool() {
            return school;
        }

        public String getTimeInterval() {
            return timeInterval;
        }
    }

    /**
     * Uses the same single-string timeInterval as study entries, plus position, workplace and
     * leave reason.
     */
    public static class WorkExperienceBean {

        private int id;
        private String leaveReason;
        private String position;
        private String timeInterval;
        private String workPlace;

        public int getId() {
            return id;
        }

        public String getLeaveReason() {
            return leaveReason;
        }

        public String getPosition() {
            return position;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public String getWorkPlace() {
            return workPlace;
        }
    }
}
