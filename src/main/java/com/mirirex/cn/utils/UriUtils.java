package com.mirirex.cn.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

public class UriUtils {

    /**
     * Dispatches on the kind of Uri. Primary document Uris resolve against external storage, other
     * document Uris are looked up in MediaStore by id, other
     * content Uris read the data column, and file Uris return their path. Any other scheme, or a
     * null Uri, yields null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            filePath = handleDocumentUri(context, uri);
        } else if ("content".equals(uri.getScheme())) {
            filePath = handleContentUri(context, uri);
        } else if ("file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        }

        return filePath;
    }

    /**
     * The document id is split on ':' into a type prefix and an id, so "video:42" queries the
     * Video table for _id=42. Prefixes other than primary, image, video and audio return null
     * without running a query.
     */
    private static String handleDocumentUri(Context context, Uri uri) {
        String docId = DocumentsContract.getDocumentId(uri);
        String[] split = docId.split(":");
        String type = split[0];
        Uri contentUri = null;

        if ("primary".equalsIgnoreCase(type)) {
            return Environment.getExternalStorageDirectory() + "/" + split[1];
        } else if ("image".equalsIgnoreCase(type)) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if ("video".equalsIgnoreCase(type)) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if ("audio".equalsIgnoreCase(type)) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        if (contentUri != null) {
            return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
        }
        return null;
    }

    /**
     * Reads the data column from the Uri itself first. Only when the cursor is null or has no rows
     * does it query again through getDataColumn, which catches exceptions instead of throwing.
     */
    private static String handleContentUri(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    return cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
        }

        String filePath = getDataColumn(context, uri, null, null);
        return filePath;
    }

    /**
     * Returns the first matching row's data column, or null when nothing matches or the query
     * throws. The cursor is closed on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return path;
    }

    /**
     * Only the content and file schemes count. A bare path like "/sdcard/a.mp3" has no scheme, so
     * it returns false.
     */
    public static boolean isUri(String path) {
        if (path == null) {
            return false;
        }
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        return "content".equals(scheme) || "file".equals(scheme);
    }
    /**
     * Returns the first non-null of three sources: the second ':'-separated part of a primary
     * storage document id, the provider's display name, then the last path segment. For
     * "primary:Music/a.mp3" the first source gives "Music/a.mp3", directories included; a media
     * document id such as "image:42" holds a row id, not a name, so its name is the display name.
     */
    public static String getFileNameFromUri(Context context, Uri uri) {
        String fileName = null;

        if (uri != null) {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // 获取Document文件名
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    fileName = split[1];
                }
            }

            if (fileName == null) {
                // 获取Content文件名
                Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            fileName = cursor.getString(columnIndex);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }

            if (fileName == null) {
                // 对于其他类型的URI，尝试提取文件名
                String path = uri.getPath();
                if (path != null) {
                    // With no '/', lastIndexOf gives -1, so +1 keeps the whole path.
                    fileName = path.substring(path.lastIndexOf("/") + 1);
                }
            }
        }

        return fileName;
    }
}
