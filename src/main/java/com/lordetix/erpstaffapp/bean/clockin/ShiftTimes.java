/*
 * A plain mutable holder for one set of shift timing values, all kept as Strings and filled
 * through setters after the implicit no-arg constructor. No method parses, orders or checks them.
 */
package com.lordetix.erpstaffapp.bean.clockin;

public class ShiftTimes {
    private String workTime;//上班时间
    private String elasticityTime;//弹性时间
    private String lateTime;//迟到
    private String earliestWorkTime;//最早上班时间
    private String closingTime;//收工时间
    /**
     * Because the value is text, tests need string comparison such as "1".equals(getSign()). Using
     * == compares references, and a null value fails the comparison only when written this way
     * round.
     */
    private String sign; //超过24小时，为1  其余为0
    /**
     * Stored as text, so summing durations across shifts needs parsing first.
     */
    private String manHour;//时长
    private String leaveEarly;//早退

    /**
     * These are stored independently: no method links lateClosingTime to lateSign, or workSign to
     * workTime.
     */
    private String lateClosingTime;
    private String lateSign;
    /**
     * Kept as a String, so sorting shifts by this field compares text: "10" sorts before "2"
     * unless the values are parsed as numbers.
     */
    private String timesWork;//第几次上班
    private String workSign;
    /**
     * Null until setId is called, since the implicit constructor sets no field.
     */
    private String id;


    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getElasticityTime() {
        return elasticityTime;
    }

    public void setElasticityTime(String elasticityTime) {
        this.elasticityTime = elasticityTime;
    }

    public String getLateTime() {
        return lateTime;
    }

    public void setLateTime(String lateTime) {
        this.lateTime = lateTime;
    }

    public String getEarliestWorkTime() {
        return earliestWorkTime;
    }

    public void setEarliestWorkTime(String earliestWorkTime) {
        this.earliestWorkTime = earliestWorkTime;
    }

    public String getClosingTime() {
        return closingTime;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getManHour() {
        return manHour;
    }

    public void setManHour(String manHour) {
        this.manHour = manHour;
    }

    public String getLeaveEarly() {
        return leaveEarly;
    }

    public void setLeaveEarly(String leaveEarly) {
        this.leaveEarly = leaveEarly;
    }

    public String getLateClosingTime() {
        return lateClosingTime;
    }

    public void setLateClosingTime(String lateClosingTime) {
        this.lateClosingTime = lateClosingTime;
    }

    public String getLateSign() {
        return lateSign;
    }

    public void setLateSign(String lateSign) {
        this.lateSign = lateSign;
    }

    public String getTimesWork() {
        return timesWork;
    }

    public void setTimesWork(String timesWork) {
        this.timesWork = timesWork;
    }

    public String getWorkSign() {
        return workSign;
    }

    public void setWorkSign(String workSign) {
        this.workSign = workSign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
