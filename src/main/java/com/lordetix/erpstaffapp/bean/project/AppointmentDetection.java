/*
 * Mutable holder for a testing appointment on a production project: the project's int id, the
 * appointment's string id, the testing company and the test date as text.
 */
package com.lordetix.erpstaffapp.bean.project;

/**
 * No constructor is declared, so the default one leaves productionId at 0 and the strings null
 * until they are set.
 */
public class AppointmentDetection {

    /**
     * productionId : 生产项目id
     * id : 预约检测id
     * testCompany : 检测单位
     * testDate : String
     */

    private int productionId;
    private String id;
    private String testCompany;
    private String testDate;

    public int getProductionId() {
        return productionId;
    }

    public void setProductionId(int productionId) {
        this.productionId = productionId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTestCompany() {
        return testCompany;
    }

    public void setTestCompany(String testCompany) {
        this.testCompany = testCompany;
    }

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }
}
