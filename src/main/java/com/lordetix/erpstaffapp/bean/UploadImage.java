/*
 * An immutable pair of an int id and a string path. The constructor keeps both as given, so a null
 * path or an id of 0 is stored unchanged.
 */
package com.lordetix.erpstaffapp.bean;

/**
 * One uploaded picture or file: the file id the server gave it and the path or URL shown for it.
 */
public class UploadImage {

    private int id;
    private String path;

    public UploadImage(int id, String path) {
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
