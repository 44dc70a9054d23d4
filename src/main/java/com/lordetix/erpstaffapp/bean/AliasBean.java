/*
 * Holds one jpushAlias string, read-only and filled only reflectively.
 */
package com.lordetix.erpstaffapp.bean;

public class AliasBean {

    private String jpushAlias;

    public String getJpushAlias() {
        return jpushAlias;
    }
}
