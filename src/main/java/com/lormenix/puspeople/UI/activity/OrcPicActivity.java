/*
 * Shows a camera preview, takes a photo when the preview is tapped and focus succeeds, scales it
 * to the screen width and passes it to OCRPresenter for upload and recognition. The presenter
 * reports back through onOCRSuccess, which returns the OCREntity to the caller with RESULT_OK, or
 * through onOCRFailed; both close the screen. The camera is opened in onCreate, released in
 * onPause and opened again in onResume. mCamera is shared by the tap handler, the focus loop and
 * these lifecycle methods. While the preview runs, autoFocusCB and doAutoFocus repeat focusing
 * about once a second until a tap cancels the pending run.
 */
package com.lormenix.puspeople.UI.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lormenix.puspeople.Interface.IOCRActivity;
import com.lormenix.puspeople.UI.Presenter.OCRPresenter;
import com.lormenix.puspeople.View.OnBackClickListener;
import com.lormenix.puspeople.View.OrcCardSurfaceView;
import com.lormenix.puspeople.model.OCREntity;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class OrcPicActivity extends BaseActivity implements IOCRActivity
{

    /**
     * Null whenever no camera is held: none could be opened, or it was released in onPause.
     */
    private Camera mCamera;
    private OrcCardSurfaceView mPreview;
    private Handler mAutoFocusHandler;

    private Button BtnAbout;
    private PopupWindow mPopupWindow;
    private MediaPlayer mPlayer;

    private ImageView img_take_photo;

    private boolean IsScanned = false;
    /**
     * doAutoFocus requests focus again only while this is true. It is cleared when a tap's focus
     * completes and when the camera is released.
     */
    private boolean IsPreview = true;
    private boolean IsShowPopup = false;
    private ProgressDialog commitingDialog;
    private OCRPresenter ocrPresenter;
    /**
     * Display width in pixels, read once in onCreate; it is the target width in
     * centerSquareScaleBitmap.
     */
    private int screenWidth;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_camera_ocr);
        initDialogs();
        ToastUtils.showMessage(this, "请位于光线明亮处，白色背景下进行识别。\n点击屏幕开始识别");
        ocrPresenter = new OCRPresenter(this);

        findViewById(R.id.left_arrow).setOnClickListener(new OnBackClickListener(this));

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        mAutoFocusHandler = new Handler();
        // Create an instance of Camera
        mCamera = getCameraInstance();
        // If no camera opens, a dialog closes the screen on confirm. The preview view below is
        // still created, with a null camera.
        if (mCamera == null)
        {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            mBuilder.setTitle("ZBar4Android");
            mBuilder.setMessage("ZBar4Android获取相机失败，请重试！");
            mBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface mDialogInterface, int mIndex)
                {
                    finish();
                }
            });
            AlertDialog mDialog = mBuilder.create();
            mDialog.show();
        }
        // Create our Preview view and set it as the content of our activity.
        mPreview = new OrcCardSurfaceView(this, mCamera, previewCb, autoFocusCB);
        FrameLayout preview = findViewById(R.id.cameraPreview);
        preview.addView(mPreview);
        if (IsScanned)
        {
            IsScanned = false;
            mCamera.setPreviewCallback(previewCb);
            mCamera.startPreview();
            IsPreview = true;
            mCamera.autoFocus(autoFocusCB);
        }

        img_take_photo = findViewById(R.id.img_take_photo);
        mPreview.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Without a camera (none at start, or none could be reopened) a tap does nothing.
                if (mCamera == null)
                {
                    return;
                }
                // The pending periodic focus is cancelled so it cannot overlap the tap's own
                // autoFocus.
                mAutoFocusHandler.removeCallbacks(doAutoFocus);
                mCamera.autoFocus(new Camera.AutoFocusCallback()
                {
                    @Override
                    public void onAutoFocus(boolean isSuccess, Camera camera)
                    {
                        // The photo is taken only if focus succeeds. On a failed focus nothing is
                        // taken and the periodic loop stays stopped, so the user must tap again.
                        IsPreview = false;
                        mAutoFocusHandler.removeCallbacks(doAutoFocus);
                        if (isSuccess && camera != null)
                        {
                            mCamera.takePicture(mShutterCallback, null, mPictureCallback);
                        }
                        Log.e("tag", "聚焦完成");
                    }
                });
                Log.e("tag", "点击拍照按钮");
            }
        });

    }

    @Override
    public void initDialogs()
    {
        commitingDialog = new ProgressDialog(this);
        commitingDialog.setCancelable(false);
        commitingDialog.setMessage("正在提交");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The camera is released whenever the screen pauses, leaving mCamera null until onResume.
        releaseCamera();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The camera released in onPause is opened again and handed to the preview.
        if (mCamera == null)
        {
            mCamera = getCameraInstance();
            // IsPreview is set again only if a camera was obtained. The preview view receives the
            // new camera or null.
            IsPreview = mCamera != null;
            mPreview.setCamera(mCamera);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The player made on the shutter goes with the screen.
        if (mPlayer != null)
        {
            mPlayer.release();
        }
    }

    /**
     * Camera.open() returns null when there is no back-facing camera, and then the loop falls back
     * to a front-facing one. Any exception, such as the camera being in use, is logged and the
     * method returns null.
     */
    public static Camera getCameraInstance()
    {
        Camera mCamera = null;
        try
        {
            mCamera = Camera.open();
            if (mCamera == null)
            {
                CameraInfo mCameraInfo = new CameraInfo();
                int cameraCount = Camera.getNumberOfCameras();
                for (int camIdx = 0; camIdx < cameraCount; camIdx++)
                {
                    Camera.getCameraInfo(camIdx, mCameraInfo);
                    if (mCameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT)
                    {
                        mCamera = Camera.open(camIdx);
                    }
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return mCamera;
    }

    private void releaseCamera()
    {
        if (mCamera != null)
        {
            // The preview callback is removed before release so that no frames are delivered for a
            // released camera.
            IsPreview = false;
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * autoFocusCB posts this one second after each focus, so focusing repeats while IsPreview
     * holds. A null mCamera here would throw, which is why release clears IsPreview first.
     */
    private Runnable doAutoFocus = new Runnable()
    {
        public void run()
        {
            if (IsPreview)
                mCamera.autoFocus(autoFocusCB);
        }
    };

    // 预览回调
    Camera.PreviewCallback previewCb = new Camera.PreviewCallback()
    {
        // Preview frames are ignored; the image comes only from takePicture.
        public void onPreviewFrame(byte[] data, Camera camera)
        {
        }
    };

    Camera.AutoFocusCallback autoFocusCB = new Camera.AutoFocusCallback()
    {
        public void onAutoFocus(boolean success, Camera camera)
        {
            // 使用Handler实现的预览回调自动聚焦(接口)
            mAutoFocusHandler.postDelayed(doAutoFocus, 1000);
        }
    };

    /**
     * 按屏幕宽度等比缩放bitmap
     *
     * @param bitmap    原始bitmap
     * @param bitHeight 指定高
     * @param bitWidth  指定宽
     * @return 缩放后的bitmap，失败时为null
     */
    public Bitmap centerSquareScaleBitmap(Bitmap bitmap, int bitHeight, int bitWidth)
    {
        // Returns null for a null bitmap or a non-positive size, and also when the bitmap is not
        // larger than the given size.
        if (null == bitmap || bitHeight <= 0 || bitWidth <= 0)
        {
            return null;
        }
        Bitmap result = null;
        // 原始宽
        int widthOrg = bitmap.getWidth();
        // 原始高
        int heightOrg = bitmap.getHeight();

        // Width is compared with bitHeight and height with bitWidth, in the order the parameters
        // arrive; the caller passes the view's height first.
        if (widthOrg > bitHeight && heightOrg > bitWidth)
        {
            // Scales to the screen width and keeps the aspect ratio. For example, a 3000x4000
            // photo on a 1080-pixel-wide screen gives rate 0.36 and a 1080x1440 result.
            float rate = ((float) screenWidth / (float) widthOrg);
            {
                // 压缩后的宽度
                int newWidth = (int) (widthOrg * rate);
                // 压缩后的高度
                int newHeight = (int) (heightOrg * rate);
                // The original is recycled in finally whether scaling succeeds or throws, so only
                // the returned bitmap can be used after an attempt.
                try
                {
                    result = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                } catch (Exception ee)
                {
                    return result;
                } finally
                {
                    // 手动释放原始图片占用的内存
                    bitmap.recycle();
                }
            }
        }
        return result;
    }

    private Camera.PictureCallback mPictureCallback = new Camera.PictureCallback()
    {
        public void onPictureTaken(final byte[] mData, Camera camera)

        {
            Log.e("tag", "拍照完成");
            // decodeByteArray returns null when the JPEG data cannot be decoded.
            final Bitmap mBitmap = BitmapFactory.decodeByteArray(mData, 0, mData.length);
            // The view's measured size is the threshold: only a photo larger than img_take_photo
            // in both directions gets scaled.
            Bitmap resBmp = centerSquareScaleBitmap(mBitmap, img_take_photo.getMeasuredHeight()
                    , img_take_photo.getMeasuredWidth());
            // A photo not larger than the view is used as taken; one that could not be decoded fails.
            if (resBmp == null)
            {
                resBmp = mBitmap;
            }
            if (resBmp == null)
            {
                onOCRFailed();
                return;
            }
            // The dialog cannot be cancelled; only onOCRFailed or onOCRSuccess dismisses it.
            commitingDialog.show();
            ocrPresenter.uploadAndRecognize(resBmp);
            // The bitmap is recycled as soon as uploadAndRecognize returns and cannot be used
            // after that call.
            resBmp.recycle();
        }

    };

    /**
     * 快门回调
     */
    private Camera.ShutterCallback mShutterCallback = new Camera.ShutterCallback()
    {
        @Override
        public void onShutter()
        {
            // A player is created at the shutter and released in onDestroy; no sound source is set
            // on it here.
            mPlayer = new MediaPlayer();
        }
    };

    /**
     * Writes the bitmap as a quality-100 JPEG to path and creates the file if it is missing. IO
     * errors are only logged.
     */
    public void saveBitmapFile(Bitmap bitmap, String path)
    {

        File file = new File(path);
        if (!file.exists())
        {
            try
            {
                file.createNewFile();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        try
        {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onOCRFailed()
    {
        // Failure closes the screen without calling setResult, so the caller gets RESULT_CANCELED
        // and no data.
        commitingDialog.dismiss();
        ToastUtils.showMessage(this, "OCR识别失败，请重试");
        finish();
    }

    @Override
    public void onOCRSuccess(OCREntity ocrEntity)
    {
        commitingDialog.dismiss();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The entity is stored under the key "OCREntity", and the caller must read it with the
        // same key.
        bundle.putSerializable("OCREntity", ocrEntity);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
