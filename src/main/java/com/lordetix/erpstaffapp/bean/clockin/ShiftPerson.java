/*
 * Holds one int and two lists of SelectPerson, a full list and a selected list, set together by
 * the three-argument constructor and then read or replaced through plain accessors.
 */
package com.lordetix.erpstaffapp.bean.clockin;

import com.lordetix.erpstaffapp.bean.project.SelectPerson;

import java.util.List;

public class ShiftPerson {
    private int weekP; //工作日期
    private List<SelectPerson> listAll;
    private List<SelectPerson> listSelect;

    /**
     * Both lists are kept by reference, and nothing checks that listSelect holds only entries of
     * listAll.
     */
    public ShiftPerson(int weekP, List<SelectPerson> listAll, List<SelectPerson> listSelect) {
        this.weekP = weekP;
        this.listAll = listAll;
        this.listSelect = listSelect;
    }

    public int getWeekP() {
        return weekP;
    }

    public void setWeekP(int weekP) {
        this.weekP = weekP;
    }

    public List<SelectPerson> getListAll() {
        return listAll;
    }

    public void setListAll(List<SelectPerson> listAll) {
        this.listAll = listAll;
    }

    public List<SelectPerson> getListSelect() {
        return listSelect;
    }

    public void setListSelect(List<SelectPerson> listSelect) {
        this.listSelect = listSelect;
    }
}
