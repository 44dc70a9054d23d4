/*
 * Holds one parsed server reply; Gson fills the fields, and isSuccess compares code with
 * SUCCESS_CODE.
 */
package com.lordetix.erpstaffapp.okhttputils;

/**
 * 类描述：服务器统一返回格式 {"code":..,"message":..,"result":..}
 * <p>
 * result carries the typed payload of each ApiService call; BaseObserver sends a response to
 * onSuccess when isSuccess() holds, treats code 1018 as "logged in on another device", and passes
 * any other code with the message to onCodeError.
 */
public class BaseResponse<T> {

    /**
     * The server's success code. The other codes the app reacts to are error codes in the same
     * HTTP-like numbering (511 in ProductInfoActivity, 1018 in BaseObserver), so success is 200.
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * Gson matches these by name with the JSON keys. A reply without code leaves it at 0, which
     * isSuccess treats as failure.
     */
    private int code;
    private String message;
    private T result;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
