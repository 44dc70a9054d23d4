/*
 * Read-only list of function records, each with an id, name, type and a nested IconDetailsBean
 * holding an icon file path. There are no setters, so all values are filled reflectively.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class AllFunction {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private IconDetailsBean iconDetails;
        private int id;
        private String name;
        private String type;

        /**
         * Returns null when no icon details were filled, so getFilePath must not be called on the
         * result without a check.
         */
        public IconDetailsBean getIconDetails() {
            return iconDetails;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public static class IconDetailsBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
