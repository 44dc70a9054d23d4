/*
 * Holds an immutable login flag that is set once through the constructor.
 */
package com.lordetix.erpstaffapp.bean;

public class LoginState {

    private boolean login;

    public LoginState(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
