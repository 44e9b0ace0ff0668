/*
 * Uploads a camera bitmap as a JPEG part of a multipart form to the OCR service's
 * UploadImg.action, then turns the HTML reply into an OCREntity. The request runs on OkHttp's
 * threads, and each outcome is posted through mHandler to the IOCRActivity. A transport failure
 * calls onOCRFailed. Any reply that arrives, whatever its status, is parsed and passed to
 * onOCRSuccess.
 */
package com.lormenix.puspeople.UI.Presenter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.lormenix.puspeople.Interface.IOCRActivity;
import com.lormenix.puspeople.model.OCREntity;
import com.lormenix.puspeople.util.UploadUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;

/**
 * The ID-card OCR call of CertificationPresenter for the camera screen: the picture's bytes are
 * taken before uploadAndRecognize returns, and the result reaches the activity on the main thread.
 */
public class OCRPresenter {
    private IOCRActivity iActivity;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public OCRPresenter(IOCRActivity iActivity) {
        this.iActivity = iActivity;
    }

    public void uploadAndRecognize(Bitmap bmp) {
        // The two fixed text fields tell the service which action to run; the image goes in the
        // img part under a fixed file name.
        RequestBody formBody = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("callbackurl", "/idcard/")
                .addFormDataPart("action", "idcard")
                .addFormDataPart("img", "idcardFront_user.jpg",
                        RequestBody.create(MediaType.parse("image/jpeg"), UploadUtils.Bitmap2Bytes(bmp)))
                .build();
        Request request = new Request.Builder()
                .url(CertificationPresenter.OCR + "/UploadImg.action")
                .post(formBody)
                .build();
        // A new client is built for every call, and enqueue returns at once, so this method never
        // blocks on the network.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Only I/O failures reach here. An HTTP error status still goes to onResponse and
                // is parsed like a result.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iActivity.onOCRFailed();
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The fields come as tags written out as text inside the result's fieldset.
                Document pre = Jsoup.parse(Jsoup.parse(response.body().string()).select("div.left fieldset").text());
                // Tags missing from the reply give empty strings rather than null, so a page
                // without a result still yields an entity, just with blank fields.
                final OCREntity ocrEntity = new OCREntity(pre.select("cardno").text(), pre.select("name").text(),
                        pre.select("address").text());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iActivity.onOCRSuccess(ocrEntity);
                    }
                });
            }
        });
    }
}
