/*
 * Wraps a list of approval summaries, each with a creation time, flow type name, id, title and
 * type, all read-only and filled reflectively.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ApprovalProcess {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * createTime is kept as a String, so no date parsing or time zone handling happens here.
         */
        private String createTime;
        private String flowTypeName;
        private int id;
        private String title;
        private String type;

        public String getCreateTime() {
            return createTime;
        }

        public String getFlowTypeName() {
            return flowTypeName;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
