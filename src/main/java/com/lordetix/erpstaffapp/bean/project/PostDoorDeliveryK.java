/*
 * Carries the values for one door-delivery record in a single object: a consignment id, a project
 * node id, a delivery time, an audit status, a vehicle, a sort value, a weight and a list of
 * products. Every value goes in through the one constructor, and each can later be read or
 * replaced through its getter and setter. None of the methods check, convert or derive anything.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class PostDoorDeliveryK {

    private int consignmentId;
    private String projectNodeId;
    private String deliveryTime;
    private String auditStatus;
    private String vehicle;
    private int sort;
    private String weight;
    /**
     * The element type comes from the nested ProductListBean of DoorDeliveryK. Product rows built
     * for that class can therefore be placed here without conversion.
     */
    private List<DoorDeliveryK.ProductListBean> productList;

    /**
     * This is the only constructor, so the class has no no-argument constructor and every instance
     * must be built with all eight values. Arguments are stored as given: nulls, empty strings and
     * an empty list are accepted. The list is kept by reference, not copied.
     */
    public PostDoorDeliveryK(int consignmentId, String projectNodeId, String deliveryTime, String auditStatus, String vehicle, int sort, String weight, List<DoorDeliveryK.ProductListBean> productList) {
        this.consignmentId = consignmentId;
        this.projectNodeId = projectNodeId;
        this.deliveryTime = deliveryTime;
        this.auditStatus = auditStatus;
        this.vehicle = vehicle;
        this.sort = sort;
        this.weight = weight;
        this.productList = productList;
    }

    public int getConsignmentId() {
        return consignmentId;
    }

    public void setConsignmentId(int consignmentId) {
        this.consignmentId = consignmentId;
    }

    public String getProjectNodeId() {
        return projectNodeId;
    }

    public void setProjectNodeId(String projectNodeId) {
        this.projectNodeId = projectNodeId;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public List<DoorDeliveryK.ProductListBean> getProductList() {
        return productList;
    }

    /**
     * The setter assigns the reference and does not copy it, so later changes the caller makes to
     * the same list show through getProductList.
     */
    public void setProductList(List<DoorDeliveryK.ProductListBean> productList) {
        this.productList = productList;
    }
}
