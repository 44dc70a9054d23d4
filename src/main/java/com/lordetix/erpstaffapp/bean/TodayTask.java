/*
 * Holds one task record together with the materials it lists: scalar fields describe the task, and
 * materialsList carries nested MaterialsListBean entries. There is no logic. Each getter returns
 * its field as stored and each setter overwrites it, so callers read and write the state directly
 * and no call order is required.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

/**
 * 描述：今日任务接口bean
 */
public class TodayTask {

    /**
     * finishTime :
     * mixId : 0
     * count : 0
     * materialCode :
     * orgId :
     * productName :
     * taskCode :
     * personnelId :
     * processId : 0
     * finishCount : 0
     * statusName :
     * name :
     * staffName :
     * orderCode :
     * startTime :
     * id : 0
     * materialsList : [{"materialLong":"","materialName":"","unitName":"","taskCode":"","needCount":0,"name":"","materialHigh":"","materialCode":"","id":0,"depositoryName":"","materialWide":"","desiredNumber":""}]
     * workbenchName : workbenchName
     * personnelName : personnelName
     */

    private String finishTime;
    /**
     * Numeric ids and counts are ints that start at 0 when unset, whereas the String fields start
     * as null, so a reader cannot tell a missing number from a real zero.
     */
    private int mixId;
    private int count;
    private String materialCode;
    private String orgId;
    private String productName;
    private String taskCode;
    private String personnelId;
    private int processId;
    /**
     * finishCount and count are independent ints; no method here ties one to the other or stops
     * finishCount from exceeding count.
     */
    private int finishCount;
    private String statusName;
    private String name;
    private String staffName;
    private String orderCode;
    /**
     * Both startTime and finishTime are plain strings; nothing here parses or checks them, so
     * their format is whatever the caller stores.
     */
    private String startTime;
    private int id;
    private String workbenchName;
    private String personnelName;
    /**
     * Unlike the other fields, sign has no entry in the key sample above; it is set and read only
     * through its own accessors.
     */
    private String sign;
    /**
     * Null until setMaterialsList is called, so callers iterating it must check for null first; an
     * empty list simply yields no material rows.
     */
    private List<MaterialsListBean> materialsList;

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public int getMixId() {
        return mixId;
    }

    public void setMixId(int mixId) {
        this.mixId = mixId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(String personnelId) {
        this.personnelId = personnelId;
    }

    public int getProcessId() {
        return processId;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing entries through
     * it changes this task's materials.
     */
    public List<MaterialsListBean> getMaterialsList() {
        return materialsList;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show up
     * here too.
     */
    public void setMaterialsList(List<MaterialsListBean> materialsList) {
        this.materialsList = materialsList;
    }

    public String getWorkbenchName() {
        return workbenchName;
    }

    public void setWorkbenchName(String workbenchName) {
        this.workbenchName = workbenchName;
    }

    public String getPersonnelName() {
        return personnelName;
    }

    public void setPersonnelName(String personnelName) {
        this.personnelName = personnelName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Static nested class, so entries can be created without an enclosing TodayTask instance; each
     * one describes a single material row of the task.
     */
    public static class MaterialsListBean {
        /**
         * materialLong :
         * materialName :
         * unitName :
         * taskCode :
         * needCount : 0
         * name :
         * materialHigh :
         * materialCode :
         * id : 0
         * depositoryName :
         * materialWide :
         * desiredNumber :
         */

        private String materialLong;
        private String materialName;
        private String unitName;
        /**
         * Carries its own taskCode, separate from the parent's; nothing here keeps the two in
         * step.
         */
        private String taskCode;
        /**
         * needCount is a double while the sample shows 0; a whole value such as 3 is held as 3.0,
         * so converting it straight to a string gives "3.0".
         */
        private double needCount;
        private String name;
        /**
         * materialLong, materialWide and materialHigh are strings, so any size arithmetic needs
         * parsing first; a non-numeric value would fail at that later step, not when it is set
         * here.
         */
        private String materialHigh;
        private String materialCode;
        /**
         * Defaults to 0 when never set.
         */
        private int id;
        private String depositoryName;
        private String materialWide;
        /**
         * desiredNumber is a String while needCount is a double, so comparing the two requires
         * converting one side.
         */
        private String desiredNumber;//期望数量

        public String getMaterialLong() {
            return materialLong;
        }

        public void setMaterialLong(String materialLong) {
            this.materialLong = materialLong;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public double getNeedCount() {
            return needCount;
        }

        public void setNeedCount(double needCount) {
            this.needCount = needCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMaterialHigh() {
            return materialHigh;
        }

        public void setMaterialHigh(String materialHigh) {
            this.materialHigh = materialHigh;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDepositoryName() {
            return depositoryName;
        }

        public void setDepositoryName(String depositoryName) {
            this.depositoryName = depositoryName;
        }

        public String getMaterialWide() {
            return materialWide;
        }

        public void setMaterialWide(String materialWide) {
            this.materialWide = materialWide;
        }

        public String getDesiredNumber() {
            return desiredNumber;
        }

        public void setDesiredNumber(String desiredNumber) {
            this.desiredNumber = desiredNumber;
        }
    }
}
