package com.lordetix.erpstaffapp.bean;

/**
 * Represents a selectable staff entry with an id, a name and a picture path in InfoBean; select is
 * the only settable field, so it carries selection state and defaults to false.
 */
public class CcPerson {

    private int id;
    private InfoBean info;
    private String staffName;
    private boolean select;

    public int getId() {
        return id;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getStaffName() {
        return staffName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class InfoBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
