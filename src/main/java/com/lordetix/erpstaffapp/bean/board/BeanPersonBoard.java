/*
 * Groups three nested data holders under one object: an attendance part made of two string lists,
 * a staff-flow part of counts and rates, and a list of per-org distribution entries. Nothing is
 * computed here. Each setter stores the given value as is, and each getter returns that same
 * reference. A list read from the object and then changed therefore changes the object's state
 * too.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class BeanPersonBoard {

    /**
     * Each of the three parts is null until set, because nothing here creates them, so a consumer
     * must check each one before use.
     */
    private AttendanceBean attendance;
    private StaffFlowBean staffFlow;
    private List<OrgStaffDistributionBean> orgStaffDistribution;

    public StaffFlowBean getStaffFlow() {
        return staffFlow;
    }

    public void setStaffFlow(StaffFlowBean staffFlow) {
        this.staffFlow = staffFlow;
    }

    public AttendanceBean getAttendance() {
        return attendance;
    }

    public void setAttendance(AttendanceBean attendance) {
        this.attendance = attendance;
    }

    public List<OrgStaffDistributionBean> getOrgStaffDistribution() {
        return orgStaffDistribution;
    }

    public void setOrgStaffDistribution(List<OrgStaffDistributionBean> orgStaffDistribution) {
        this.orgStaffDistribution = orgStaffDistribution;
    }

    public static class OrgStaffDistributionBean {

        private String orgName;
        private int orgStaffNum;
        /**
         * rate is text kept beside the int count; it is not derived from orgStaffNum here, so the
         * two can disagree.
         */
        private String rate;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public int getOrgStaffNum() {
            return orgStaffNum;
        }

        public void setOrgStaffNum(int orgStaffNum) {
            this.orgStaffNum = orgStaffNum;
        }
    }

    public static class AttendanceBean {

        /**
         * orgNames and rates are separate lists with no link between them. Pairing them by index,
         * for example orgNames.get(1) with rates.get(1), relies on the supplier keeping both lists
         * the same length and order.
         */
        private List<String> orgNames;
        private List<String> rates;


        public List<String> getOrgNames() {
            return orgNames;
        }

        public void setOrgNames(List<String> orgNames) {
            this.orgNames = orgNames;
        }

        public List<String> getRates() {
            return rates;
        }

        public void setRates(List<String> rates) {
            this.rates = rates;
        }
    }

    public static class StaffFlowBean {

        /**
         * The four counts are ints that default to 0, so an unset count reads the same as a real
         * zero. The two rate fields are Strings that default to null and are not calculated from
         * the counts.
         */
        private int totalNum;
        private int outNum;
        private int inNum;
        private String arriveRate;
        private int arriveNum;
        private String ourRate;

        public String getArriveRate() {
            return arriveRate;
        }

        public void setArriveRate(String arriveRate) {
            this.arriveRate = arriveRate;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getOutNum() {
            return outNum;
        }

        public void setOutNum(int outNum) {
            this.outNum = outNum;
        }

        public int getArriveNum() {
            return arriveNum;
        }

        public void setArriveNum(int arriveNum) {
            this.arriveNum = arriveNum;
        }

        public int getInNum() {
            return inNum;
        }

        public void setInNum(int inNum) {
            this.inNum = inNum;
        }

        public String getOurRate() {
            return ourRate;
        }

        public void setOurRate(String ourRate) {
            this.ourRate = ourRate;
        }
    }
}
