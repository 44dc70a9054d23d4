/*
 * Declares an empty activity class with no fields or methods yet.
 */
package com.lordetix.erpstaffapp.activity.sales;

public class SalesReturnActivity {}
