/*
 * Collects on-site information entered for one project node: photo-id strings with remarks for the
 * scene, the entrance road, the stacking yard and the tower crane, plus a road status, an expected
 * clearing time and a line restriction policy. Two nested types fill its lists: RoadRemindListBean
 * for road reminders and AreaListBean for building areas. Both lists start as empty ArrayLists, so
 * a new object can be added to without null checks, though the setters can replace them with null.
 * With no declared constructor, the class is built with the default one and filled through
 * setters.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.ArrayList;
import java.util.List;

/**
 * 现场资料录入
 */
public class AddLocaleInformationInputBean {
    /**
     * 项目节点id
     */
    private String projectNodeId;
    /**
     * 现场照片ids
     */
    private String sceneFileIds;
    /**
     * 现场备注
     */
    private String sceneRemark;
    /**
     * 门口通道照片ids
     */
    private String roadFileIds;
    /**
     * 是否可以过货
     */
    private String roadStatus;
    /**
     * 门口通道备注
     */
    private String roadRemark;
    /**
     * 门口通道预计清出时间
     */
    private String roadPredictTime;
    /**
     * 门口通道提醒列表
     */
    private List<RoadRemindListBean> roadRemindList = new ArrayList<>();
    /**
     * 堆放场
     */
    private String stackFileIds;
    /**
     * Remark for the stacking yard whose photo ids sit in stackFileIds.
     */
    private String stackRemark;
    /**
     * 塔机
     */
    private String stackingCraneFileIds;
    /**
     * Kept as a String, like roadStatus, and no allowed values are defined here.
     */
    private String stackingCraneStatus;
    /**
     * Remark for the tower crane whose photo ids sit in stackingCraneFileIds.
     */
    private String stackingCraneRemark;
    /**
     * 限制线路规定
     */
    private String limitLinePolicy;
    /**
     * 楼号
     */
    private List<AreaListBean> areaList = new ArrayList<>();


    public String getProjectNodeId() {
        return projectNodeId;
    }

    public void setProjectNodeId(String projectNodeId) {
        this.projectNodeId = projectNodeId;
    }

    public String getSceneFileIds() {
        return sceneFileIds;
    }

    public void setSceneFileIds(String sceneFileIds) {
        this.sceneFileIds = sceneFileIds;
    }

    public String getSceneRemark() {
        return sceneRemark;
    }

    public void setSceneRemark(String sceneRemark) {
        this.sceneRemark = sceneRemark;
    }

    public String getRoadFileIds() {
        return roadFileIds;
    }

    public void setRoadFileIds(String roadFileIds) {
        this.roadFileIds = roadFileIds;
    }

    public String getRoadStatus() {
        return roadStatus;
    }

    public void setRoadStatus(String roadStatus) {
        this.roadStatus = roadStatus;
    }

    public String getRoadRemark() {
        return roadRemark;
    }

    public void setRoadRemark(String roadRemark) {
        this.roadRemark = roadRemark;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this object.
     */
    public List<RoadRemindListBean> getRoadRemindList() {
        return roadRemindList;
    }

    /**
     * Replaces the initial empty list; passing null makes getRoadRemindList return null
     * afterwards.
     */
    public void setRoadRemindList(List<RoadRemindListBean> roadRemindList) {
        this.roadRemindList = roadRemindList;
    }

    public String getStackFileIds() {
        return stackFileIds;
    }

    public void setStackFileIds(String stackFileIds) {
        this.stackFileIds = stackFileIds;
    }

    public String getStackRemark() {
        return stackRemark;
    }

    public void setStackRemark(String stackRemark) {
        this.stackRemark = stackRemark;
    }

    public String getStackingCraneFileIds() {
        return stackingCraneFileIds;
    }

    public void setStackingCraneFileIds(String stackingCraneFileIds) {
        this.stackingCraneFileIds = stackingCraneFileIds;
    }

    public String getStackingCraneStatus() {
        return stackingCraneStatus;
    }

    public void setStackingCraneStatus(String stackingCraneStatus) {
        this.stackingCraneStatus = stackingCraneStatus;
    }

    public String getStackingCraneRemark() {
        return stackingCraneRemark;
    }

    public void setStackingCraneRemark(String stackingCraneRemark) {
        this.stackingCraneRemark = stackingCraneRemark;
    }

    public String getLimitLinePolicy() {
        return limitLinePolicy;
    }

    public void setLimitLinePolicy(String limitLinePolicy) {
        this.limitLinePolicy = limitLinePolicy;
    }

    /**
     * Returns the stored list itself, empty by default, so callers can add building entries
     * directly.
     */
    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    /**
     * Replaces the initial empty list, and accepts null.
     */
    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    public String getRoadPredictTime() {
        return roadPredictTime;
    }

    public void setRoadPredictTime(String roadPredictTime) {
        this.roadPredictTime = roadPredictTime;
    }

    //门口通道提醒
    public static class RoadRemindListBean {
        /**
         * The only constructor, so each reminder needs all five values; isDefault marks the
         * default reminder, per the field comment.
         */
        public RoadRemindListBean(String remindDate, String remindTime, String remindType, String remindStaffIds, boolean isDefault) {
            this.remindDate = remindDate;
            this.remindTime = remindTime;
            this.remindType = remindType;
            this.remindStaffIds = remindStaffIds;
            this.isDefault = isDefault;
        }

        /**
         * 提醒日期
         */
        private String remindDate;
        /**
         * 提醒时间
         */
        private String remindTime;
        /**
         * 提醒类型
         */
        private String remindType;
        /**
         * 抄送人
         */
        private String remindStaffIds;
        /**
         * 是否是默认
         */
        private boolean isDefault;

        public String getRemindDate() {
            return remindDate;
        }

        public void setRemindDate(String remindDate) {
            this.remindDate = remindDate;
        }

        public String getRemindTime() {
            return remindTime;
        }

        public void setRemindTime(String remindTime) {
            this.remindTime = remindTime;
        }

        public String getRemindType() {
            return remindType;
        }

        public void setRemindType(String remindType) {
            this.remindType = remindType;
        }

        public String getRemindStaffIds() {
            return remindStaffIds;
        }

        public void setRemindStaffIds(String remindStaffIds) {
            this.remindStaffIds = remindStaffIds;
        }

        public boolean isDefault() {
            return isDefault;
        }

        /**
         * Named setDefault for the isDefault field, matching the JavaBeans boolean pattern where
         * the property is default.
         */
        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }
    }

    //楼号和备注
    public static class AreaListBean {

        /**
         * Photo ids for this building area, kept as a single string like the other FileIds fields.
         */
        private String areaFileIds;
        private String predictTime;
        /**
         * Free-form String; no set of type values is defined here.
         */
        private String type;
        private String areaName;
        private String areaRemark;

        public String getAreaFileIds() {
            return areaFileIds;
        }

        public void setAreaFileIds(String areaFileIds) {
            this.areaFileIds = areaFileIds;
        }

        public String getPredictTime() {
            return predictTime;
        }

        public void setPredictTime(String predictTime) {
            this.predictTime = predictTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaRemark() {
            return areaRemark;
        }

        public void setAreaRemark(String areaRemark) {
            this.areaRemark = areaRemark;
        }

        /**
         * Parameters follow the field order: file ids, predicted time, type, name, remark; all are
         * Strings, so a swapped pair compiles unnoticed.
         */
        public AreaListBean(String areaFileIds, String predictTime, String type, String areaName, String areaRemark) {
            this.areaFileIds = areaFileIds;
            this.predictTime = predictTime;
            this.type = type;
            this.areaName = areaName;
            this.areaRemark = areaRemark;
        }
    }
}
