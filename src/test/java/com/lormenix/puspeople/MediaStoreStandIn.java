/*
 * Stands in for the system media store so picture and camera code can run under Robolectric. The
 * test calls install() to register it for MediaStore.AUTHORITY, then writes image bytes to the
 * file that picture() names. A query for any content URI answers with that file's path, taken from
 * the URI's last segment. call() wraps its argument path into a file Uri, and every write
 * operation does nothing.
 */
package com.lormenix.puspeople;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * The phone's media store, which Robolectric lacks: content://media/.../N is the picture DCIM/N.png,
 * and the scan of a camera photo hands back its file.
 */
public class MediaStoreStandIn extends ContentProvider {

    static void install() {
        // Registers this provider for the media store's authority, so later content resolver calls
        // for MediaStore URIs reach it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    static File picture(String n) {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + n + ".png");
        // Creates the DCIM folder so a caller can write the file straight away.
        file.getParentFile().mkdirs();
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
        cursor.addRow(new Object[]{picture(uri.getLastPathSegment()).getPath()});
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        // The path passed as arg comes back as a file Uri under EXTRA_STREAM.
        out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
        return out;
    }

    @Override
    public boolean onCreate() {
        // Returning true marks the provider as loaded.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
