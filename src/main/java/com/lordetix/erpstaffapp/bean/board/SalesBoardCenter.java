/*
 * Holds three string lists, xData, xData1 and yData, through plain accessors. No code ties their
 * lengths or order together.
 */
package com.lordetix.erpstaffapp.bean.board;

import java.util.List;

public class SalesBoardCenter {

    private List<String> xData;

    private List<String> xData1;

    private List<String> yData;


    /**
     * Under JavaBeans naming, getXData and setXData map to the property name XData, not xData,
     * because the two letters after "get" are both upper case. A tool that reads accessors and one
     * that reads fields would therefore see different names.
     */
    public List<String> getXData() {
        return xData;
    }

    public void setXData(List<String> xData) {
        this.xData = xData;
    }

    public List<String> getYData() {
        return yData;
    }

    public void setYData(List<String> yData) {
        this.yData = yData;
    }


    public List<String> getXData1() {
        return xData1;
    }

    public void setXData1(List<String> xData1) {
        this.xData1 = xData1;
    }
}
