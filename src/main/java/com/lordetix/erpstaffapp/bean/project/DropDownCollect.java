/*
 * Groups three separate lists of option entries, each entry an int id with a text String and a
 * value String. The three nested types have the same fields but are distinct classes, so code that
 * handles one list cannot accept another without conversion.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class DropDownCollect {

    private List<ProjectCustomerAttributeBean> projectCustomerAttribute;
    private List<ProjectDatasourceBean> projectDatasource;
    private List<ProjectSellTypeBean> projectSellType;

    /**
     * Returns the stored list itself, or null if it was never filled, so iteration needs a null
     * guard.
     */
    public List<ProjectCustomerAttributeBean> getProjectCustomerAttribute() {
        return projectCustomerAttribute;
    }

    public List<ProjectDatasourceBean> getProjectDatasource() {
        return projectDatasource;
    }

    public List<ProjectSellTypeBean> getProjectSellType() {
        return projectSellType;
    }

    /**
     * id is an int, so an entry whose id was never set reads 0, while text and value stay null.
     */
    public static class ProjectCustomerAttributeBean {

        private int id;
        private String text;
        private String value;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    public static class ProjectDatasourceBean {

        private int id;
        private String text;
        private String value;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    public static class ProjectSellTypeBean {

        private int id;
        private String text;
        private String value;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }
}
