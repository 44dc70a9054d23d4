/*
 * Collects the values for one submission in a single constructor call and keeps them in private
 * fields. No getters exist, so once the object is built its state can be read only reflectively.
 */
package com.lordetix.erpstaffapp.bean.project;

import java.util.List;

public class AddDoorLeafDischarge {

    private String id;
    private String taskId;
    private String executor;
    private String projectId;
    private String nodeId;
    private String notarize;
    private String notarizeTime;
    private boolean transaction;
    private String status;
    private String cause;
    private List<DoorLeafDischarge.TaskManagementDetailsBean> taskManagementDetails;

    /**
     * The list argument is stored as given, not copied, so later changes to the caller's list show
     * up in this object; no argument, including the list, is checked for null.
     */
    public AddDoorLeafDischarge(String id, String taskId, String executor, String projectId, String nodeId, String notarize, String notarizeTime, boolean transaction, String status, String cause, List<DoorLeafDischarge.TaskManagementDetailsBean> taskManagementDetails) {
        this.id = id;
        this.taskId = taskId;
        this.executor = executor;
        this.projectId = projectId;
        this.nodeId = nodeId;
        this.notarize = notarize;
        this.notarizeTime = notarizeTime;
        this.transaction = transaction;
        this.status = status;
        this.cause = cause;
        this.taskManagementDetails = taskManagementDetails;
    }

}
