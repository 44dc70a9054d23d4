/*
 * Holds one read-only bundle made of a plan, day-by-day class assignments, and two location lists.
 * Callers descend from the top getters into nested beans and must null-check each level.
 * ClassesInfoBean children are the only part with setters, so they alone can be built or edited by
 * hand. GPS and WIFI share one element type, so each entry exposes both coordinates and a wifiIp
 * whatever list it came from.
 */
package com.lordetix.erpstaffapp.bean.clockin;

import java.util.List;

public class AttendanceInfo {

    private AttendancePlanBean attendancePlan;
    private List<ClassesInfoBean> classesInfo;
    /**
     * Both lists are List<WIFIBean>; the element type has no kind field, so only the list holding
     * an entry tells which kind it is.
     */
    private List<WIFIBean> GPS;
    private List<WIFIBean> WIFI;

    public AttendancePlanBean getAttendancePlan() {
        return attendancePlan;
    }

    public List<ClassesInfoBean> getClassesInfo() {
        return classesInfo;
    }

    public List<WIFIBean> getGPS() {
        return GPS;
    }

    public List<WIFIBean> getWIFI() {
        return WIFI;
    }

    public static class AttendancePlanBean {

        private String attendanceWay;
        /**
         * legwork is an int while the two allow flags are booleans, so an unset legwork reads 0
         * and an unset flag reads false.
         */
        private int legwork;
        private String name;
        /**
         * OrgNameMapBean ids are String but PrincipalNameMapBean ids are int, so matching entries
         * across the two lists needs a conversion.
         */
        private List<OrgNameMapBean> orgNameMap;
        private List<PrincipalNameMapBean> principalNameMap;
        /**
         * supplementDay and upperLimit are stored as text; any numeric use needs parsing by the
         * caller, where null or non-numeric text fails.
         */
        private String supplementDay;
        private String upperLimit;
        private boolean outAllow;
        private boolean supplementAllow;

        public String getAttendanceWay() {
            return attendanceWay;
        }

        public int getLegwork() {
            return legwork;
        }

        public String getName() {
            return name;
        }

        public List<OrgNameMapBean> getOrgNameMap() {
            return orgNameMap;
        }

        public List<PrincipalNameMapBean> getPrincipalNameMap() {
            return principalNameMap;
        }

        public String getSupplementDay() {
            return supplementDay;
        }

        public String getUpperLimit() {
            return upperLimit;
        }

        public boolean isOutAllow() {
            return outAllow;
        }

        public boolean isSupplementAllow() {
            return supplementAllow;
        }

        public static class OrgNameMapBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class PrincipalNameMapBean {

            private int id;
            private String staffName;

            public int getId() {
                return id;
            }

            public String getStaffName() {
                return staffName;
            }
        }
    }

    /**
     * One entry per workDate, kept as text, listing children under it; the class does no date
     * parsing or ordering.
     */
    public static class ClassesInfoBean {

        private List<ChildrenBean> children;
        private String workDate;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getWorkDate() {
            return workDate;
        }

        /**
         * Has setters for classesId, classesName, staffIds and allPeople but none for
         * staffIdNames, so a child built through setters leaves staffIdNames null.
         */
        public static class ChildrenBean {

            private String classesId;
            private String classesName;
            private List<StaffIdNamesBean> staffIdNames;
            /**
             * staffIds holds bare Integer ids while staffIdNames pairs each id with a name;
             * nothing here keeps the two lists in step.
             */
            private List<Integer> staffIds;
            private boolean allPeople;

            public String getClassesId() {
                return classesId;
            }

            public String getClassesName() {
                return classesName;
            }

            public List<StaffIdNamesBean> getStaffIdNames() {
                return staffIdNames;
            }

            public List<Integer> getStaffIds() {
                return staffIds;
            }

            public boolean isAllPeople() {
                return allPeople;
            }

            public void setAllPeople(boolean allPeople) {
                this.allPeople = allPeople;
            }

            public void setClassesId(String classesId) {
                this.classesId = classesId;
            }

            public void setClassesName(String classesName) {
                this.classesName = classesName;
            }

            /**
             * Stores the given list reference, not a copy, so later changes to that list show
             * through getStaffIds.
             */
            public void setStaffIds(List<Integer> staffIds) {
                this.staffIds = staffIds;
            }

            public static class StaffIdNamesBean {

                private int id;
                private String staffName;

                public int getId() {
                    return id;
                }

                public String getStaffName() {
                    return staffName;
                }
            }
        }
    }

    public static class WIFIBean {

        private String address;
        /**
         * clockRange is text, not a number, so a range check must parse it first.
         */
        private String clockRange;
        /**
         * Coordinates are doubles that default to 0.0 when unset, which is itself a valid
         * coordinate pair.
         */
        private double latitude;
        private double longitude;
        private String name;
        private String wifiIp;

        public String getAddress() {
            return address;
        }

        public String getClockRange() {
            return clockRange;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getWifiIp() {
            return wifiIp;
        }
    }
}
