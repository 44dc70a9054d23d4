/*
 * Wraps a list of projects. Each record holds an int id, the project name, customer, creator,
 * creation date, and a status code with its display name.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class ProjectListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String createDate;
        private String createName;
        private String customerName;
        private int id;
        private String projectName;
        /**
         * Status comes twice: the code in projectStatus and readable text in projectStatusName.
         * Both are kept exactly as delivered, and no mapping between them is done here.
         */
        private String projectStatus;
        private String projectStatusName;

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getId() {
            return id;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectStatus() {
            return projectStatus;
        }

        public String getProjectStatusName() {
            return projectStatusName;
        }
    }
}
