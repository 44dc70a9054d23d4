/*
 * Describes one transfer record: creation time, head and leaf counts as Strings, a note, a staff
 * name, a transfer id, a list of file entries and a list of lockout entries. DemolitionSupport and
 * DoorsInstalled also use its nested LockoutBean, so renaming or changing those fields reshapes
 * those beans as well.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class EquipmentTransport {

    private String createTime;
    /**
     * Counts are Strings, so arithmetic needs a parse, and an absent count is null, not 0.
     */
    private String doorHeadCount;
    private String doorLeafCount;
    private String doorNote;
    private List<FilesBean> files;
    private List<LockoutBean> lockout;
    private String staffName;
    private String transferId;

    public String getCreateTime() {
        return createTime;
    }

    public String getDoorHeadCount() {
        return doorHeadCount;
    }

    public String getDoorLeafCount() {
        return doorLeafCount;
    }

    public String getDoorNote() {
        return doorNote;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public List<LockoutBean> getLockout() {
        return lockout;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getTransferId() {
        return transferId;
    }

    /**
     * Shared lockout shape of audit status name, date, note, proposer and reason, all Strings with
     * getters only.
     */
    public static class LockoutBean {

        private String auditStatusName;
        private String lockoutDate;
        private String note;
        private String proposerName;
        private String reasonName;

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public String getLockoutDate() {
            return lockoutDate;
        }

        public String getNote() {
            return note;
        }

        public String getProposerName() {
            return proposerName;
        }

        public String getReasonName() {
            return reasonName;
        }
    }

    public static class FilesBean {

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
