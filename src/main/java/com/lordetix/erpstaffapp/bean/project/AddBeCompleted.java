/*
 * Holds one completion-check record for a project node as plain fields, filled through one of two
 * constructors or the setters and read back through getters. The twelve-argument constructor
 * carries an existing id, while the eleven-argument one leaves id at the int default of 0 until
 * setId is called. No value is checked, so null strings and any int values are stored exactly as
 * passed.
 */
package com.lordetix.erpstaffapp.bean.project;

public class    AddBeCompleted {
    private int id;
    private int projectId;
    private int nodeId;//节点
    private String checkType;//检查项的类型
    private String result;
    /**
     * True means completed and false means not completed, per the field comment; myCause, proCause
     * and the copy-person fields are neither cleared nor required by either value.
     */
    private boolean abarbeitung;//false：没完成 true ：完成
    private String abarbeitungContent;
    private String myCause;//我的原因
    private String proCause;//产线原因
    /**
     * The field comment ties this to the not-completed case, but the code stores it whatever
     * abarbeitung holds.
     */
    private String copyPerson;//没完成时 的抄送人
    private String copyPersonId;//没完成时 的抄送id

    /**
     * Constructor for a record that already has an id; each argument is assigned to the same-named
     * field with no checks.
     */
    public AddBeCompleted(int id, int projectId, int nodeId, String checkType, String result, boolean abarbeitung, String abarbeitungContent, String myCause, String proCause, String copyPerson, String copyPersonId, int type) {
        this.id = id;
        this.projectId = projectId;
        this.nodeId = nodeId;
        this.checkType = checkType;
        this.result = result;
        this.abarbeitung = abarbeitung;
        this.abarbeitungContent = abarbeitungContent;
        this.myCause = myCause;
        this.proCause = proCause;
        this.copyPerson = copyPerson;
        this.copyPersonId = copyPersonId;
        this.type = type;
    }

    /**
     * Same as the full constructor minus id, so id stays 0; the remaining parameters keep the same
     * order.
     */
    public AddBeCompleted(int projectId, int nodeId, String checkType, String result, boolean abarbeitung, String abarbeitungContent, String myCause, String proCause, String copyPerson, String copyPersonId, int type) {
        this.projectId = projectId;
        this.nodeId = nodeId;
        this.checkType = checkType;
        this.result = result;
        this.abarbeitung = abarbeitung;
        this.abarbeitungContent = abarbeitungContent;
        this.myCause = myCause;
        this.proCause = proCause;
        this.copyPerson = copyPerson;
        this.copyPersonId = copyPersonId;
        this.type = type;
    }

    /**
     * Declared after the constructors but still assigned by both, because field position does not
     * affect assignment in a constructor body.
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    /**
     * Returns the completion flag; the getter uses the get prefix even though the field is a
     * boolean.
     */
    public boolean getAbarbeitung() {
        return abarbeitung;
    }

    public void setAbarbeitung(boolean abarbeitung) {
        this.abarbeitung = abarbeitung;
    }

    public String getAbarbeitungContent() {
        return abarbeitungContent;
    }

    public void setAbarbeitungContent(String abarbeitungContent) {
        this.abarbeitungContent = abarbeitungContent;
    }

    public String getMyCause() {
        return myCause;
    }

    public void setMyCause(String myCause) {
        this.myCause = myCause;
    }

    public String getProCause() {
        return proCause;
    }

    public void setProCause(String proCause) {
        this.proCause = proCause;
    }

    public String getCopyPerson() {
        return copyPerson;
    }

    public void setCopyPerson(String copyPerson) {
        this.copyPerson = copyPerson;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCopyPersonId() {
        return copyPersonId;
    }

    public void setCopyPersonId(String copyPersonId) {
        this.copyPersonId = copyPersonId;
    }
}
