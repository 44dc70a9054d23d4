/*
 * Holds the details of a borrowing request: cause, lend type, amount, expected return date and
 * signature. All of them are strings, so the amount must be parsed before any arithmetic.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

public class BorrowMoneyBean {

    private String cause;
    private String lendType;
    private String money;
    private String predictReturnDate;
    private String signature;

    public String getCause() {
        return cause;
    }

    public String getLendType() {
        return lendType;
    }

    public String getMoney() {
        return money;
    }

    public String getPredictReturnDate() {
        return predictReturnDate;
    }

    public String getSignature() {
        return signature;
    }
}
