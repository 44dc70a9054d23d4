/*
 * Holds one editable wage row: an id, amounts kept as strings and an isSend flag, read and written
 * only through plain accessors.
 */
package com.lordetix.erpstaffapp.bean;

public class WageCompileBean {

    private String id;
    /**
     * Proportion and money values are strings, so no rounding or sums happen here; any arithmetic
     * must parse them first.
     */
    private String sendProportion;
    private String sendMoney;
    private String nusendMoney;
    /**
     * Defaults to false until setSend(true) is called.
     */
    private boolean isSend;

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSendProportion() {
        return sendProportion;
    }

    public void setSendProportion(String sendProportion) {
        this.sendProportion = sendProportion;
    }

    public String getSendMoney() {
        return sendMoney;
    }

    public void setSendMoney(String sendMoney) {
        this.sendMoney = sendMoney;
    }

    public String getNusendMoney() {
        return nusendMoney;
    }

    public void setNusendMoney(String nusendMoney) {
        this.nusendMoney = nusendMoney;
    }
}
