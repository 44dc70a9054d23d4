package com.lordetix.erpstaffapp.bean;

/**
 * Answer of getMessageApplyInfo (marks a message read). The callers only look at whether the call
 * succeeded, so no field is read.
 */
public class MessageApplyInfo {
}
