/*
 * Read-only holder for the access_token string, which stays null until written directly.
 */
package com.lordetix.erpstaffapp.bean;

public class LoginBean {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
