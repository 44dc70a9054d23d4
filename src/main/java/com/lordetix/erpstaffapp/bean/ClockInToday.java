/*
 * Models one day's attendance data as a tree of plain holders. The outer object carries scalar
 * settings and four lists, each holding one nested bean type, and TodayClockBean nests a further
 * list of ClockDetailsBean. No method computes or checks anything: each getter returns exactly
 * what its setter stored, so callers fill the tree first and then read it. Lists start as null
 * rather than empty, so readers must check for null before iterating. The same field name can have
 * a different type at different levels, which matters when values are copied from one level to
 * another.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null, zero or false
 * until a setter runs.
 */
public class ClockInToday {


    /**
     * The id is text here while the nested beans use int ids, so comparing ids across levels needs
     * a conversion.
     */
    private String id;
    /**
     * Held as an int here but as a String in CurrentClockBean, so a value of 3 here appears as "3"
     * there.
     */
    private int classIds;
    private String attendanceWay;
    /**
     * Text at this level, while CurrentClockBean keeps outAllow as a boolean; no code shown links
     * the two, so they can disagree.
     */
    private String outAllow;
    /**
     * A String here but an int inside CurrentClockBean.
     */
    private String setId;
    /**
     * Hours are stored as text, so any arithmetic must parse them first and cope with null or
     * non-numeric input.
     */
    private String overtimeHours;
    private String maps;
    /**
     * Defaults to 0 when never set, which can't be told apart from a real value of 0.
     */
    private int planId;
    /**
     * legwork and auditStatus are strings, so their states are compared as text.
     */
    private String legwork;
    private String auditStatus;

    /**
     * None of the four lists is initialised, so each getter returns null until its setter is
     * called, and each setter stores the caller's list reference rather than a copy.
     */
    private List<CurrentClockBean> currentClock;
    private List<TodayClockBean> todayClock;
    /**
     * Holds the network entries as WifiBean items, in the order the setter received them.
     */
    private List<WifiBean> wifi;
    /**
     * Holds location entries as GpsBean items; to a reader, an empty list and an unset (null) one
     * are different states.
     */
    private List<GpsBean> gps;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getClassIds() {
        return classIds;
    }

    public void setClassIds(int classIds) {
        this.classIds = classIds;
    }

    public String getAttendanceWay() {
        return attendanceWay;
    }

    public void setAttendanceWay(String attendanceWay) {
        this.attendanceWay = attendanceWay;
    }

    public String getOutAllow() {
        return outAllow;
    }

    public void setOutAllow(String outAllow) {
        this.outAllow = outAllow;
    }

    public String getSetId() {
        return setId;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public String getOvertimeHours() {
        return overtimeHours;
    }

    public void setOvertimeHours(String overtimeHours) {
        this.overtimeHours = overtimeHours;
    }

    public String getMaps() {
        return maps;
    }

    public void setMaps(String maps) {
        this.maps = maps;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every later
     * reader.
     */
    public List<CurrentClockBean> getCurrentClock() {
        return currentClock;
    }

    public void setCurrentClock(List<CurrentClockBean> currentClock) {
        this.currentClock = currentClock;
    }

    public List<TodayClockBean> getTodayClock() {
        return todayClock;
    }

    public void setTodayClock(List<TodayClockBean> todayClock) {
        this.todayClock = todayClock;
    }

    public List<WifiBean> getWifi() {
        return wifi;
    }

    public void setWifi(List<WifiBean> wifi) {
        this.wifi = wifi;
    }

    public List<GpsBean> getGps() {
        return gps;
    }

    public void setGps(List<GpsBean> gps) {
        this.gps = gps;
    }

    public String getLegwork() {
        return legwork;
    }

    public void setLegwork(String legwork) {
        this.legwork = legwork;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Flat record with no nested lists and only the default constructor, so unset Strings read as
     * null and unset ints as 0.
     */
    public static class CurrentClockBean {

        /**
         * id and setId are ints here, so absent values read as 0 rather than null.
         */
        private int id;
        private int setId;
        /**
         * Times and dates are kept as unparsed strings in whatever format the setter received.
         */
        private String createTime;
        private String attendanceDate;
        private String workTime;
        private String closingTime;
        private String punchStatus;
        private String statusName;
        private String attendanceWay;
        private String punchValue;
        private String elasticityTime;
        /**
         * Primitive boolean, so an unset value reads as false.
         */
        private boolean outAllow;
        private String cardState;
        /**
         * Text rather than a boolean despite the is prefix, so any test on it must compare
         * strings.
         */
        private String isAttendance;
        private String cardType;
        private String repairAuditStatus;
        /**
         * A String here, although the outer ClockInToday stores classIds as an int.
         */
        private String classIds;

        public String getClassIds() {
            return classIds;
        }

        public void setClassIds(String classIds) {
            this.classIds = classIds;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        /**
         * Follows the JavaBean boolean getter form, while the outer class exposes getOutAllow
         * returning a String.
         */
        public boolean isOutAllow() {
            return outAllow;
        }

        public void setOutAllow(boolean outAllow) {
            this.outAllow = outAllow;
        }

        public String getRepairAuditStatus() {
            return repairAuditStatus;
        }

        public void setRepairAuditStatus(String repairAuditStatus) {
            this.repairAuditStatus = repairAuditStatus;
        }

        public String getIsAttendance() {
            return isAttendance;
        }

        public void setIsAttendance(String isAttendance) {
            this.isAttendance = isAttendance;
        }

        public String getClosingTime() {
            return closingTime;
        }

        public void setClosingTime(String closingTime) {
            this.closingTime = closingTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


        public String getPunchStatus() {
            return punchStatus;
        }

        public void setPunchStatus(String punchStatus) {
            this.punchStatus = punchStatus;
        }


        public String getAttendanceWay() {
            return attendanceWay;
        }

        public void setAttendanceWay(String attendanceWay) {
            this.attendanceWay = attendanceWay;
        }

        public String getPunchValue() {
            return punchValue;
        }

        public void setPunchValue(String punchValue) {
            this.punchValue = punchValue;
        }

        public String getElasticityTime() {
            return elasticityTime;
        }

        public void setElasticityTime(String elasticityTime) {
            this.elasticityTime = elasticityTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getSetId() {
            return setId;
        }

        public void setSetId(int setId) {
            this.setId = setId;
        }


        public String getCardState() {
            return cardState;
        }

        public void setCardState(String cardState) {
            this.cardState = cardState;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAttendanceDate() {
            return attendanceDate;
        }

        public void setAttendanceDate(String attendanceDate) {
            this.attendanceDate = attendanceDate;
        }


    }

    /**
     * Pairs a uuid string with a list of ClockDetailsBean; the list stays null until set.
     */
    public static class TodayClockBean {
        private String uuid;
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
         * Flat record of strings plus an int id and one boolean; like the other nested beans it
         * has no logic, so its values are exactly what was set.
         */
        public static class ClockDetailsBean {

            private int id;
            private String workTime;
            private String closingTime;
            private String punchStatus;
            private String punchValue;
            private String statusName;
            private String cardState;
            private String cardType;
            private String createTime;
            /**
             * wqAddress and address are separate fields with no code relating them, so setting one
             * leaves the other unchanged.
             */
            private String wqAddress;
            private String address;
            private String wifiName;
            private String cardMode;
            /**
             * Hours are text here too, the same type as overtimeHours on the outer class.
             */
            private String hours;
            private String repairAuditStatus;
            //是否可以补卡
            private String supplementAllow;
            /**
             * A primitive boolean, unlike the String supplementAllow just above, so when unset
             * this reads as false while supplementAllow reads as null.
             */
            private boolean supplementStaff;
            private String iattendance;//迟到、早退、缺卡

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getWorkTime() {
                return workTime;
            }

            public void setWorkTime(String workTime) {
                this.workTime = workTime;
            }

            public String getClosingTime() {
                return closingTime;
            }

            public void setClosingTime(String closingTime) {
                this.closingTime = closingTime;
            }

            public String getPunchStatus() {
                return punchStatus;
            }

            public void setPunchStatus(String punchStatus) {
                this.punchStatus = punchStatus;
            }

            public String getPunchValue() {
                return punchValue;
            }

            public void setPunchValue(String punchValue) {
                this.punchValue = punchValue;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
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

            public String getWifiName() {
                return wifiName;
            }

            public void setWifiName(String wifiName) {
                this.wifiName = wifiName;
            }

            public String getCardMode() {
                return cardMode;
            }

            public void setCardMode(String cardMode) {
                this.cardMode = cardMode;
            }

            public String getHours() {
                return hours;
            }

            public void setHours(String hours) {
                this.hours = hours;
            }

            public String getRepairAuditStatus() {
                return repairAuditStatus;
            }

            public void setRepairAuditStatus(String repairAuditStatus) {
                this.repairAuditStatus = repairAuditStatus;
            }

            public String getSupplementAllow() {
                return supplementAllow;
            }

            public void setSupplementAllow(String supplementAllow) {
                this.supplementAllow = supplementAllow;
            }

            public boolean isSupplementStaff() {
                return supplementStaff;
            }

            public void setSupplementStaff(boolean supplementStaff) {
                this.supplementStaff = supplementStaff;
            }

            public String getIattendance() {
                return iattendance;
            }

            public void setIattendance(String iattendance) {
                this.iattendance = iattendance;
            }
        }
    }

    /**
     * One network entry made of an int id, a name and a wifiIp string.
     */
    public static class WifiBean {

        private int id;
        private String name;
        /**
         * Stored as plain text; nothing parses or checks its format when it is set.
         */
        private String wifiIp;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWifiIp() {
            return wifiIp;
        }

        public void setWifiIp(String wifiIp) {
            this.wifiIp = wifiIp;
        }
    }

    /**
     * One location entry whose coordinates and range are strings, so any distance check must parse
     * them first and cope with null or malformed text.
     */
    public static class GpsBean {

        private int id;
        private String address;
        /**
         * The range is text with no unit attached here, so whoever reads it must know which unit
         * it uses.
         */
        private String clockRange;
        /**
         * Longitude and latitude are stored separately as strings, so a reader that needs a point
         * must parse both.
         */
        private String longitude;
        private String latitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getClockRange() {
            return clockRange;
        }

        public void setClockRange(String clockRange) {
            this.clockRange = clockRange;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }
}
