/*
 * Wraps the education option list. Each option has an id and text, both read-only, plus a selected
 * flag that callers toggle. Nothing here keeps only one option selected at a time.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class DictionariesBean {

    private List<EducationBean> education;

    public List<EducationBean> getEducation() {
        return education;
    }

    public static class EducationBean {

        private int id;
        private String text;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
