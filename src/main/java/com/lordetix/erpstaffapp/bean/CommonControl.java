/*
 * Describes one form control by name, type, required flag, candidate options and entered contents,
 * with DiyFunction.ElementListBean.CandidateListBean as the option type.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class CommonControl {
    private String name;
    private String type;
    private boolean isMust;
    private String contents;
    private List<DiyFunction.ElementListBean.CandidateListBean> listData;

    /**
     * Sets every field except contents, which stays null until setContents is called.
     */
    public CommonControl(String name, String type, List<DiyFunction.ElementListBean.CandidateListBean> listData, boolean isMust) {
        this.name = name;
        this.type = type;
        // Keeps the caller's list reference, so later changes to that list show through
        // getListData.
        this.listData = listData;
        this.isMust = isMust;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<DiyFunction.ElementListBean.CandidateListBean> getListData() {
        return listData;
    }

    public void setListData(List<DiyFunction.ElementListBean.CandidateListBean> listData) {
        this.listData = listData;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    /**
     * Follows the boolean getter form, so the bean property reads as must rather than isMust.
     */
    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean must) {
        isMust = must;
    }
}
