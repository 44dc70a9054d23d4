/*
 * Wraps a list of minimal project entries, each holding only an int id and a project name.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class TaskProjectList {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int id;
        private String projectName;

        public int getId() {
            return id;
        }

        public String getProjectName() {
            return projectName;
        }
    }
}
