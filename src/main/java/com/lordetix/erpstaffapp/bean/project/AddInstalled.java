/*
 * Packages a door installation record for a project node: project, node, task and problem strings,
 * a type code, and a list of per-door DoorsInstallationDetailsBean entries. The type field comment
 * gives 1 for save and 2 for submit. Each detail entry pairs frame and leaf codes with four
 * boolean work checks and image data in three forms: a comma-joined images string, a photoList of
 * strings, and an uploadImages list, plus an isDelete flag. The shorter detail constructor leaves
 * both lists null and isDelete false.
 */
package com.lordetix.erpstaffapp.bean.project;

import com.lordetix.erpstaffapp.bean.UploadImage;

import java.util.ArrayList;
import java.util.List;

public class AddInstalled {
    private String id;
    private String projectId;//项目id
    private String nodeId;//节点ID
    private String problem;//问题
    /**
     * A plain int, so values other than 1 or 2 are stored as given without complaint.
     */
    private int type;//1 ：保存 2：提交
    private String taskId;

    public List<DoorsInstallationDetailsBean> getDoorsInstallationDetails() {
        return doorsInstallationDetails;
    }

    public void setDoorsInstallationDetails(List<DoorsInstallationDetailsBean> doorsInstallationDetails) {
        this.doorsInstallationDetails = doorsInstallationDetails;
    }

    /**
     * Stored by reference from the constructor or setter, so changes to the caller's list are
     * visible here; null is accepted.
     */
    private List<DoorsInstallationDetailsBean> doorsInstallationDetails;

    /**
     * Stores every argument as passed, with no defaults; the details list is not copied.
     */
    public AddInstalled(String id, String projectId, String nodeId, String problem, int type, String taskId, List<DoorsInstallationDetailsBean> doorsInstallationDetails) {
        this.id = id;
        this.projectId = projectId;
        this.nodeId = nodeId;
        this.problem = problem;
        this.type = type;
        this.taskId = taskId;
        this.doorsInstallationDetails = doorsInstallationDetails;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }


    public static class DoorsInstallationDetailsBean {
        /**
         * Full constructor for entries whose photo lists and delete flag are known; photoList must
         * be an ArrayList, not any List.
         */
        public DoorsInstallationDetailsBean(String id, String taskDetailsId, String doorFrameCertificateCode, String doorFrameCode, boolean hangingGarment, boolean blowing, boolean mountings, boolean paint, String images, String doorLeafCode, String certificateCode, ArrayList<String> photoList, List<UploadImage> uploadImages, boolean isDelete) {
            this.id = id;
            this.taskDetailsId = taskDetailsId;
            this.doorFrameCertificateCode = doorFrameCertificateCode;
            this.doorFrameCode = doorFrameCode;
            this.hangingGarment = hangingGarment;
            this.blowing = blowing;
            this.mountings = mountings;
            this.paint = paint;
            this.images = images;
            this.doorLeafCode = doorLeafCode;
            this.certificateCode = certificateCode;
            this.photoList = photoList;
            this.uploadImages = uploadImages;
            this.isDelete = isDelete;
        }

        /**
         * Leaves photoList and uploadImages null and isDelete false until their setters are
         * called.
         */
        public DoorsInstallationDetailsBean(String id, String taskDetailsId, String doorFrameCertificateCode, String doorFrameCode, boolean hangingGarment, boolean blowing, boolean mountings, boolean paint, String images, String doorLeafCode, String certificateCode) {
            this.id = id;
            this.taskDetailsId = taskDetailsId;
            this.doorFrameCertificateCode = doorFrameCertificateCode;
            this.doorFrameCode = doorFrameCode;
            this.hangingGarment = hangingGarment;
            this.blowing = blowing;
            this.mountings = mountings;
            this.paint = paint;
            this.images = images;
            this.doorLeafCode = doorLeafCode;
            this.certificateCode = certificateCode;
        }

        private String id;  //		在服务器保存的id
        private String taskDetailsId; //		任务详情Id

        /**
         * The frame's certificate code; the leaf's certificateCode is a separate field and comes
         * last in the argument list.
         */
        private String doorFrameCertificateCode;

        private String doorFrameCode; //	门框编码
        /**
         * The four boolean checks follow a fixed order in both constructors: hangingGarment,
         * blowing, mountings, paint; swapping two still compiles.
         */
        private boolean hangingGarment; //挂服

        private boolean blowing; //	吹扫
        private boolean mountings;//五金件
        private boolean paint;//打底

        /**
         * Per its comment, one entry per large photo joined by commas, so three photos make one
         * string with two commas; nothing here splits it or keeps it in step with photoList.
         */
        private String images;//所有大照片的合集 用逗号分开

        public String getDoorFrameCode() {
            return doorFrameCode;
        }

        public void setDoorFrameCode(String doorFrameCode) {
            this.doorFrameCode = doorFrameCode;
        }

        public boolean isHangingGarment() {
            return hangingGarment;
        }

        public void setHangingGarment(boolean hangingGarment) {
            this.hangingGarment = hangingGarment;
        }

        public boolean isBlowing() {
            return blowing;
        }

        public void setBlowing(boolean blowing) {
            this.blowing = blowing;
        }

        public boolean isMountings() {
            return mountings;
        }

        public void setMountings(boolean mountings) {
            this.mountings = mountings;
        }

        public boolean isPaint() {
            return paint;
        }

        public void setPaint(boolean paint) {
            this.paint = paint;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getDoorLeafCode() {
            return doorLeafCode;
        }

        public void setDoorLeafCode(String doorLeafCode) {
            this.doorLeafCode = doorLeafCode;
        }

        public ArrayList<String> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(ArrayList<String> photoList) {
            this.photoList = photoList;
        }

        public List<UploadImage> getUploadImages() {
            return uploadImages;
        }

        public void setUploadImages(List<UploadImage> uploadImages) {
            this.uploadImages = uploadImages;
        }

        private String doorLeafCode;//门叶编码
        private ArrayList<String> photoList;//图片集合

        public String getCertificateCode() {
            return certificateCode;
        }

        public void setCertificateCode(String certificateCode) {
            this.certificateCode = certificateCode;
        }

        /**
         * isDelete and setDelete follow the JavaBeans boolean pattern, so bean tools see the
         * property as delete.
         */
        public boolean isDelete() {
            return isDelete;
        }

        public void setDelete(boolean delete) {
            isDelete = delete;
        }

        private List<UploadImage> uploadImages;
        private String certificateCode;
        /**
         * False after the eleven-argument constructor, since that constructor never assigns it.
         */
        private boolean isDelete;

        public String getDoorFrameCertificateCode() {
            return doorFrameCertificateCode;
        }

        public void setDoorFrameCertificateCode(String doorFrameCertificateCode) {
            this.doorFrameCertificateCode = doorFrameCertificateCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTaskDetailsId() {
            return taskDetailsId;
        }

        public void setTaskDetailsId(String taskDetailsId) {
            this.taskDetailsId = taskDetailsId;
        }
    }
}
