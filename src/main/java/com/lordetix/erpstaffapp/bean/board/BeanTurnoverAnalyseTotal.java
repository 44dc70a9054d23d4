/*
 * Holds three int totals with plain accessors and no computation. Each defaults to 0, so an unset
 * total cannot be told apart from a real zero, and no relation among the three is checked.
 */
package com.lordetix.erpstaffapp.bean.board;

public class BeanTurnoverAnalyseTotal {

    private int inTotal;
    private int arriveTotal;
    private int outTotal;

    public int getInTotal() {
        return inTotal;
    }

    public void setInTotal(int inTotal) {
        this.inTotal = inTotal;
    }

    public int getArriveTotal() {
        return arriveTotal;
    }

    public void setArriveTotal(int arriveTotal) {
        this.arriveTotal = arriveTotal;
    }

    public int getOutTotal() {
        return outTotal;
    }

    public void setOutTotal(int outTotal) {
        this.outTotal = outTotal;
    }
}
