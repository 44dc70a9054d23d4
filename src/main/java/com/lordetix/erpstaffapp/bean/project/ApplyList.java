/*
 * Declares an empty type with no fields or methods.
 */
package com.lordetix.erpstaffapp.bean.project;

public class ApplyList {

}
