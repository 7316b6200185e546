package com.norsalix.forall.magicframe.extra;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's Uri into a path that java.io.File can read.
 */
public class FileUtils {

    /**
     * A file Uri gives its own path; a content Uri gives the media store's file path when that file
     * is readable, otherwise a copy of its content in the app's cache folder.
     */
    public static String getPathFromURI(Context context, Uri uri) {
        // A file Uri is returned as is, with no copy made.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        // Time-based fallback name, so later picks don't overwrite an earlier copy unless they
        // fall in the same millisecond.
        String name = "picked_" + System.currentTimeMillis();
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // The column can be missing (index -1) or null, and the path can be unreadable;
                // each case falls through to copying.
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (displayName >= 0 && cursor.getString(displayName) != null) {
                    // getName drops any folders in the display name, so the copy always lands
                    // directly in the cache folder.
                    name = new File(cursor.getString(displayName)).getName();
                }
            }
        } catch (RuntimeException e) {
            // A provider without a queryable table still serves the content below.
        }
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A read or write failure reaches the caller unchecked.
            throw new RuntimeException(e);
        }
        return copy.getPath();
    }
}
