/*
 * Carries the on-site information entered for a project: road status, predicted time and remarks,
 * reminders, per-area entries, and photo lists for road, scene, stack and stacking crane. Only
 * areaList and the area and reminder objects have setters, so those are the parts code can build
 * or edit. The other top-level values are read-only once filled. Each AreaListBean can also hold
 * its own row view, photo grid and date helper, which ties an area entry to one piece of on-screen
 * UI while it is edited.
 */
package com.lordetix.erpstaffapp.bean.project;

import android.view.View;

import com.lordetix.erpstaffapp.utils.SelectDateUtils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import java.util.List;

public class LocaleInformationInputBean {

    /**
     * This stays null until it is filled or replaced through setAreaList, so code that adds areas
     * needs a non-null list first.
     */
    private List<AreaListBean> areaList;
    private String limitLinePolicy;
    private List<RoadFileListBean> roadFileList;
    private String roadPredictTime;
    private String roadRemark;
    private List<RoadRemindListBean> roadRemindList;
    private String roadStatus;
    private List<SceneFileListBean> sceneFileList;
    private String sceneRemark;
    private List<StackFileListBean> stackFileList;
    private String stackRemark;
    private List<StackingCraneFileListBean> stackingCraneFileList;
    private String stackingCraneRemark;
    private String stackingCraneStatus;

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public String getLimitLinePolicy() {
        return limitLinePolicy;
    }

    public List<RoadFileListBean> getRoadFileList() {
        return roadFileList;
    }

    public String getRoadPredictTime() {
        return roadPredictTime;
    }

    public String getRoadRemark() {
        return roadRemark;
    }

    public List<RoadRemindListBean> getRoadRemindList() {
        return roadRemindList;
    }

    public String getRoadStatus() {
        return roadStatus;
    }

    public List<SceneFileListBean> getSceneFileList() {
        return sceneFileList;
    }

    public String getSceneRemark() {
        return sceneRemark;
    }

    public List<StackFileListBean> getStackFileList() {
        return stackFileList;
    }

    public String getStackRemark() {
        return stackRemark;
    }

    public List<StackingCraneFileListBean> getStackingCraneFileList() {
        return stackingCraneFileList;
    }

    public String getStackingCraneRemark() {
        return stackingCraneRemark;
    }

    public String getStackingCraneStatus() {
        return stackingCraneStatus;
    }

    /**
     * This stores the given list reference rather than a copy, so later changes to that list show
     * up here too.
     */
    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    /**
     * One area entry. The text fields (name, remark, predicted time, type) have setters so typed
     * values can be written back, while the three widget fields link the entry to the views that
     * edit it.
     */
    public static class AreaListBean {

        private List<AreaFileListBean> areaFileList;
        private String areaName;
        private String areaRemark;
        // The three fields below belong to the screen, not to the server data, so Gson skips them.
        private transient BGASortableNinePhotoLayout itemPhoto;
        /**
         * Holding a View keeps that view and its Context reachable for as long as this entry is
         * referenced.
         */
        private transient View itemView;
        private String predictTime;
        /**
         * Each entry has its own helper. Nothing in this class copies a picked date into
         * predictTime; that is left to the caller through setPredictTime.
         */
        private transient SelectDateUtils selectDateUtils;
        private String type;

        public List<AreaFileListBean> getAreaFileList() {
            return areaFileList;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaRemark() {
            return areaRemark;
        }

        /**
         * This returns null until setItemPhoto is called, because the transient widget fields are
         * not filled from the data.
         */
        public BGASortableNinePhotoLayout getItemPhoto() {
            return itemPhoto;
        }

        public View getItemView() {
            return itemView;
        }

        public String getPredictTime() {
            return predictTime;
        }

        public SelectDateUtils getSelectDateUtils() {
            return selectDateUtils;
        }

        public String getType() {
            return type;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaRemark(String areaRemark) {
            this.areaRemark = areaRemark;
        }

        public void setItemPhoto(BGASortableNinePhotoLayout itemPhoto) {
            this.itemPhoto = itemPhoto;
        }

        public void setItemView(View itemView) {
            this.itemView = itemView;
        }

        public void setPredictTime(String predictTime) {
            this.predictTime = predictTime;
        }

        public void setSelectDateUtils(SelectDateUtils selectDateUtils) {
            this.selectDateUtils = selectDateUtils;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * A photo reference inside an area, holding a path and a file id.
         */
        public static class AreaFileListBean {

            private String filePath;
            private String fileId;

            /**
             * The path comes first, then the id. Both are Strings, so passing them swapped
             * compiles without error and stores them in the wrong fields.
             */
            public AreaFileListBean(String filePath, String fileId) {
                this.filePath = filePath;
                this.fileId = fileId;
            }

            /**
             * The no-argument form leaves both fields null, which gives a reflection-based
             * deserializer a way to create instances.
             */
            public AreaFileListBean() {
            }

            public String getFilePath() {
                return filePath;
            }

            public String getFileId() {
                return fileId;
            }
        }
    }

    /**
     * One road reminder: id, date, time, type code and its display name, staff ids and names, and
     * a default flag. Every field has a setter, so a reminder can be built in full on the device.
     */
    public static class RoadRemindListBean {

        private int id;
        private String remindDate;
        private String remindStaffIds;
        private String remindStaffName;
        private String remindTime;
        private String remindType;
        private String remindTypeName;
        /**
         * This is a primitive, so it reads false until it is set. Its accessors are isIsDefault
         * and setIsDefault because the field name already starts with "is".
         */
        private boolean isDefault;

        public int getId() {
            return id;
        }

        public String getRemindDate() {
            return remindDate;
        }

        public String getRemindStaffIds() {
            return remindStaffIds;
        }

        public String getRemindStaffName() {
            return remindStaffName;
        }

        public String getRemindTime() {
            return remindTime;
        }

        public String getRemindType() {
            return remindType;
        }

        public String getRemindTypeName() {
            return remindTypeName;
        }

        public boolean isIsDefault() {
            return isDefault;
        }

        /**
         * Because id is a primitive int, a reminder built locally reads 0 until setId is called.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setRemindDate(String remindDate) {
            this.remindDate = remindDate;
        }

        public void setRemindStaffIds(String remindStaffIds) {
            this.remindStaffIds = remindStaffIds;
        }

        public void setRemindStaffName(String remindStaffName) {
            this.remindStaffName = remindStaffName;
        }

        public void setRemindTime(String remindTime) {
            this.remindTime = remindTime;
        }

        public void setRemindType(String remindType) {
            this.remindType = remindType;
        }

        public void setRemindTypeName(String remindTypeName) {
            this.remindTypeName = remindTypeName;
        }
    }

    /**
     * RoadFileListBean, SceneFileListBean, StackFileListBean and StackingCraneFileListBean have
     * the same two fields but are separate types. A list of one cannot be assigned to a field of
     * another without copying each element.
     */
    public static class RoadFileListBean {

        private String filePath;
        private String fileId;

        public String getFilePath() {
            return filePath;
        }

        public String getFileId() {
            return fileId;
        }
    }

    public static class SceneFileListBean {

        private String filePath;
        private String fileId;

        public String getFilePath() {
            return filePath;
        }

        public String getFileId() {
            return fileId;
        }
    }

    public static class StackFileListBean {

        private String filePath;
        private String fileId;

        public String getFilePath() {
            return filePath;
        }

        public String getFileId() {
            return fileId;
        }
    }

    public static class StackingCraneFileListBean {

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
