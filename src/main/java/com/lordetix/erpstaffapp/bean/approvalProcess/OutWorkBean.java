/*
 * Holds an out-work request's apply date, note and attached file paths. Missing keys leave nulls,
 * so the file list is null rather than empty when its key is absent.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class OutWorkBean {

    private String applyDate;
    private List<FileListBean> fileList;
    private String note;

    public String getApplyDate() {
        return applyDate;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public String getNote() {
        return note;
    }

    public static class FileListBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
