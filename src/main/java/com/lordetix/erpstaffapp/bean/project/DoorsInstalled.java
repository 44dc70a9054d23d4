/*
 * Captures a door leaf installation with these parts: an address with String coordinates, the
 * installer, time, problem text, lockout entries that reuse EquipmentTransport.LockoutBean, and a
 * list of per-door lines. Each line pairs leaf and frame codes and certificates with a task detail
 * id, an images String beside a list of file entries, and four boolean check flags. The getters
 * return the stored references, so changes a caller makes to a list show in this object.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class DoorsInstalled {

    private String address;
    private String doorLeafInstallationId;
    private String installationPerson;
    private String installationTime;
    private String latitude;
    private List<ListBean> list;
    private List<EquipmentTransport.LockoutBean> lockout;
    private String longitude;
    private String problem;

    public String getAddress() {
        return address;
    }

    public String getDoorLeafInstallationId() {
        return doorLeafInstallationId;
    }

    public String getInstallationPerson() {
        return installationPerson;
    }

    public String getInstallationTime() {
        return installationTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<EquipmentTransport.LockoutBean> getLockout() {
        return lockout;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProblem() {
        return problem;
    }

    /**
     * Here id is a String, while several sibling beans use int ids, so code that moves ids between
     * them must convert.
     */
    public static class ListBean {

        private String certificateCode;
        private String doorFrameCertificateCode;
        private String doorFrameCode;
        private String doorLeafCode;
        private List<FileInfoByFileBean> fileInfoByFile;
        private String id;
        private String images;
        private String taskDetailsId;
        /**
         * Primitive booleans, so a flag that was never set reads false and cannot be told apart
         * from an explicit false.
         */
        private boolean blowing;
        private boolean hangingGarment;
        private boolean mountings;
        private boolean paint;

        public String getCertificateCode() {
            return certificateCode;
        }

        public String getDoorFrameCertificateCode() {
            return doorFrameCertificateCode;
        }

        public String getDoorFrameCode() {
            return doorFrameCode;
        }

        public String getDoorLeafCode() {
            return doorLeafCode;
        }

        public List<FileInfoByFileBean> getFileInfoByFile() {
            return fileInfoByFile;
        }

        public String getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public String getTaskDetailsId() {
            return taskDetailsId;
        }

        public boolean isBlowing() {
            return blowing;
        }

        public boolean isHangingGarment() {
            return hangingGarment;
        }

        public boolean isMountings() {
            return mountings;
        }

        public boolean isPaint() {
            return paint;
        }

        /**
         * Has the same fields as the file entry types in other beans but is a distinct type, so
         * lists of them are not interchangeable.
         */
        public static class FileInfoByFileBean {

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
}
