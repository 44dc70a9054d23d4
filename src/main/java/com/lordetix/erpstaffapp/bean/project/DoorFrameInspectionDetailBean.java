/*
 * Groups the data for one door frame inspection detail: a DoorBean with placement deviations and
 * installation pictures, and a nested DoorFrameBean with the inspection scores, result and record
 * metadata. The outer class only holds the two references, which stay null until set, and callers
 * read the door side and the frame side separately. All three nested types are plain holders with
 * no validation, so any value, including null Strings and zero ints, passes through unchanged.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class DoorFrameInspectionDetailBean {

    /**
     * Null until setDoor is called; nothing links it to doorFrame, so a detail may carry either
     * half alone.
     */
    private DoorBean door;
    /**
     * Inside this class the name DoorFrameBean resolves to the nested class below, not to the
     * top-level DoorFrameBean in the same package, so this field cannot hold that other type.
     */
    private DoorFrameBean doorFrame;

    public DoorBean getDoor() {
        return door;
    }

    public void setDoor(DoorBean door) {
        this.door = door;
    }

    public DoorFrameBean getDoorFrame() {
        return doorFrame;
    }

    public void setDoorFrame(DoorFrameBean doorFrame) {
        this.doorFrame = doorFrame;
    }

    /**
     * Nested holder for one frame inspection record. Its int fields default to 0 when never set,
     * so a stored 0 cannot be told apart from an unset value, and its String fields default to
     * null. It shares its simple name with the package's top-level DoorFrameBean, so code that
     * uses both must qualify at least one of them.
     */
    public static class DoorFrameBean {

        /**
         * specs, damage, paint, standard, appearance, technology, plugging and deformation are
         * plain ints with no range check; any int, negative included, is stored as given.
         */
        private int specs;
        private String result;
        private int damage;
        private int paint;
        private int nodeId;
        private String rectification;
        private int standard;
        private int createBy;
        private int appearance;
        private int createOrgId;
        private String reason;
        private String createTime;
        private int doorFrameId;
        private int technology;
        private int id;

        /**
         * Stored and returned unchanged; nothing in this class compares or increments it.
         */
        private int version;
        private String type;
        private int plugging;
        private int deformation;
        private String doorCode;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        /**
         * Declared among the accessors rather than with the other fields; placement has no effect
         * on behaviour, and it defaults to false.
         */
        private boolean deleted;

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        private int companyId;


        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public int getCreateOrgId() {
            return createOrgId;
        }

        public void setCreateOrgId(int createOrgId) {
            this.createOrgId = createOrgId;
        }

        /**
         * Declared mid-class like deleted and companyId; its accessors sit further down with the
         * check values.
         */
        private int toBeStatus;

        public int getDoorFrameId() {
            return doorFrameId;
        }

        public void setDoorFrameId(int doorFrameId) {
            this.doorFrameId = doorFrameId;
        }




        public int getSpecs() {
            return specs;
        }

        public void setSpecs(int specs) {
            this.specs = specs;
        }

        public int getStandard() {
            return standard;
        }

        public void setStandard(int standard) {
            this.standard = standard;
        }

        public int getAppearance() {
            return appearance;
        }

        public void setAppearance(int appearance) {
            this.appearance = appearance;
        }

        public int getPaint() {
            return paint;
        }

        public void setPaint(int paint) {
            this.paint = paint;
        }

        public int getDamage() {
            return damage;
        }

        public void setDamage(int damage) {
            this.damage = damage;
        }

        public int getDeformation() {
            return deformation;
        }

        public void setDeformation(int deformation) {
            this.deformation = deformation;
        }

        public int getPlugging() {
            return plugging;
        }

        public void setPlugging(int plugging) {
            this.plugging = plugging;
        }

        public int getTechnology() {
            return technology;
        }

        public void setTechnology(int technology) {
            this.technology = technology;
        }

        public int getToBeStatus() {
            return toBeStatus;
        }

        public void setToBeStatus(int toBeStatus) {
            this.toBeStatus = toBeStatus;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


        public String getRectification() {
            return rectification;
        }

        public void setRectification(String rectification) {
            this.rectification = rectification;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getNodeId() {
            return nodeId;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public String getDoorCode() {
            return doorCode;
        }

        public void setDoorCode(String doorCode) {
            this.doorCode = doorCode;
        }
    }

    /**
     * Holds the door side of the detail: placement deviations, a material code and its
     * installation pictures. The four deviation fields are Strings, so any numeric parsing or
     * formatting is left to the caller, and nothing here checks their content.
     */
    public static class DoorBean {

        private int id;
        private String materialCode;
        private String installArea;
        private String verticalMissing;
        private String horizontalDeviation;
        private String elevationDeviation;
        private String wallDeviation;

        public String getInstallArea() {
            return installArea;
        }

        public void setInstallArea(String installArea) {
            this.installArea = installArea;
        }

        public String getVerticalMissing() {
            return verticalMissing;
        }

        public void setVerticalMissing(String verticalMissing) {
            this.verticalMissing = verticalMissing;
        }

        public String getHorizontalDeviation() {
            return horizontalDeviation;
        }

        public void setHorizontalDeviation(String horizontalDeviation) {
            this.horizontalDeviation = horizontalDeviation;
        }

        public String getElevationDeviation() {
            return elevationDeviation;
        }

        public void setElevationDeviation(String elevationDeviation) {
            this.elevationDeviation = elevationDeviation;
        }

        /**
         * This fileId belongs to the door itself and is separate from the fileId inside each
         * InstallPictureBean; no code here keeps the two in step.
         */
        private String fileId;
        /**
         * Null until setInstallPicture is called, so readers should check for null before
         * iterating.
         */
        private List<InstallPictureBean> installPicture;

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWallDeviation() {
            return wallDeviation;
        }

        public void setWallDeviation(String wallDeviation) {
            this.wallDeviation = wallDeviation;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through the returned
         * list show up in this bean.
         */
        public List<InstallPictureBean> getInstallPicture() {
            return installPicture;
        }

        public void setInstallPicture(List<InstallPictureBean> installPicture) {
            this.installPicture = installPicture;
        }

        /**
         * Describes one stored picture file by name, extension, path, id and size; fileSize is an
         * int limited to the int range, and it reads 0 when unset.
         */
        public static class InstallPictureBean {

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
}
