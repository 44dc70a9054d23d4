/*
 * Holds parsed contacts grouped under a code: records holds groups, each with a code and its
 * ContactsListBean entries. Nothing here assigns a field, so values come from deserialization and
 * missing lists stay null.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class SupplierContactsListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String code;
        private List<ContactsListBean> contactsList;

        public String getCode() {
            return code;
        }

        public List<ContactsListBean> getContactsList() {
            return contactsList;
        }

        public static class ContactsListBean {

            private String contacts;
            private int id;
            /**
             * logo is text here, and phone and contacts are strings too; id is the only int, 0
             * when absent.
             */
            private String logo;
            private String name;
            private String phone;

            public String getContacts() {
                return contacts;
            }

            public int getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
