/*
 * Describes a flow with a name, a flowTypeId, a list of elements and a list of nodes with their
 * staff. Each ElementListBean keeps its defining fields read-only: title, type, isMust and
 * candidateList. contents, timeStart, timeEnd, fileBeans, list and pathList do have setters, so
 * only those change after the instance is filled. Each NodeListBean names a node, gives its
 * flowSettingId and lists the staff for it, each staff entry with a picture path.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class DiyFunction {

    private List<ElementListBean> elementList;
    private int flowTypeId;
    private String name;
    private List<NodeListBean> nodeList;

    public List<ElementListBean> getElementList() {
        return elementList;
    }

    public int getFlowTypeId() {
        return flowTypeId;
    }

    public String getName() {
        return name;
    }

    public List<NodeListBean> getNodeList() {
        return nodeList;
    }

    public static class ElementListBean {

        /**
         * The element's choices. Each CandidateListBean pairs content text with a select flag, and
         * nothing here limits how many are selected.
         */
        private List<ElementListBean.CandidateListBean> candidateList;
        private String contents;
        /**
         * fileBeans, list and pathList are replaced whole through their setters. The setters store
         * the caller's list reference without copying, so later changes to that list show through
         * here.
         */
        private List<ElementListBean.FileBean> fileBeans;
        private List<ElementListBean.imageBean> list;
        private List<String> pathList;
        /**
         * timeStart and timeEnd are independent text values, and nothing orders or validates them
         * against each other.
         */
        private String timeEnd;
        private String timeStart;
        private String title;
        private String type;
        /**
         * The getter for this flag is named isIsMust, so code that maps bean properties by getter
         * name sees a property called isMust.
         */
        private boolean isMust;

        public List<ElementListBean.CandidateListBean> getCandidateList() {
            return candidateList;
        }

        public String getContents() {
            return contents;
        }

        public List<ElementListBean.FileBean> getFileBeans() {
            return fileBeans;
        }

        public List<ElementListBean.imageBean> getList() {
            return list;
        }

        public List<String> getPathList() {
            return pathList;
        }

        public String getTimeEnd() {
            return timeEnd;
        }

        public String getTimeStart() {
            return timeStart;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public boolean isIsMust() {
            return isMust;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public void setFileBeans(List<ElementListBean.FileBean> fileBeans) {
            this.fileBeans = fileBeans;
        }

        public void setList(List<ElementListBean.imageBean> list) {
            this.list = list;
        }

        public void setPathList(List<String> pathList) {
            this.pathList = pathList;
        }

        public void setTimeEnd(String timeEnd) {
            this.timeEnd = timeEnd;
        }

        public void setTimeStart(String timeStart) {
            this.timeStart = timeStart;
        }

        public static class CandidateListBean {

            private String content;
            private boolean select;

            /**
             * The no-argument constructor leaves content null and select false, while the
             * two-argument one sets both.
             */
            public CandidateListBean() {
            }

            public CandidateListBean(String content, boolean select) {
                this.content = content;
                this.select = select;
            }

            public String getContent() {
                return content;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * Unlike CandidateListBean, FileBean and imageBean have only constructors that take
         * arguments. Every instance therefore gets all its values when it is made, and none change
         * afterwards.
         */
        public static class FileBean {

            private int id;
            private String name;
            private String size;

            public FileBean(int id, String name, String size) {
                this.id = id;
                this.name = name;
                this.size = size;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSize() {
                return size;
            }
        }

        public static class imageBean {

            private int id;
            private String path;

            public imageBean(int id, String path) {
                this.id = id;
                this.path = path;
            }

            public int getId() {
                return id;
            }

            public String getPath() {
                return path;
            }
        }
    }

    /**
     * One node: its name, a flowSettingId and the staff listed for it.
     */
    public static class NodeListBean {

        private String name;
        private List<NodeListBean.StaffArrList> staffArrList;
        private int flowSettingId;

        public String getName() {
            return name;
        }

        public List<NodeListBean.StaffArrList> getStaffArrList() {
            return staffArrList;
        }

        public int getFlowSettingId() {
            return flowSettingId;
        }

        /**
         * A staff entry: the name in staff_name and a head object whose only field is a file path.
         * head may be null, so check it before calling getFilePath.
         */
        public static class StaffArrList {

            private HeadBean head;
            private String staff_name;

            public HeadBean getHead() {
                return head;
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
