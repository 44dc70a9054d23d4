/*
 * Models one approval request read with Gson: who applied and from which organisation, the flow
 * type, title, status and creation time, plus a list of approver entries. Each entry has its
 * handler, time, remark, signature and status, and the staff attached to it. The type-specific
 * content is kept as a raw JsonElement, so this one class serves every flow type. Fields are
 * filled reflectively, with no setters, and missing keys leave nulls.
 */
package com.lordetix.erpstaffapp.bean.approvalProcess;

import com.google.gson.JsonElement;
import java.util.List;

public class ApprovalProcessBean {

    private String applyOrgName;
    private String applyStaffId;
    private String applyStaffName;
    private List<ApproverListBean> approverList;
    private String createTime;
    private String flowTypeName;
    /**
     * Left as a raw JsonElement, so this class fixes no shape for it. A reader must convert it,
     * for example with Gson's fromJson into a typed class, or walk it by hand. It is null when the
     * key is absent.
     */
    private JsonElement relevantDetails;
    private String status;
    private String title;

    public String getApplyOrgName() {
        return applyOrgName;
    }

    public String getApplyStaffId() {
        return applyStaffId;
    }

    public String getApplyStaffName() {
        return applyStaffName;
    }

    public List<ApproverListBean> getApproverList() {
        return approverList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFlowTypeName() {
        return flowTypeName;
    }

    public JsonElement getRelevantDetails() {
        return relevantDetails;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public static class ApproverListBean {

        private String handlersName;
        private String handlersTime;
        private String name;
        private String remark;
        private String signature;
        private List<StaffArrListBean> staffArrList;
        private String status;

        public String getHandlersName() {
            return handlersName;
        }

        public String getHandlersTime() {
            return handlersTime;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getSignature() {
            return signature;
        }

        public List<StaffArrListBean> getStaffArrList() {
            return staffArrList;
        }

        public String getStatus() {
            return status;
        }

        public static class StaffArrListBean {

            /**
             * Portrait data can arrive two ways: a nested object holding a file path, or a plain
             * string. Either may be null, so display code should check both.
             */
            private HeadBean head;
            private String staffHeadPortrait;
            private String staff_name;

            public HeadBean getHead() {
                return head;
            }

            public String getStaffHeadPortrait() {
                return staffHeadPortrait;
            }

            public String getStaff_name() {
                return staff_name;
            }

            public static class HeadBean {

                private String filePath;

                public String getFilePath() {
                    return filePath;
                }
            }
        }
    }
}
