/*
 * Describes one project phase with project and node ids, a phase number, a name and its list of
 * phase nodes, where each node records executors, status, expected finish time, remark and
 * customer name. Alongside this data the phase keeps a CommonAdapter typed to its phase nodes.
 * That lets a caller store the adapter built for the phase on the phase object itself and fetch it
 * again later. Nothing here builds the adapter or keeps it in step with phaseNodeList; that falls
 * to the code that sets them.
 */
package com.lordetix.erpstaffapp.bean.project;

import com.lordetix.erpstaffapp.adapter.CommonAdapter;

import java.util.List;

public class ProjectNodeListBean {

    /**
     * The phase-level projectNodeId is separate from the projectNodeId on each PhaseNodeListBean.
     * The two are not checked against each other.
     */
    private int projectNodeId;
    private int projectId;
    private int phaseNum;
    private String phaseName;
    /**
     * May stay null if never set. The nodeAdapter field below is not updated when this list is
     * replaced.
     */
    private List<PhaseNodeListBean> phaseNodeList;

    /**
     * Holds a UI adapter next to the plain data fields, so this object keeps a reference to the
     * adapter for as long as the object itself is held.
     */
    private CommonAdapter<ProjectNodeListBean.PhaseNodeListBean> nodeAdapter;

    public int getProjectNodeId() {
        return projectNodeId;
    }

    public void setProjectNodeId(int projectNodeId) {
        this.projectNodeId = projectNodeId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getPhaseNum() {
        return phaseNum;
    }

    public void setPhaseNum(int phaseNum) {
        this.phaseNum = phaseNum;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public List<PhaseNodeListBean> getPhaseNodeList() {
        return phaseNodeList;
    }

    public void setPhaseNodeList(List<PhaseNodeListBean> phaseNodeList) {
        this.phaseNodeList = phaseNodeList;
    }

    public CommonAdapter<ProjectNodeListBean.PhaseNodeListBean> getNodeAdapter() {
        return nodeAdapter;
    }

    /**
     * Only stores the reference. The adapter is not given phaseNodeList here, so a caller that
     * replaces either one must update the other itself.
     */
    public void setNodeAdapter(CommonAdapter<ProjectNodeListBean.PhaseNodeListBean> nodeAdapter) {
        this.nodeAdapter = nodeAdapter;
    }

    /**
     * Each phase node keeps ids and names for executing organisations and staff as separate
     * Strings, plus a status code with its status name. None of these values is parsed or linked.
     */
    public static class PhaseNodeListBean {

        private String executeOrgIds;
        private String executeOrgNames;
        private String executeStaffIds;
        private String executeStaffNames;
        private String expectedFinishTime;
        /**
         * nodeStatus and nodeStatusName are set separately. Changing one leaves the other as it
         * was.
         */
        private String nodeStatus;
        private String nodeStatusName;
        private String projectCustomerName;
        /**
         * A primitive int that defaults to 0 when unset, so a node whose id was never set reads as
         * id 0.
         */
        private int projectNodeId;
        private String projectNodeName;
        private String remark;
        private String webSign;

        public String getExecuteStaffNames() {
            return executeStaffNames;
        }

        public void setExecuteStaffNames(String executeStaffNames) {
            this.executeStaffNames = executeStaffNames;
        }

        public int getProjectNodeId() {
            return projectNodeId;
        }

        public void setProjectNodeId(int projectNodeId) {
            this.projectNodeId = projectNodeId;
        }

        public String getProjectNodeName() {
            return projectNodeName;
        }

        public void setProjectNodeName(String projectNodeName) {
            this.projectNodeName = projectNodeName;
        }

        public String getWebSign() {
            return webSign;
        }

        public void setWebSign(String webSign) {
            this.webSign = webSign;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getExecuteOrgIds() {
            return executeOrgIds;
        }

        public void setExecuteOrgIds(String executeOrgIds) {
            this.executeOrgIds = executeOrgIds;
        }

        public String getNodeStatus() {
            return nodeStatus;
        }

        public void setNodeStatus(String nodeStatus) {
            this.nodeStatus = nodeStatus;
        }

        public String getExpectedFinishTime() {
            return expectedFinishTime;
        }

        public void setExpectedFinishTime(String expectedFinishTime) {
            this.expectedFinishTime = expectedFinishTime;
        }

        public String getNodeStatusName() {
            return nodeStatusName;
        }

        public void setNodeStatusName(String nodeStatusName) {
            this.nodeStatusName = nodeStatusName;
        }

        public String getExecuteStaffIds() {
            return executeStaffIds;
        }

        public void setExecuteStaffIds(String executeStaffIds) {
            this.executeStaffIds = executeStaffIds;
        }

        public String getExecuteOrgNames() {
            return executeOrgNames;
        }

        public void setExecuteOrgNames(String executeOrgNames) {
            this.executeOrgNames = executeOrgNames;
        }

        public String getProjectCustomerName() {
            return projectCustomerName;
        }

        public void setProjectCustomerName(String projectCustomerName) {
            this.projectCustomerName = projectCustomerName;
        }
    }
}
