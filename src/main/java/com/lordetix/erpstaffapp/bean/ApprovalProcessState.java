/*
 * Fixed record of one approval step's display values. All seven Strings are set once in the
 * constructor and never changed. None is checked, so nulls pass straight through to the getters.
 */
package com.lordetix.erpstaffapp.bean;

public class ApprovalProcessState {

    private String imgHead;
    private String name;
    private String reason;
    private String signature;
    private String state;
    private String time;
    private String handlersName;

    /**
     * The parameter order is imgHead, state, name, handlersName, reason, time, signature, which
     * differs from the field order, so callers must pass arguments in this sequence. Swapping two
     * neighbouring Strings would compile but store each value in the wrong field.
     */
    public ApprovalProcessState(String imgHead, String state, String name, String handlersName, String reason, String time, String signature) {
        this.imgHead = imgHead;
        this.state = state;
        this.name = name;
        this.handlersName = handlersName;
        this.reason = reason;
        this.time = time;
        this.signature = signature;
    }

    public String getImgHead() {
        return imgHead;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    public String getSignature() {
        return signature;
    }

    public String getState() {
        return state;
    }

    public String getTime() {
        return time;
    }
}
