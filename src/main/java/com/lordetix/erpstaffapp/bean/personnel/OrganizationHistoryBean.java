/*
 * Models one entry in an organisation history as plain mutable fields: an organisation id, a
 * display name, a section, the staff records attached to it and a page number, which callers set
 * and read through accessors.
 */
package com.lordetix.erpstaffapp.bean.personnel;

import com.lordetix.erpstaffapp.bean.SectionBean;
import com.lordetix.erpstaffapp.bean.project.SelectStaffListBean;

import java.util.List;

/**
 * 公司组织架构历史
 */
public class OrganizationHistoryBean {
    private int orgId;
    /**
     * Neither constructor sets it, so it stays 0 until setPage is called.
     */
    private int page;
    private String name;
    /**
     * Both constructors leave this null. The setter stores the given list reference directly,
     * without copying it.
     */
    private List<SelectStaffListBean.RecordsBean> staffBeanList;
    private SectionBean sectionBean;

    public OrganizationHistoryBean(int orgId, String name, SectionBean sectionBean) {
        this.orgId = orgId;
        this.name = name;
        this.sectionBean = sectionBean;
    }

    /**
     * In this name-only form, orgId stays 0 and sectionBean stays null, so code reading
     * getSectionBean must handle null.
     */
    public OrganizationHistoryBean(String name) {
        this.name = name;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SelectStaffListBean.RecordsBean> getStaffBeanList() {
        return staffBeanList;
    }

    public void setStaffBeanList(List<SelectStaffListBean.RecordsBean> staffBeanList) {
        this.staffBeanList = staffBeanList;
    }

    public SectionBean getSectionBean() {
        return sectionBean;
    }

    public void setSectionBean(SectionBean sectionBean) {
        this.sectionBean = sectionBean;
    }
}
