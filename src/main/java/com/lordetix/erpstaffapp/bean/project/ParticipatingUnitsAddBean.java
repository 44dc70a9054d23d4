/*
 * Carries the participating units for one project node as plain values. Some units are held by
 * name and the defence units by id, all as Strings. Three lists hold contact people for three of
 * the units. Each contact list uses its own class, though all three classes have the same three
 * public fields and a constructor that sets them.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class ParticipatingUnitsAddBean {

    /**
     * A String here rather than the int used in InstallationSelectBean, so any conversion is up to
     * the caller.
     */
    private String projectNodeId;
    private String btUnitName;
    private String mainContractorUnitName;
    /**
     * The three defence units are held by id and the others by name; all are Strings and may be
     * null.
     */
    private String defenceSupervisorUnitId;
    private String defenceDesignUnitId;
    private String defenceDetectionUnitId;
    private String groundInvestigationUnitName;
    /**
     * Null until set, and its getter returns this same list, so additions made through it change
     * the bean.
     */
    private List<BtContactListBean> btContactList;
    private List<MainContactListBean> mainContactList;
    private List<GroundContactListBean> groundContactList;

    public String getProjectNodeId() {
        return projectNodeId;
    }

    public void setProjectNodeId(String projectNodeId) {
        this.projectNodeId = projectNodeId;
    }

    public String getBtUnitName() {
        return btUnitName;
    }

    public void setBtUnitName(String btUnitName) {
        this.btUnitName = btUnitName;
    }

    public String getMainContractorUnitName() {
        return mainContractorUnitName;
    }

    public void setMainContractorUnitName(String mainContractorUnitName) {
        this.mainContractorUnitName = mainContractorUnitName;
    }

    public String getDefenceSupervisorUnitId() {
        return defenceSupervisorUnitId;
    }

    public void setDefenceSupervisorUnitId(String defenceSupervisorUnitId) {
        this.defenceSupervisorUnitId = defenceSupervisorUnitId;
    }

    public String getDefenceDesignUnitId() {
        return defenceDesignUnitId;
    }

    public void setDefenceDesignUnitId(String defenceDesignUnitId) {
        this.defenceDesignUnitId = defenceDesignUnitId;
    }

    public String getDefenceDetectionUnitId() {
        return defenceDetectionUnitId;
    }

    public void setDefenceDetectionUnitId(String defenceDetectionUnitId) {
        this.defenceDetectionUnitId = defenceDetectionUnitId;
    }

    public String getGroundInvestigationUnitName() {
        return groundInvestigationUnitName;
    }

    public void setGroundInvestigationUnitName(String groundInvestigationUnitName) {
        this.groundInvestigationUnitName = groundInvestigationUnitName;
    }

    public List<BtContactListBean> getBtContactList() {
        return btContactList;
    }

    public void setBtContactList(List<BtContactListBean> btContactList) {
        this.btContactList = btContactList;
    }

    public List<MainContactListBean> getMainContactList() {
        return mainContactList;
    }

    public void setMainContactList(List<MainContactListBean> mainContactList) {
        this.mainContactList = mainContactList;
    }

    public List<GroundContactListBean> getGroundContactList() {
        return groundContactList;
    }

    public void setGroundContactList(List<GroundContactListBean> groundContactList) {
        this.groundContactList = groundContactList;
    }

    /**
     * A contact with public mutable fields and no getters. Declaring this constructor removes
     * Java's default no-argument one, so every instance is built with all three values, any of
     * which may be null.
     */
    public static class BtContactListBean {

        public String contactName;
        public String contactDuty;
        public String contactTel;

        public BtContactListBean(String contactName, String contactDuty, String contactTel) {
            this.contactName = contactName;
            this.contactDuty = contactDuty;
            this.contactTel = contactTel;
        }
    }

    /**
     * Same shape as BtContactListBean but a separate type, so the two lists cannot share elements.
     */
    public static class MainContactListBean {

        public String contactName;
        public String contactDuty;
        public String contactTel;

        public MainContactListBean(String contactName, String contactDuty, String contactTel) {
            this.contactName = contactName;
            this.contactDuty = contactDuty;
            this.contactTel = contactTel;
        }
    }

    /**
     * A third copy of the contact shape, serving as the element type of groundContactList.
     */
    public static class GroundContactListBean {

        public String contactName;
        public String contactDuty;
        public String contactTel;

        /**
         * Stores the three arguments as given, with no checks.
         */
        public GroundContactListBean(String contactName, String contactDuty, String contactTel) {
            this.contactName = contactName;
            this.contactDuty = contactDuty;
            this.contactTel = contactTel;
        }

    }
}
