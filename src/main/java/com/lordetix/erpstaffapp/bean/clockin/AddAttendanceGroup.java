/*
 * A mutable data holder with no logic: the outer object carries a group's scalar settings plus
 * lists of nested types, and each getter and setter only reads or replaces one field. The nesting
 * runs from the outer object to FreeBean (a date string with its ChildrenBean entries), then to
 * ChildrenBean (a flag, an Integer id list and staffBean entries), with flat GPSBean and WIFIBean
 * lists beside it. The outer object, FreeBean and ChildrenBean can only be built through their
 * all-field constructors. GPSBean and WIFIBean also offer empty constructors, and staffBean has
 * only the implicit one.
 */
package com.lordetix.erpstaffapp.bean.clockin;

import java.util.List;

/**
 * Declaring the 16-argument constructor removes Java's default constructor, so every creation must
 * pass all sixteen values in exact parameter order. Several neighbouring parameters share a type
 * (many Strings, two booleans), so a swapped pair still compiles.
 */
public class AddAttendanceGroup {
    /**
     * Set only in the constructor: unlike each of the other fields, it has no getter or setter. It
     * can't be read or changed through this class's methods once the object exists.
     */
    private String id;
    private  String orgId;
    private  String name;
    private  String principal;
    private  String attendanceWay;
    private  boolean outAllow;
    private  boolean supplementAllow;
    /**
     * Kept as text rather than numbers, so any arithmetic needs parsing by the caller, e.g.
     * Integer.parseInt("3") gives 3. The bean never checks that the value is numeric.
     */
    private  String upperLimit; //补卡次数
    private  String supplementDay;//补卡时间
    /**
     * A String rather than a boolean. No set of allowed values is enforced here.
     */
    private  String isNow;
    /**
     * Nothing ties these Integer lists to the single principal string above, so the two forms can
     * disagree.
     */
    private  List<Integer> orgArr;//员工
    private  List<Integer> principalArr;//负责人
    private List<FreeBean> free;
    /**
     * The field names are upper case, so the accessors are getGPS/setGPS and getWIFI/setWIFI. A
     * rename must update the field and its accessors together.
     */
    private List<GPSBean> GPS;
    private List<WIFIBean> WIFI;
    /**
     * Unlike outAllow and supplementAllow this is an int, so it carries any number, not just two
     * states.
     */
    private int legwork;

    public AddAttendanceGroup(String id,String orgId, String name, String principal, String attendanceWay, boolean outAllow, boolean supplementAllow, String upperLimit, String supplementDay, String isNow, List<Integer> orgArr, List<Integer> principalArr, List<FreeBean> free, List<GPSBean> GPS, List<WIFIBean> WIFI,int legwork) {
        this.id = id;
        this.orgId = orgId;
        this.name = name;
        this.principal = principal;
        this.attendanceWay = attendanceWay;
        this.outAllow = outAllow;
        this.supplementAllow = supplementAllow;
        this.upperLimit = upperLimit;
        this.supplementDay = supplementDay;
        this.isNow = isNow;
        // The lists are stored by reference, not copied, so later changes the caller makes to
        // orgArr, free, GPS or the others show through this object. A null argument simply stays
        // null.
        this.orgArr = orgArr;
        this.principalArr = principalArr;
        this.free = free;
        this.GPS = GPS;
        this.WIFI = WIFI;
        this.legwork = legwork;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getAttendanceWay() {
        return attendanceWay;
    }

    public void setAttendanceWay(String attendanceWay) {
        this.attendanceWay = attendanceWay;
    }

    public boolean isOutAllow() {
        return outAllow;
    }

    public void setOutAllow(boolean outAllow) {
        this.outAllow = outAllow;
    }

    public boolean isSupplementAllow() {
        return supplementAllow;
    }

    public void setSupplementAllow(boolean supplementAllow) {
        this.supplementAllow = supplementAllow;
    }

    public String getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(String upperLimit) {
        this.upperLimit = upperLimit;
    }

    public String getSupplementDay() {
        return supplementDay;
    }

    public void setSupplementDay(String supplementDay) {
        this.supplementDay = supplementDay;
    }

    public String getIsNow() {
        return isNow;
    }

    public void setIsNow(String isNow) {
        this.isNow = isNow;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean's
     * contents.
     */
    public List<Integer> getOrgArr() {
        return orgArr;
    }

    public void setOrgArr(List<Integer> orgArr) {
        this.orgArr = orgArr;
    }

    public List<Integer> getPrincipalArr() {
        return principalArr;
    }

    public void setPrincipalArr(List<Integer> principalArr) {
        this.principalArr = principalArr;
    }

    public List<FreeBean> getFree() {
        return free;
    }

    public void setFree(List<FreeBean> free) {
        this.free = free;
    }

    public List<GPSBean> getGPS() {
        return GPS;
    }

    public void setGPS(List<GPSBean> GPS) {
        this.GPS = GPS;
    }

    public List<WIFIBean> getWIFI() {
        return WIFI;
    }

    public void setWIFI(List<WIFIBean> WIFI) {
        this.WIFI = WIFI;
    }

    public int getLegwork() {
        return legwork;
    }

    public void setLegwork(int legwork) {
        this.legwork = legwork;
    }

    /**
     * One work date paired with its entries. The date is plain text with no format check, and the
     * only constructor needs both values.
     */
    public static class FreeBean {
        private String workDate;
        private List<ChildrenBean> children;

        public FreeBean(String workDate, List<ChildrenBean> children) {
            this.workDate = workDate;
            this.children = children;
        }

        public String getWorkDate() {
            return workDate;
        }

        public void setWorkDate(String workDate) {
            this.workDate = workDate;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * The allPeople flag sits beside two separate staff lists, and no method links them.
         * Setting allPeople to true does not clear the lists, and staffIds and staffBeans may
         * differ in size or content.
         */
        public static class ChildrenBean {
            private String classesId;
            private String classesName;
            private boolean allPeople;
            /**
             * These ids are Integer while staffBean.id is a String, so matching one against the
             * other needs a conversion, e.g. String.valueOf(12) equals "12".
             */
            private List<Integer> staffIds;
            private List<staffBean> staffBeans;

            public ChildrenBean(String classesId, String classesName, boolean allPeople, List<Integer> staffIds, List<staffBean> staffBeans) {
                this.classesId = classesId;
                this.classesName = classesName;
                this.allPeople = allPeople;
                this.staffIds = staffIds;
                this.staffBeans = staffBeans;
            }

            public String getClassesId() {
                return classesId;
            }

            public void setClassesId(String classesId) {
                this.classesId = classesId;
            }

            public boolean isAllPeople() {
                return allPeople;
            }

            public void setAllPeople(boolean allPeople) {
                this.allPeople = allPeople;
            }

            public List<Integer> getStaffIds() {
                return staffIds;
            }

            public void setStaffIds(List<Integer> staffIds) {
                this.staffIds = staffIds;
            }

            public List<staffBean> getStaffBeans() {
                return staffBeans;
            }

            public void setStaffBeans(List<staffBean> staffBeans) {
                this.staffBeans = staffBeans;
            }

            public String getClassesName() {
                return classesName;
            }

            public void setClassesName(String classesName) {
                this.classesName = classesName;
            }

            /**
             * Declares no constructor, so Java supplies a no-arg one. Both fields stay null until
             * their setters run.
             */
            public static class staffBean {
                private String id;
                private String staffName;


                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getStaffName() {
                    return staffName;
                }

                public void setStaffName(String staffName) {
                    this.staffName = staffName;
                }
            }
        }
    }


    /**
     * The empty constructor leaves address and clockRange null and both coordinates at 0.0 until
     * the setters are called.
     */
    public static class GPSBean {
        private String address;
        private double longitude;
        private double latitude;
        /**
         * The range is kept as text, so any distance comparison needs the caller to parse it
         * first.
         */
        private String clockRange;

        public GPSBean() {
        }

        /**
         * Longitude comes before latitude here. Both are double, so swapping them at a call site
         * compiles silently and stores the point transposed.
         */
        public GPSBean(String address, double longitude, double latitude, String clockRange) {
            this.address = address;
            this.longitude = longitude;
            this.latitude = latitude;
            this.clockRange = clockRange;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getClockRange() {
            return clockRange;
        }

        public void setClockRange(String clockRange) {
            this.clockRange = clockRange;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * The empty constructor leaves both fields null. wifiIp is stored as given text and is never
     * parsed or validated.
     */
    public static class WIFIBean {
        private String name;
        private String wifiIp;


        public WIFIBean() {
        }

        public WIFIBean(String name, String wifiIp) {
            this.name = name;
            this.wifiIp = wifiIp;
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
}
