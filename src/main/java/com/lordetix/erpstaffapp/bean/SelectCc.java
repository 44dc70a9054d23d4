/*
 * Wraps a success flag and a list of copy recipients, each recipient having an id, a name and a
 * head path. The wrapper and the recipients are Serializable so the result can pass whole through
 * Java serialization, provided the list given is serializable. A recipient can be created empty
 * and filled through setters, or given all three values at once.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;
import java.util.List;

public class SelectCc implements Serializable {

    private boolean isSuccess;
    /**
     * The list reference is stored and returned exactly as given, and null is accepted.
     */
    private List<CcPerson> ccPeople;

    public SelectCc(boolean isSuccess, List<CcPerson> ccPeople) {
        this.isSuccess = isSuccess;
        this.ccPeople = ccPeople;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public List<CcPerson> getCcPeople() {
        return ccPeople;
    }

    public void setCcPeople(List<CcPerson> ccPeople) {
        this.ccPeople = ccPeople;
    }



    public static class CcPerson implements Serializable{
        /**
         * 抄送人id
         */
        private int id;
        /**
         * 抄送人名称
         */
        private String name;
        /**
         * 抄送人头像
         */
        private String pathHead;

        /**
         * Leaves id at 0 and leaves name and pathHead null until the setters run.
         */
        public CcPerson() {
        }

        public CcPerson(int id, String name, String pathHead) {
            this.id = id;
            this.name = name;
            this.pathHead = pathHead;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPathHead() {
            return pathHead;
        }

        public void setPathHead(String pathHead) {
            this.pathHead = pathHead;
        }
    }
}
