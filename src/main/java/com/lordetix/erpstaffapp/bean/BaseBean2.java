/*
 * A general-purpose item carrying a title plus an optional id, position, selection flag, two extra
 * strings and a OneBean of three strings. Overloaded constructors each set a subset of fields and
 * leave the rest at their defaults (0, false or null). It implements Serializable so Java
 * serialization can write it, and selected is the only field that can change after construction.
 */
package com.lordetix.erpstaffapp.bean;

import java.io.Serializable;

public class BaseBean2 implements Serializable {

    private int id;
    private OneBean oneBean;
    private String other;
    private String other2;
    private int position;
    private String title;
    private boolean selected;

    public BaseBean2(String title) {
        this.title = title;
    }

    public BaseBean2(String title, String other) {
        this.title = title;
        this.other = other;
    }

    /**
     * The overload is chosen by the second argument's type: new BaseBean2("A", 3) sets id to 3 and
     * leaves other null, while new BaseBean2("A", "3") sets other and leaves id at 0.
     */
    public BaseBean2(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public BaseBean2(String title, int id, boolean selected) {
        this.title = title;
        this.id = id;
        this.selected = selected;
    }

    public BaseBean2(String title, String other, String other2) {
        this.title = title;
        this.other = other;
        this.other2 = other2;
    }

    public BaseBean2(String title, int id, int position, OneBean oneBean) {
        this.title = title;
        this.id = id;
        this.position = position;
        this.oneBean = oneBean;
    }

    public int getId() {
        return id;
    }

    public OneBean getOneBean() {
        return oneBean;
    }

    public String getOther() {
        return other;
    }

    public String getOther2() {
        return other2;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Must itself be Serializable because BaseBean2 holds it in a field; serializing a BaseBean2
     * whose oneBean is non-null would otherwise fail with NotSerializableException.
     */
    public static class OneBean implements Serializable {

        private String one;
        private String three;
        private String two;

        public OneBean(String one, String two, String three) {
            this.one = one;
            this.two = two;
            this.three = three;
        }

        public String getOne() {
            return one;
        }

        public String getThree() {
            return three;
        }

        public String getTwo() {
            return two;
        }
    }
}
