/*
 * Wraps a list of detail entries. Each entry holds content, creation, finish and next times,
 * detection people, our staff, staff names, a test result and a list of files that carry only a
 * path. getDetail returns the stored list, so a record that was never filled yields null rather
 * than an empty list.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class InspectionRecordsK {

    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public static class DetailBean {

        private String content;
        private String createTime;
        private String detectionPeople;
        private List<FilesBean> files;
        private String finishTime;
        private String nextTime;
        private String ourStaff;
        private String staffNames;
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

        public List<FilesBean> getFiles() {
            return files;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getNextTime() {
            return nextTime;
        }

        public String getOurStaff() {
            return ourStaff;
        }

        public String getStaffNames() {
            return staffNames;
        }

        public String getTestResult() {
            return testResult;
        }

        /**
         * Carries only filePath, unlike file entry types such as EquipmentTransport.FilesBean that
         * also have fileId.
         */
        public static class FilesBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
