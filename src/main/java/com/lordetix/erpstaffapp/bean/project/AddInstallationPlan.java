/*
 * Assembles one installation plan from constructor arguments, including reminder settings and a
 * list of row entries. The outer class has no getters, while each row exposes its five strings
 * through getters.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class AddInstallationPlan {

    private String projectId;
    private String nodeId;
    private String picture;
    private String finishTime;
    private String userName;
    /**
     * createTimes and finishTime are strings passed through unchanged, with no format check.
     */
    private String createTimes;
    private String remindType;
    private String remindDate;
    private String remindTime;
    /**
     * remindStaffIds holds all staff ids in one string; this class does no joining or splitting.
     */
    private String remindStaffIds;
    private List<ListBean> projectInstallation;


    public AddInstallationPlan(String projectId, String nodeId, String picture, String finishTime, String userName, String createTimes, String remindType, String remindDate, String remindTime, String remindStaffIds, List<ListBean> projectInstallation) {
        this.projectId = projectId;
        this.nodeId = nodeId;
        this.picture = picture;
        this.finishTime = finishTime;
        this.userName = userName;
        this.createTimes = createTimes;
        this.remindType = remindType;
        this.remindDate = remindDate;
        this.remindTime = remindTime;
        this.remindStaffIds = remindStaffIds;
        this.projectInstallation = projectInstallation;
    }

    public static class ListBean {

        private String mouthRoom;
        private String number;
        private String region;
        private String roomType;
        private String type;

        /**
         * Parameter order differs from field order: type, region, number, roomType, mouthRoom. For
         * example, new ListBean("A", "B", "3", "C", "D") sets type to A, region to B, number to 3,
         * roomType to C and mouthRoom to D, so swapping arguments silently swaps values.
         */
        public ListBean(String type, String region, String number, String roomType, String mouthRoom) {
            this.type = type;
            this.region = region;
            this.number = number;
            this.roomType = roomType;
            this.mouthRoom = mouthRoom;
        }

        public String getMouthRoom() {
            return mouthRoom;
        }

        public String getNumber() {
            return number;
        }

        public String getRegion() {
            return region;
        }

        public String getRoomType() {
            return roomType;
        }

        public String getType() {
            return type;
        }
    }
}
