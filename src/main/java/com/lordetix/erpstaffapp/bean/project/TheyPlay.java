/*
 * Holds a summary followed by detail records: task and completion counts as text, one conditions
 * object, and a list of detail entries. Each detail holds an abnormal type, state, processing
 * time, remarks, attached files and message reminders. Each reminder has a cycle type, start and
 * appointed times, and staff. Everything is read-only, so this type only carries what it was
 * filled with.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class TheyPlay {

    /**
     * Both counts are Strings here, while InstallationTasksListBean keeps completionCount as an
     * int, so moving between them needs parsing.
     */
    private String completionCount;
    private ConditionsBean conditions;
    private List<DetailsBean> details;
    private String taskCount;

    public String getCompletionCount() {
        return completionCount;
    }

    public ConditionsBean getConditions() {
        return conditions;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public static class DetailsBean {

        private String abnormalType;
        private List<FilesBean> files;
        private List<MessageReminderBean> messageReminder;
        private String processingTime;
        private String remarks;
        private String state;

        public String getAbnormalType() {
            return abnormalType;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public List<MessageReminderBean> getMessageReminder() {
            return messageReminder;
        }

        public String getProcessingTime() {
            return processingTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getState() {
            return state;
        }

        public static class FilesBean {

            private String fileId;
            private String filePath;

            public String getFileId() {
                return fileId;
            }

            public String getFilePath() {
                return filePath;
            }
        }

        public static class MessageReminderBean {

            private String appointTime;
            private String cycleType;
            /**
             * The staff ids are one string next to staffName; splitting them into separate people
             * happens outside this class.
             */
            private String staffIds;
            private String staffName;
            private String startTime;

            public String getAppointTime() {
                return appointTime;
            }

            public String getCycleType() {
                return cycleType;
            }

            public String getStaffIds() {
                return staffIds;
            }

            public String getStaffName() {
                return staffName;
            }

            public String getStartTime() {
                return startTime;
            }
        }
    }

    /**
     * This is a single object, not a list, so getConditions returns at most one set of conditions,
     * or null when nothing filled it.
     */
    public static class ConditionsBean {

        private String arenaTime;
        private String forklift;
        private int id;

        public String getArenaTime() {
            return arenaTime;
        }

        public String getForklift() {
            return forklift;
        }

        public int getId() {
            return id;
        }
    }
}
