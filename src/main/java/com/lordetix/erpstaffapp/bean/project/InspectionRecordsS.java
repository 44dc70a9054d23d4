/*
 * Wraps a list of detail entries like InspectionRecordsK does, but each entry names its staff
 * field names and holds its pictures as an images list instead of files. The two DetailBean
 * classes are distinct types, so code written for one cannot take the other without conversion.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class InspectionRecordsS {

    private List<DetailBean> detail;

    /**
     * Returns the stored list itself, or null if it was never filled.
     */
    public List<DetailBean> getDetail() {
        return detail;
    }

    public static class DetailBean {

        private String content;
        private String createTime;
        private String detectionPeople;
        private String finishTime;
        private List<ImagesBean> images;
        private String names;
        private String nextTime;
        private String ourStaff;
        private String testResult;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDetectionPeople() {
            return detectionPeople;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public String getNames() {
            return names;
        }

        public String getNextTime() {
            return nextTime;
        }

        public String getOurStaff() {
            return ourStaff;
        }

        public String getTestResult() {
            return testResult;
        }

        /**
         * Holds only filePath, and an images entry that was never set yields null from
         * getFilePath.
         */
        public static class ImagesBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
