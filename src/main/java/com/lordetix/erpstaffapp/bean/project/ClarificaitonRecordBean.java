/*
 * Combines two nested parts. One is an explanation with contact details and files; the other is
 * gathered info with customer and project names and its own contact list. Both parts return their
 * lists as the stored references, and any part or list may be null. DetailBean and
 * ContactsListBean hold the same three strings but are distinct types, so one cannot stand in for
 * the other without copying.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class ClarificaitonRecordBean {

    private ExplanationBean explanation;
    private GatherInfoBean gatherInfo;

    public ExplanationBean getExplanation() {
        return explanation;
    }

    public GatherInfoBean getGatherInfo() {
        return gatherInfo;
    }

    public static class ExplanationBean {

        private List<DetailBean> detail;
        private List<FileListBean> fileList;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public static class DetailBean {

            private String contactsDuty;
            private String contactsTel;
            private String projectContacts;

            /**
             * The no-argument constructor leaves all three fields null.
             */
            public DetailBean() {
            }

            /**
             * Arguments arrive as tel, duty, contacts, which is not the field order; for example,
             * DetailBean("X", "Y", "Z") gives contactsTel X, contactsDuty Y and projectContacts Z.
             */
            public DetailBean(String contactsTel, String contactsDuty, String projectContacts) {
                this.contactsTel = contactsTel;
                this.contactsDuty = contactsDuty;
                this.projectContacts = projectContacts;
            }

            public String getContactsDuty() {
                return contactsDuty;
            }

            public String getContactsTel() {
                return contactsTel;
            }

            public String getProjectContacts() {
                return projectContacts;
            }
        }

        public static class FileListBean {

            private String fileId;
            private String filePath;

            public String getFileId() {
                return fileId;
            }

            public String getFilePath() {
                return filePath;
            }
        }
    }

    public static class GatherInfoBean {

        private List<ContactsListBean> contactsList;
        /**
         * customerAttributeName is kept only as a string; this part stores no matching id.
         */
        private String customerAttributeName;
        private String customerName;
        private String projectName;

        public List<ContactsListBean> getContactsList() {
            return contactsList;
        }

        public String getCustomerAttributeName() {
            return customerAttributeName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getProjectName() {
            return projectName;
        }

        /**
         * ContactsListBean declares no constructor, so only the default one exists and its fields
         * start null.
         */
        public static class ContactsListBean {

            private String contactsDuty;
            private String contactsTel;
            private String projectContacts;

            public String getContactsDuty() {
                return contactsDuty;
            }

            public String getContactsTel() {
                return contactsTel;
            }

            public String getProjectContacts() {
                return projectContacts;
            }
        }
    }
}
