/*
 * Holds one group of photos: a title, a must flag, a list of path strings and a list of imageBean
 * entries, each pairing an int id with a path. Only the two lists can be replaced after
 * construction; title and must are set only by the constructors.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class AddPhotos {

    /**
     * Both list fields keep the caller's list reference as given, so later changes the caller
     * makes to that list show through here.
     */
    private List<imageBean> list;
    private List<String> pathList;
    private String title;
    private boolean must;

    public AddPhotos() {
    }

    /**
     * must is left at false, the boolean default, when this constructor is used.
     */
    public AddPhotos(String title, List<String> pathList, List<imageBean> list) {
        this.title = title;
        this.pathList = pathList;
        this.list = list;
    }

    public AddPhotos(String title, List<String> pathList, List<imageBean> list, boolean must) {
        this.title = title;
        this.pathList = pathList;
        this.list = list;
        this.must = must;
    }

    public List<imageBean> getList() {
        return list;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMust() {
        return must;
    }

    public void setList(List<imageBean> list) {
        this.list = list;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    /**
     * Fixed id/path pair: both fields are set once in the constructor and have no setters.
     */
    public static class imageBean {

        private int id;
        private String path;

        public imageBean(int id, String path) {
            this.id = id;
            this.path = path;
        }

        public int getId() {
            return id;
        }

        public String getPath() {
            return path;
        }
    }
}
