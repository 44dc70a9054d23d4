/*
 * Describes one uploaded file by int fileId, fileName and accessUrl; it is read-only.
 */
package com.lordetix.erpstaffapp.bean;

public class UploadFile {

    private String accessUrl;
    private int fileId;
    private String fileName;

    public String getAccessUrl() {
        return accessUrl;
    }

    public int getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }
}
