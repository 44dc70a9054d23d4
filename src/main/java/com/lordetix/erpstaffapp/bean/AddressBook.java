/*
 * Wraps a list of staff directory records. Each record is read-only apart from its num counter and
 * implements Serializable, so a record can be written whole with Java object serialization.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;
import java.util.List;

public class AddressBook {

    /**
     * No setter or constructor fills records, so it can be populated only reflectively and reads
     * null until then.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Serializable works here because every field is a String or an int.
     */
    public static class RecordsBean implements Serializable {

        /**
         * filePath and staffHeadPortrait are separate fields; neither falls back to the other when
         * empty.
         */
        private String filePath;
        private int id;
        private String jianPin;
        /**
         * num is the only field with a setter, so it is the one value code can change after a
         * record is filled.
         */
        private int num;
        private String number;
        private String orgName;
        private String roleName;
        private String staffHeadPortrait;
        private String staffName;
        private String staffPhone;

        public String getFilePath() {
            return filePath;
        }

        public int getId() {
            return id;
        }

        public String getJianPin() {
            return jianPin;
        }

        public int getNum() {
            return num;
        }

        public String getNumber() {
            return number;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getStaffHeadPortrait() {
            return staffHeadPortrait;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getStaffPhone() {
            return staffPhone;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
