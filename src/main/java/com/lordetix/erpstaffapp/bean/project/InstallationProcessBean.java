/*
 * Records one installation step as read-only data: the site address and coordinates, room and
 * material data, measured deviations, uploaded files and a history of lockout entries.
 * Numeric-looking values such as count, size, the deviations and the coordinates are kept as
 * Strings. Callers must parse them and handle null or non-numeric text themselves. materialCode is
 * the only field with a setter, so it is the one value code can overwrite after the object is
 * filled.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class InstallationProcessBean {

    private String address;
    private String count;
    private String createTime;
    private String elevationDeviation;
    private List<FilesBean> files;
    private String horizontalDeviation;
    /**
     * id and status are primitives, so when nothing fills them they read as 0 and false, not null.
     */
    private int id;
    private String installArea;
    /**
     * Latitude and longitude stay as text; converting them with Double.parseDouble throws on null,
     * blank or malformed values.
     */
    private String latitude;
    private String location;
    private List<LockoutBean> lockout;
    private String longitude;
    private String materialCode;
    private String powerName;
    private String roomNumber;
    private String roomType;
    private String size;
    private String specification;
    private String staffName;
    private boolean status;
    private String ventilateType;
    private String verticalMissing;
    private String wallDeviation;

    public String getAddress() {
        return address;
    }

    public String getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getElevationDeviation() {
        return elevationDeviation;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getHorizontalDeviation() {
        return horizontalDeviation;
    }

    public int getId() {
        return id;
    }

    public String getInstallArea() {
        return installArea;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public List<LockoutBean> getLockout() {
        return lockout;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getPowerName() {
        return powerName;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getSize() {
        return size;
    }

    public String getSpecification() {
        return specification;
    }

    public String getStaffName() {
        return staffName;
    }

    public boolean getStatus() {
        return status;
    }

    public String getVentilateType() {
        return ventilateType;
    }

    public String getVerticalMissing() {
        return verticalMissing;
    }

    public String getWallDeviation() {
        return wallDeviation;
    }

    /**
     * This is the only mutator in the class. It replaces materialCode in place, so every holder of
     * this same object sees the new code.
     */
    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public static class FilesBean {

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
     * One lockout entry: who made it, when, a name, a note and an audit status name, all as text.
     */
    public static class LockoutBean {

        private String auditStatusName;
        private String lockoutDate;
        private String name;
        private String note;
        private String staffName;

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public String getLockoutDate() {
            return lockoutDate;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public String getStaffName() {
            return staffName;
        }
    }
}
