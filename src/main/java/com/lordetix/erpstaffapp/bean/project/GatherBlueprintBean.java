/*
 * Carries the blueprint-gathering data for one project node: the node id and a list of
 * BlueprintListBean items, each with its drawing files and reminder entries. Each item also holds
 * transient references to the list adapter and photo layouts that display it, so a screen can keep
 * per-item view objects next to the data they show. Items can only be built through the
 * four-argument constructor, which fills the type name, reminders, type and status, while the
 * remaining fields are set afterwards through setters.
 */
package com.lordetix.erpstaffapp.bean.project;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class GatherBlueprintBean {

    /**
     * The outer projectNodeId is separate from the projectNodeId stored in each item; no code here
     * keeps them equal.
     */
    private int projectNodeId;
    /**
     * Null until set; callers iterating it should guard against null.
     */
    private List<BlueprintListBean> blueprintList;

    public int getProjectNodeId() {
        return projectNodeId;
    }

    public void setProjectNodeId(int projectNodeId) {
        this.projectNodeId = projectNodeId;
    }

    public List<BlueprintListBean> getBlueprintList() {
        return blueprintList;
    }

    public void setBlueprintList(List<BlueprintListBean> blueprintList) {
        this.blueprintList = blueprintList;
    }

    /**
     * One drawing entry. Because only the four-argument constructor is declared, Java provides no
     * no-arg constructor, so every creation site must supply a title, reminder list, type and
     * status.
     */
    public static class BlueprintListBean {

        private String projectName;
        private String drawingStatus;
        private int projectId;
        private String productionDrawingType;
        private String productionDrawingTypeName;
        private int id;
        private String remark;

        private String drawingVersion;

        private int projectNodeId;
        /**
         * Starts as an empty ArrayList, so getDrawingFileList returns an empty list rather than
         * null unless setDrawingFileList is given null.
         */
        private List<DrawingFileListBean> drawingFileList = new ArrayList<>();

        /**
         * Stored separately from drawingFileList; setting one does not update the other.
         */
        private String drawingFileIds;
        /**
         * Taken directly from the constructor argument, so it holds whatever list the caller
         * passed, null included, and shares that list object.
         */
        private List<RemindListBean> remindList;

        private String drawingStatusName;


        /**
         * transient keeps these view objects out of the item's serialized state; they hold UI
         * objects for whatever shows this item and start as null.
         */
        private transient CommonAdapter<RemindListBean> remindMessageAdapter = null;
        /**
         * itemPhotos is the sortable layout and itemPhotos2 the plain nine-photo layout; an item
         * may hold both, and nothing here decides which one is used.
         */
        private transient BGASortableNinePhotoLayout itemPhotos = null;
        private transient BGANinePhotoLayout itemPhotos2 = null;

        /**
         * The title argument is stored as productionDrawingTypeName; projectName, projectId, id,
         * remark, drawingVersion, projectNodeId, drawingFileIds and drawingStatusName stay null or
         * 0 until their setters run. For example, new BlueprintListBean("Plan", reminders, "A",
         * "B") gives getProductionDrawingTypeName() equal to "Plan", getDrawingStatus() equal to
         * "B" and getId() equal to 0.
         */
        public BlueprintListBean(String title, List<RemindListBean> remindListBeanList, String productionDrawingType,
                String drawingStatus) {
            this.productionDrawingTypeName = title;
            this.remindList = remindListBeanList;
            this.productionDrawingType = productionDrawingType;
            this.drawingStatus = drawingStatus;
        }

        public String getDrawingStatusName() {
            return drawingStatusName;
        }

        public void setDrawingStatusName(String drawingStatusName) {
            this.drawingStatusName = drawingStatusName;
        }

        public String getDrawingFileIds() {
            return drawingFileIds;
        }

        public void setDrawingFileIds(String drawingFileIds) {
            this.drawingFileIds = drawingFileIds;
        }


        public String getDrawingVersion() {
            return drawingVersion;
        }

        public void setDrawingVersion(String drawingVersion) {
            this.drawingVersion = drawingVersion;
        }


        public int getProjectNodeId() {
            return projectNodeId;
        }

        public void setProjectNodeId(int projectNodeId) {
            this.projectNodeId = projectNodeId;
        }

        public String getProductionDrawingTypeName() {
            return productionDrawingTypeName;
        }

        public void setProductionDrawingTypeName(String productionDrawingTypeName) {
            this.productionDrawingTypeName = productionDrawingTypeName;
        }


        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getDrawingStatus() {
            return drawingStatus;
        }

        public void setDrawingStatus(String drawingStatus) {
            this.drawingStatus = drawingStatus;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getProductionDrawingType() {
            return productionDrawingType;
        }

        public void setProductionDrawingType(String productionDrawingType) {
            this.productionDrawingType = productionDrawingType;
        }

        /**
         * Returns the live list, so adding files through the returned reference changes this item
         * directly.
         */
        public List<DrawingFileListBean> getDrawingFileList() {
            return drawingFileList;
        }

        public void setDrawingFileList(List<DrawingFileListBean> drawingFileList) {
            this.drawingFileList = drawingFileList;
        }

        public List<RemindListBean> getRemindList() {
            return remindList;
        }

        public void setRemindList(List<RemindListBean> remindList) {
            this.remindList = remindList;
        }

        /**
         * Returns whatever adapter was last stored; it is null until setRemindMessageAdapter is
         * called, and again after the item is rebuilt from serialized data, since the field is
         * transient.
         */
        public CommonAdapter<RemindListBean> getRemindMessageAdapter() {
            return remindMessageAdapter;
        }

        public void setRemindMessageAdapter(CommonAdapter<RemindListBean> remindMessageAdapter) {
            this.remindMessageAdapter = remindMessageAdapter;
        }

        public BGASortableNinePhotoLayout getItemPhotos() {
            return itemPhotos;
        }

        public void setItemPhotos(BGASortableNinePhotoLayout itemPhotos) {
            this.itemPhotos = itemPhotos;
        }

        public BGANinePhotoLayout getItemPhotos2() {
            return itemPhotos2;
        }

        public void setItemPhotos2(BGANinePhotoLayout itemPhotos2) {
            this.itemPhotos2 = itemPhotos2;
        }

        /**
         * Describes one drawing file. Its only constructor takes filePath and fileId, so extension
         * and fileName start null and fileSize starts at 0 until set.
         */
        public static class DrawingFileListBean {

            private String extension;
            private String fileName;
            private int fileSize;
            private String filePath;
            private String fileId;

            public DrawingFileListBean(String filePath, String fileId) {
                this.filePath = filePath;
                this.fileId = fileId;
            }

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

        /**
         * One reminder entry for a drawing. The seven-argument constructor fills the reminder
         * fields and leaves jobExecuteName, jobStartName, id and takeBlueprintId unset; the no-arg
         * constructor leaves every field at its default.
         */
        public static class RemindListBean {

            private String remindStaffName;
            private String remindTime;
            /**
             * Its accessors are isIsDefault and setIsDefault; it is false after the no-arg
             * constructor.
             */
            private boolean isDefault;
            private String remindDate;
            /**
             * A single String; nothing here splits it or matches it against remindStaffName.
             */
            private String remindStaffIds;
            private String remindTypeName;
            private String remindType;

            private String jobExecuteName;

            private int id;
            private String jobStartName;

            /**
             * Defaults to 0 until setTakeBlueprintId is called.
             */
            private int takeBlueprintId;

            public RemindListBean(String remindStaffName, String remindTime, boolean isDefault, String remindDate,
                    String remindStaffIds, String remindTypeName, String remindType) {
                this.remindStaffName = remindStaffName;
                this.remindTime = remindTime;
                this.isDefault = isDefault;
                this.remindDate = remindDate;
                this.remindStaffIds = remindStaffIds;
                this.remindTypeName = remindTypeName;
                this.remindType = remindType;
            }

            public RemindListBean() {
            }

            public String getRemindStaffName() {
                return remindStaffName;
            }

            public void setRemindStaffName(String remindStaffName) {
                this.remindStaffName = remindStaffName;
            }

            public String getRemindTime() {
                return remindTime;
            }

            public void setRemindTime(String remindTime) {
                this.remindTime = remindTime;
            }

            public boolean isIsDefault() {
                return isDefault;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            public String getJobExecuteName() {
                return jobExecuteName;
            }

            public void setJobExecuteName(String jobExecuteName) {
                this.jobExecuteName = jobExecuteName;
            }

            public String getRemindDate() {
                return remindDate;
            }

            public void setRemindDate(String remindDate) {
                this.remindDate = remindDate;
            }

            public String getRemindStaffIds() {
                return remindStaffIds;
            }

            public void setRemindStaffIds(String remindStaffIds) {
                this.remindStaffIds = remindStaffIds;
            }

            public String getJobStartName() {
                return jobStartName;
            }

            public void setJobStartName(String jobStartName) {
                this.jobStartName = jobStartName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTakeBlueprintId() {
                return takeBlueprintId;
            }

            public void setTakeBlueprintId(int takeBlueprintId) {
                this.takeBlueprintId = takeBlueprintId;
            }

            public String getRemindTypeName() {
                return remindTypeName;
            }

            public void setRemindTypeName(String remindTypeName) {
                this.remindTypeName = remindTypeName;
            }

            public String getRemindType() {
                return remindType;
            }

            public void setRemindType(String remindType) {
                this.remindType = remindType;
            }
        }
    }
}
