/*
 * Holds contacts in groups: each record pairs a code with the list of contacts under it. Each
 * contact entry has an id, names, a mobile phone and two picture strings, all read-only.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ContactsListsBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One group: a code shared by the contacts in contactsList. Either field may be null if it was
     * never filled, so check both before iterating.
     */
    public static class RecordsBean {

        private String code;
        private List<RecordsBean.ContactsListBean> contactsList;

        public String getCode() {
            return code;
        }

        public List<RecordsBean.ContactsListBean> getContactsList() {
            return contactsList;
        }

        /**
         * Carries a subset of ContactsInfoBean's fields (contacts, customerName, mobilePhone and
         * both picture strings) plus an int id.
         */
        public static class ContactsListBean {

            private String contacts;
            private String customerName;
            private String headPortrait;
            private String headPortraitPath;
            private int id;
            private String mobilePhone;

            public String getContacts() {
                return contacts;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getHeadPortraitPath() {
                return headPortraitPath;
            }

            public int getId() {
                return id;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }
        }
    }
}
