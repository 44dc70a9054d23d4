/*
 * Holds the participating units of one project node as a mutable record. It keeps names and int
 * ids for several units, a free-form type string, and three lists of contact records. Each method
 * is a plain getter or setter with no checks. Until a setter runs, int fields read 0 and String
 * and List fields read null. The three nested contact classes have the same six fields and differ
 * only in type, which keeps each list typed to its own kind.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

/**
 * With no constructor of its own, the default no-argument one makes an instance with every field
 * at its Java default. Fields are then filled one setter at a time, in any order.
 */
public class ParticipatingUnitsBean {

    /**
     * These are three separate int identifiers. Nothing in this class links id, projectId and
     * projectNodeId, and each reads 0 until it is set.
     */
    private int id;
    private int projectId;
    private int projectNodeId;
    /**
     * The design, detection and supervisor units each keep a name and an int id side by side.
     * Setting one never updates the other, so a caller who changes a unit must set both.
     */
    private String defenceDesignUnitName;
    private int defenceDesignUnitId;
    /**
     * The ground investigation unit has a name but no id field here, unlike the design, detection
     * and supervisor units.
     */
    private String groundInvestigationUnitName;
    private String defenceDetectionUnitName;
    private int defenceDetectionUnitId;
    private String defenceSupervisorUnitName;
    /**
     * Only the supervisor unit carries a level. It is held as a String with no range or format
     * check.
     */
    private String defenceSupervisorUnitLevel;
    private int defenceSupervisorUnitId;
    /**
     * The main contractor and Bt units are kept by name only, with no id field. Their contacts sit
     * in mainContactList and btContactList below.
     */
    private String mainContractorUnitName;
    private String btUnitName;
    /**
     * Free-form String; no code here restricts its values or compares it with the type field of
     * any contact record.
     */
    private String type;
    /**
     * Each list field holds the very reference passed to its setter. Edits made through that list,
     * or through the list a getter returns, change this bean's contents. A list that was never set
     * reads null, not empty.
     */
    private List<GroundContactListBean> groundContactList;
    private List<BtContactListBean> btContactList;
    private List<MainContactListBean> mainContactList;

    public int getDefenceSupervisorUnitId() {
        return defenceSupervisorUnitId;
    }

    public void setDefenceSupervisorUnitId(int defenceSupervisorUnitId) {
        this.defenceSupervisorUnitId = defenceSupervisorUnitId;
    }

    public String getMainContractorUnitName() {
        return mainContractorUnitName;
    }

    public void setMainContractorUnitName(String mainContractorUnitName) {
        this.mainContractorUnitName = mainContractorUnitName;
    }

    public String getBtUnitName() {
        return btUnitName;
    }

    public void setBtUnitName(String btUnitName) {
        this.btUnitName = btUnitName;
    }

    public String getDefenceDetectionUnitName() {
        return defenceDetectionUnitName;
    }

    public void setDefenceDetectionUnitName(String defenceDetectionUnitName) {
        this.defenceDetectionUnitName = defenceDetectionUnitName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDefenceDesignUnitId() {
        return defenceDesignUnitId;
    }

    public void setDefenceDesignUnitId(int defenceDesignUnitId) {
        this.defenceDesignUnitId = defenceDesignUnitId;
    }

    public String getDefenceDesignUnitName() {
        return defenceDesignUnitName;
    }

    public void setDefenceDesignUnitName(String defenceDesignUnitName) {
        this.defenceDesignUnitName = defenceDesignUnitName;
    }

    public int getDefenceDetectionUnitId() {
        return defenceDetectionUnitId;
    }

    public void setDefenceDetectionUnitId(int defenceDetectionUnitId) {
        this.defenceDetectionUnitId = defenceDetectionUnitId;
    }

    public String getDefenceSupervisorUnitName() {
        return defenceSupervisorUnitName;
    }

    public void setDefenceSupervisorUnitName(String defenceSupervisorUnitName) {
        this.defenceSupervisorUnitName = defenceSupervisorUnitName;
    }

    public int getProjectNodeId() {
        return projectNodeId;
    }

    public void setProjectNodeId(int projectNodeId) {
        this.projectNodeId = projectNodeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroundInvestigationUnitName() {
        return groundInvestigationUnitName;
    }

    public void setGroundInvestigationUnitName(String groundInvestigationUnitName) {
        this.groundInvestigationUnitName = groundInvestigationUnitName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Returns null until setGroundContactList runs, so a caller that iterates the result must
     * check for null first.
     */
    public List<GroundContactListBean> getGroundContactList() {
        return groundContactList;
    }

    public void setGroundContactList(List<GroundContactListBean> groundContactList) {
        this.groundContactList = groundContactList;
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

    public String getDefenceSupervisorUnitLevel() {
        return defenceSupervisorUnitLevel;
    }

    public void setDefenceSupervisorUnitLevel(String defenceSupervisorUnitLevel) {
        this.defenceSupervisorUnitLevel = defenceSupervisorUnitLevel;
    }

    /**
     * Being static nested, instances exist without an outer ParticipatingUnitsBean. The three
     * contact classes have identical fields but are distinct types, so a List of one cannot be
     * passed to another list's setter.
     */
    public static class GroundContactListBean {

        private int id;
        /**
         * An int link named onstructionUnitId as it stands. Nothing here checks it against any
         * unit id in the outer bean, and it reads 0 when unset.
         */
        private int onstructionUnitId;
        private String contactName;
        private String contactTel;
        private String contactDuty;
        /**
         * This type is separate from the outer bean's type field, and no code here keeps the two
         * in step.
         */
        private String type;

        public int getOnstructionUnitId() {
            return onstructionUnitId;
        }

        public void setOnstructionUnitId(int onstructionUnitId) {
            this.onstructionUnitId = onstructionUnitId;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public String getContactDuty() {
            return contactDuty;
        }

        public void setContactDuty(String contactDuty) {
            this.contactDuty = contactDuty;
        }
    }

    /**
     * Has the same six fields as GroundContactListBean, kept as its own type so btContactList
     * stays typed to it.
     */
    public static class BtContactListBean {

        private int id;
        private int onstructionUnitId;
        private String contactName;
        private String contactTel;
        private String contactDuty;
        private String type;

        public int getOnstructionUnitId() {
            return onstructionUnitId;
        }

        public void setOnstructionUnitId(int onstructionUnitId) {
            this.onstructionUnitId = onstructionUnitId;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public String getContactDuty() {
            return contactDuty;
        }

        public void setContactDuty(String contactDuty) {
            this.contactDuty = contactDuty;
        }
    }

    /**
     * Has the same shape again, typed for mainContactList. A change to the contact fields has to
     * be made in all three classes by hand to keep them alike.
     */
    public static class MainContactListBean {

        private int id;
        private int onstructionUnitId;
        private String contactName;
        private String contactTel;
        private String contactDuty;
        private String type;

        public int getOnstructionUnitId() {
            return onstructionUnitId;
        }

        public void setOnstructionUnitId(int onstructionUnitId) {
            this.onstructionUnitId = onstructionUnitId;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public String getContactDuty() {
            return contactDuty;
        }

        public void setContactDuty(String contactDuty) {
            this.contactDuty = contactDuty;
        }
    }
}
