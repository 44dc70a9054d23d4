/*
 * Wraps a list of pay slip records, each with an int id and text fields for gross pay, paid wages,
 * pay period and payment status. The getters return the stored values unchanged, and the outer
 * setter keeps the given list without copying it.
 */
package com.lordetix.erpstaffapp.bean.personnel;

import java.util.List;

public class MyWageBean {

    /**
     * Null until set, so callers must check it before looping over it.
     */
    private List<MySalarySlipBean> mySalarySlip;

    public List<MySalarySlipBean> getMySalarySlip() {
        return mySalarySlip;
    }

    public void setMySalarySlip(List<MySalarySlipBean> mySalarySlip) {
        this.mySalarySlip = mySalarySlip;
    }

    public static class MySalarySlipBean {

        /**
         * id : 20
         * grossPay : 2819.130000000000
         * wagesTime : 2021-02
         * giveStatus : 205
         * paidWages : 2819.130000000000
         */

        private int id;
        /**
         * Amounts are text with twelve decimal places in the sample, so any sum or comparison
         * needs parsing first.
         */
        private String grossPay;
        private String wagesTime;
        /**
         * A status code kept as text; no meaning is given to its values in this class.
         */
        private String giveStatus;
        private String paidWages;

        public String getWagesTime() {
            return wagesTime;
        }

        public void setWagesTime(String wagesTime) {
            this.wagesTime = wagesTime;
        }

        public String getPaidWages() {
            return paidWages;
        }

        public void setPaidWages(String paidWages) {
            this.paidWages = paidWages;
        }

        public String getGiveStatus() {
            return giveStatus;
        }

        public void setGiveStatus(String giveStatus) {
            this.giveStatus = giveStatus;
        }

        public String getGrossPay() {
            return grossPay;
        }

        public void setGrossPay(String grossPay) {
            this.grossPay = grossPay;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
