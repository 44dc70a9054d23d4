/*
 * Holds one contract retrieval record, all read through getters: an int retrieval value, a String
 * retrieval id, two status texts and a list of file entries with path and id.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class GetBackContractDetailBean {

    private List<FilesBean> files;
    /**
     * An int, so it reads 0 when never filled, and it is kept separate from retrievalId.
     */
    private int retrieval;
    private String retrievalId;
    private String signContractStatus;
    private String signStatus;

    public List<FilesBean> getFiles() {
        return files;
    }

    public int getRetrieval() {
        return retrieval;
    }

    public String getRetrievalId() {
        return retrievalId;
    }

    public String getSignContractStatus() {
        return signContractStatus;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public static class FilesBean {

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
