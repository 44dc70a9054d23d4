/*
 * Builds the body for a partial profile update: the caller picks the constructor for the part
 * being changed, fills in the staff id, and passes the object to the serializer, which drops every
 * field still null, so one request touches only the chosen part. The nested beans each describe
 * one row of the three lists. A row with only its id and a row with full data go through the same
 * list, so one list can mix deletes with adds or edits. There are no setters, so the content is
 * fixed at construction.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * Request body of modifyMineInfo (staff/updateStaffInfoById), turned into JSON with Gson. Each
 * constructor fills the staff id and one part of the profile; the other fields stay null and are
 * left out of the JSON. Field names follow the profile returned by getMineInfo (MineInfo).
 */
public class ModifyMineInfo {

    /**
     * Sent with every variant; no constructor checks it, so a null id is simply left out of the
     * JSON.
     */
    private String id;
    private String staffHobby;
    private String staffSpecialty;
    private String selfEvaluation;
    private List<WorkExperienceBean> workExperience;
    private List<StudyExperienceBean> studyExperience;
    private List<HomeDataBean> homeData;

    /**
     * Sends one of the experience or family lists; the caller passes null for the other two.
     */
    public ModifyMineInfo(String id, List<WorkExperienceBean> workExperience,
                          List<StudyExperienceBean> studyExperience, List<HomeDataBean> homeData) {
        this.id = id;
        // The lists are stored as passed, not copied, so changing a list after construction
        // changes what is sent.
        this.workExperience = workExperience;
        this.studyExperience = studyExperience;
        this.homeData = homeData;
    }

    /**
     * Hobby (爱好).
     */
    public ModifyMineInfo(String id, String staffHobby) {
        this.id = id;
        // The strength and evaluation constructors start with the same two parameter types, so a
        // call with just (id, text) always lands here.
        this.staffHobby = staffHobby;
    }

    /**
     * Personal strengths (个人优势); the boolean only picks this constructor.
     */
    public ModifyMineInfo(String id, String staffSpecialty, boolean specialty) {
        this.id = id;
        // The flag value is never read; true and false both fill only the strengths field.
        this.staffSpecialty = staffSpecialty;
    }

    /**
     * Self evaluation (自我评价); the int only picks this constructor.
     */
    public ModifyMineInfo(String id, String selfEvaluation, int evaluation) {
        this.id = id;
        // Any int, for example 0, selects this variant; the value is never stored.
        this.selfEvaluation = selfEvaluation;
    }

    /**
     * One family member. Only the id is set when the entry is to be deleted; an empty id adds a
     * new entry.
     */
    public static class HomeDataBean {

        private String id;
        private String name;
        private String rela;
        private String address;
        private String workUnit;
        private String phone;

        public HomeDataBean(String id) {
            // The other five fields stay null and drop out of the JSON, so this row is sent as
            // just {"id": ...}.
            this.id = id;
        }

        public HomeDataBean(String id, String name, String rela, String address, String workUnit, String phone) {
            this.id = id;
            this.name = name;
            this.rela = rela;
            this.address = address;
            this.workUnit = workUnit;
            this.phone = phone;
        }
    }

    /**
     * One school entry; only the id for a delete.
     */
    public static class StudyExperienceBean {

        private String id;
        private String school;
        private String timeInterval;
        private String certificate;

        public StudyExperienceBean(String id) {
            this.id = id;
        }

        public StudyExperienceBean(String id, String school, String timeInterval, String certificate) {
            this.id = id;
            this.school = school;
            this.timeInterval = timeInterval;
            this.certificate = certificate;
        }
    }

    /**
     * One work entry; only the id for a delete.
     */
    public static class WorkExperienceBean {

        private String id;
        private String workPlace;
        private String timeInterval;
        private String position;
        private String leaveReason;
        private String introduce;

        public WorkExperienceBean(String id) {
            this.id = id;
        }

        public WorkExperienceBean(String id, String workPlace, String timeInterval, String position,
                                  String leaveReason, String introduce) {
            this.id = id;
            this.workPlace = workPlace;
            this.timeInterval = timeInterval;
            this.position = position;
            this.leaveReason = leaveReason;
            this.introduce = introduce;
        }
    }
}
