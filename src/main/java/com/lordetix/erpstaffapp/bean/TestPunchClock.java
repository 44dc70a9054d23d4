/*
 * Declares only a private int state field, which starts at 0 and has no accessor methods.
 */
package com.lordetix.erpstaffapp.bean;

public class TestPunchClock {

    private int state;
}
