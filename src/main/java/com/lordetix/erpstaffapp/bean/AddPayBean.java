/*
 * Holds one pay record in three levels: three pay totals and a list of wage entries, each entry
 * holding an id, amount and time texts, and a list of per-bank lines pairing a bank id and name
 * with an amount. Each field has a plain getter and setter that store and return values unchanged.
 * All amounts are strings, so nothing parses them or checks that the totals match the entries.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class AddPayBean {

    /**
     * Amounts are text, so nothing keeps noPay, mustPay and oldPay consistent with each other or
     * with the wage entries.
     */
    private String noPay;
    private String mustPay;
    private String oldPay;
    /**
     * Null until set; the setter stores the caller's list object.
     */
    private List<WageListBean> wageList;

    public String getNoPay() {
        return noPay;
    }

    public void setNoPay(String noPay) {
        this.noPay = noPay;
    }

    public String getMustPay() {
        return mustPay;
    }

    public void setMustPay(String mustPay) {
        this.mustPay = mustPay;
    }

    public String getOldPay() {
        return oldPay;
    }

    public void setOldPay(String oldPay) {
        this.oldPay = oldPay;
    }

    public List<WageListBean> getWageList() {
        return wageList;
    }

    public void setWageList(List<WageListBean> wageList) {
        this.wageList = wageList;
    }

    /**
     * A static nested class, so an entry can be created without an outer AddPayBean.
     */
    public static class WageListBean {

        private String giveTime;
        private String grossPay;
        private String unpaidWages;
        /**
         * Reads 0 until setId is called.
         */
        private int id;

        public String getGiveTime() {
            return giveTime;
        }

        public void setGiveTime(String giveTime) {
            this.giveTime = giveTime;
        }

        public String getGrossPay() {
            return grossPay;
        }

        public void setGrossPay(String grossPay) {
            this.grossPay = grossPay;
        }

        public String getUnpaidWages() {
            return unpaidWages;
        }

        public void setUnpaidWages(String unpaidWages) {
            this.unpaidWages = unpaidWages;
        }

        /**
         * Declared after some accessors but still ordinary instance fields, null until set.
         */
        private String giveSecond;
        private String giveWages;
        private List<ListBean> list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGiveSecond() {
            return giveSecond;
        }

        public void setGiveSecond(String giveSecond) {
            this.giveSecond = giveSecond;
        }

        public String getGiveWages() {
            return giveWages;
        }

        public void setGiveWages(String giveWages) {
            this.giveWages = giveWages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each line pairs one bank with an amount; a wage entry's lines are not summed or checked
         * against its amount fields.
         */
        public static class ListBean {

            /**
             * Kept as text, so the bank id is stored exactly as given and never parsed.
             */
            private String bankId;
            private String money;

            private String bankName;

            public String getBankId() {
                return bankId;
            }

            public void setBankId(String bankId) {
                this.bankId = bankId;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }
        }
    }
}
