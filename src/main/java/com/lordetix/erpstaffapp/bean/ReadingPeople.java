/*
 * Pairs a title with a list of people, where each person is a name plus a head object of type
 * LogInfo.StaffsBean.HeadBean. Both levels implement Serializable so the whole tree can pass
 * through Java serialization. That only succeeds if the supplied list implementation and HeadBean
 * are serializable too.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;
import java.util.List;

/****
 * 已读未读人员赋值类
 */
public class ReadingPeople implements Serializable {

    private String title;
    /**
     * Stored as the caller's reference, with no copy and no null check.
     */
    private List<StaffsBean> listPerson;

    public ReadingPeople(String title, List<StaffsBean> listPerson) {
        this.title = title;
        this.listPerson = listPerson;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<StaffsBean> getListPerson() {
        return listPerson;
    }

    public void setListPerson(List<StaffsBean> listPerson) {
        this.listPerson = listPerson;
    }

    /**
     * Neither type has a no-argument constructor, so every instance must be built with all of its
     * fields supplied.
     */
    public static class StaffsBean implements Serializable {
        private String staffName;
        private LogInfo.StaffsBean.HeadBean head;

        public StaffsBean(String staffName, LogInfo.StaffsBean.HeadBean head) {
            this.staffName = staffName;
            this.head = head;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public LogInfo.StaffsBean.HeadBean getHead() {
            return head;
        }

        public void setHead(LogInfo.StaffsBean.HeadBean head) {
            this.head = head;
        }
    }
}
