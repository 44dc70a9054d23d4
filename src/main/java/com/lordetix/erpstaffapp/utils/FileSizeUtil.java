/*
 * Measures files and folders by walking them recursively and gives the total either as whole KB
 * for limit checks or as text with a unit. sizeOf is package-private and shared with
 * DataCleanManager.
 */
package com.lordetix.erpstaffapp.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 类描述：文件大小
 */
public class FileSizeUtil {

    /**
     * Size of a file or folder in whole KB (rounded down). Callers compare it with 2048 for the
     * 2M upload limit. A missing path gives 0.
     */
    public static int getSize(String path) {
        if (path == null) {
            return 0;
        }
        // Integer division drops the remainder, e.g. 2,097,151 bytes give 2047, which passes a
        // 2048 check.
        return (int) (sizeOf(new File(path)) / 1024);
    }

    /**
     * Size of a file or folder as text with its unit, e.g. "512B", "1.50KB", "2.00MB".
     */
    public static String getFileOrFilesSize(String path) {
        long size = path == null ? 0 : sizeOf(new File(path));
        return formatFileSize(size);
    }

    /**
     * Sums file lengths only, so folders add nothing of their own; a null or missing file gives 0.
     */
    static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        // null when the folder cannot be read, which is counted as empty.
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    private static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Bytes under 1024 are shown without decimals, e.g. "512B"; GB is the largest unit, so
        // sizes of 1024 GB and more still read in GB.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
