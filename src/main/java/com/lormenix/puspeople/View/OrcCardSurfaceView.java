package com.lormenix.puspeople.View;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Camera preview for the portrait OCR screen. Once its surface is ready it shows the preview and
 * asks for the first auto-focus; the focus callback keeps the focus loop going from there.
 */
public class OrcCardSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;
    private Camera.PreviewCallback previewCallback;
    private Camera.AutoFocusCallback autoFocusCallback;
    private boolean hasSurface;

    public OrcCardSurfaceView(Context context, Camera camera, Camera.PreviewCallback previewCb,
                              Camera.AutoFocusCallback autoFocusCb) {
        super(context);
        mCamera = camera;
        previewCallback = previewCb;
        autoFocusCallback = autoFocusCb;
        getHolder().addCallback(this);
    }

    /** The camera opened again after a pause; a surface still in place shows it at once. */
    public void setCamera(Camera camera) {
        mCamera = camera;
        if (hasSurface) {
            surfaceChanged(getHolder(), 0, getWidth(), getHeight());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        hasSurface = true;
        // Without a camera there is no preview; at start the activity shows its failure dialog.
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.stopPreview();
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.setPreviewCallback(previewCallback);
            mCamera.startPreview();
            mCamera.autoFocus(autoFocusCallback);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}
