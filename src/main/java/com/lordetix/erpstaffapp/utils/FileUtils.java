/*
 * Turns what a file picker returns into a path on disk, and wraps files as multipart parts for
 * upload. getFilePathByUri handles file and content Uris, copying content into the cache folder's
 * "picked" subfolder under a name from queryDisplayName; getRealPathFromURI tries the media
 * store's path first and falls back to that copy. Because the copies live under the cache folder,
 * DataCleanManager's clearing removes them. imagesToMultipartBodyParts then builds one form part
 * per file.
 */
package com.lordetix.erpstaffapp.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 类描述：文件工具（选择文件的路径、上传用的 MultipartBody.Part）
 */
public class FileUtils {

    /**
     * 文件名（路径最后一个"/"之后的部分）
     */
    public static String getFileName(String path) {
        // Null and "" both give "", so callers can test the result with isEmpty.
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int index = path.lastIndexOf('/');
        // Text without a slash is taken whole as the name, e.g. "a.jpg"; "dir/a.jpg" gives
        // "a.jpg".
        return index >= 0 ? path.substring(index + 1) : path;
    }

    /**
     * A readable file path for a Uri picked with ACTION_GET_CONTENT. "file" Uris give their path;
     * "content" Uris are copied into the app's cache folder under their display name, since their
     * real location is not readable on newer Android versions. Null when the content can't be
     * read.
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other scheme, or a Uri with no scheme, gives null.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        // Passing the display name through getFileName strips any folder part, so the copy lands
        // directly in the "picked" folder.
        String name = getFileName(queryDisplayName(context, uri));
        // "." or ".." would name the folder itself or its parent, so a time-based name is used
        // instead, as it is when no name is found.
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            name = "file_" + System.currentTimeMillis();
        }
        File dir = new File(context.getCacheDir(), "picked");
        // When the folder can't be created the method gives null instead of copying.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // A file of the same name is overwritten, so picking two files with the same display name
        // keeps only the latest copy.
        File target = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // openInputStream can return null when the provider gives no stream; the method then
            // reports failure with null.
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks; read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Any failure to open or copy gives null.
            e.printStackTrace();
            return null;
        }
        return target.getAbsolutePath();
    }

    /**
     * Path of a picked image: the media store's DATA column when present, else the same copy as
     * getFilePathByUri.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // getColumnIndex gives -1 when the provider has no such column.
                if (column >= 0) {
                    String path = cursor.getString(column);
                    if (!TextUtils.isEmpty(path)) {
                        return path;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the query fails, finds no row or gives an empty path.
        return getFilePathByUri(context, uri);
    }

    private static String queryDisplayName(Context context, Uri uri) {
        // Asks for the name shown to the user; if that fails, the last segment of the Uri is used.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (column >= 0) {
                    return cursor.getString(column);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String last = uri.getLastPathSegment();
        return last == null ? null : getFileName(last);
    }

    /**
     * One form part per file under the same field name (the server reads "file"), each sent as
     * multipart/form-data with its file name.
     */
    public static List<MultipartBody.Part> imagesToMultipartBodyParts(String key, List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files == null) {
            return parts;
        }
        for (File file : files) {
            // Every part uses the same media type, whatever the file's actual type.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part's file name is the file's own name on disk; a null list gives an empty list
            // of parts.
            parts.add(MultipartBody.Part.createFormData(key, file.getName(), body));
        }
        return parts;
    }
}
