/*
 * Holds one installation plan as read-only data: creation and finish times, an id, member and user
 * names, reminder settings, attached pictures and per-room installation rows. The class has no
 * setters or constructors, so its private fields can only be filled by reflection, for example by
 * a field-based deserializer. A caller must expect any String or List getter to return null when
 * the source left that value out.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class InstallationPlan {

    private String createTimes;
    private String finishTime;
    private int id;
    private String memberName;
    /**
     * Each picture carries only a file id and a path. The list has no initializer, so it stays
     * null rather than empty when nothing fills it.
     */
    private List<PictureBean> picture;
    private List<ProjectInstallationBean> projectInstallation;
    private String remindDate;
    /**
     * Several staff ids are kept as one String, not a list; any splitting into separate ids
     * happens outside this class.
     */
    private String remindStaffIds;
    private String remindTime;
    private String remindType;
    private String userName;

    public String getCreateTimes() {
        return createTimes;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }

    public List<PictureBean> getPicture() {
        return picture;
    }

    public List<ProjectInstallationBean> getProjectInstallation() {
        return projectInstallation;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public String getRemindStaffIds() {
        return remindStaffIds;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getRemindType() {
        return remindType;
    }

    public String getUserName() {
        return userName;
    }

    public static class PictureBean {

        private String fileId;
        private String filePath;

        public String getFileId() {
            return fileId;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    /**
     * One row of the plan's installation list; all five values are text with no parsing or
     * checking here.
     */
    public static class ProjectInstallationBean {

        private String mouthRoom;
        private String number;
        private String region;
        private String roomType;
        private String type;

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
