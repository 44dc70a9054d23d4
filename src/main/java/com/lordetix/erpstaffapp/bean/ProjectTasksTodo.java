/*
 * Holds a task count string beside a list object whose records each describe one pending task:
 * codes, executor, expected finish time, and node and project data. The nested classes have only
 * getters and are filled by reflection-based JSON parsing. A missing list or record field reads as
 * null, or as 0 for the two int ids.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ProjectTasksTodo {

    private ListBean list;
    /**
     * A string, not a number, and not derived from records, so it can differ from the size of the
     * page held in list.
     */
    private String taskCount;

    public ListBean getList() {
        return list;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public static class ListBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Each record ties a node (nodeId, nodeName, nodeType) to a project (projectId,
         * projectName, projectCustomerName). code and taskCode are separate strings, and type and
         * webSign are kept as received.
         */
        public static class RecordsBean {

            private String code;
            private String executor;
            private String expectedFinishTime;
            private int nodeId;
            private String nodeName;
            private String nodeType;
            private String projectCustomerName;
            private int projectId;
            private String projectName;
            private String taskCode;
            private String type;
            private String webSign;

            public String getCode() {
                return code;
            }

            public String getExecutor() {
                return executor;
            }

            public String getExpectedFinishTime() {
                return expectedFinishTime;
            }

            public int getNodeId() {
                return nodeId;
            }

            public String getNodeName() {
                return nodeName;
            }

            public String getNodeType() {
                return nodeType;
            }

            public String getProjectCustomerName() {
                return projectCustomerName;
            }

            public int getProjectId() {
                return projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getTaskCode() {
                return taskCode;
            }

            public String getType() {
                return type;
            }

            public String getWebSign() {
                return webSign;
            }
        }
    }
}
