/*
 * Holds one scheduling entry as seven values, all set together by the only constructor. There is
 * no no-argument form, so every instance starts fully populated, and each setter later replaces
 * one value without checks.
 */
package com.lordetix.erpstaffapp.bean;

/***
 * 施工--排单
 */
public class SchedulingInfo {

    private int id;
    private int totalCount;
    private String nameS;
    /**
     * orgId is stored as String, unlike the int identifiers beside it.
     */
    private String orgId;
    private int personnelId;
    /**
     * startTime is kept as text with no enforced format. Any parsing, and any failure of that
     * parsing, belongs to the caller.
     */
    private String startTime;
    private String process;

    /**
     * Argument order matters because int and String parameters are interleaved. Swapping id with
     * totalCount, or orgId with startTime, still compiles but stores the wrong values.
     */
    public SchedulingInfo(int id, int totalCount, String nameS, String orgId, int personnelId, String startTime, String process) {
        this.id = id;
        this.totalCount = totalCount;
        this.nameS = nameS;
        this.orgId = orgId;
        this.personnelId = personnelId;
        this.startTime = startTime;
        this.process = process;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getNameS() {
        return nameS;
    }

    public void setNameS(String nameS) {
        this.nameS = nameS;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public int getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(int personnelId) {
        this.personnelId = personnelId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }
}
