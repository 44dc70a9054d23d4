/*
 * Holds a list of id-and-name records; unlike most sibling beans, RecordsBean has setters, so
 * entries can be built or changed in code as well as filled from outside.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class CategoryBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
