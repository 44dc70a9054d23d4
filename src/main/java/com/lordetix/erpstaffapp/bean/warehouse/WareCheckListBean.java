/*
 * Lists stock checks in summary, one CheckListBean each with auditStatus, createTime,
 * depositoryName, an int id, inventoryCode and the staff and supervisor names.
 */
package com.lordetix.erpstaffapp.bean.warehouse;

import java.util.List;

public class WareCheckListBean {

    /**
     * Null until filled, and handed out without copying.
     */
    private List<CheckListBean> checkList;

    public List<CheckListBean> getCheckList() {
        return checkList;
    }

    public static class CheckListBean {

        private String auditStatus;
        private String createTime;
        private String depositoryName;
        /**
         * Defaults to 0 when absent.
         */
        private int id;
        private String inventoryCode;
        private String staffName;
        private String supervisorName;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDepositoryName() {
            return depositoryName;
        }

        public int getId() {
            return id;
        }

        public String getInventoryCode() {
            return inventoryCode;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getSupervisorName() {
            return supervisorName;
        }
    }
}
