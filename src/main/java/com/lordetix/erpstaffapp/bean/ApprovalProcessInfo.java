/*
 * Read-only model of one approval's details: applicant fields, status, title, type and creation
 * time, plus nested lists and objects. approverList gives each approval step with its status,
 * remark, handler name and time, signature and the staff in that step. elementList gives the form
 * entries, each with a type, title, answer text, candidate options, attached files and a path
 * list. relevantDetails carries a card name, cause and file list. Only ElementListBean has
 * setters, for answerDetails and listPath, so those are the only values code can rewrite after the
 * object is filled.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class ApprovalProcessInfo {

    private String applyOrgName;
    /**
     * applyStaffId is a String while relevanceHistoryId is an int, so a missing id reads as null
     * for the first and 0 for the second.
     */
    private String applyStaffId;
    private String applyStaffName;
    private List<ApproverListBean> approverList;
    private String createTime;
    private List<ElementListBean> elementList;
    /**
     * Wraps the applicant's head image path in its own object. It is null when absent, so
     * getFilePath needs a null check on it first.
     */
    private FlowApplyStaffHeadBean flowApplyStaffHead;
    private String flowTypeName;
    private int relevanceHistoryId;
    private RelevantDetailsBean relevantDetails;
    private String status;
    private String title;
    private String type;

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

    public List<ElementListBean> getElementList() {
        return elementList;
    }

    public FlowApplyStaffHeadBean getFlowApplyStaffHead() {
        return flowApplyStaffHead;
    }

    public String getFlowTypeName() {
        return flowTypeName;
    }

    public int getRelevanceHistoryId() {
        return relevanceHistoryId;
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

    public String getType() {
        return type;
    }

    public static class FlowApplyStaffHeadBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }

    /**
     * One approval step. staffArrList lists the staff attached to the step, while handlersName and
     * handlersTime are separate plain strings.
     */
    public static class ApproverListBean {

        private String name;
        /**
         * The qualified type ApproverListBean.StaffArrList is the same class declared below.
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
             * The underscore is kept in both the field and its getter getStaff_name, so the two
             * names match.
             */
            private String staff_name;
            /**
             * A staff entry has two image sources, this staffHeadPortrait string and the filePath
             * inside head; nothing here chooses between them.
             */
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

    /**
     * One form entry. answerDetails, candidateList, fileInfoList and listPath can all be present
     * at once; nothing in this class ties them to type.
     */
    public static class ElementListBean {

        private String answerDetails;
        private List<CandidateListBean> candidateList;
        private List<ElementListBean.FileInfoListBean> fileInfoList;
        private List<String> listPath;
        private String title;
        private String type;

        public String getAnswerDetails() {
            return answerDetails;
        }

        public List<CandidateListBean> getCandidateList() {
            return candidateList;
        }

        public List<ElementListBean.FileInfoListBean> getFileInfoList() {
            return fileInfoList;
        }

        public List<String> getListPath() {
            return listPath;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        /**
         * answerDetails and listPath are the only rewritable fields, so a caller can replace the
         * answer text or the path list after the entry is filled.
         */
        public void setAnswerDetails(String answerDetails) {
            this.answerDetails = answerDetails;
        }

        /**
         * Stores the given list reference, replacing any list that was filled earlier.
         */
        public void setListPath(List<String> listPath) {
            this.listPath = listPath;
        }

        /**
         * FileInfoListBean has fileName and filePath, while RelevantDetailsBean.FileListBean has
         * filePath only, so the two file lists hold different types.
         */
        public static class FileInfoListBean {

            private String fileName;
            private String filePath;

            public String getFileName() {
                return fileName;
            }

            public String getFilePath() {
                return filePath;
            }
        }

        public static class CandidateListBean {

            private String content;
            /**
             * choice defaults to false when absent, so an unmarked candidate reads as not chosen.
             */
            private boolean choice;

            public String getContent() {
                return content;
            }

            public boolean isChoice() {
                return choice;
            }
        }
    }

    /**
     * Holds the card name, cause and attached files of the related record; each fileList item
     * carries only a filePath.
     */
    public static class RelevantDetailsBean {

        private String cardName;
        private String cause;
        private List<FileListBean> fileList;

        public String getCardName() {
            return cardName;
        }

        public String getCause() {
            return cause;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public static class FileListBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
