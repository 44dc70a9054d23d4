/*
 * Holds one delivery record and the materials it covers. The outer bean keeps id, stage, time
 * strings, weight, status text and a list of MaterialListBean entries. Several fields, both here
 * and in the nested bean, are typed Object, so their runtime type is whatever the filling code
 * stored. Callers must check that type before treating such a value as a number or flag. Every
 * value is plain stored state with no derived results.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.io.Serializable;
import java.util.List;

public class DoorDeliveryS implements Serializable {

    private int id;
    private int stage;
    private String deliverGoodsTime;
    private int weight;
    private String proposal;
    private String auditStatus;
    private Object webSign;
    private String createTime;
    /**
     * materialId and installed are Object here but int and boolean in MaterialListBean, so the
     * same name carries different types at the two levels.
     */
    private Object materialId;
    private Object installed;
    /**
     * No initialiser, so getMaterialList returns null until setMaterialList is called; check for
     * null before iterating.
     */
    private List<MaterialListBean> materialList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getDeliverGoodsTime() {
        return deliverGoodsTime;
    }

    public void setDeliverGoodsTime(String deliverGoodsTime) {
        this.deliverGoodsTime = deliverGoodsTime;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Object getWebSign() {
        return webSign;
    }

    public void setWebSign(Object webSign) {
        this.webSign = webSign;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Object materialId) {
        this.materialId = materialId;
    }

    public Object getInstalled() {
        return installed;
    }

    public void setInstalled(Object installed) {
        this.installed = installed;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * One delivered material with its product, unit, model and certificate details. installed is a
     * primitive boolean that reads false until set, and materialId and productId read 0.
     */
    public static class MaterialListBean implements Serializable {

        private int materialId;

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        private String materialName;
        private int productId;
        private String unitName;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public Object getDeliverGoodsNumTotal() {
            return deliverGoodsNumTotal;
        }

        public void setDeliverGoodsNumTotal(Object deliverGoodsNumTotal) {
            this.deliverGoodsNumTotal = deliverGoodsNumTotal;
        }

        private String certificateNumber;

        public boolean isInstalled() {
            return installed;
        }

        public void setInstalled(boolean installed) {
            this.installed = installed;
        }

        private String modelCode;
        /**
         * Both delivered-goods quantities are Object, so using them as numbers needs an instanceof
         * check or a conversion first. A cast to the wrong type throws ClassCastException.
         */
        private Object deliverGoodsNumTotal;
        private String materialCode;
        private Object deliverGoodsNum;
        private boolean installed;
        private String direction;
        public int getMaterialId() {
            return materialId;
        }

        public void setMaterialId(int materialId) {
            this.materialId = materialId;
        }



        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public Object getDeliverGoodsNum() {
            return deliverGoodsNum;
        }

        public void setDeliverGoodsNum(Object deliverGoodsNum) {
            this.deliverGoodsNum = deliverGoodsNum;
        }



        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }
    }
}
