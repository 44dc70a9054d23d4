/*
 * Carries a project contract's delivery time, a sort value and a list of product rows. Each row is
 * a read-only group of count, direction and material or model codes kept as Strings. No setter or
 * constructor writes the fields, so they read as null until filled from outside.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import java.util.List;

public class ProjectContractProductApprovalBean {

    private String deliveryTime;
    private List<ProductListBean> productList;
    private String sort;

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public String getSort() {
        return sort;
    }

    public static class ProductListBean {

        private String count;
        private String direction;
        private String materialCode;
        private String materialName;
        private String modelCode;

        public String getCount() {
            return count;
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

        public String getModelCode() {
            return modelCode;
        }
    }
}
