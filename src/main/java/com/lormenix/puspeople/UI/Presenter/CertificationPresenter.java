/*
 * Holds the certification data being entered and uploads an ID-card bitmap to the app server. It
 * then posts the same bitmap to an OCR web form and reports the parsed card fields to the view.
 * uploadBMP marks an upload as running and starts UploadTask on the upload thread pool. When the
 * task finishes, it stores picPath and calls uploadAndRecognize. The OkHttp callback runs off the
 * UI thread, so it stores its result in ocrEntity and messages mHandler, which calls onOCRSuccess
 * or onOCRFailed. commitPeopleMsg refuses while isUploadingBMP is true.
 */
package com.lormenix.puspeople.UI.Presenter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.edu.lanmerex.coreprogress.helper.ProgressHelper;
import cn.edu.lanmerex.coreprogress.listener.impl.UIProgressRequestListener;

import com.alibaba.fastjson.JSON;
import com.lormenix.puspeople.Interface.ICertificationActivity;
import com.lormenix.puspeople.Interface.ICertificationPresenter;
import com.lormenix.puspeople.model.OCREntity;
import com.lormenix.puspeople.model.bean.Json.Result;
import com.lormenix.puspeople.model.bean.PeopleCertification;
import com.lormenix.puspeople.util.DataUtil;
import com.lormenix.puspeople.util.NetUtil;
import com.lormenix.puspeople.util.NetWorkUtils;
import com.lormenix.puspeople.util.UploadUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class CertificationPresenter implements ICertificationPresenter {
    /**
     * Message codes sent from the OkHttp callback to mHandler.
     */
    private static final int UPDATE_TEXTVIEW = 1;
    private static final int FAILED = 2;
    /**
     * OCR base address, which the puspeople.ocr system property can override; the upload path is
     * appended to it.
     */
    public static String OCR = System.getProperty("puspeople.ocr", "http://ocr.ccyunmai.com");
    private ICertificationActivity iActivity;
    private PeopleCertification peopleCertification;
    private OkHttpClient mOkHttpClient;
    private UploadUtils uploadUtils;
    /**
     * Static, so the last upload result is shared across presenter instances. It is null after a
     * failed upload.
     */
    public static String picPath;
    /**
     * Set when an upload starts and cleared in onPostExecute, whether or not the upload succeeded.
     */
    public boolean isUploadingBMP = false;
    /**
     * Written on the OkHttp callback thread before the message is sent, then read by mHandler.
     */
    private OCREntity ocrEntity;
    public CertificationPresenter(ICertificationActivity iActivity) {
        this.iActivity = iActivity;
        peopleCertification = new PeopleCertification();
        mOkHttpClient = new OkHttpClient();
        this.uploadUtils = new UploadUtils();
    }
    @Override
    public <T> boolean setParamter(String fieldname, T arg) {
        Class className = peopleCertification.getClass();
        // Capitalises the first letter to form the setter name, so "name" gives setName. An empty
        // field name throws from substring, and that exception is not caught.
        String methodname = "set" + fieldname.substring(0, 1).toUpperCase() + fieldname.substring(1);
        try {
            // getMethod needs the exact runtime class of arg, so a setter declared with a
            // primitive or a supertype parameter is not found and false is returned. A null arg
            // throws.
            Method method = className.getMethod(methodname, arg.getClass());
            method.invoke(peopleCertification, arg);
            return true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public boolean commitPeopleMsg() {
        // not allowed while a picture is still uploading
        boolean flag = true;
        // Only the upload state is checked; true means no upload is running.
        if (isUploadingBMP) {
            flag = false;
            iActivity.showErrorMsg("正在上传图片，请等待");
        }
        return flag;
    }
    @Override
    public void setCommitObj(PeopleCertification peopleCertification) {
        this.peopleCertification = peopleCertification;
    }
    /*
* upload the bmp
* */
    @Override
    public String uploadBMP(Bitmap bmp) {
        isUploadingBMP = true;
        // The dialog is shown here and again in onPreExecute. It is hidden after a successful
        // upload or when OCR returns.
        iActivity.showCommitingDialog();
        UploadTask uploadTask = new UploadTask(bmp);
        uploadTask.executeOnExecutor(NetWorkUtils.getUploadThreadPool());
        // The task runs asynchronously, so this returns the picPath from before it, which is the
        // earlier upload's path or null.
        return picPath;
    }


    class UploadTask extends AsyncTask<Void, Void, String> {

        private Bitmap uploadBMP;
        public UploadTask(Bitmap uploadBMP) {
            super();
            this.uploadBMP = uploadBMP;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            iActivity.showCommitingDialog();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs on the upload thread: posts the bitmap to POST_BITMAP_UPLOAD and gets back the
            // JSON reply as text.
            String json = uploadUtils.uploadPicture(NetUtil.POST_BITMAP_UPLOAD, uploadBMP);
            //receive message
            Log.e("bmppath", json);
            Result pictureReceive = JSON.parseObject(json, Result.class);
            // A successful Result carries the stored picture path in its message field; anything
            // else yields null.
            if (pictureReceive != null) {
                if (pictureReceive.isSuccess()) {
                    return pictureReceive.getMessage();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Clearing the flag first lets commitPeopleMsg pass again even after a failed upload.
            isUploadingBMP = false;
            picPath = s;
            // OCR starts whether or not the upload succeeded. After a failure the dialog stays up
            // until mHandler hides it.
            uploadAndRecognize(uploadBMP);
            if (s != null) {
                iActivity.hideCommitingDialog();
                DataUtil.toast(iActivity.getContext(), "图片上传完成");
                //display the pic
                iActivity.displayPic(s);
            } else {
                iActivity.showErrorMsg("图片上传失败");
            }
        }
    }
    public void uploadAndRecognize(Bitmap bmp) {
        if (bmp != null) {
            // Builds a multipart form with callbackurl, action and the JPEG bytes from
            // UploadUtils.Bitmap2Bytes.
            RequestBody formBody = new MultipartBuilder()
                    .type(MultipartBuilder.FORM)
                    .addPart(
                            Headers.of("Content-Disposition", "form-data; name=\"callbackurl\""),
                            RequestBody.create(null, "/idcard/"))
                    .addPart(
                            Headers.of("Content-Disposition", "form-data; name=\"action\""),
                            RequestBody.create(null, "idcard"))
                    .addPart(
                            Headers.of("Content-Disposition", "form-data; name=\"img\"; filename=\"idcardFront_user.jpg\""),
                            RequestBody.create(MediaType.parse("image/jpeg"), UploadUtils.Bitmap2Bytes(bmp)))
                    .build();
            UIProgressRequestListener uiProgressRequestListener = new UIProgressRequestListener() {
                @Override
                public void onUIRequestProgress(long bytesWrite, long contentLength, boolean done) {

                }
            };
            // Sets Host, Origin, Referer and User-Agent the way a browser submitting this form
            // would.
            Request request = new Request.Builder()
                    .header("Host", "ocr.ccyunmai.com")
                    .header("Origin", "http://ocr.ccyunmai.com")
                    .header("Referer", "http://ocr.ccyunmai.com/idcard/")
                    .header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/44.0.2398.0 Safari/537.36")
                    .url(OCR + "/UploadImg.action")
                    .post(ProgressHelper.addProgressRequestListener(formBody, uiProgressRequestListener))
                    .build();
            // enqueue returns immediately. Both callbacks run on an OkHttp worker thread, so
            // results reach the view through mHandler.
            mOkHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    // A network failure sends FAILED, which hides the dialog and calls
                    // onOCRFailed.
                    Message msg = Message.obtain();
                    msg.what = FAILED;
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onResponse(Response response) throws IOException {

                    String s = response.body().string();
                    // The result block's text is itself markup, so it is parsed again and each
                    // field is read from the element of the same name. A missing element yields an
                    // empty string.
                    Elements elements = Jsoup.parse(s).select("div.left fieldset");
                    Document pre = Jsoup.parse(elements.text());
                    StringBuilder sb = new StringBuilder();
                    String name = pre.select("name").text();
                    String cardno = pre.select("cardno").text();
                    String sex = pre.select("sex").text();
                    String folk = pre.select("folk").text();
                    String birthday = pre.select("birthday").text();
                    String address = pre.select("address").text();
                    String issue_authority = pre.select("issue_authority").text();
                    String valid_period = pre.select("valid_period").text();
                    sb.append("name:" + name).append("\n")
                            .append("cardno:" + cardno).append("\n")
                            .append("sex:" + sex).append("\n")
                            .append("folk:" + folk).append("\n")
                            .append("birthday:" + birthday).append("\n")
                            .append("address:" + address).append("\n")
                            .append("issue_authority:" + issue_authority).append("\n")
                            .append("valid_period:" + valid_period).append("\n");
                    // Only the card number, name and address go to the view; the other fields
                    // appear only in the text attached as msg.obj.
                    ocrEntity = new OCREntity(cardno, name, address);
                    Message msg = Message.obtain();
                    msg.what = UPDATE_TEXTVIEW;
                    msg.obj = sb.toString();
                    mHandler.sendMessage(msg);
                }
            });
        }
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * presenter, and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_TEXTVIEW:
                    // Both outcomes hide the dialog before notifying the view; any other message
                    // code is ignored.
                    iActivity.hideCommitingDialog();
                    iActivity.onOCRSuccess(ocrEntity);
                    break;
                case FAILED:
                    iActivity.hideCommitingDialog();
                    iActivity.onOCRFailed();
                    break;
            }
        }
    };


}
