/*
 * Carries three integer totals and a list of task rows. The totals and the list are set
 * independently, so nothing ties any total to the size of the list. Each row holds a process id,
 * several names, a count, an org id and a creation time, all filled through setters.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class TaskNotice {

    /**
     * The int totals default to 0 when they are never set.
     */
    private  int productWaitTotal;//进行中任务
    private  int flowWaitTotal;//流程待办
    /**
     * This field name starts with a capital letter, while its accessors use tasksByProjectTotal.
     * Binding by field name therefore uses the key TasksByProjectTotal, and binding by accessor
     * uses tasksByProjectTotal.
     */
    private int TasksByProjectTotal;//任务按项目统计
    /**
     * Stays null until setList is called, so callers should check it before iterating.
     */
    private List<TaskBean> list;

    public int getProductWaitTotal() {
        return productWaitTotal;
    }

    public void setProductWaitTotal(int productWaitTotal) {
        this.productWaitTotal = productWaitTotal;
    }

    public int getFlowWaitTotal() {
        return flowWaitTotal;
    }

    public void setFlowWaitTotal(int flowWaitTotal) {
        this.flowWaitTotal = flowWaitTotal;
    }

    public List<TaskBean> getList() {
        return list;
    }

    public void setList(List<TaskBean> list) {
        this.list = list;
    }

    public int getTasksByProjectTotal() {
        return TasksByProjectTotal;
    }

    public void setTasksByProjectTotal(int tasksByProjectTotal) {
        // Assigns the field without this, which works because the parameter name differs from the
        // field name in case.
        TasksByProjectTotal = tasksByProjectTotal;
    }

    public static class TaskBean {
        // processId 流程id
        // currentStaffName 子流程当前负责人
        // workbenchName 流程名称 只有流程待办才有
        // productStaffName 子产品或者子流程 负责人  进行中任务
        private String createTime;
        private int processId;
        private String currentStaffName;
        private String workbenchName;
        /**
         * count and orgId are int and read as 0 when absent. createTime is plain text with no
         * enforced format.
         */
        private int count;
        private String taskName;
        private int orgId;
        private String productStaffName;

        public String getProductStaffName() {
            return productStaffName;
        }

        public void setProductStaffName(String productStaffName) {
            this.productStaffName = productStaffName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getProcessId() {
            return processId;
        }

        public void setProcessId(int processId) {
            this.processId = processId;
        }

        public String getCurrentStaffName() {
            return currentStaffName;
        }

        public void setCurrentStaffName(String currentStaffName) {
            this.currentStaffName = currentStaffName;
        }

        public String getWorkbenchName() {
            return workbenchName;
        }

        public void setWorkbenchName(String workbenchName) {
            this.workbenchName = workbenchName;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }
    }
}
