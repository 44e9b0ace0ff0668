package cn.edu.lanmerex.coreprogress.listener.impl;

import android.os.Handler;
import android.os.Looper;

/**
 * Progress of a request body's upload, delivered on the main thread.
 */
public abstract class UIProgressRequestListener {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Called on the thread that writes the body; hands the values to onUIRequestProgress. */
    public void onRequestProgress(final long bytesWrite, final long contentLength, final boolean done) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onUIRequestProgress(bytesWrite, contentLength, done);
            }
        });
    }

    public abstract void onUIRequestProgress(long bytesWrite, long contentLength, boolean done);
}
