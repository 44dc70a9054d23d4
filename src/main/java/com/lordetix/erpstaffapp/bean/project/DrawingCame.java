/*
 * Pairs a record text with a list of file entries, each holding a path and an id. The list and the
 * text are returned as stored, and are null when unset.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class DrawingCame {

    private List<FileListBean> fileList;
    private String recordContent;

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public String getRecordContent() {
        return recordContent;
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
