/*
 * Holds a code string, a boolean flag and a list of file entries, all read through getters.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class ApprovalOpinionBean {

    private String code;
    private List<FileIdListBean> fileListByFile;
    private boolean isApplyPositionPaper;

    public String getCode() {
        return code;
    }

    public List<FileIdListBean> getFileListByFile() {
        return fileListByFile;
    }

    /**
     * The getter gets a second "is" because the field name already starts with one; it returns
     * false when the field was never set.
     */
    public boolean isIsApplyPositionPaper() {
        return isApplyPositionPaper;
    }

    public static class FileIdListBean {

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
