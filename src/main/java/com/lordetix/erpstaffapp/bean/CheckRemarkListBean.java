/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.lordetix.erpstaffapp.bean;

public class CheckRemarkListBean {

}
