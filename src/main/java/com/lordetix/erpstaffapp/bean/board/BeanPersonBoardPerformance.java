/*
 * Carries a list of per-person rows together with one overall string, meritPayCount, through plain
 * accessors with no logic. The total is stored separately and is not computed from the rows'
 * meritPay values. A caller that edits the list must therefore set the total again to keep the two
 * in step.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class BeanPersonBoardPerformance {

    /**
     * The list is stored and returned by reference, so rows added or removed through getList
     * change this object's state.
     */
    private List<ListBean> list;
    private String meritPayCount;

    public String getMeritPayCount() {
        return meritPayCount;
    }

    public void setMeritPayCount(String meritPayCount) {
        this.meritPayCount = meritPayCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Every column of a row is a String, so amounts and the score stay as the given text. Any
         * numeric use needs parsing, which fails on null or non-numeric text.
         */
        private String name;
        private String orderSalary;
        private String outputSalary;
        private String performanceAppraisalSalary;
        private String meritPay;
        private String performanceAppraisalScore;

        private String partment;

        public String getOutputSalary() {
            return outputSalary;
        }

        public void setOutputSalary(String outputSalary) {
            this.outputSalary = outputSalary;
        }

        public String getMeritPay() {
            return meritPay;
        }

        public void setMeritPay(String meritPay) {
            this.meritPay = meritPay;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrderSalary() {
            return orderSalary;
        }

        public void setOrderSalary(String orderSalary) {
            this.orderSalary = orderSalary;
        }

        public String getPerformanceAppraisalSalary() {
            return performanceAppraisalSalary;
        }

        public void setPerformanceAppraisalSalary(String performanceAppraisalSalary) {
            this.performanceAppraisalSalary = performanceAppraisalSalary;
        }

        public String getPartment() {
            return partment;
        }

        public void setPartment(String partment) {
            this.partment = partment;
        }

        public String getPerformanceAppraisalScore() {
            return performanceAppraisalScore;
        }

        public void setPerformanceAppraisalScore(String performanceAppraisalScore) {
            this.performanceAppraisalScore = performanceAppraisalScore;
        }
    }
}
