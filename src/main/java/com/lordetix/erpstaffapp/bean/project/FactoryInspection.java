/*
 * Flat record of one inspection, read only through getters: a String count, an int id and
 * production id, the test company, test date, a reminder date and a boolean status.
 */
package com.lordetix.erpstaffapp.bean.project;

public class FactoryInspection {

    private String count;
    private int id;
    private int productionId;
    private String testCompany;
    private String testDate;
    private String testDateRemind;
    /**
     * Read through isStatus, and an unset value is false.
     */
    private boolean status;

    public String getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public int getProductionId() {
        return productionId;
    }

    public String getTestCompany() {
        return testCompany;
    }

    public String getTestDate() {
        return testDate;
    }

    public String getTestDateRemind() {
        return testDateRemind;
    }

    public boolean isStatus() {
        return status;
    }
}
