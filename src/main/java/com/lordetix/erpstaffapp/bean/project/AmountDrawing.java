/*
 * Pairs a question record string with a list of file entries, each holding filePath and fileId
 * strings; all are getter-only and null until filled.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class AmountDrawing {

    private List<FileListBean> fileList;
    private String questionRecord;

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public String getQuestionRecord() {
        return questionRecord;
    }

    public static class FileListBean {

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
