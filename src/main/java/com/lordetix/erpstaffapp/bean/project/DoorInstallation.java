/*
 * Holds one door leaf installation detection record: who did the work, when it was detected, the
 * detection result, the present situation and reason, and the attached pictures. Pictures appear
 * twice, as the images String and as the fileInfoByFile list of file descriptors, and nothing here
 * derives one from the other. All fields are plain, unchecked values, with unset Strings null and
 * unset ints 0.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class DoorInstallation {

    private String groupLeaderName;
    private String memberName;
    /**
     * idsDetailsId and doorLeafInstallationId are ints, so an unset id reads as 0 rather than
     * null.
     */
    private int idsDetailsId;
    private String detectionTime;
    private String detectionResult;
    private String doorFrameCode;
    private String presentSituation;
    private String reason;
    private int doorLeafInstallationId;
    /**
     * Kept independently of fileInfoByFile; setting one leaves the other untouched.
     */
    private String images;
    /**
     * Null until set; getFileInfoByFile returns this same list object, not a copy.
     */
    private List<FileInfoByFileBean> fileInfoByFile;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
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

    public String getDoorFrameCode() {
        return doorFrameCode;
    }

    public void setDoorFrameCode(String doorFrameCode) {
        this.doorFrameCode = doorFrameCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getIdsDetailsId() {
        return idsDetailsId;
    }

    public void setIdsDetailsId(int idsDetailsId) {
        this.idsDetailsId = idsDetailsId;
    }

    public String getDetectionTime() {
        return detectionTime;
    }

    public void setDetectionTime(String detectionTime) {
        this.detectionTime = detectionTime;
    }

    public String getGroupLeaderName() {
        return groupLeaderName;
    }

    public void setGroupLeaderName(String groupLeaderName) {
        this.groupLeaderName = groupLeaderName;
    }

    public List<FileInfoByFileBean> getFileInfoByFile() {
        return fileInfoByFile;
    }

    public void setFileInfoByFile(List<FileInfoByFileBean> fileInfoByFile) {
        this.fileInfoByFile = fileInfoByFile;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getDoorLeafInstallationId() {
        return doorLeafInstallationId;
    }

    public void setDoorLeafInstallationId(int doorLeafInstallationId) {
        this.doorLeafInstallationId = doorLeafInstallationId;
    }

    /**
     * Describes one attached file with the same five fields as the other file holders in this
     * package; fileSize defaults to 0 and the Strings to null when absent.
     */
    public static class FileInfoByFileBean {

        private String extension;
        private String fileName;
        private int fileSize;
        private String filePath;
        private String fileId;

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
