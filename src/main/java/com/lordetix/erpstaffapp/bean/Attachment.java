/*
 * Describes one attachment slot: a title, whether it is required, the file entries chosen so far
 * and a list of path strings. The constructor stores the given lists as references rather than
 * copies, so later changes by the caller show through here. setFileBeans replaces the whole file
 * list reference rather than editing the existing one.
 */
package com.lordetix.erpstaffapp.bean;

import java.util.List;

public class Attachment {

    private List<FileBean> fileBeans;
    private String title;
    private boolean must;
    private List<String> pathList;

    public Attachment(String title, List<FileBean> fileBeans, List<String> pathList, boolean must) {
        this.title = title;
        this.fileBeans = fileBeans;
        this.pathList = pathList;
        this.must = must;
    }

    public List<FileBean> getFileBeans() {
        return fileBeans;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMust() {
        return must;
    }

    public void setFileBeans(List<FileBean> fileBeans) {
        this.fileBeans = fileBeans;
    }

    public static class FileBean {

        private int id;
        private String name;
        private String size;

        /**
         * Size is held as a String, so no unit or numeric form is enforced here.
         */
        public FileBean(int id, String name, String size) {
            this.id = id;
            this.name = name;
            this.size = size;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSize() {
            return size;
        }
    }
}
