/*
 * Describes one log entry in full. It holds the report body, the author's name and picture,
 * attachments and files, comments, likes, and a staff list with each member's read flag. Every
 * field across the outer class and its nested types has only a getter, so direct field writes fill
 * the whole tree, and any part with no data stays null. Only StaffsBean and its HeadBean implement
 * Serializable, so only those objects can go through Java serialization; serializing any of the
 * others throws NotSerializableException.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;
import java.util.List;

public class LogInfo {

    private List<AccessoryBean> accessory;
    private List<CommentBean> comment;
    private List<EasyLikeBean> easyLike;
    private List<FilesBean> files;
    /**
     * The id is text here, unlike the int ids in LogBean records.
     */
    private String id;
    private ReportBean report;
    private StaffHeadPortraitBean staffHeadPortrait;
    private StaffModalBean staffModal;
    private List<StaffsBean> staffs;

    public List<AccessoryBean> getAccessory() {
        return accessory;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public List<EasyLikeBean> getEasyLike() {
        return easyLike;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public ReportBean getReport() {
        return report;
    }

    public StaffHeadPortraitBean getStaffHeadPortrait() {
        return staffHeadPortrait;
    }

    public StaffModalBean getStaffModal() {
        return staffModal;
    }

    public List<StaffsBean> getStaffs() {
        return staffs;
    }

    public static class AccessoryBean {

        private String fileName;
        private String filePath;

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    /**
     * A comment with its text, time and author name, plus the author's picture path in a nested
     * object.
     */
    public static class CommentBean {

        private String comment;
        private String createTime;
        private HeadPortraitBean headPortrait;
        private String staffName;

        public String getComment() {
            return comment;
        }

        public String getCreateTime() {
            return createTime;
        }

        public HeadPortraitBean getHeadPortrait() {
            return headPortrait;
        }

        public String getStaffName() {
            return staffName;
        }

        /**
         * This type is separate from StaffsBean.HeadBean even though both hold only a filePath, so
         * neither can be assigned to the other.
         */
        public static class HeadPortraitBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }

    /**
     * The report body has nine fields, all text, including createTime, so no date handling happens
     * here.
     */
    public static class ReportBean {

        private String createTime;
        private String finishWork;
        private String needCoordinate;
        private String note;
        private String todayUnWork;
        private String typeValue;
        private String unfinishedReason;
        private String workPlan;
        private String workSummary;

        public String getCreateTime() {
            return createTime;
        }

        public String getFinishWork() {
            return finishWork;
        }

        public String getNeedCoordinate() {
            return needCoordinate;
        }

        public String getNote() {
            return note;
        }

        public String getTodayUnWork() {
            return todayUnWork;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public String getUnfinishedReason() {
            return unfinishedReason;
        }

        public String getWorkPlan() {
            return workPlan;
        }

        public String getWorkSummary() {
            return workSummary;
        }
    }

    public static class StaffHeadPortraitBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }

    public static class StaffModalBean {

        private String staffName;

        public String getStaffName() {
            return staffName;
        }
    }

    /**
     * Both this class and the type of its head field are Serializable, and its other fields are a
     * String and a boolean, so serializing a StaffsBean with a non-null head succeeds.
     */
    public static class StaffsBean implements Serializable {

        private StaffsBean.HeadBean head;
        private String staffName;
        private boolean readWork;

        public StaffsBean.HeadBean getHead() {
            return head;
        }

        public String getStaffName() {
            return staffName;
        }

        public boolean isReadWork() {
            return readWork;
        }

        public static class HeadBean implements Serializable {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }

    public static class EasyLikeBean {

        private String staffName;
        /**
         * The picture reuses StaffsBean.HeadBean, so a like entry's picture object is Serializable
         * even though EasyLikeBean itself is not.
         */
        private StaffsBean.HeadBean headPortrait;

        public String getStaffName() {
            return staffName;
        }

        public StaffsBean.HeadBean getHeadPortrait() {
            return headPortrait;
        }
    }

    /**
     * Holds a plain file path, kept apart from AccessoryBean, which also carries a file name.
     */
    public static class FilesBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
