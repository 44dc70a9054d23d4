/*
 * Carries the data for one door-leaf installation upload: descriptive strings for situation,
 * result, reason and image, DoorTopic check items, and local files described by the nested
 * FileInfoByFileBean. The constructor fills the id, the installation id, the four strings and
 * doorSelfCheckItemList. doorSelfCheckItem and fileListByFile stay null until their own setters
 * run. The two DoorTopic lists are separate fields with separate accessors, so setting one leaves
 * the other unchanged.
 */
package com.lordetix.erpstaffapp.bean.project;

import com.lordetix.erpstaffapp.bean.DoorTopic;

import java.util.List;

public class AddDoorInstallation {//门安设 的上传
    /**
     * Written only by setDoorSelfCheckItem; the constructor does not touch it, so it is null on a
     * freshly built object.
     */
    private List<DoorTopic> doorSelfCheckItem;
    private int id;
    private int doorLeafInstallationId; //门扇安设id
    /**
     * Null until setFileListByFile is called, since no constructor takes it; each entry describes
     * one local file.
     */
    private List<FileInfoByFileBean> fileListByFile;//本地图片集合

    public int getDoorLeafInstallationId() {
        return doorLeafInstallationId;
    }

    public void setDoorLeafInstallationId(int doorLeafInstallationId) {
        this.doorLeafInstallationId = doorLeafInstallationId;
    }

    private String presentSituation; //现状
    private String detectionResult; //检测结果
    private String reason;//原因
    private String detectionImage;//图片


    /**
     * Reads doorSelfCheckItemList, the list the constructor fills, not doorSelfCheckItem.
     */
    public List<DoorTopic> getDoorSelfCheckItemList() {
        return doorSelfCheckItemList;
    }

    public void setDoorSelfCheckItemList(List<DoorTopic> doorSelfCheckItemList) {
        this.doorSelfCheckItemList = doorSelfCheckItemList;
    }

    /**
     * Stored by reference as passed to the constructor, so later changes to the caller's list show
     * up here.
     */
    private List<DoorTopic> doorSelfCheckItemList;//发给服务器的数据

    /**
     * Takes no file list and no doorSelfCheckItem, so both stay null after construction.
     */
    public AddDoorInstallation(int id, int doorLeafInstallationId, String presentSituation, String detectionResult, String reason, String detectionImage, List<DoorTopic> doorSelfCheckItemList) {
        this.id = id;
        this.doorLeafInstallationId = doorLeafInstallationId;
        this.presentSituation = presentSituation;
        this.detectionResult = detectionResult;
        this.reason = reason;
        this.detectionImage = detectionImage;
        this.doorSelfCheckItemList = doorSelfCheckItemList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPresentSituation() {
        return presentSituation;
    }

    public void setPresentSituation(String presentSituation) {
        this.presentSituation = presentSituation;
    }

    public String getDetectionResult() {
        return detectionResult;
    }

    public void setDetectionResult(String detectionResult) {
        this.detectionResult = detectionResult;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDetectionImage() {
        return detectionImage;
    }

    public void setDetectionImage(String detectionImage) {
        this.detectionImage = detectionImage;
    }

    public List<DoorTopic> getDoorSelfCheckItem() {
        return doorSelfCheckItem;
    }

    public void setDoorSelfCheckItem(List<DoorTopic> doorSelfCheckItem) {
        this.doorSelfCheckItem = doorSelfCheckItem;
    }

    public List<FileInfoByFileBean> getFileListByFile() {
        return fileListByFile;
    }

    public void setFileListByFile(List<FileInfoByFileBean> fileListByFile) {
        this.fileListByFile = fileListByFile;
    }

    /**
     * Describes one local file to upload; it has only the implicit no-argument constructor, so
     * every field starts null or 0 and is filled through the setters.
     */
    public static class FileInfoByFileBean {
        //本地图片的上传
        private String extension;//文件后缀
        private String fileName;//文件名
        /**
         * Held as an int, so the largest size it can carry is Integer.MAX_VALUE, 2147483647.
         */
        private int fileSize;//文件大小
        private String filePath;//文件路径
        private String fileId;//文件id

        public String getExtension() {
            return extension;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getFileSize() {
            return fileSize;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }
    }
}
