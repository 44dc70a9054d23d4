/*
 * Reports and clears the app's caches: the internal cache folder always, and the external one only
 * while external storage is mounted. Sizes come from FileSizeUtil.sizeOf, which walks folders
 * recursively, and getFormatSize turns the byte total into a short text with a unit. Clearing
 * empties both folders but keeps the folders themselves.
 */
package com.lordetix.erpstaffapp.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 类描述：缓存大小与清理（内部缓存目录和外部缓存目录）
 */
public class DataCleanManager {

    /**
     * Total size of the app's caches as text; an empty cache gives "0.0Byte", which
     * SettingUpActivity checks for.
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = FileSizeUtil.sizeOf(context.getCacheDir());
        // getExternalCacheDir can be unavailable when storage is not mounted; sizeOf and deleteDir
        // both also accept null.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += FileSizeUtil.sizeOf(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes what is inside the folder; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles gives null on an I/O error, and the folder is then left as it is.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete removes a folder only when it is
                // empty.
                deleteDir(child);
            }
            //noinspection ResultOfMethodCallIgnored
            child.delete();
        }
    }

    /**
     * 格式化单位: under 1KB "xByte" (0 gives "0.0Byte"), then KB, MB, GB, TB with two decimals.
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // The raw count is a double here, e.g. 512 bytes give "512.0Byte".
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString passes the value as printed to BigDecimal before rounding, e.g. 1536
            // bytes give kiloByte 1.5 and "1.50KB"; 5,242,880 bytes give "5.00MB".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
