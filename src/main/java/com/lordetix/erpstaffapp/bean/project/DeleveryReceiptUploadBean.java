/*
 * Holds one receipt upload record as private fields read through getters, with a nested list of
 * file entries that each carry an id and a path. No code in the class assigns any field, so a new
 * instance returns null for every String and for the list, and false for receive.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.io.Serializable;
import java.util.List;

public class DeleveryReceiptUploadBean implements Serializable {

    private String expectedFinishTime;
    private List<FilesBean> files;
    private String handDate;
    private String reason;
    private String receiptId;
    private String staffId;
    private String staffName;
    private boolean receive;

    public String getExpectedFinishTime() {
        return expectedFinishTime;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getHandDate() {
        return handDate;
    }

    public String getReason() {
        return reason;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public boolean isReceive() {
        return receive;
    }

    /**
     * Must stay Serializable: serializing the outer bean also writes every element of files, and a
     * non-serializable element would raise NotSerializableException.
     */
    public static class FilesBean implements Serializable {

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
