/*
 * Models one leave request as a read-only tree. The top level carries applicant, flow and status
 * strings. ApproverListBean holds one entry per approval step, with its handler details and the
 * staff at that step. RelevantDetailsBean carries the leave period, cause, time amount and
 * attached files. Nothing in these classes assigns a field, so every value comes from outside
 * population, and each getter returns null until then. Lists are handed out as the same reference
 * the object holds, so a caller that changes one changes this object's data.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class AskLeaveApproval {

    private String applyOrgName;
    private String applyStaffId;
    private String applyStaffName;
    /**
     * May be null if the source data had no steps, since no default list is created here; check
     * before iterating.
     */
    private List<ApproverListBean> approverList;
    private String createTime;
    private String flowTypeName;
    private RelevantDetailsBean relevantDetails;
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

    public RelevantDetailsBean getRelevantDetails() {
        return relevantDetails;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public static class ApproverListBean {

        private String name;
        /**
         * Qualified through ApproverListBean although the bare nested name would also resolve;
         * each element carries a head object with a file path as well as a plain staffHeadPortrait
         * string.
         */
        private List<ApproverListBean.StaffArrList> staffArrList;
        private String status;
        private String remark;
        private String handlersName;
        private String handlersTime;
        private String signature;

        public String getName() {
            return name;
        }

        public List<ApproverListBean.StaffArrList> getStaffArrList() {
            return staffArrList;
        }

        public String getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getHandlersName() {
            return handlersName;
        }

        public String getHandlersTime() {
            return handlersTime;
        }

        public String getSignature() {
            return signature;
        }

        public static class StaffArrList {

            private HeadBean head;
            /**
             * Spelt with an underscore, unlike its sibling fields, and the getter keeps that
             * spelling.
             */
            private String staff_name;
            private String staffHeadPortrait;

            public HeadBean getHead() {
                return head;
            }

            public String getStaff_name() {
                return staff_name;
            }

            public String getStaffHeadPortrait() {
                return staffHeadPortrait;
            }

            public static class HeadBean {

                private String filePath;

                public String getFilePath() {
                    return filePath;
                }
            }
        }
    }

    public static class RelevantDetailsBean {

        private String endTime;
        private List<FileListBean> fileList;
        private String startTime;
        private String vacationCause;
        /**
         * Kept as text rather than a number, so any arithmetic on it needs parsing by the caller.
         */
        private String vacationTimeNum;
        private String vacationTypeName;

        public String getEndTime() {
            return endTime;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getVacationCause() {
            return vacationCause;
        }

        public String getVacationTimeNum() {
            return vacationTimeNum;
        }

        public String getVacationTypeName() {
            return vacationTypeName;
        }

        public static class FileListBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
