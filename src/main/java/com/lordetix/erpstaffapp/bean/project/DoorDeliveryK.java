/*
 * Describes one delivery through these fields: audit status, consignment id, time, sort value,
 * total weight as text, vehicle, and a list of product lines. Each product line holds a
 * certificate, direction, material code and name, and unit. Both the outer class and
 * ProductListBean are Serializable, so the whole tree can be written out together.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.io.Serializable;
import java.util.List;

public class DoorDeliveryK implements Serializable {

    private String auditStatus;
    private int consignmentId;
    private String deliveryTime;
    private List<ProductListBean> productList;
    /**
     * An int, so a sort value that was never set reads 0 and cannot be told apart from a real 0.
     */
    private int sort;
    /**
     * Weight is text, so summing or comparing it needs a parse first.
     */
    private String totalWeight;
    private String vehicle;

    public String getAuditStatus() {
        return auditStatus;
    }

    public int getConsignmentId() {
        return consignmentId;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public int getSort() {
        return sort;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getVehicle() {
        return vehicle;
    }

    public static class ProductListBean implements Serializable {

        private String certificateNumber;
        private String direction;
        private String materialCode;
        private String materialName;
        private String unitName;

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public String getDirection() {
            return direction;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
