/*
 * Describes one allot document in full: header values such as codes, time, totals and the in and
 * out warehouse names, plus two nested lists, one of AutoApplyListBean entries and one of
 * WarehouseAllotProductListBean lines. Everything is read-only through getters and kept as
 * strings, so allAmount and allCount are text that must be parsed before any arithmetic. Nothing
 * in this class checks them against the product lines.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class AllotInfoBean {

    private String allAmount;
    private String allCount;
    private String allotCode;
    private String allotTime;
    /**
     * Null when absent. This AutoApplyListBean is a separate type from the one in
     * WareCheckInfoBean despite identical fields, so instances cannot be passed between the two.
     */
    private List<AutoApplyListBean> autoApplyList;
    private String department;
    private String digest;
    private String responsiblePersonName;
    /**
     * Returned as the same list instance, so edits made through it change this bean.
     */
    private List<WarehouseAllotProductListBean> warehouseAllotProductList;
    private String warehouseInName;
    private String warehouseOutName;

    public String getAllAmount() {
        return allAmount;
    }

    public String getAllCount() {
        return allCount;
    }

    public String getAllotCode() {
        return allotCode;
    }

    public String getAllotTime() {
        return allotTime;
    }

    public List<AutoApplyListBean> getAutoApplyList() {
        return autoApplyList;
    }

    public String getDepartment() {
        return department;
    }

    public String getDigest() {
        return digest;
    }

    public String getResponsiblePersonName() {
        return responsiblePersonName;
    }

    public List<WarehouseAllotProductListBean> getWarehouseAllotProductList() {
        return warehouseAllotProductList;
    }

    public String getWarehouseInName() {
        return warehouseInName;
    }

    public String getWarehouseOutName() {
        return warehouseOutName;
    }

    public static class AutoApplyListBean {

        private String code;
        private String createDateTime;
        private String nodeName;
        private String remark;
        private String status;
        private String title;

        public String getCode() {
            return code;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One product line of the allot. amount, count and price are independent strings, and no code
     * here derives amount from count and price.
     */
    public static class WarehouseAllotProductListBean {

        private String amount;
        private String code;
        private String count;
        private String lineThe;
        private String name;
        private String price;
        private String unitName;

        public String getAmount() {
            return amount;
        }

        public String getCode() {
            return code;
        }

        public String getCount() {
            return count;
        }

        public String getLineThe() {
            return lineThe;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
