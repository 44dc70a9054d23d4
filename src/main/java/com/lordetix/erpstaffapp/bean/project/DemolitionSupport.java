/*
 * Carries one record's count, executor, times, remark, int id and two lists, all read through
 * getters. The lockout entries reuse the LockoutBean nested in EquipmentTransport, so changing
 * that class also changes the shape of this one.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class DemolitionSupport {

    private String count;
    private String executor;
    private String executorTime;
    private List<FileInfoByFileBean> fileInfoByFile;
    /**
     * Kept as an int, so a value that was never filled reads as 0 rather than null.
     */
    private int id;
    private List<EquipmentTransport.LockoutBean> lockout;
    private String processingTime;
    private String remark;

    public String getCount() {
        return count;
    }

    public String getExecutor() {
        return executor;
    }

    public String getExecutorTime() {
        return executorTime;
    }

    public List<FileInfoByFileBean> getFileInfoByFile() {
        return fileInfoByFile;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, and null until the field is filled.
     */
    public List<EquipmentTransport.LockoutBean> getLockout() {
        return lockout;
    }

    public String getProcessingTime() {
        return processingTime;
    }

    public String getRemark() {
        return remark;
    }

    public static class FileInfoByFileBean {

        private String filePath;
        private String fileId;

        public String getFilePath() {
            return filePath;
        }

        public String getFileId() {
            return fileId;
        }
    }
}
