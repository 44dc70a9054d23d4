/*
 * Wraps a list of task rows. Each row has a code, name, project, group, operator, start and end
 * times, a status and a task count, all kept as text and read-only.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class TaskList {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String endTime;
        private String groupName;
        private String operator;
        private String projectName;
        private String startTime;
        /**
         * status is raw text, and this class does not map it to any fixed set of values.
         */
        private String status;
        private String taskCode;
        /**
         * taskCount is a String, so summing or comparing counts needs parsing plus a null check.
         */
        private String taskCount;
        private String taskName;

        public String getEndTime() {
            return endTime;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getOperator() {
            return operator;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public String getTaskCount() {
            return taskCount;
        }

        public String getTaskName() {
            return taskName;
        }
    }
}
