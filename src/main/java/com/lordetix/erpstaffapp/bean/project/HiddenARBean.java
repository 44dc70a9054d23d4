/*
 * Holds one check record with these parts: int blame, correct and type values, check and correct
 * times, the correcting user, the user name, a reason, a list of door lines and three lists of
 * file entries. Each door line carries a certificate code, a String count, an int id, a product
 * code and a product name. Everything is exposed through getters only, and each list getter
 * returns the stored list or null.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class HiddenARBean {

    /**
     * These ints read 0 when unset, and no constants for their values are defined in this class.
     */
    private int blame;
    private String checkTime;
    private int correct;
    private String correctTime;
    private String correctUser;
    private List<DoorListBean> doorList;
    private List<MettingBean> metting;
    private String reason;
    private List<RecordBean> record;
    private List<StackingBean> stacking;
    private int type;
    private String userName;

    public int getBlame() {
        return blame;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public int getCorrect() {
        return correct;
    }

    public String getCorrectTime() {
        return correctTime;
    }

    public String getCorrectUser() {
        return correctUser;
    }

    public List<DoorListBean> getDoorList() {
        return doorList;
    }

    public List<MettingBean> getMetting() {
        return metting;
    }

    public String getReason() {
        return reason;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    public List<StackingBean> getStacking() {
        return stacking;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public static class DoorListBean {

        private String certificateCode;
        /**
         * count here is a String, unlike the int count in FrameDischarge's product lines.
         */
        private String count;
        private int id;
        private String productCode;
        private String productName;

        public String getCertificateCode() {
            return certificateCode;
        }

        public String getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }
    }

    /**
     * MettingBean, RecordBean and StackingBean share the fileId and filePath fields but are three
     * distinct classes, so a method written for one list cannot take the others without
     * conversion.
     */
    public static class MettingBean {

        private String fileId;
        private String filePath;

        public String getFileId() {
            return fileId;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    public static class RecordBean {

        private String fileId;
        private String filePath;

        public String getFileId() {
            return fileId;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    public static class StackingBean {

        private String fileId;
        private String filePath;

        public String getFileId() {
            return fileId;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
