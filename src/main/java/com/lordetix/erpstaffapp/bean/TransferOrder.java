/*
 * Bundles the six values given to its constructor into one object whose setters can later change
 * any of them; it has no other behaviour.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * 描述：转单的bean
 */
public class TransferOrder {

    private String name;
    private String userId;
    /**
     * submitNum and processId are ints, so they cannot be null; a 0 passed to the constructor is
     * stored as given.
     */
    private int submitNum;
    private String taskCode;
    private int processId;
    private String qualityCode;

    /**
     * The only constructor takes all six values, and name and userId are adjacent Strings, so
     * swapping them compiles without error. Keep the order name, userId, submitNum, taskCode,
     * processId, qualityCode.
     */
    public TransferOrder(String name, String userId, int submitNum, String taskCode, int processId, String qualityCode) {
        this.name = name;
        this.userId = userId;
        this.submitNum = submitNum;
        this.taskCode = taskCode;
        this.processId = processId;
        this.qualityCode = qualityCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSubmitNum() {
        return submitNum;
    }

    public void setSubmitNum(int submitNum) {
        this.submitNum = submitNum;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public int getProcessId() {
        return processId;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public void setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
    }
}
