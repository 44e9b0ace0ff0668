/*
 * Downloads an APK over HttpURLConnection on a background thread while a horizontal dialog shows
 * the percent done, then starts the system installer for the saved file. showDownloadDialog shows
 * the dialog and starts the thread. downloadApk posts every dialog change to the main looper
 * through mHandler. The cancel button sets cancelUpdate, which the read loop checks before each
 * block. A cancelled or failed download deletes the partial file, and only a failure shows a
 * toast.
 */
package com.lormenix.puspeople.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new APK into DataUtil.sdpath as fileName + ".apk" with a progress dialog, then
 * opens the package installer. There is no callback to the caller.
 */
@SuppressWarnings("deprecation")
public class UpdateManager {
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private Context mContext;
    private String downloadUrl;
    private String fileName;
    private ProgressDialog mProgressDialog;
    /**
     * Written on the main thread by the cancel button and read by the download thread; volatile
     * makes the change visible there.
     */
    private volatile boolean cancelUpdate = false;
    /**
     * Bound to the main looper because the dialog may only be touched on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public UpdateManager(Context context, String downloadUrl, String fileName) {
        this.mContext = context;
        this.downloadUrl = downloadUrl;
        this.fileName = fileName;
    }

    // 显示下载进度框并开始下载
    public void showDownloadDialog() {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setTitle("正在下载");
        mProgressDialog.setMax(100);
        // Back presses and outside taps don't close it, so before the download ends the cancel
        // button is the only way out.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 取消下载，下载线程读到此标志后停止
                        cancelUpdate = true;
                    }
                });
        mProgressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadApk();
            }
        }).start();
    }

    private void downloadApk() {
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        File apkFile = null;
        try {
            File dir = new File(DataUtil.sdpath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            apkFile = new File(dir, fileName + ".apk");
            conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(30 * 1000);
            // A non-200 reply is thrown as an IOException so it follows the same cleanup and toast
            // path as a network error.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            // This is -1 when the server sends no length. The bar then stays at 0, but the
            // download still runs.
            int length = conn.getContentLength();
            is = conn.getInputStream();
            fos = new FileOutputStream(apkFile);
            byte[] buf = new byte[8192];
            long count = 0;
            int lastProgress = -1;
            int n;
            // Cancel is checked before each read, so at most one more 8 KB block is written after
            // the button is pressed.
            while (!cancelUpdate && (n = is.read(buf)) != -1) {
                fos.write(buf, 0, n);
                count += n;
                if (length > 0) {
                    // count is a long so count * 100 can't overflow int for files over about 21
                    // MB. For example, 4096 of 8192 bytes gives 50.
                    final int progress = (int) (count * 100 / length);
                    // Posting only when the percentage changes limits the download to at most 101
                    // progress posts.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mProgressDialog.setProgress(progress);
                            }
                        });
                    }
                }
            }
            // Closed before installing so every byte is flushed. Setting it to null stops the
            // finally block from closing it again.
            fos.close();
            fos = null;
            if (cancelUpdate) {
                apkFile.delete();
                return;
            }
            final File file = apkFile;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mProgressDialog.dismiss();
                    installApk(file);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (apkFile != null) {
                apkFile.delete();
            }
            // After a cancel the dialog was already closed by its button, so no failure message is
            // shown.
            if (!cancelUpdate) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.dismiss();
                        ToastUtils.showMessage(mContext, "下载失败");
                    }
                });
            }
        } finally {
            closeQuietly(fos);
            closeQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    // 打开系统安装界面
    private void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), APK_TYPE);
        // Needed because mContext may be a non-Activity context, which can't start an activity
        // without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }
}
