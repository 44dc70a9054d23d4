/*
 * Holds five String values for one door frame record (material code, isSign, handIn, type and id),
 * with a getter and setter for each and no checks, so each field stays null until its setter is
 * called.
 */
package com.lordetix.erpstaffapp.bean.project;

public class DoorFrameBean {

    private String materialCode;
    private String isSign;
    private String handIn;
    private String type;
    private String id;

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getHandIn() {
        return handIn;
    }

    public void setHandIn(String handIn) {
        this.handIn = handIn;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
