/*
 * Holds one record of a third-party test, its id, date and result, all as strings that are only
 * read back through getters.
 */
package com.lordetix.erpstaffapp.bean.project;

public class ThirdPartyRecords {

    private String recordId;
    private String testDate;
    private String testResult;

    public String getRecordId() {
        return recordId;
    }

    public String getTestDate() {
        return testDate;
    }

    public String getTestResult() {
        return testResult;
    }
}
