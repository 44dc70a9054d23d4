/*
 * Holds a page of records. Each RecordsBean mixes int counts and codes with String fields, plus a
 * qualityResult list whose entries carry only a qualityType string.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class QualityTestListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String createTime;
        private int id;
        /**
         * productNum, quaType, type and workNum are primitive ints, so a value that was never
         * filled reads as 0, the same as an explicit 0.
         */
        private int productNum;
        private int quaType;
        private String qualityMotif;
        /**
         * qualityNum is a String while productNum and workNum are ints, so comparing them needs
         * qualityNum parsed first.
         */
        private String qualityNum;
        private List<QualityResultBean> qualityResult;
        private String taskCode;
        private int type;
        private int workNum;

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getProductNum() {
            return productNum;
        }

        public int getQuaType() {
            return quaType;
        }

        public String getQualityMotif() {
            return qualityMotif;
        }

        public String getQualityNum() {
            return qualityNum;
        }

        public List<QualityResultBean> getQualityResult() {
            return qualityResult;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public int getType() {
            return type;
        }

        public int getWorkNum() {
            return workNum;
        }

        /**
         * Each entry holds only qualityType, so a record with several results holds one string per
         * entry in qualityResult.
         */
        public static class QualityResultBean {

            private String qualityType;

            public String getQualityType() {
                return qualityType;
            }
        }
    }
}
