/*
 * Holds the full detail of one goods record: the material with its model and unit, the counts,
 * customer and supplier, and the consignee with address and phone. It also covers pack, size and
 * weight, dates, and notes. Every value is read through a getter with no setter. qualityId and tag
 * are ints and read 0 when absent; all other fields are strings that read null.
 */
package com.lordetix.erpstaffapp.bean;

public class TakeSendGoodsInfoBean {

    /**
     * actualCount sits beside count and both are strings; nothing here compares them or checks one
     * against the other.
     */
    private String actualCount;
    private String address;
    /**
     * beginDate and endDate are separate strings, and no order between them is enforced here.
     */
    private String beginDate;
    private String code;
    private String consignee;
    private String count;
    private String customerCode;
    private String customerName;
    private String deliveryTime;
    private String endDate;
    private String materialCode;
    private String materialName;
    private String modelCode;
    private String note;
    private String noticeMatter;
    private String number;
    private String packName;
    private String phone;
    private String purchaser;
    /**
     * An int code; this class has no mapping from it to a name.
     */
    private int qualityId;
    private String sign;
    private String size;
    private String statusValue;
    private String supplierName;
    /**
     * An int whose values this class does not define; a 0 cannot be told apart from a missing
     * value.
     */
    private int tag;
    private String theme;
    private String unitName;
    private String weight;

    public String getActualCount() {
        return actualCount;
    }

    public String getAddress() {
        return address;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCode() {
        return code;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCount() {
        return count;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getNote() {
        return note;
    }

    public String getNoticeMatter() {
        return noticeMatter;
    }

    public String getNumber() {
        return number;
    }

    public String getPackName() {
        return packName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public int getQualityId() {
        return qualityId;
    }

    public String getSign() {
        return sign;
    }

    public String getSize() {
        return size;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getTag() {
        return tag;
    }

    public String getTheme() {
        return theme;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getWeight() {
        return weight;
    }
}
