/*
 * Wraps one boolean that records a submission result.
 */
package com.lordetix.erpstaffapp.bean;

/***
 * 提交审批通过接口赋值类
 */
public class SubmitApproval {

    /**
     * The false initializer is always overwritten by the only constructor, so the value always
     * comes from the caller.
     */
    private boolean isSubmit = false;

    public SubmitApproval(boolean isSubmit) {
        this.isSubmit = isSubmit;
    }

    public boolean isSubmit() {
        return isSubmit;
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }
}
