/*
 * Nests three levels: an overtime value and a list of groups, where each group holds a uuid and a
 * list of detail records for single clock entries. Every object uses its default constructor and
 * is filled through setters. Every list is stored and returned by reference. Walking the tree
 * therefore means checking each list for null before iterating it.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ToadyClockInfo {

    /**
     * Overtime is held as text, so any arithmetic on it needs parsing by the caller.
     */
    private String overtimeHours;
    /**
     * Stays null until setTodayClock is called.
     */
    private List<TodayClockBean> todayClock;

    public String getOvertimeHours() {
        return overtimeHours;
    }

    public void setOvertimeHours(String overtimeHours) {
        this.overtimeHours = overtimeHours;
    }

    public List<TodayClockBean> getTodayClock() {
        return todayClock;
    }

    public void setTodayClock(List<TodayClockBean> todayClock) {
        this.todayClock = todayClock;
    }

    public static class TodayClockBean {

        /**
         * Nothing here checks that uuid values are unique across the outer list, so two groups
         * with the same uuid can exist side by side.
         */
        private String uuid;
        /**
         * Each group's detail list is independent and can be null or empty while other groups have
         * entries.
         */
        private List<ClockDetailsBean> clockDetails;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public List<ClockDetailsBean> getClockDetails() {
            return clockDetails;
        }

        public void setClockDetails(List<ClockDetailsBean> clockDetails) {
            this.clockDetails = clockDetails;
        }

        /**
         * One clock record, with most of its state held as text. Checks on cardState, cardType or
         * cardMode are plain string comparisons, so they are sensitive to case and spelling.
         */
        public static class ClockDetailsBean {

            /**
             * id defaults to 0 when it is never set.
             */
            private int id;
            private String cardState;
            private String cardType;
            private String createTime;
            /**
             * wqAddress and address are separate text fields, and either one may be null without
             * affecting the other.
             */
            private String wqAddress;
            private String address;
            private String cardMode;
            private String wifiName;
            /**
             * repairAuditStatus is stored as text, not as a boolean or an enum, so callers compare
             * its exact string value.
             */
            private String repairAuditStatus;
            /**
             * This boolean defaults to false when it is never set, so an absent value reads the
             * same as an explicit false.
             */
            private boolean supplementStaff;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCardState() {
                return cardState;
            }

            public void setCardState(String cardState) {
                this.cardState = cardState;
            }

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getWqAddress() {
                return wqAddress;
            }

            public void setWqAddress(String wqAddress) {
                this.wqAddress = wqAddress;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCardMode() {
                return cardMode;
            }

            public void setCardMode(String cardMode) {
                this.cardMode = cardMode;
            }

            public String getWifiName() {
                return wifiName;
            }

            public void setWifiName(String wifiName) {
                this.wifiName = wifiName;
            }

            public String getRepairAuditStatus() {
                return repairAuditStatus;
            }

            public void setRepairAuditStatus(String repairAuditStatus) {
                this.repairAuditStatus = repairAuditStatus;
            }

            /**
             * The accessor uses the "is" prefix while the field has none. This keeps the property
             * name supplementStaff for accessor-based binding.
             */
            public boolean isSupplementStaff() {
                return supplementStaff;
            }

            public void setSupplementStaff(boolean supplementStaff) {
                this.supplementStaff = supplementStaff;
            }
        }
    }
}
